/*
 * Maps names and interface types of the customer's inventory document, line item, shipment,
 * shipment address, carton and CnaCrmRequestQueue records to new models, DAOs, ids and
 * relationship arrays for the base factory. Each of the five methods hashes a string and switches
 * on the result. That string is the argument itself or, for interface lookup, the interface's
 * class name. When no case matches, the method hands the same argument to the overridden
 * DataModelFactoryImpl method. The class holds no state, and each call builds fresh objects.
 * getDaoForDaoNameImpl and getIdForDaoNameImpl share one set of hash constants, so a DAO name
 * yields a DAO and its matching id type.
 */
package dtv.data2.access.impl;

import cna.xst.dao.crm.CnaCrmRequestQueueId;
import cna.xst.dao.crm.impl.CnaCrmRequestQueueDAO;
import cna.xst.dao.crm.impl.CnaCrmRequestQueueModel;
import cna.xst.dao.inv.SAPCartonId;
import cna.xst.dao.inv.SAPInventoryDocumentId;
import cna.xst.dao.inv.SAPInventoryDocumentLineItemId;
import cna.xst.dao.inv.SAPShipmentAddressId;
import cna.xst.dao.inv.SAPShipmentId;
import cna.xst.dao.inv.TMSCartonId;
import cna.xst.dao.inv.TMSInventoryDocumentId;
import cna.xst.dao.inv.TMSInventoryDocumentLineItemId;
import cna.xst.dao.inv.TMSShipmentAddressId;
import cna.xst.dao.inv.TMSShipmentId;
import cna.xst.dao.inv.WMSCartonId;
import cna.xst.dao.inv.WMSInventoryDocumentId;
import cna.xst.dao.inv.WMSInventoryDocumentLineItemId;
import cna.xst.dao.inv.WMSShipmentAddressId;
import cna.xst.dao.inv.WMSShipmentId;
import cna.xst.dao.inv.impl.SAPCartonDAO;
import cna.xst.dao.inv.impl.SAPCartonModel;
import cna.xst.dao.inv.impl.SAPInventoryDocumentDAO;
import cna.xst.dao.inv.impl.SAPInventoryDocumentLineItemDAO;
import cna.xst.dao.inv.impl.SAPInventoryDocumentLineItemModel;
import cna.xst.dao.inv.impl.SAPInventoryDocumentModel;
import cna.xst.dao.inv.impl.SAPShipmentAddressDAO;
import cna.xst.dao.inv.impl.SAPShipmentAddressModel;
import cna.xst.dao.inv.impl.SAPShipmentDAO;
import cna.xst.dao.inv.impl.SAPShipmentModel;
import cna.xst.dao.inv.impl.TMSCartonDAO;
import cna.xst.dao.inv.impl.TMSCartonModel;
import cna.xst.dao.inv.impl.TMSInventoryDocumentDAO;
import cna.xst.dao.inv.impl.TMSInventoryDocumentLineItemDAO;
import cna.xst.dao.inv.impl.TMSInventoryDocumentLineItemModel;
import cna.xst.dao.inv.impl.TMSInventoryDocumentModel;
import cna.xst.dao.inv.impl.TMSShipmentAddressDAO;
import cna.xst.dao.inv.impl.TMSShipmentAddressModel;
import cna.xst.dao.inv.impl.TMSShipmentDAO;
import cna.xst.dao.inv.impl.TMSShipmentModel;
import cna.xst.dao.inv.impl.WMSCartonDAO;
import cna.xst.dao.inv.impl.WMSCartonModel;
import cna.xst.dao.inv.impl.WMSInventoryDocumentDAO;
import cna.xst.dao.inv.impl.WMSInventoryDocumentLineItemDAO;
import cna.xst.dao.inv.impl.WMSInventoryDocumentLineItemModel;
import cna.xst.dao.inv.impl.WMSInventoryDocumentModel;
import cna.xst.dao.inv.impl.WMSShipmentAddressDAO;
import cna.xst.dao.inv.impl.WMSShipmentAddressModel;
import cna.xst.dao.inv.impl.WMSShipmentDAO;
import cna.xst.dao.inv.impl.WMSShipmentModel;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataModelRelationship;
import dtv.data2.access.IObjectId;

