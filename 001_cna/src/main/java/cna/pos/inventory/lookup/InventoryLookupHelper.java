/*
 * Finds where an item is stocked for the inventory locator form. The item is resolved from an
 * entered id, or from a part number through the ITEM_LOOKUP query. With it, the method builds
 * parameters for the INVENTORY_LOCATOR_CENTRAL query: item, style, part number, minimum quantity
 * and, when a distance is chosen, a latitude/longitude box around this store. It then computes
 * each result's great-circle distance from this store and sorts the list with the inherited
 * comparator. A final stable sort moves this store's own rows to the top.
 */
package cna.pos.inventory.lookup;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.ItemStyleHelper;
import dtv.pos.common.LocationFactory;
import dtv.pos.inventory.locator.InvLocatorLookupFormData;
import dtv.pos.register.ItemLocator;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.query.results.BasicItemQueryResult;
import dtv.xst.query.results.InventoryLocatorResult;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Helper class for inventory locator lookups.
 */
@Configurable
public class InventoryLookupHelper extends dtv.pos.inventory.lookup.InventoryLookupHelper {

    private static final Logger logger_ = Logger.getLogger(InventoryLookupHelper.class);

    /**
     * Only the first row of this query is used, and only to get an item id for a part number.
     */
    IQueryKey<BasicItemQueryResult> ITEM_LOOKUP = (IQueryKey) new QueryKey("ITEM_LOOKUP", BasicItemQueryResult.class);

    private static final IQueryKey<InventoryLocatorResult> INVENTORY_LOCATOR_CENTRAL = (IQueryKey) new QueryKey(
            "INVENTORY_LOCATOR_CENTRAL", InventoryLocatorResult.class);

    /**
     * These radii set the distance unit: the box and result distances come out in miles unless
     * configuration asks for KILOMETER, in any case.
     */
    private static final int APPROX_EARTH_RADIUS_IN_MILES = 3959;
    private static final int APPROX_EARTH_RADIUS_IN_KM = 6371;

    @Inject
    private ItemStyleHelper _itemStyleHelper;

