/*
 * Maps one row of the TMS_inv_shipment_address table to and from a TMSShipmentAddressDAO over
 * JDBC. On reads, the nested filler copies result-set columns into this adapter's fields, and
 * loadDAO then copies those fields into a DAO. On writes, fill(IDataAccessObject) copies a DAO
 * into the same fields, which then supply the insert, update and where parameter arrays. The
 * fields are the only shared state, so a DAO must be filled in before any parameter getter is
 * called. Every SQL string must list its placeholders in the same order as its value array and its
 * type array.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSShipmentAddressId;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Holds one row's values as plain fields, and getObjectId builds the row's identity from the first
 * five of them.
 */
public class TMSShipmentAddressDBA implements IJDBCTableAdapter {
	private static final long serialVersionUID = -1483849568L;
	/**
	 * The fields from organizationId_ through shipmentSequence_ make up the composite key, and
	 * their order matches the five placeholders in the where clauses.
	 */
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

	public String getSelect() {
		return getSelectImpl();
	}

	private String getSelectImpl() {
		// The column order here sets the result-set indexes the filler reads, from 1 for
		// organization_id to 22 for telephone4; adding or moving a column means renumbering every
		// getXxx index in fill(ResultSet).
		return "SELECT t.organization_id, t.rtl_loc_id, t.invctl_document_id, t.document_typcode, t.shipment_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.address1, t.address2, t.address3, t.address4, t.apartment, t.city, t.state, t.postal_code, t.country, t.telephone1, t.telephone2, t.telephone3, t.telephone4 FROM TMS_inv_shipment_address t";
	}

	public String getSelectWhere() {
		// This is the same key clause that getWhere returns, so the values from getWhereParameters
		// fit its five placeholders.
		return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND invctl_document_id = ?  AND document_typcode = ?  AND shipment_seq = ?  ";
	}

