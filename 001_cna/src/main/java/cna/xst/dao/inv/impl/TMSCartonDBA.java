package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSCartonId;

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
 * JDBC adapter for the TMS_inv_carton table. It stages one row's values between the ResultSet, the
 * DAO and the statement parameters. The column order in the select, the positions in fill() and
 * the order of the parameter arrays must all stay in step.
 */
public class TMSCartonDBA implements IJDBCTableAdapter {
    /**
     * An int literal widened to long. Changing it stops earlier serialized instances from being
     * read.
     */
    private static final long serialVersionUID = -2085269863;

    /**
     * Holds the value for the documentId field.
     */
    private String documentId_;

    /**
     * Holds the value for the documentTypeCode field.
     */
    private String documentTypeCode_;

    /**
     * Holds the value for the cartonId field.
     */
    private String cartonId_;

    /**
     * Holds the value for the organizationId field.
     */
    private Long organizationId_;

    /**
     * Holds the value for the retailLocationId field.
     */
    private String retailLocationId_;

    /**
     * Holds the value for the createDate field.
     */
    private Date createDate_;

    /**
     * Holds the value for the createUserId field.
     */
    private String createUserId_;

    /**
     * Holds the value for the updateDate field.
     */
    private Date updateDate_;

    /**
     * Holds the value for the updateUserId field.
     */
    private String updateUserId_;

    /**
     * Holds the value for the cartonStatusCode field.
     */
    private String cartonStatusCode_;

    /**
     * Holds the value for the controlNumber field.
     */
    private String controlNumber_;

    /**
     * Holds the value for the recordCreationType field.
     */
    private String recordCreationType_;
    
    /**
     * The twelve select columns are read by position in TMSCartonFiller.fill(), so reordering this
     * list means reordering the reads there too.
     */
    public String getSelect() {
        return getSelectImpl();
    }

    private String getSelectImpl() {
        return 
            "SELECT " 
            + "t.invctl_document_id, "
            + "t.document_typcode, "
            + "t.carton_id, "
            + "t.organization_id, "
            + "t.rtl_loc_id, "
            + "t.create_date, "
            + "t.create_user_id, " 
            + "t.update_date, "      
            + "t.update_user_id, " 
            + "t.carton_statcode, " 
            + "t.control_number, " 
            + "t.record_creation_type " 
            + "FROM TMS_inv_carton t";
    }

    /**
     * The five key columns in this order match the parameter order of getWhereParameters and
     * writeObjectId.
     */
    public String getSelectWhere() {
        // Must stay identical to getWhere. Both bind the same five key values in the same order.
        return " WHERE invctl_document_id = ? "
             + " AND document_typcode = ? "
             + " AND carton_id = ? "
             + " AND organization_id = ? "
             + " AND rtl_loc_id = ?  ";
    }

