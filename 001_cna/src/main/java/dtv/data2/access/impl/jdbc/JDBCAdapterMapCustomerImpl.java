/*
 * Resolves table and relationship identifiers to this project's own JDBC adapter classes before
 * the inherited map is consulted. Table lookups switch on the identifier's string hash code, so
 * several identifier hashes can select one adapter class, and any hash not listed goes to the
 * superclass. Relationship lookups switch first on the owning class name's hash, then on the
 * relationship identifier's hash, and walk up the class hierarchy when nothing matches. This
 * subclass holds no fields, so each match creates a new adapter object.
 */
package dtv.data2.access.impl.jdbc;

import cna.xst.dao.crm.impl.CnaCrmRequestQueueDBA;
import cna.xst.dao.inv.impl.SAPCartonDBA;
import cna.xst.dao.inv.impl.SAPInventoryDocumentCartonsRelationshipDBA;
import cna.xst.dao.inv.impl.SAPInventoryDocumentDBA;
import cna.xst.dao.inv.impl.SAPInventoryDocumentInventoryDocumentLineItemsRelationshipDBA;
import cna.xst.dao.inv.impl.SAPInventoryDocumentLineItemDBA;
import cna.xst.dao.inv.impl.SAPInventoryDocumentShipmentsRelationshipDBA;
import cna.xst.dao.inv.impl.SAPShipmentAddressDBA;
import cna.xst.dao.inv.impl.SAPShipmentAddressRelationshipDBA;
import cna.xst.dao.inv.impl.SAPShipmentDBA;
import cna.xst.dao.inv.impl.TMSCartonDBA;
import cna.xst.dao.inv.impl.TMSInventoryDocumentCartonsRelationshipDBA;
import cna.xst.dao.inv.impl.TMSInventoryDocumentDBA;
import cna.xst.dao.inv.impl.TMSInventoryDocumentInventoryDocumentLineItemsRelationshipDBA;
import cna.xst.dao.inv.impl.TMSInventoryDocumentLineItemDBA;
import cna.xst.dao.inv.impl.TMSInventoryDocumentShipmentsRelationshipDBA;
import cna.xst.dao.inv.impl.TMSShipmentAddressDBA;
import cna.xst.dao.inv.impl.TMSShipmentAddressRelationshipDBA;
import cna.xst.dao.inv.impl.TMSShipmentDBA;
import cna.xst.dao.inv.impl.WMSCartonDBA;
import cna.xst.dao.inv.impl.WMSInventoryDocumentCartonsRelationshipDBA;
import cna.xst.dao.inv.impl.WMSInventoryDocumentDBA;
import cna.xst.dao.inv.impl.WMSInventoryDocumentInventoryDocumentLineItemsRelationshipDBA;
import cna.xst.dao.inv.impl.WMSInventoryDocumentLineItemDBA;
import cna.xst.dao.inv.impl.WMSInventoryDocumentShipmentsRelationshipDBA;
import cna.xst.dao.inv.impl.WMSShipmentAddressDBA;
import cna.xst.dao.inv.impl.WMSShipmentAddressRelationshipDBA;
import cna.xst.dao.inv.impl.WMSShipmentDBA;

import dtv.data2.access.impl.IRelationshipAdapter;

public class JDBCAdapterMapCustomerImpl extends JDBCAdapterMapImpl {
    
    /**
     * Returns a new adapter for a recognised identifier, otherwise the superclass result;
     * argIdentifier must not be null, since its hashCode() is called first.
     */
    @Override
    public IJDBCTableAdapter getTableAdapterImpl(String argIdentifier) {
        // Identifiers are matched by their hash codes.
        switch (argIdentifier.hashCode()) {
            // Each group of four case labels shares one return, so four distinct identifier hashes
            // map to the same adapter class; the order of the groups does not matter because every
            // label is unique.
            case -2135151347:
            case -1449099075:
            case -1268168578:
            case -160483328:
                return new TMSInventoryDocumentDBA();
            case -2085269863:
            case -672105586:
            case -577731786:
            case -111983167:
                return new TMSCartonDBA();
            case -2025704580:
            case -685591335:
            case 1750474033:
            case 2049003518:
                return new SAPShipmentDBA();
            case -1860186966:
            case -986306022:
            case -404519437:
            case 166626014:
                return new CnaCrmRequestQueueDBA();
            case -1767992367:
            case -1705127879:
            case 275264990:
            case 1082301340:
                return new WMSCartonDBA();
            case -1673133551:
            case -1590143034:
            case 1281720500:
            case 1910176873:
                return new TMSShipmentDBA();
            case -1629315538:
            case -1271113857:
            case 1546359612:
            case 2019463485:
                return new SAPInventoryDocumentLineItemDBA();
            case -1483849568:
            case -1199155935:
            case -266867549:
            case 496090186:
                return new TMSShipmentAddressDBA();
            case -1386956003:
            case 1207597147:
            case 1599142096:
            case 1619395546:
                return new WMSInventoryDocumentDBA();
            case -1093007141:
            case -865889006:
            case -550354087:
            case 1984978136:
                return new SAPShipmentAddressDBA();
            case -1032129579:
            case -800297227:
            case -539850570:
            case 488318520:
                return new SAPInventoryDocumentDBA();
            case -871675906:
            case 315436630:
            case 437054457:
            case 1915753313:
                return new SAPCartonDBA();
            case -725060831:
            case 752432996:
            case 1027804130:
            case 1988982825:
                return new WMSInventoryDocumentLineItemDBA();
            case -180099331:
            case 1036882688:
            case 1130142925:
            case 1869338686:
                return new WMSShipmentAddressDBA();
            case 39148804:
            case 936583014:
            case 993855749:
            case 1516642631:
                return new TMSInventoryDocumentLineItemDBA();
            case 185833719:
            case 1029967852:
            case 1188148387:
            case 1525946964:
                return new WMSShipmentDBA();
        }
        // Reached only when no case label matched, so the inherited mapping handles every
        // identifier not listed above.
        return super.getTableAdapterImpl(argIdentifier);
    }
    