	public String[] getInsert() {
		return new String[] { "INSERT INTO TMS_inv_shipment_address(organization_id, rtl_loc_id, invctl_document_id, document_typcode, shipment_seq, create_date, create_user_id, update_date, update_user_id, address1, address2, address3, address4, apartment, city, state, postal_code, country, telephone1, telephone2, telephone3, telephone4) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };
	}

	public Object[][] getInsertParameters() {
		// The 22 values follow the insert column list position by position, and
		// getInsertParameterTypes gives a matching type at each position.
		return new Object[][] {
				{ organizationId_, retailLocationId_, documentId_,
						documentTypeCode_, shipmentSequence_, createDate_,
						createUserId_, updateDate_, updateUserId_, address1_,
						address2_, address3_, address4_, apartment_, city_,
						state_, postalCode_, country_, telephone1_,
						telephone2_, telephone3_, telephone4_ } };
	}

	public int[][] getInsertParameterTypes() {
		// Positions 6 and 8 are DATE, for create_date and update_date. Position 1 is BIGINT and
		// position 5 is INTEGER, for the Long organization id and the Integer shipment sequence.
		// Every other position is VARCHAR.
		return new int[][] { { java.sql.Types.BIGINT, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.INTEGER, java.sql.Types.DATE,
				java.sql.Types.VARCHAR, java.sql.Types.DATE,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR } };
	}

	public String[] getUpdate() {
		// The SET list leaves out the five key columns and the create columns, so an update never
		// changes a row's identity or its creation audit values.
		return new String[] { "UPDATE TMS_inv_shipment_address SET update_date = ?, update_user_id = ?, address1 = ?, address2 = ?, address3 = ?, address4 = ?, apartment = ?, city = ?, state = ?, postal_code = ?, country = ?, telephone1 = ?, telephone2 = ?, telephone3 = ?, telephone4 = ?" };
	}

	public Object[][] getUpdateParameters() {
		// These are the 15 values for the 15 SET placeholders, with update_date first and
		// telephone4 last; this order must stay in step with getUpdate and
		// getUpdateParameterTypes.
		return new Object[][] { { updateDate_, updateUserId_, address1_,
				address2_, address3_, address4_, apartment_, city_, state_,
				postalCode_, country_, telephone1_, telephone2_, telephone3_,
				telephone4_ } };
	}

	public int[][] getUpdateParameterTypes() {
		return new int[][] { { java.sql.Types.DATE, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR } };
	}

	public String[] getDelete() {
		// The statement text has no condition of its own; the key clause and its values come from
		// getWhere and getWhereParameters.
		return new String[] { "DELETE FROM TMS_inv_shipment_address" };
	}

	public String getWhere() {
		return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND invctl_document_id = ?  AND document_typcode = ?  AND shipment_seq = ?  ";
	}

	public Object[] getWhereParameters() {
		// These are the five key values in the order of the where clause placeholders, and
		// getWhereParameterTypes gives their types as BIGINT, VARCHAR, VARCHAR, VARCHAR, INTEGER.
		return new Object[] { organizationId_, retailLocationId_, documentId_,
				documentTypeCode_, shipmentSequence_ };
	}

	public int[] getWhereParameterTypes() {
		return new int[] { java.sql.Types.BIGINT, java.sql.Types.VARCHAR,
				java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
				java.sql.Types.INTEGER };
	}

	public String getTableName() {
		return "TMS_inv_shipment_address";
	}

	public IFiller getFiller() {
		return getFillerImpl();
	}

	private IFiller getFillerImpl() {
		return new TMSShipmentAddressFiller(this);
	}

	/**
	 * Static nested class that reaches back through parent_ to write the outer adapter's private
	 * fields from a result set.
	 */
	private static class TMSShipmentAddressFiller implements IFiller {
		private TMSShipmentAddressDBA parent_;

		public TMSShipmentAddressFiller(TMSShipmentAddressDBA parent) {
			parent_ = parent;
		}

		/**
		 * Reads columns by position, following the order of the select list in getSelectImpl.
		 */
		public void fill(ResultSet rs2) throws SQLException {
			long tmpPrimitive = rs2.getLong(1);
			// getLong returns 0 for SQL NULL, so a 0 is kept only when getObject shows a real
			// value. On NULL the field is not assigned and keeps any earlier value. For example, a
			// stored organization_id of 0 becomes Long 0, while NULL leaves organizationId_
			// unchanged.
			if (tmpPrimitive != 0 || rs2.getObject(1) != null) {
				parent_.organizationId_ = new Long(tmpPrimitive);
			}
			parent_.retailLocationId_ = rs2.getString(2);
			parent_.documentId_ = rs2.getString(3);
			parent_.documentTypeCode_ = rs2.getString(4);
			int tmpPrimitive2 = rs2.getInt(5);
			// The shipment sequence uses the same zero-or-NULL test, because getInt also returns 0
			// for NULL.
			if (tmpPrimitive2 != 0 || rs2.getObject(5) != null) {
				parent_.shipmentSequence_ = new Integer(tmpPrimitive2);
			}
			Timestamp tmpTimeStamp = rs2.getTimestamp(6);
			// Timestamps are converted to DtvDate by their millisecond value, and a NULL column
			// sets the field to null. Unlike the two numeric key fields, the date fields never
			// keep an earlier value.
			if (tmpTimeStamp != null) {
				parent_.createDate_ = new DtvDate(tmpTimeStamp.getTime());
			} else {
				parent_.createDate_ = null;
			}
			parent_.createUserId_ = rs2.getString(7);
			Timestamp tmpTimeStamp2 = rs2.getTimestamp(8);
			if (tmpTimeStamp2 != null) {
				parent_.updateDate_ = new DtvDate(tmpTimeStamp2.getTime());
			} else {
				parent_.updateDate_ = null;
			}
			parent_.updateUserId_ = rs2.getString(9);
			parent_.address1_ = rs2.getString(10);
			parent_.address2_ = rs2.getString(11);
			parent_.address3_ = rs2.getString(12);
			parent_.address4_ = rs2.getString(13);
			parent_.apartment_ = rs2.getString(14);
			parent_.city_ = rs2.getString(15);
			parent_.state_ = rs2.getString(16);
			parent_.postalCode_ = rs2.getString(17);
			parent_.country_ = rs2.getString(18);
			parent_.telephone1_ = rs2.getString(19);
			parent_.telephone2_ = rs2.getString(20);
			parent_.telephone3_ = rs2.getString(21);
			parent_.telephone4_ = rs2.getString(22);
		}
	}

	/**
	 * The given DAO must be a TMSShipmentAddressDAO, or the cast throws ClassCastException. All 22
	 * fields are copied through its setters while suppressStateChanges(true) is in effect, and it
	 * is set back to false before the DAO is returned.
	 */
	public IDataAccessObject loadDAO(IDataAccessObject dao) {
		dao.suppressStateChanges(true);
		TMSShipmentAddressDAO newDao = (TMSShipmentAddressDAO) dao;
		newDao.setOrganizationId(organizationId_);
		newDao.setRetailLocationId(retailLocationId_);
		newDao.setDocumentId(documentId_);
		newDao.setDocumentTypeCode(documentTypeCode_);
		newDao.setShipmentSequence(shipmentSequence_);
		newDao.setCreateDate(createDate_);
		newDao.setCreateUserId(createUserId_);
		newDao.setUpdateDate(updateDate_);
		newDao.setUpdateUserId(updateUserId_);
		newDao.setAddress1(address1_);
		newDao.setAddress2(address2_);
		newDao.setAddress3(address3_);
		newDao.setAddress4(address4_);
		newDao.setApartment(apartment_);
		newDao.setCity(city_);
		newDao.setState(state_);
		newDao.setPostalCode(postalCode_);
		newDao.setCountry(country_);
		newDao.setTelephone1(telephone1_);
		newDao.setTelephone2(telephone2_);
		newDao.setTelephone3(telephone3_);
		newDao.setTelephone4(telephone4_);
		dao.suppressStateChanges(false);
		return newDao;
	}

	public IDataAccessObject loadDefaultDAO() {
		// Builds a fresh DAO and hands it to loadDAO, so the result holds whatever this adapter
		// currently holds.
		TMSShipmentAddressDAO newDao = new TMSShipmentAddressDAO();
		return loadDAO(newDao);

	}

	/**
	 * This is the reverse of loadDAO and uses the same cast. It overwrites all 22 fields, so the
	 * adapter then reflects only this DAO.
	 */
	public void fill(IDataAccessObject dao) {
		TMSShipmentAddressDAO adapt = (TMSShipmentAddressDAO) dao;
		organizationId_ = adapt.getOrganizationId();
		retailLocationId_ = adapt.getRetailLocationId();
		documentId_ = adapt.getDocumentId();
		documentTypeCode_ = adapt.getDocumentTypeCode();
		shipmentSequence_ = adapt.getShipmentSequence();
		createDate_ = adapt.getCreateDate();
		createUserId_ = adapt.getCreateUserId();
		updateDate_ = adapt.getUpdateDate();
		updateUserId_ = adapt.getUpdateUserId();
		address1_ = adapt.getAddress1();
		address2_ = adapt.getAddress2();
		address3_ = adapt.getAddress3();
		address4_ = adapt.getAddress4();
		apartment_ = adapt.getApartment();
		city_ = adapt.getCity();
		state_ = adapt.getState();
		postalCode_ = adapt.getPostalCode();
		country_ = adapt.getCountry();
		telephone1_ = adapt.getTelephone1();
		telephone2_ = adapt.getTelephone2();
		telephone3_ = adapt.getTelephone3();
		telephone4_ = adapt.getTelephone4();
	}

	public void fill(IJDBCTableAdapter adapt) {
	}

	/**
	 * Binds the key to placeholders 1 through 5 in the same order as getWhere, using primitive
	 * setters, and returns the same statement it was given.
	 */
	public PreparedStatement writeObjectId(IObjectId dao, PreparedStatement stmt)
			throws SQLException {
		TMSShipmentAddressId daoId = (TMSShipmentAddressId) dao;
		stmt.setLong(1, daoId.getOrganizationId());
		stmt.setString(2, daoId.getRetailLocationId());
		stmt.setString(3, daoId.getDocumentId());
		stmt.setString(4, daoId.getDocumentTypeCode());
		stmt.setInt(5, daoId.getShipmentSequence());
		return stmt;
	}

	/**
	 * Builds a new id from the current key fields; if they have not been filled, its parts are
	 * null.
	 */
	public IObjectId getObjectId() {
		TMSShipmentAddressId daoId = new TMSShipmentAddressId();
		daoId.setOrganizationId(organizationId_);
		daoId.setRetailLocationId(retailLocationId_);
		daoId.setDocumentId(documentId_);
		daoId.setDocumentTypeCode(documentTypeCode_);
		daoId.setShipmentSequence(shipmentSequence_);
		return daoId;
	}

	/**
	 * Returns false, so the table is reported as not extensible.
	 */
	public boolean isExtensible() {
		return false;
	}

	public String getImplementingClass() {
		return null;
	}
}
