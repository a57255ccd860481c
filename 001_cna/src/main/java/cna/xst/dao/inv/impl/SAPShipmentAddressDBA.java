/*
 * Maps one row of the SAP_inv_shipment_address table to and from a SAPShipmentAddressDAO over
 * JDBC, with the adapter's fields holding that row's values in between. Reading runs from the
 * select query, through the filler (which copies each ResultSet column into the fields), then
 * through loadDAO (which copies the fields into a DAO). Writing runs the other way: fill(dao)
 * loads the fields, and the insert, update and key getters read them back as ordered parameter
 * arrays. The five key columns (organization, location, document, type code and shipment sequence)
 * identify a row in every WHERE clause and in the object id.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.SAPShipmentAddressId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Each instance carries the state of a single row, so the filler, loadDAO and the parameter
 * getters all work on whatever the last fill call stored.
 */
public class SAPShipmentAddressDBA implements IJDBCTableAdapter {
    private static final long serialVersionUID = 1984978136L;

    private Long organizationId_;

    private String retailLocationId_;

    private String documentId_;

    private String documentTypeCode_;

    private Integer shipmentSequence_;

    private Date createDate_;

    private String createUserId_;

    private Date updateDate_;

    private String updateUserId_;

    private String address1_;

    private String address2_;

    private String address3_;

    private String address4_;

    private String apartment_;

    private String city_;

    private String state_;

    private String postalCode_;

    private String country_;

    private String telephone1_;

    private String telephone2_;

    private String telephone3_;

    private String telephone4_;

    /**
     * Returns the bare column list with no condition; getSelectWhere supplies the key filter
     * separately.
     */
    public String getSelect() {
        return SAPShipmentAddressDBA.this.getSelectImpl();
    }

    /**
     * The column order here fixes the ResultSet indexes that SAPShipmentAddressFiller.fill reads
     * (1 is organization_id and 22 is telephone4), so adding or moving a column means renumbering
     * the filler.
     */
    private String getSelectImpl() {
        return "SELECT t.organization_id, t.rtl_loc_id, t.invctl_document_id, t.document_typcode, "
                + "t.shipment_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id, "
                + "t.address1, t.address2, t.address3, t.address4, t.apartment, t.city, t.state, "
                + "t.postal_code, t.country, t.telephone1, t.telephone2, t.telephone3, t.telephone4 "
                + "FROM SAP_inv_shipment_address t";
    }

    /**
     * The placeholders follow the same key order as getWhereParameters and writeObjectId, which
     * bind them as positions 1 to 5.
     */
    public String getSelectWhere() {
        return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND invctl_document_id = ?  AND document_typcode = ?  AND shipment_seq = ?  ";
    }

    /**
     * Lists all 22 columns, so the parameter and type arrays below must each hold 22 entries in
     * exactly this column order.
     */
    public String[] getInsert() {
        return new String[] {
                "INSERT INTO SAP_inv_shipment_address(organization_id, rtl_loc_id, invctl_document_id, "
                        + "document_typcode, shipment_seq, create_date, create_user_id, update_date, "
                        + "update_user_id, address1, address2, address3, address4, apartment, city, state, "
                        + "postal_code, country, telephone1, telephone2, telephone3, telephone4) "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };
    }

    /**
     * A single inner array, which matches the single statement returned by getInsert; entry i
     * binds the i-th placeholder.
     */
    public Object[][] getInsertParameters() {
        return new Object[][] { { organizationId_, retailLocationId_, documentId_, documentTypeCode_,
                shipmentSequence_, createDate_, createUserId_, updateDate_, updateUserId_, address1_,
                address2_, address3_, address4_, apartment_, city_, state_, postalCode_, country_, telephone1_,
                telephone2_, telephone3_, telephone4_ } };
    }

    /**
     * Kept parallel to getInsertParameters: BIGINT for the organization id, INTEGER for the
     * sequence and DATE for both audit dates, with VARCHAR for every other column.
     */
    public int[][] getInsertParameterTypes() {
        return new int[][] { { Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.INTEGER,
                Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR } };
    }

    /**
     * Sets only the 15 non-key columns, and create_date and create_user_id are absent, so an
     * update leaves the creation audit values as they were.
     */
    public String[] getUpdate() {
        return new String[] {
                "UPDATE SAP_inv_shipment_address SET update_date = ?, update_user_id = ?, address1 = ?, address2 = ?, address3 = ?, address4 = ?, apartment = ?, city = ?, state = ?, postal_code = ?, country = ?, telephone1 = ?, telephone2 = ?, telephone3 = ?, telephone4 = ?" };
    }