/**
 * <p>
 * Extension of <code>DataModelFactoryImpl</code> for the customer-specific data models. Lookups are keyed by the
 * hash code of the requested name; anything not handled here is delegated to the base class.
 * </p>
 */
public class DataModelFactoryCustomerImpl
    extends DataModelFactoryImpl {

    /**
     * <p>
     * Instantiates the relationships for the specified DAO class name.
     * </p>
     *
     * @param argClassName
     *            the name of the DAO class
     *
     * @return the defined relationships for the DAO
     */
    @Override
    public IDataModelRelationship[] getRelationshipsImpl(String argClassName) {
        // Only the hash is compared, never the full string, so any name with the same hashCode
        // takes the same branch. A null name throws NullPointerException here, before the base
        // class is consulted.
        int daoHash = argClassName.hashCode();
        // Each case builds a new array, so a caller can keep or change it without affecting later
        // calls. Names with no case leave the switch and reach the base class.
        switch (daoHash) {
            case -1032129579: // SAP inventory document
                // An inventory document links to three child collections: line items, shipments
                // and cartons. Each link pairs a relationship name with the id class of the child
                // records. The same hash constant selects SAPInventoryDocumentModel in
                // getModelForDAOImpl.
                return new IDataModelRelationship[] {
                    new OneToManyRelationship("InventoryDocumentLineItems", SAPInventoryDocumentLineItemId.class),
                    new OneToManyRelationship("Shipments", SAPShipmentId.class),
                    new OneToManyRelationship("Cartons", SAPCartonId.class)
                    };
            // Links a shipment to a single address record, so this case uses a one-to-one link
            // instead of the one-to-many links above.
            case 2049003518: // SAP shipment
                return new IDataModelRelationship[] {
                    new OneToOneRelationship("Address", SAPShipmentAddressId.class)
                    };
            // The blocks below repeat the same two shapes, document and shipment, for the other
            // two families, each with its own id classes. Any family that needs relationships
            // needs its hashes listed here as well as in the other methods.
            case -2135151347: // TMS inventory document
                return new IDataModelRelationship[] {
                    new OneToManyRelationship("InventoryDocumentLineItems", TMSInventoryDocumentLineItemId.class),
                    new OneToManyRelationship("Shipments", TMSShipmentId.class),
                    new OneToManyRelationship("Cartons", TMSCartonId.class)
                    };
            case -1590143034: // TMS shipment
                return new IDataModelRelationship[] {
                    new OneToOneRelationship("Address", TMSShipmentAddressId.class)
                    };

            case 1599142096: // WMS inventory document
                 return new IDataModelRelationship[] {
                         new OneToManyRelationship("InventoryDocumentLineItems", WMSInventoryDocumentLineItemId.class),
                         new OneToManyRelationship("Shipments", WMSShipmentId.class),
                         new OneToManyRelationship("Cartons", WMSCartonId.class)
                         };
            case 1188148387: // WMS shipment
                return new IDataModelRelationship[] {
                        new OneToOneRelationship("Address", WMSShipmentAddressId.class)
                        };
        }

        // Unmatched names go to the base class. These include the carton, line item and address
        // DAOs and the CnaCrmRequestQueue DAO, which have model cases below but no relationship
        // case here.
        return super.getRelationshipsImpl(argClassName);
    }

    /**
     * <p>
     * Allows the DataModelFactory to instantiate an {@code IDataModel} instance given a fully-qualified name of a DAO
     * class.
     * </p>
     *
     * @param argDaoClassName
     *            fully-qualified name of a DAO class
     *
     * @return {@code IDataModel}
     */
    @Override
    public IDataModelImpl getModelForDAOImpl(String argDaoClassName) {
        // Keyed on the hash of a fully qualified DAO class name. The constants differ from those
        // in getDaoForDaoNameImpl, so the two lookups must be given different strings for the same
        // record kind.
        int daoHash = argDaoClassName.hashCode();
        // Sixteen cases: five record kinds (carton, shipment, inventory document, shipment
        // address, line item) for each of three families, plus the CnaCrmRequestQueue model. Each
        // call returns a new model instance.
        switch (daoHash) {
            case 437054457:
                return new SAPCartonModel();
            case 2049003518:
                return new SAPShipmentModel();
            case -1032129579:
                return new SAPInventoryDocumentModel();
                 case -404519437:
                    return new CnaCrmRequestQueueModel();
                case -865889006:
                 return new SAPShipmentAddressModel();
             case -1629315538:
                 return new SAPInventoryDocumentLineItemModel();
             case -111983167:
                 return new TMSCartonModel();
             case -1590143034:
                 return new TMSShipmentModel();
             case -2135151347:
                 return new TMSInventoryDocumentModel();
             case 496090186:
                 return new TMSShipmentAddressModel();
             case 936583014:
                 return new TMSInventoryDocumentLineItemModel();
            case 275264990:
                return new WMSCartonModel();
            case 1188148387:
                 return new WMSShipmentModel();
            case 1599142096:
                 return new WMSInventoryDocumentModel();
            case 1130142925:
                return new WMSShipmentAddressModel();
            case 1988982825:
                 return new WMSInventoryDocumentLineItemModel();



        }

        // Any DAO class name outside the sixteen cases gets whatever the base factory returns for
        // it.
        return super.getModelForDAOImpl(argDaoClassName);
    }

    /**
     * <p>
     * Allows the DataModelFactory to create an {@code IDataModel} instance given the model interface class.
     * </p>
     *
     * @param argInterfaceClass
     *            DataModelFactory interface class
     *
     * @return {@code IDataModel}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends IDataModel> T getModelForInterfaceImpl(Class<T> argInterfaceClass) {
        // retval stays null unless a case matches. The null test after the switch is what sends
        // unmatched interfaces on to the base class.
        T retval = null;

        // Hashes the interface's fully qualified name from Class.getName. This string differs from
        // a DAO class name, so these constants share none of the values used in
        // getModelForDAOImpl.
        int interfaceHash = argInterfaceClass.getName().hashCode();
        switch (interfaceHash) {
            case -871675906:
                // The cast to T is unchecked and erased at runtime. If an interface were paired
                // with the wrong model, no error would occur here; a ClassCastException would
                // appear only where the caller assigns the result.
                retval = (T)new SAPCartonModel();
                break;
            case -685591335:
                retval = (T)new SAPShipmentModel();
                break;
            case 488318520:
                retval = (T)new SAPInventoryDocumentModel();
                break;
            case -986306022:
                retval = (T)new CnaCrmRequestQueueModel();
                break;
            case -1093007141:
                retval = (T)new SAPShipmentAddressModel();
                break;
            case -1271113857:
                retval = (T)new SAPInventoryDocumentLineItemModel();
                break;
            case -577731786:
                retval = (T)new TMSCartonModel();
                break;
            case -1673133551:
                retval = (T)new TMSShipmentModel();
                break;
            case -160483328:
                retval = (T)new TMSInventoryDocumentModel();
                break;
            case -266867549:
                retval = (T)new TMSShipmentAddressModel();
                break;
            case 1516642631:
                retval = (T)new TMSInventoryDocumentLineItemModel();
                break;
            case -1705127879:
                retval = (T)new WMSCartonModel();
                break;
            case 1525946964:
                retval = (T)new WMSShipmentModel();
                break;
            case -1386956003:
                retval = (T)new WMSInventoryDocumentModel();
                break;
            case 1036882688:
                retval = (T)new WMSShipmentAddressModel();
                break;
            case 752432996:
                retval = (T)new WMSInventoryDocumentLineItemModel();
                break;



        }

        // Every case assigns a new, non-null model, so a null here means no case matched and the
        // interface is passed to the base class unchanged.
        if (retval != null) {
            return retval;
        }

        return super.getModelForInterfaceImpl(argInterfaceClass);
    }

    /**
     * <p>
     * Allows the DataModelFactory to create an {@code IDataAccessObject} class.
     * </p>
     *
     * @param argDaoName
     *            String name of the DataAccessObject
     *
     * @return {@code IDataAccessObject}
     */
    @Override
    public IDataAccessObject getDaoForDaoNameImpl(String argDaoName) {
        // Keyed on the hash of the DAO name. Each of the sixteen constants here reappears in
        // getIdForDaoNameImpl, which pairs every DAO with its id class. A null name throws
        // NullPointerException.
        int name = argDaoName.hashCode();
        switch (name) {
            // Example: a name whose hashCode is 1915753313 gets a new SAPCartonDAO here and a new
            // SAPCartonId from getIdForDaoNameImpl.
            case 1915753313:
                return new SAPCartonDAO();
            case -2025704580:
                return new SAPShipmentDAO();
            case -1860186966:
                return new CnaCrmRequestQueueDAO();
            case 1984978136:
                return new SAPShipmentAddressDAO();
            case 1546359612:
                return new SAPInventoryDocumentLineItemDAO();
            case -800297227:
                return new SAPInventoryDocumentDAO();
            case -2085269863:
                return new TMSCartonDAO();
            case 1281720500:
                return new TMSShipmentDAO();
            case -1449099075:
                return new TMSInventoryDocumentDAO();
            case -1483849568:
                return new TMSShipmentAddressDAO();
            case 39148804:
                return new TMSInventoryDocumentLineItemDAO();
            case 1082301340:
                return new WMSCartonDAO();
            case 185833719:
                return new WMSShipmentDAO();
            case 1619395546:
                return new WMSInventoryDocumentDAO();
            case -180099331:
                return new WMSShipmentAddressDAO();
            case -725060831:
                return new WMSInventoryDocumentLineItemDAO();



        }
        // Each matched case creates a new DAO; unmatched names are passed on unchanged to the base
        // class.
        return super.getDaoForDaoNameImpl(argDaoName);
    }

    /**
     * <p>
     * Allows the DataModelFactory to create an {@code IObjectId}.
     * </p>
     *
     * @param argDaoName
     *            DataAccessObject Name for creating {@code IObjectId}
     *
     * @return {@code IObjectId}
     */
    @Override
    public IObjectId getIdForDaoNameImpl(String argDaoName) {
        // Uses the same constants, in the same order, as getDaoForDaoNameImpl. A DAO name added
        // there but not here would take its id from the base class instead of its own id type.
        int name = argDaoName.hashCode();
        switch (name) {
            case 1915753313:
                return new SAPCartonId();
            case -2025704580:
                return new SAPShipmentId();
            case -1860186966:
                return new CnaCrmRequestQueueId();
            case 1984978136:
                return new SAPShipmentAddressId();
            case 1546359612:
                return new SAPInventoryDocumentLineItemId();
            case -800297227:
                return new SAPInventoryDocumentId();
            case -2085269863:
                return new TMSCartonId();
            case 1281720500:
                return new TMSShipmentId();
            case -1449099075:
                return new TMSInventoryDocumentId();
            case -1483849568:
                return new TMSShipmentAddressId();
            case 39148804:
                return new TMSInventoryDocumentLineItemId();
            case 1082301340:
                return new WMSCartonId();
            case 185833719:
                return new WMSShipmentId();
            case 1619395546:
                return new WMSInventoryDocumentId();
            case -180099331:
                return new WMSShipmentAddressId();
            case -725060831:
                return new WMSInventoryDocumentLineItemId();

        }
        // Any name outside the sixteen cases gets the base class's id for that name.
        return super.getIdForDaoNameImpl(argDaoName);
    }
}
