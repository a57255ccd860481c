/*
 * Filters inventory document line items: a line is kept unless its temp or stored status code is
 * VOID or its temp unit count is not positive, and the kept lines are sorted when a comparator has
 * been set.
 */
package cna.pos.inventory.ship;

import dtv.data2.access.IDataModel;
import dtv.util.NumberUtils;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.daocommon.ILineItemFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Line item filter that excludes voided lines and lines without a positive unit count, optionally
 * sorting the remaining lines.
 */
@SuppressWarnings("rawtypes")
public class CNAShippingItemFilter implements ILineItemFilter 
{
    private Comparator<IDataModel> lineItemComparator_;

    /** {@inheritDoc} */
    @Override
    public List<? extends IDataModel> filter(List<? extends IDataModel> argLines)
    {
        List<IDataModel> l = new ArrayList<IDataModel>(argLines.size());
        for (int i = 0; i < argLines.size(); i++)
        {
            // Every element is cast to IInventoryDocumentLineItem, so the input list must hold
            // only line items.
            IInventoryDocumentLineItem line = (IInventoryDocumentLineItem)argLines.get(i);
            if (! ("VOID".equals(line.getTempStatusCode())    ||
                   "VOID".equals(line.getStatusCode())        ||
                   !NumberUtils.isPositive(line.getTempUnitCount())) )
            {
                l.add(line);
            }
        }
        
        // Without a comparator the kept lines stay in input order; sorting affects only the new
        // list, never argLines.
        if (lineItemComparator_ != null)
            Collections.sort(l, lineItemComparator_);

        return l;
    }

    /** {@inheritDoc} */
    @Override
    public void setItemSortComparator(Comparator<IDataModel> newComparator)
    {
        lineItemComparator_ = newComparator;
    }
}
