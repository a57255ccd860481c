package dtv.xst.dao;

import dtv.data2.access.impl.daogen.IHasConfigElementTables;

import java.util.Arrays;
import java.util.List;

/**
 * This class implements a mechanism for adding additional tables that can support Data Studio
 * configuration elements. It shall reside in dtv.xst.dao package.
 *
 */
public class ConfigElementTableListCustomer implements IHasConfigElementTables {

    /**
     * Arrays.asList with no arguments yields an empty fixed-size list, so no extra tables are
     * added; add() or remove() on it throws UnsupportedOperationException.
     */
    private static final List<String> _entries = Arrays.asList(
            /* Defining additional table names that can support Data Studio 
             * configuration elements. 
             * 
             * e.g. "CNA_TENDER".
             */);

    @Override
    public List<String> getConfigElementTables() {
        // Every call returns the same shared list instance, never a copy.
        return _entries;
    }
}
