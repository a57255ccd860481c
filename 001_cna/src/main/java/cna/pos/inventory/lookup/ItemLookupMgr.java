package cna.pos.inventory.lookup;

import dtv.data2.access.IQueryResultList;
import dtv.pos.inventory.lookup.ILookupModule;
import dtv.pos.inventory.lookup.ItemLookupFormData;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemCrossReference;
import dtv.xst.query.results.BasicItemQueryResult;
import dtv.xst.query.results.VendorItemsQueryResult;

import java.util.List;

/**
 * Static facade over one lookup module chosen once at class load; every method delegates to that
 * instance, so the choice cannot change while the program runs.
 */
public class ItemLookupMgr {
    public static final String LOOKUP_MODULE_SYSTEM_PROPERTY = ILookupModule.class.getName();

    private static final ILookupModule lookup_;

    static {
        // The property key is the fully qualified name of ILookupModule; its value names the
        // implementing class to instantiate.
        String className = System.getProperty(LOOKUP_MODULE_SYSTEM_PROPERTY);
        // Falls back to the default module when the configured class cannot be loaded
        Object instance;
        // Catching Throwable covers a missing property (null name), an unknown class, a failing
        // constructor and a class that is not an ILookupModule, so class loading never fails here.
        try {
            instance = (ILookupModule)Class.forName(className).newInstance();
        } catch (Throwable ex) {
            instance = new ItemLookupModule();
        }
        lookup_ = (ILookupModule)instance;
    }

    /**
     * Find substitutes for the specified item
     */
    public static IItem[] findSubstitutes(IItem argItem) {
        return lookup_.findSubstitutes(argItem);
    }

    /**
     * Returns the instance of the lookup module in use
     * 
     * @return the instance of the lookup module in use
     */
    public static ILookupModule getInstance() {
        return lookup_;
    }

    /**
     * Returns all similar items for the given item
     */
    public static BasicItemQueryResult[] getSimilarItems(IItem argItem) {
        return lookup_.getSimilarItems(argItem);
    }

    /**
     * Gets all the upcs for an item
     */
    public static List<IItemCrossReference> getUpcs(IItem argItem) {
        return lookup_.getUpcs(argItem);
    }

    /**
     * Returns all vendor items for the given item
     */
    public static VendorItemsQueryResult[] getVendorItems(IItem argItem) {
        return lookup_.getVendorItems(argItem);
    }

    public static IQueryResultList<BasicItemQueryResult> lookupItemByAttributes(ItemLookupFormData argData) {
        return lookup_.lookupItemByAttributes(argData);
    }

    /**
     * This class cannot be instantiated
     */
    private ItemLookupMgr() {
    }
}
