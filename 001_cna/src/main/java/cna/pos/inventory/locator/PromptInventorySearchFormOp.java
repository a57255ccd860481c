/*
 * Runs the inventory search form's query through the local InventoryLookupHelper instead of the
 * inherited query. The form's model, cast to locator lookup form data, supplies every criterion,
 * so the passed field collection and command are ignored.
 */
package cna.pos.inventory.locator;

import cna.pos.inventory.lookup.InventoryLookupHelper;

import dtv.data2.access.IQueryResultList;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.inventory.locator.InvLocatorLookupFormData;
import dtv.util.IKeyedValue;
import dtv.xst.query.results.InventoryLocatorResult;

import java.util.Collection;

public class PromptInventorySearchFormOp extends dtv.pos.inventory.locator.PromptInventorySearchFormOp {
    private static final long serialVersionUID = 1L;

    @Override
    protected IQueryResultList<InventoryLocatorResult> runQueryWrapResults(Collection<IKeyedValue<String, ?>> argFields,
            IXstCommand argCmd) {
        InventoryLookupHelper invLookupHelper = new InventoryLookupHelper();
        return invLookupHelper.retrieveInventoryInformation((InvLocatorLookupFormData) getModel());
    }
}
