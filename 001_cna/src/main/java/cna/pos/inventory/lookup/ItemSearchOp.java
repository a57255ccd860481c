/*
 * Replaces the search op's query step by passing the form's model to ItemLookupMgr, whose
 * configured lookup module runs the attribute search.
 */
package cna.pos.inventory.lookup;

import dtv.data2.access.IQueryResultList;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.inventory.lookup.ItemLookupFormData;
import dtv.util.IKeyedValue;
import dtv.xst.query.results.BasicItemQueryResult;

import java.util.Collection;

public class ItemSearchOp extends dtv.pos.inventory.lookup.ItemSearchOp{
    private static final long serialVersionUID = 1L;

    @Override
    protected IQueryResultList<BasicItemQueryResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields, IXstCommand argCmd) {
        // The field collection and command arguments are not used; the op's model must be an
        // ItemLookupFormData or this cast throws.
        ItemLookupFormData searchModel = ((ItemLookupFormData)getModel());

        return ItemLookupMgr.lookupItemByAttributes(searchModel);
    }
}