    /**
     * The column order here is the order of getInsertParameters and getInsertParameterTypes.
     */
    public String[] getInsert() {
        return new String[] {"INSERT "
                 + "INTO TMS_inv_carton"
                 + "(invctl_document_id, document_typcode, carton_id, "
                 + "organization_id, rtl_loc_id, create_date, "
                 + "create_user_id, update_date, update_user_id, carton_statcode, "
                 + "control_number, record_creation_type) "
                 + "VALUES "
                 + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    }
       
    /**
     * Values and types are matched by position with the twelve placeholders and the column list in
     * getInsert.
     */
    public Object[][] getInsertParameters() {
        return new Object[][] { { documentId_, documentTypeCode_, 
                                      cartonId_, organizationId_, 
                                      retailLocationId_, createDate_, 
                                      createUserId_, updateDate_, 
                                      updateUserId_, cartonStatusCode_, 
                                      controlNumber_, recordCreationType_}};
    }

    /**
     * Twelve types. BIGINT at position 4 is the organization id, and DATE at positions 6 and 8 is
     * the create and update dates.
     */
    public int[][] getInsertParameterTypes() {
        return new int[][] {{Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                                 Types.BIGINT,Types.VARCHAR, Types.DATE,
                                 Types.VARCHAR, Types.DATE, Types.VARCHAR,
                                 Types.VARCHAR, Types.VARCHAR, Types.VARCHAR}};
    }
    /**
     * Only the update columns and the mutable columns change. The create and key columns are never
     * rewritten. The statement has no WHERE clause of its own, so it relies on getWhere being
     * added to it to limit it to one row.
     */
    public String[] getUpdate() {
        return new String[] {
            "UPDATE TMS_inv_carton SET update_date = ?, update_user_id = ?, carton_statcode = ?, control_number = ?, record_creation_type = ?"};
    }

    /**
     * Five values in the order of the SET list. With getWhere appended after it, the key values
     * take placeholders 6 to 10.
     */
    public Object[][] getUpdateParameters() {
        return new Object[][] {{updateDate_, updateUserId_, cartonStatusCode_, 
                                   controlNumber_, recordCreationType_}};
    }

    public int[][] getUpdateParameterTypes() {
        return new int[][] { { Types.DATE, Types.VARCHAR, Types.VARCHAR, 
                               Types.VARCHAR, Types.VARCHAR}};
    }

    /**
     * No WHERE clause is included here either. Without getWhere added, every row in the table
     * would be deleted.
     */
    public String[] getDelete() {
        return new String[] { "DELETE FROM TMS_inv_carton"};
    }

    public String getWhere() {
        return " WHERE invctl_document_id = ? "
             + " AND document_typcode = ? "
             + " AND carton_id = ? "
             + " AND organization_id = ? "
             + " AND rtl_loc_id = ?  ";
    }

    /**
     * organizationId_ is a Long here and may be null, unlike the primitive bind in writeObjectId.
     */
    public Object[] getWhereParameters() {
        return new Object[] {documentId_, documentTypeCode_, 
                                  cartonId_, organizationId_, 
                                  retailLocationId_};
    }

    public int[] getWhereParameterTypes() {
        return new int[] {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                               Types.BIGINT, Types.VARCHAR};
    }

    public String getTableName() {
        return "TMS_inv_carton";
    }

    public IFiller getFiller() {
        return getFillerImpl();
    }
    
    /**
     * A new filler per call, but every filler writes into this adapter's fields, so the adapter
     * holds one row at a time.
     */
    private IFiller getFillerImpl() {
        return new TMSCartonFiller(this);
    }

    private static class TMSCartonFiller implements IFiller {
        
        private TMSCartonDBA parent_;

        public TMSCartonFiller(TMSCartonDBA argParent) {
            parent_ = argParent;
        }

        @Override
        public void fill(ResultSet argResultSet)
        throws SQLException {
                  
            // Positions 1 to 3 are the document id, type code and carton id, the first three key
            // columns.
            parent_.documentId_ = argResultSet.getString(1);
            parent_.documentTypeCode_ = argResultSet.getString(2);
            parent_.cartonId_ = argResultSet.getString(3);
                  
            // getLong returns 0 for SQL NULL, so getObject is consulted to tell a real 0 from a
            // null. In the null case the field keeps its previous value and is not cleared.
            long primitiveResult = argResultSet.getLong(4);
            if (primitiveResult != 0 || argResultSet.getObject(4) != null) {
                parent_.organizationId_ = new Long(primitiveResult);
            }
            parent_.retailLocationId_ = argResultSet.getString(5);
                  
            // Timestamps are turned into DtvDate by millisecond time, and null clears the field.
            // This keeps the DAO's DtvDate setters from having to convert them again.
            Timestamp t6 = argResultSet.getTimestamp(6);
            if (t6 != null) {
                parent_.createDate_ = new DtvDate(t6.getTime());
            }
            else {
                parent_.createDate_ = null;
            }
            // Positions 7 to 12 follow the select list. Plain strings are copied as is, with SQL
            // NULL giving null.
            parent_.createUserId_ = argResultSet.getString(7);
                  
            Timestamp t8 = argResultSet.getTimestamp(8);
            if (t8 != null) {
                parent_.updateDate_ = new DtvDate(t8.getTime());
            }
            else {
                parent_.updateDate_ = null;
            }


            parent_.updateUserId_ = argResultSet.getString(9);
            parent_.cartonStatusCode_ = argResultSet.getString(10);
            parent_.controlNumber_ = argResultSet.getString(11);
            parent_.recordCreationType_ = argResultSet.getString(12);
        }

    }

    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // State tracking is switched off while the DAO is loaded from the stored row, so the
        // values are not recorded as user changes. It is switched back on before the DAO is
        // returned. An exception in between would leave it switched off.
        argDAO.suppressStateChanges(true);
                  
        // Only a TMSCartonDAO is accepted; any other DAO type fails this cast.
        TMSCartonDAO dao = (TMSCartonDAO)argDAO;

        dao.setDocumentId(documentId_);

        dao.setDocumentTypeCode(documentTypeCode_);

        dao.setCartonId(cartonId_);

        dao.setOrganizationId(organizationId_);

        dao.setRetailLocationId(retailLocationId_);

        dao.setCreateDate(createDate_);

        dao.setCreateUserId(createUserId_);

        dao.setUpdateDate(updateDate_);

        dao.setUpdateUserId(updateUserId_);

        dao.setCartonStatusCode(cartonStatusCode_);

        dao.setControlNumber(controlNumber_);

        dao.setRecordCreationType(recordCreationType_);
        argDAO.suppressStateChanges(false);
                  
        return dao;
    }