    /**
     * Holds 15 values in the same order as the SET placeholders, and no key values, because the
     * key columns are not part of this statement.
     */
    public Object[][] getUpdateParameters() {
        return new Object[][] { { updateDate_, updateUserId_, address1_, address2_, address3_, address4_,
                apartment_, city_, state_, postalCode_, country_, telephone1_, telephone2_,
                telephone3_, telephone4_ } };
    }

    /**
     * Kept parallel to getUpdateParameters: DATE for update_date first, then VARCHAR for the
     * remaining 14.
     */
    public int[][] getUpdateParameterTypes() {
        return new int[][] { { Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR } };
    }

    public String[] getDelete() {
        return new String[] { "DELETE FROM SAP_inv_shipment_address" };
    }

    public String getWhere() {
        return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND invctl_document_id = ?  AND document_typcode = ?  AND shipment_seq = ?  ";
    }

    /**
     * Reads the key straight from the fields, so fill(dao) or the filler must have run first or
     * these are whatever the adapter last held.
     */
    public Object[] getWhereParameters() {
        return new Object[] { organizationId_, retailLocationId_, documentId_, documentTypeCode_,
                shipmentSequence_ };
    }

    public int[] getWhereParameterTypes() {
        return new int[] { Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.INTEGER };
    }

    public String getTableName() {
        return "SAP_inv_shipment_address";
    }

    public IFiller getFiller() {
        return SAPShipmentAddressDBA.this.getFillerImpl();
    }

    private IFiller getFillerImpl() {
        return new SAPShipmentAddressFiller(this);
    }

    /**
     * A static nested class given its parent explicitly, so it writes into that adapter's private
     * fields rather than holding its own copy of the row.
     */
    private static class SAPShipmentAddressFiller implements IFiller {
        private SAPShipmentAddressDBA parent_;

        public SAPShipmentAddressFiller(SAPShipmentAddressDBA parent) {
            parent_ = parent;
        }

        public void fill(ResultSet rs) throws SQLException {
            // getLong returns 0 for SQL NULL, so getObject tells them apart. A stored 0 gives 0
            // and a non-null object, so 0L is kept; a NULL gives 0 and a null object, so the field
            // is not assigned and keeps its prior value.
            long _organizationId = rs.getLong(1);
            if (_organizationId != 0 || rs.getObject(1) != null) {
                parent_.organizationId_ = new Long(_organizationId);
            }
            parent_.retailLocationId_ = rs.getString(2);
            parent_.documentId_ = rs.getString(3);
            parent_.documentTypeCode_ = rs.getString(4);
            // Uses the same zero-or-null check as the organization id. If shipment_seq is NULL,
            // shipmentSequence_ is left untouched rather than set to null.
            int _shipmentSequence = rs.getInt(5);
            if (_shipmentSequence != 0 || rs.getObject(5) != null) {
                parent_.shipmentSequence_ = new Integer(_shipmentSequence);
            }
            // Converts the timestamp to a DtvDate through epoch milliseconds, so the time of day
            // is kept; unlike the numeric keys, a NULL explicitly clears the field.
            Timestamp _createDate = rs.getTimestamp(6);
            if (_createDate != null) {
                parent_.createDate_ = new DtvDate(_createDate.getTime());
            } else {
                parent_.createDate_ = null;
            }
            parent_.createUserId_ = rs.getString(7);
            Timestamp _updateDate = rs.getTimestamp(8);
            if (_updateDate != null) {
                parent_.updateDate_ = new DtvDate(_updateDate.getTime());
            } else {
                parent_.updateDate_ = null;
            }
            parent_.updateUserId_ = rs.getString(9);
            parent_.address1_ = rs.getString(10);
            parent_.address2_ = rs.getString(11);
            parent_.address3_ = rs.getString(12);
            parent_.address4_ = rs.getString(13);
            parent_.apartment_ = rs.getString(14);
            parent_.city_ = rs.getString(15);
            parent_.state_ = rs.getString(16);
            parent_.postalCode_ = rs.getString(17);
            parent_.country_ = rs.getString(18);
            parent_.telephone1_ = rs.getString(19);
            parent_.telephone2_ = rs.getString(20);
            parent_.telephone3_ = rs.getString(21);
            parent_.telephone4_ = rs.getString(22);
        }
    }

