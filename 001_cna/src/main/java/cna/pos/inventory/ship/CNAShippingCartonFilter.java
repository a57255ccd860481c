package cna.pos.inventory.ship;

import dtv.data2.access.IDataModel;
import dtv.xst.daocommon.ILineItemFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Line item filter that passes every item through, optionally sorted.
 */
public class CNAShippingCartonFilter implements ILineItemFilter {
    private final boolean showCartons_;
    private Comparator<IDataModel> lineItemComparator_;

    /**
     * Create a filter that shows all line items.
     */
    public CNAShippingCartonFilter() {
        // Always true here, so the empty-list branch in filter is reached only if this flag is set
        // otherwise.
        showCartons_ = true;
    }

    /**
     * Filter the line item list
     * 
     * @param argItems the input list of line items
     * @return filtered list of line items
     */
    @Override
    public List<? extends IDataModel> filter(List<? extends IDataModel> argItems) {
        if (showCartons_) {
            List<? extends IDataModel> l = argItems;

            if (lineItemComparator_ != null) {
                // Sorting works on a copy so the caller's list keeps its order.
                l = new ArrayList<IDataModel>(argItems);
                Collections.sort(l, lineItemComparator_);
            }
            // Without a comparator the input list itself is returned, not a copy.
            return l;
        }

        @SuppressWarnings("unchecked")
        List<IDataModel> l = Collections.emptyList();

        return l;
    }

    /**
     * Sets the sort order of the line items
     * 
     * @param newComparator the comparator that provides the sort order
     */
    @Override
    public void setItemSortComparator(Comparator<IDataModel> newComparator) {
        lineItemComparator_ = newComparator;
    }

}
