package dtv.xst.dao;

import dtv.data2.access.impl.daogen.IHasOrgHierarchyTables;

import java.util.Arrays;
import java.util.List;

/**
 * This class implements a mechanism for adding additional tables that are organized by the
 * org hierarchy. It shall reside in dtv.xst.dao package.
 *
 */
public class OrgHierarchyTableListCustomer implements IHasOrgHierarchyTables {

    /**
     * The list is empty, so no tables are added to the org hierarchy set; being fixed-size, it
     * cannot be extended at runtime.
     */
    private static final List<String> _entries = Arrays.asList(
            /* Defining additional table names that are organized by the
             * org hierarchy.
             * 
             * e.g. "ROL_POS_EMPL"
             */
                    );

    @Override
    public List<String> getOrgHierarchyTables() {
        // Every call returns the same shared list instance, never a copy.
        return _entries;
    }
}