    /**
     * Casts to SAPShipmentAddressDAO, so any other DAO type throws ClassCastException. The setters
     * run between suppressStateChanges(true) and (false), which means copying a loaded row is not
     * recorded as a change to the DAO.
     */
    public IDataAccessObject loadDAO(IDataAccessObject dao) {
        dao.suppressStateChanges(true);

        SAPShipmentAddressDAO cd = (SAPShipmentAddressDAO) dao;

        cd.setOrganizationId(organizationId_);
        cd.setRetailLocationId(retailLocationId_);
        cd.setDocumentId(documentId_);
        cd.setDocumentTypeCode(documentTypeCode_);
        cd.setShipmentSequence(shipmentSequence_);
        cd.setCreateDate(createDate_);
        cd.setCreateUserId(createUserId_);
        cd.setUpdateDate(updateDate_);
        cd.setUpdateUserId(updateUserId_);
        cd.setAddress1(address1_);
        cd.setAddress2(address2_);
        cd.setAddress3(address3_);
        cd.setAddress4(address4_);
        cd.setApartment(apartment_);
        cd.setCity(city_);
        cd.setState(state_);
        cd.setPostalCode(postalCode_);
        cd.setCountry(country_);
        cd.setTelephone1(telephone1_);
        cd.setTelephone2(telephone2_);
        cd.setTelephone3(telephone3_);
        cd.setTelephone4(telephone4_);
        dao.suppressStateChanges(false);
        return dao;
    }

    /**
     * Builds a fresh DAO from whatever the fields currently hold, which is normally the row just
     * read by the filler.
     */
    public IDataAccessObject loadDefaultDAO() {
        return SAPShipmentAddressDBA.this
                .loadDAO(new SAPShipmentAddressDAO());
    }

    /**
     * The reverse of loadDAO: it copies every DAO property into the fields so the insert, update
     * and where getters can bind them.
     */
    public void fill(IDataAccessObject dao) {
        SAPShipmentAddressDAO cd = (SAPShipmentAddressDAO) dao;

        organizationId_ = cd.getOrganizationId();
        retailLocationId_ = cd.getRetailLocationId();
        documentId_ = cd.getDocumentId();
        documentTypeCode_ = cd.getDocumentTypeCode();
        shipmentSequence_ = cd.getShipmentSequence();
        createDate_ = cd.getCreateDate();
        createUserId_ = cd.getCreateUserId();
        updateDate_ = cd.getUpdateDate();
        updateUserId_ = cd.getUpdateUserId();
        address1_ = cd.getAddress1();
        address2_ = cd.getAddress2();
        address3_ = cd.getAddress3();
        address4_ = cd.getAddress4();
        apartment_ = cd.getApartment();
        city_ = cd.getCity();
        state_ = cd.getState();
        postalCode_ = cd.getPostalCode();
        country_ = cd.getCountry();
        telephone1_ = cd.getTelephone1();
        telephone2_ = cd.getTelephone2();
        telephone3_ = cd.getTelephone3();
        telephone4_ = cd.getTelephone4();
    }

    public void fill(IJDBCTableAdapter tableAdapter) {
        
    }

    /**
     * Binds the id's key into positions 1 to 5 in the order used by getWhere and getSelectWhere,
     * and returns the same statement so calls can be chained.
     */
    public PreparedStatement writeObjectId(IObjectId objId, PreparedStatement statement)
            throws SQLException {
        SAPShipmentAddressId id = (SAPShipmentAddressId) objId;
        statement.setLong(1, id.getOrganizationId());
        statement.setString(2, id.getRetailLocationId());
        statement.setString(3, id.getDocumentId());
        statement.setString(4, id.getDocumentTypeCode());
        statement.setInt(5, id.getShipmentSequence());
        return statement;
    }

    /**
     * Builds a new id from the five key fields, so it reflects the row last loaded by fill or the
     * filler.
     */
    public IObjectId getObjectId() {
        SAPShipmentAddressId id = new SAPShipmentAddressId();
        id.setOrganizationId(organizationId_);
        id.setRetailLocationId(retailLocationId_);
        id.setDocumentId(documentId_);
        id.setDocumentTypeCode(documentTypeCode_);
        id.setShipmentSequence(shipmentSequence_);
        return id;
    }

    /**
     * Returns false, so the adapter declares that it is not extensible, and getImplementingClass
     * below names no implementing class.
     */
    public boolean isExtensible() {
        return false;
    }
    
    public String getImplementingClass() {
        return null;
    }

}