    public IQueryResultList<InventoryLocatorResult> retrieveInventoryInformation(InvLocatorLookupFormData argData) {
        String itemId = null;
        IItem item = null;
        long myLocationId = ConfigurationMgr.getRetailLocationId();
        int earthRadius = ("KILOMETER".equalsIgnoreCase(ConfigurationMgr.getItemLookupLocatorDistanceUnit()))
                ? APPROX_EARTH_RADIUS_IN_KM
                : APPROX_EARTH_RADIUS_IN_MILES;

        // An entered item id takes priority; the part number is looked up only when no id was
        // given.
        if (argData.getItemId() != null) {
            itemId = argData.getItemId();
            item = ItemLocator.getLocator().lookupItemRaw(itemId);
        } else if (argData.getPartNumber() != null) {
            // lookup item by part number
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("argPartNumber", argData.getPartNumber());

            IQueryResultList<BasicItemQueryResult> result = DataFactory.getObjectByQueryNoThrow(ITEM_LOOKUP, params);
            if (!result.isEmpty()) {
                itemId = result.get(0).getItemId();
                item = ItemLocator.getLocator().lookupInItemTable(itemId);
            }
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argInventoryLocationId", ConfigurationMgr.getDefaultInventoryLocationId());
        params.put("argBucketId", ConfigurationMgr.getOnHandInventoryBucketId());

        // Set properties if available
        if (itemId != null) {
            // item comes from the lookup; if it did not resolve, the entered id is used.
            params.put("argItemId", item != null ? item.getItemId() : itemId);
        }
        // A style also filters by style id, so the locator query can return stock for the style's
        // variants.
        if (_itemStyleHelper.isValidStyle(item)) {
            params.put("argStyleId", item.getItemId());
        }

        // The part number is passed on even when an item id was used, narrowing the query further.
        if (argData.getPartNumber() != null) {
            params.put("argPartNumber", argData.getPartNumber());
        }

        IQueryResultList<InventoryLocatorResult> results;

        IRetailLocation currentLocation = LocationFactory.getInstance().getMyLocation();
        // The box is added only when a distance is chosen and this store has both coordinates;
        // otherwise no distance limit is applied.
        if (argData.getDistance().getCode() != null && currentLocation.getLatitude() != null
                && currentLocation.getLongitude() != null) {
            Integer code = new Integer(argData.getDistance().getCode());

            // Get the current retail location coordinates
            // We assume Latitude/Longitude mean the same units (Degree, minutes, etc.) for all retail locations
            double latitude = (currentLocation.getLatitude()).doubleValue();
            double longitude = (currentLocation.getLongitude()).doubleValue();

            // get bounding box
            double d = code.floatValue() / earthRadius; // angular distance in radians
            double lat1 = (latitude * Math.PI / 180); // convert to radians
            double lon1 = (longitude * Math.PI / 180); // convert to radians

            if (logger_.isDebugEnabled()) {
                logger_.debug("Retail Location's latitude = " + latitude);
                logger_.debug("Retail Location's longitude = " + longitude);
                logger_.debug("Requested distance = " + code);
                logger_.debug("Latitude in radians = " + lat1);
                logger_.debug("Longitude in radians = " + lon1);
                logger_.debug("Distance in radians = " + d);
            }

            // This is the destination-latitude formula for a bearing of 0, i.e. moving d due
            // north. From latitude 40 with the 10-mile d, the result is about 40.1447 degrees.
            double lat = Math.asin(Math.sin(lat1) * Math.cos(d) + Math.cos(lat1) * Math.sin(d));
            double lon;
            if (Math.cos(lat) == 0) {
                lon = lon1; // If pole is on the given radius, calculation is incorrect. Result is -0/0. Use the original longitude.
            } else {
                // sin(3π/2) is -1, so dlon is negative, and subtracting it in the next line moves
                // the point east by d.
                double dlon = Math.atan2(Math.sin(3 * Math.PI / 2) * Math.sin(d) * Math.cos(lat1),
                        Math.cos(d) - Math.sin(lat1) * Math.sin(lat));
                // Adding π, taking the remainder of 2π and subtracting π wraps a longitude that
                // passes 180 degrees back around.
                lon = ((lon1 - dlon + Math.PI) % (2 * Math.PI)) - Math.PI;
            }

            // n here stands for North, e stands for East,
            // s stands for South, and w stands for West.
            double latN = 180 * lat / Math.PI;
            // South and west edges mirror the north and east offsets around this store's
            // coordinates. With latN 40.1447 at latitude 40, latS is 39.8553.
            double latS = latitude - (latN - latitude); // = latO - (latN - latO)
            double lonE = 180 * lon / Math.PI;
            double lonW = longitude - (lonE - longitude); // = lonO - (lonE - lonO)

            if (logger_.isDebugEnabled()) {
                logger_.debug("Latitude radians = " + lat);
                logger_.debug("Longitude radians = " + lon);
                logger_.debug("argMinLatitude = " + latS);
                logger_.debug("argMaxLatitude = " + latN);
                logger_.debug("argMinLongitude = " + lonW);
                logger_.debug("argMaxLongitude = " + lonE);
            }

            params.put("argMinLatitude", latS);
            params.put("argMaxLatitude", latN);
            params.put("argMinLongitude", lonW);
            params.put("argMaxLongitude", lonE);
        }

        if (argData.getMinQuantity() != null) {
            params.put("argMinQuantity", argData.getMinQuantity());
        }

        // Now run the query with the added parameters
        results = DataFactory.getObjectByQueryNoThrow(INVENTORY_LOCATOR_CENTRAL, params);

        /*
         * Add the distance from the current location to each result that has coordinates. This is a crude spherical
         * approximation that ignores the non-spherical nature of the earth.
         */

        if (!results.isEmpty()) {
            // Distances are set only when this store and the result both have coordinates, and
            // neither is the point 0,0, which is treated as no position.
            if (currentLocation.getLatitude() != null && currentLocation.getLongitude() != null) {
                double localLatitude = (currentLocation.getLatitude()).doubleValue();
                double localLongitude = (currentLocation.getLongitude()).doubleValue();

                if (localLatitude != 0 || localLongitude != 0) {
                    for (int i = 0; i < results.size(); i++) {
                        InventoryLocatorResult result = results.get(i);
                        if (result.getLatitude() != null && result.getLongitude() != null) {
                            double remoteLatitude = (result.getLatitude()).doubleValue();
                            double remoteLongitude = (result.getLongitude()).doubleValue();

                            if (remoteLatitude != 0 || remoteLongitude != 0) {
                                // This is the spherical law of cosines, with 57.3 as an
                                // approximation of degrees per radian. Math.min keeps the acos
                                // argument at most 1, so rounding for two identical points cannot
                                // yield NaN. The distance is in the unit chosen by earthRadius.
                                double distance = earthRadius
                                        * Math.acos(Math.min(1.0, Math.sin(localLatitude / 57.3) * Math.sin(remoteLatitude / 57.3)
                                                + Math.cos((localLatitude / 57.3)) * Math.cos((remoteLatitude / 57.3))
                                                        * Math.cos(
                                                                (localLongitude / 57.3)
                                                                        - (remoteLongitude / 57.3))));
                                result.setDistance(BigDecimal.valueOf(distance));
                            }
                        }
                    }
                }
            }
            // The inherited comparator orders the results before the store's own rows are moved
            // up.
            Collections.sort(results, getComparator());
        }

        //
        // Re-sort list
        // Move the current store location to the 1st row
        Collections.sort(results, new Comparator<InventoryLocatorResult>() {
            @Override
            public int compare(InventoryLocatorResult argO1, InventoryLocatorResult argO2) {
                if (argO1.getRetailLocationId() == myLocationId) {
                    return argO2.getRetailLocationId() == myLocationId ? 0 : -1;
                }

                if (argO2.getRetailLocationId() == myLocationId) {
                    return 1;
                }

                return 0;
            }
        });

        return results;
    }
}