    public IDataAccessObject loadDefaultDAO() {
        // The new DAO takes the fields as they stand now, so before any fill every value is null.
        return loadDAO(new TMSCartonDAO());
    }

    /**
     * This only copies references out of the DAO. Dates arrive typed as Date, and the DAO always
     * holds them as DtvDate.
     */
    public void fill(IDataAccessObject argDAO) {
        // Only a TMSCartonDAO is accepted; any other DAO type fails this cast.
        TMSCartonDAO dao = (TMSCartonDAO)argDAO;

        documentId_ = dao.getDocumentId();

        documentTypeCode_ = dao.getDocumentTypeCode();

        cartonId_ = dao.getCartonId();

        organizationId_ = dao.getOrganizationId();

        retailLocationId_ = dao.getRetailLocationId();

        createDate_ = dao.getCreateDate();

        createUserId_ = dao.getCreateUserId();

        updateDate_ = dao.getUpdateDate();

        updateUserId_ = dao.getUpdateUserId();

        cartonStatusCode_ = dao.getCartonStatusCode();

        controlNumber_ = dao.getControlNumber();

        recordCreationType_ = dao.getRecordCreationType();
    }

    /**
     * Nothing is copied from another adapter.
     */
    public void fill(IJDBCTableAdapter argAdapter) {    }

    /**
     * Writes object id fields to a prepared statement created by this
     * adapter.
     * 
     * @param argId object id of instance to write to prepared
     * statement
     * @param argStatement prepared statement that was created using this
     * adapter. This statement will be written with the supplied object
     * id's fields and a reference to the same statement will be returned.
     * @return the prepared statement supplied by the argStatement
     * parameter.
     * @exception SQLException if an error occurs, presumably
     * this is due to improper parameterization.
     * 
     * 
     */
    public PreparedStatement writeObjectId(IObjectId argId,
            PreparedStatement argStatement)
    throws SQLException {
        // Positions 1 to 5 follow the key column order of getSelectWhere and getWhere.
        TMSCartonId id = (TMSCartonId) argId;

        argStatement.setString(1, id.getDocumentId());

        argStatement.setString(2, id.getDocumentTypeCode());

        argStatement.setString(3, id.getCartonId());

        // setLong unboxes the organization id, so a null id throws NullPointerException here
        // instead of binding SQL NULL.
        argStatement.setLong(4, id.getOrganizationId());

        argStatement.setString(5, id.getRetailLocationId());


        return argStatement;
    }

    /**
     * Gets the object id for the instance.
     * 
     * @return object id for the instance
     * 
     * 
     */
    public IObjectId getObjectId() {
        // Built from the current fields, so the id reflects the last fill, including an
        // organization id kept over a NULL column.
        TMSCartonId id = new TMSCartonId();
        id.setDocumentId(documentId_);

        id.setDocumentTypeCode(documentTypeCode_);

        id.setCartonId(cartonId_);

        id.setOrganizationId(organizationId_);

        id.setRetailLocationId(retailLocationId_);


        return id;
    }

    /**
     * Gets value of isExtensible.
     * 
     * @return true if isExtensible
     */
    public boolean isExtensible() {
        // Returns false, so no extension properties are handled for this table.
        return false;
    }

    /**
     * Gets implementing class name for this adapter interface
     * 
     * @return null if object is simply of type defined by this interface;
     * if the object is of a type defined by a user-exit, then this is the
     * class name of the implementation that was used to create this object
     * 
     * 
     */
    public String getImplementingClass() {
        return null;
    }
}