    @Override
    public IRelationshipAdapter getRelationshipAdapterImpl(Class argClass, String argIdentifier) {
        // Looks for an adapter for the class or its nearest non-java ancestor that has one; null
        // means nothing in that chain matched, and the superclass mapping is then asked with the
        // original class.
        IJDBCRelationshipAdapter adapter = getRelationshipAdapterImplInternal(argClass, argIdentifier);
        
        if (adapter == null) {
            return super.getRelationshipAdapterImpl(argClass, argIdentifier);
        } else {
            return adapter;            
        }
    }
    
    /**
     * Matches the class name hash first, then the identifier hash, returning null when neither
     * this class nor any non-java ancestor matches; argClass and argIdentifier must not be null.
     */
    private IJDBCRelationshipAdapter getRelationshipAdapterImplInternal(Class<?> argClass, String argIdentifier) {
        switch (argClass.getName().hashCode()) {
            // This class-name hash is one of the four that also select SAPInventoryDocumentDBA in
            // the table lookup, and each other outer case likewise reuses a hash from one of that
            // method's groups.
            case -1032129579: {
                switch (argIdentifier.hashCode()) {
                    // The same three identifier hashes recur in the TMS and WMS blocks, so one
                    // relationship identifier resolves to a different adapter depending on the
                    // owning class.
                    case -1242061963: {
                        return new SAPInventoryDocumentInventoryDocumentLineItemsRelationshipDBA();
                    }
                    case -2075887820: {
                        return new SAPInventoryDocumentCartonsRelationshipDBA();
                    }
                    case -1117330951: {
                        return new SAPInventoryDocumentShipmentsRelationshipDBA();
                    }
                }
            }
            // An identifier that matches no inner case falls through to this break, so the search
            // continues with the superclass instead of returning null at once.
            break;
            case -2135151347: {
                switch (argIdentifier.hashCode()) {
                    case -1242061963: {
                        return new TMSInventoryDocumentInventoryDocumentLineItemsRelationshipDBA();
                    }
                    case -2075887820: {
                        return new TMSInventoryDocumentCartonsRelationshipDBA();
                    }
                    case -1117330951: {
                        return new TMSInventoryDocumentShipmentsRelationshipDBA();
                    }
                }
            }
            break;
            case 2049003518: {
                switch (argIdentifier.hashCode()) {
                    case 516961236: {
                        return new SAPShipmentAddressRelationshipDBA();
                    }
                }
            }
            break;
            case -1590143034: {
                switch (argIdentifier.hashCode()) {
                    case 516961236: {
                        return new TMSShipmentAddressRelationshipDBA();
                    }
                }
            }
            break;
            case 1599142096: {
                switch (argIdentifier.hashCode()) {
                    case -1242061963: {
                        return new WMSInventoryDocumentInventoryDocumentLineItemsRelationshipDBA();
                    }
                    case -2075887820: {
                        return new WMSInventoryDocumentCartonsRelationshipDBA();
                    }
                    case -1117330951: {
                        return new WMSInventoryDocumentShipmentsRelationshipDBA();
                    }
                }
            }
            break;
            case 1188148387: {
                switch (argIdentifier.hashCode()) {
                    case 516961236: {
                        return new WMSShipmentAddressRelationshipDBA();
                    }
                }
            }
            break;
        }

        // Fall back to the superclass, stopping at the JDK classes.
        Class<?> parent = argClass.getSuperclass();
        // Object, interfaces and primitive types have a null superclass, so the recursion always
        // ends; ancestors whose names start with java. are never checked.
        if (parent == null || parent.getName().startsWith("java.")) {
            return null;
        } else {
            // Example: a class whose own name hash is unlisted but whose direct parent's name hash
            // is 2049003518 gets SAPShipmentAddressRelationshipDBA for identifier hash 516961236
            // on this second call.
            return this.getRelationshipAdapterImplInternal(parent, argIdentifier);
        }
    }
}
