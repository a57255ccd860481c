/*
 * Maps rows of the WMS_inv_shipment_address table to and from WMSShipmentAddressDAO objects over
 * JDBC, holding one row's column values in its own fields. Reading runs from the select text and
 * key where clause, through the filler, which copies a ResultSet row into the fields, to loadDAO,
 * which copies the fields onto a DAO. Writing runs the other way: fill(IDataAccessObject) copies a
 * DAO into the fields, and the insert, update and where parameter methods hand those fields out as
 * bound values with matching SQL types. Each parameter array must keep the column order of its
 * statement text, since values are bound by position.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.WMSShipmentAddressId;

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
 * This class is a Data Base Adapter class to WMS_inv_shipment_address DB table. 
 */
public class WMSShipmentAddressDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = -180099331L;

    /**
     * The first five fields form the row key (organization, location, document, document type,
     * shipment sequence), and they are the only values bound to the key where clauses and copied
     * into WMSShipmentAddressId.
     */
    private Long organizationId_;
    private String retailLocationId_;
    private String documentId_;
    private String documentTypeCode_;
    private Integer shipmentSequence_;
    /**
     * When read from the database this holds a DtvDate built from the timestamp's millisecond
     * value; when copied from a DAO it holds whatever the DAO returned.
     */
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
     * Get SQL select statement for the table. 
     * 
     * @return the select statement
     */
    @Override
    public String getSelect() {
        return this.getSelectImpl();
    }

    private String getSelectImpl() {
        // The column order here fixes the ResultSet indexes the filler reads, from organization_id
        // at index 1 to telephone4 at index 22, so adding or moving a column means renumbering the
        // fill method as well.
        return "SELECT t.organization_id, t.rtl_loc_id, t.invctl_document_id, t.document_typcode, "
                + "t.shipment_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id,"
                + " t.address1, t.address2, t.address3, t.address4, t.apartment, t.city, "
                + "t.state, t.postal_code, t.country, t.telephone1, t.telephone2, t.telephone3,"
                + " t.telephone4 " + "FROM WMS_inv_shipment_address t";
    }

    /**
     * Defines where clause to access DB table. 
     * 
     * @return the primary key where clause
     */
    @Override
    public String getSelectWhere() {
        // Five placeholders in key order; writeObjectId binds indexes 1 to 5 in this same order.
        return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND invctl_document_id = ? "
                + " AND document_typcode = ?  AND shipment_seq = ?  ";
    }

    /**
     * This method is for populating the insert query for inserting a record in the database
     * 
     */
    @Override
    public String[] getInsert() {
        // Lists all 22 columns against 22 placeholders; getInsertParameters and
        // getInsertParameterTypes supply the value and type for each position, with one inner
        // array per statement string.
        String[] q = { "INSERT INTO WMS_inv_shipment_address(organization_id, rtl_loc_id, "
                + "invctl_document_id, document_typcode, shipment_seq, create_date, create_user_id,"
                + " update_date, update_user_id, address1, address2, address3, "
                + "address4, apartment, city, state, postal_code, country, telephone1, "
                + "telephone2, telephone3, telephone4) VALUES (?, ?, ?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, ?, ?, " + "?, ?, ?, ?, ?, ?, ?, ?, ?)" };
        return q;
    }

    /**
     * Accessor for the field content in the order as per the table
     */
    @Override
    public Object[][] getInsertParameters() {

        // Position n holds the value for the nth column of the insert, so a reordered column list
        // needs the same reordering here and in the type array.
        Object[][] args = { { organizationId_, retailLocationId_, documentId_, documentTypeCode_,
                shipmentSequence_, createDate_, createUserId_, updateDate_, updateUserId_,
                address1_, address2_, address3_, address4_, apartment_, city_, state_, postalCode_,
                country_, telephone1_, telephone2_, telephone3_, telephone4_ } };
        return args;
    }

    /**
     * Accessor for the sql type of the field content of the table
     */
    @Override
    public int[][] getInsertParameterTypes() {
        // BIGINT and INTEGER match the Long key and Integer sequence fields; both date columns are
        // declared as DATE.
        int[][] sqlTypes = { { Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.INTEGER, Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR } };
        return sqlTypes;
    }

    @Override
    public String[] getUpdate() {
        // Only the update audit columns and the address and telephone columns are set;
        // create_date, create_user_id and the five key columns are not listed, so an update never
        // changes them.
        String[] q = { "UPDATE WMS_inv_shipment_address SET update_date = ?, update_user_id = ?, "
                + "address1 = ?, address2 = ?, address3 = ?, address4 = ?, apartment = ?, "
                + "city = ?, state = ?, postal_code = ?, country = ?, telephone1 = ?, "
                + "telephone2 = ?, telephone3 = ?, telephone4 = ?" };

        return q;
    }

    /**
     * Values bound to the parameters of the update statement
     */
    @Override
    public Object[][] getUpdateParameters() {
        // Fifteen values matching the fifteen SET columns in order, with the update date first to
        // match update_date as the first placeholder.
        Object[][] args = {{ updateDate_, updateUserId_, address1_, address2_, address3_,
                address4_, apartment_, city_, state_, postalCode_, country_, telephone1_, telephone2_,
                telephone3_, telephone4_ }};
        return args;
    }

    /**
     * This method is for populating the sql type of the update parameters to the update query
     * statement
     */
    @Override
    public int[][] getUpdateParameterTypes() {
        int[][] sqlTypes = {{ Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.VARCHAR }};

        return sqlTypes;
    }

    @Override
    public String[] getDelete() {
        String[] q = { "DELETE FROM WMS_inv_shipment_address" };
        return q;
    }

    @Override
    public String getWhere() {
        // Same key predicate as getSelectWhere, bound from getWhereParameters rather than from an
        // id object.
        return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND invctl_document_id = ?  "
                + "AND document_typcode = ?  AND shipment_seq = ?  ";
    }

    @Override
    public Object[] getWhereParameters() {
        // Key values come from the current fields, so fill(IDataAccessObject) or the filler must
        // run first, or all five are null.
        Object[] args = { organizationId_, retailLocationId_, documentId_, documentTypeCode_,
                shipmentSequence_ };
        return args;
    }

    @Override
    public int[] getWhereParameterTypes() {
        int[] sqlTypes = { Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.INTEGER };
        return sqlTypes;
    }

    @Override
    public String getTableName() {
        return "WMS_inv_shipment_address";
    }

    @Override
    public IFiller getFiller() {
        return this.getFillerImpl();
    }

    private IFiller getFillerImpl() {
        return new WMSShipmentAddressFiller(this);
    }

    /**
     * A static nested class given an explicit parent reference so it can write the adapter's
     * private fields from one result row.
     */
    private static class WMSShipmentAddressFiller implements IFiller {

        private WMSShipmentAddressDBA parent_;

        public WMSShipmentAddressFiller(WMSShipmentAddressDBA argParent) {
            parent_ = argParent;
        }

        @Override
        public void fill(ResultSet argResultSet) throws SQLException {

            // getLong returns 0 for SQL NULL, so getObject tells a stored 0 apart from NULL: a
            // NULL organization_id leaves organizationId_ unchanged (null on a new adapter), while
            // a stored 0 sets it to Long 0.
            long psl_organizationId = argResultSet.getLong(1);
            if (psl_organizationId == 0 && argResultSet.getObject(1) == null) {
                // don't set
            } else {

                parent_.organizationId_ = new Long(psl_organizationId);
            }
            parent_.retailLocationId_ = argResultSet.getString(2);
            parent_.documentId_ = argResultSet.getString(3);
            parent_.documentTypeCode_ = argResultSet.getString(4);
            // Same NULL test as for the organization id; a NULL shipment_seq keeps the previous
            // sequence value rather than clearing it.
            int psl_shipmentSequence = argResultSet.getInt(5);
            if (psl_shipmentSequence == 0 && argResultSet.getObject(5) == null) {
                // don't set
            } else {

                parent_.shipmentSequence_ = new Integer(psl_shipmentSequence);
            }

            // A timestamp of 1000 ms becomes a DtvDate of 1000 ms; a NULL clears the field, unlike
            // the numeric key columns above.
            Timestamp psl_createDate = argResultSet.getTimestamp(6);
            if (psl_createDate != null) {

                parent_.createDate_ = new DtvDate(psl_createDate.getTime());
            } else {

                parent_.createDate_ = null;
            }
            parent_.createUserId_ = argResultSet.getString(7);
            Timestamp psl_updateDate = argResultSet.getTimestamp(8);
            if (psl_updateDate != null) {

                parent_.updateDate_ = new DtvDate(psl_updateDate.getTime());
            } else {

                parent_.updateDate_ = null;
            }
            parent_.updateUserId_ = argResultSet.getString(9);
            parent_.address1_ = argResultSet.getString(10);
            parent_.address2_ = argResultSet.getString(11);
            parent_.address3_ = argResultSet.getString(12);
            parent_.address4_ = argResultSet.getString(13);
            parent_.apartment_ = argResultSet.getString(14);
            parent_.city_ = argResultSet.getString(15);
            parent_.state_ = argResultSet.getString(16);
            parent_.postalCode_ = argResultSet.getString(17);
            parent_.country_ = argResultSet.getString(18);
            parent_.telephone1_ = argResultSet.getString(19);
            parent_.telephone2_ = argResultSet.getString(20);
            parent_.telephone3_ = argResultSet.getString(21);
            parent_.telephone4_ = argResultSet.getString(22);
        }
    }

    /**
     * Fills the WMSShipmentAddressDAO with data from this row
     */
    @Override
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // state changes are suppressed so loading does not mark the DAO as modified
        argDAO.suppressStateChanges(true);
        // The cast throws ClassCastException if the DAO is of any other type.
        WMSShipmentAddressDAO aso = (WMSShipmentAddressDAO) argDAO;
        aso.setOrganizationId(organizationId_);
        aso.setRetailLocationId(retailLocationId_);
        aso.setDocumentId(documentId_);
        aso.setDocumentTypeCode(documentTypeCode_);
        aso.setShipmentSequence(shipmentSequence_);
        aso.setCreateDate(createDate_);
        aso.setCreateUserId(createUserId_);
        aso.setUpdateDate(updateDate_);
        aso.setUpdateUserId(updateUserId_);
        aso.setAddress1(address1_);
        aso.setAddress2(address2_);
        aso.setAddress3(address3_);
        aso.setAddress4(address4_);
        aso.setApartment(apartment_);
        aso.setCity(city_);
        aso.setState(state_);
        aso.setPostalCode(postalCode_);
        aso.setCountry(country_);
        aso.setTelephone1(telephone1_);
        aso.setTelephone2(telephone2_);
        aso.setTelephone3(telephone3_);
        aso.setTelephone4(telephone4_);
        // State changes are turned back on after the copy, so only the setter calls made during
        // loading are kept from marking the DAO.
        argDAO.suppressStateChanges(false);
        return aso;
    }

    @Override
    public IDataAccessObject loadDefaultDAO() {
        // Loads a new DAO from whatever the fields currently hold, which is all null if nothing
        // has filled this adapter yet.
        return loadDAO(new WMSShipmentAddressDAO());
    }

    /**
     * Fills this row with data from the WMSShipmentAddressDAO
     */
    @Override
    public void fill(IDataAccessObject argDAO) {
        // Copies every column including the create values and key; the update statement later
        // leaves the create and key columns out.
        WMSShipmentAddressDAO ad = (WMSShipmentAddressDAO) argDAO;
        organizationId_ = ad.getOrganizationId();
        retailLocationId_ = ad.getRetailLocationId();
        documentId_ = ad.getDocumentId();
        documentTypeCode_ = ad.getDocumentTypeCode();
        shipmentSequence_ = ad.getShipmentSequence();
        createDate_ = ad.getCreateDate();
        createUserId_ = ad.getCreateUserId();
        updateDate_ = ad.getUpdateDate();
        updateUserId_ = ad.getUpdateUserId();
        address1_ = ad.getAddress1();
        address2_ = ad.getAddress2();
        address3_ = ad.getAddress3();
        address4_ = ad.getAddress4();
        apartment_ = ad.getApartment();
        city_ = ad.getCity();
        state_ = ad.getState();
        postalCode_ = ad.getPostalCode();
        country_ = ad.getCountry();
        telephone1_ = ad.getTelephone1();
        telephone2_ = ad.getTelephone2();
        telephone3_ = ad.getTelephone3();
        telephone4_ = ad.getTelephone4();

    }

    /**
     * This method is for populating the sql parameters to the prepared statement using IObjectId
     */
    @Override
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement)
            throws SQLException {

        // Binds the key from the given id, not from this adapter's fields, in the placeholder
        // order used by getSelectWhere and getWhere.
        WMSShipmentAddressId id = (WMSShipmentAddressId) argId;
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setString(2, id.getRetailLocationId());
        argStatement.setString(3, id.getDocumentId());
        argStatement.setString(4, id.getDocumentTypeCode());
        argStatement.setInt(5, id.getShipmentSequence());

        return argStatement;
    }

    @Override
    public IObjectId getObjectId() {

        // Built from the current fields, so a key column the filler skipped as NULL stays null in
        // the id.
        WMSShipmentAddressId id = new WMSShipmentAddressId();
        id.setOrganizationId(organizationId_);
        id.setRetailLocationId(retailLocationId_);
        id.setDocumentId(documentId_);
        id.setDocumentTypeCode(documentTypeCode_);
        id.setShipmentSequence(shipmentSequence_);

        return id;
    }
    
    /**
     * Copying from another adapter is not supported; does nothing.
     * 
     * @param argFiller
     */
    @Override
    public void fill(IJDBCTableAdapter argFiller) {

    }

    /**
     * The adapter reports itself as not extensible and, below, names no implementing class.
     */
    @Override
    public boolean isExtensible() {
        return false;
    }

    @Override
    public String getImplementingClass() {
        return null;
    }
}
