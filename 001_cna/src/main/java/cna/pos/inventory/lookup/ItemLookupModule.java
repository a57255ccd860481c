/*
 * Overrides the attribute item search so that a null or empty first pass is retried with the
 * boolean flag set. Each row of the final list then gets its current shelf price, looked up by
 * item id.
 */
package cna.pos.inventory.lookup;

import dtv.data2.access.IQueryResultList;
import dtv.pos.inventory.lookup.ItemLookupFormData;
import dtv.pos.pricing.PriceProvider;
import dtv.xst.query.results.BasicItemQueryResult;

public class ItemLookupModule extends dtv.pos.inventory.lookup.ItemLookupModule {
    @Override
    public IQueryResultList<BasicItemQueryResult> lookupItemByAttributes(ItemLookupFormData argData) {
        // If the first query yields null or nothing, the query is run once more with the flag
        // set.
        IQueryResultList<BasicItemQueryResult> results = lookupItemByAttributes(argData, false);
        if (results == null || results.isEmpty()) {
            results = lookupItemByAttributes(argData, true);
        }
        if (results != null) {
            // One price lookup runs per row, so a list of 50 rows makes 50 lookups; a null list
            // skips pricing and is returned as is.
            for (BasicItemQueryResult result : results) {
                result.setCurrentShelfPrice(PriceProvider.getActualPrice(result.getItemId()));
            }
            return results;
        } else {
            return results;
        }
    }
}
