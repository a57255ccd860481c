/*
 * Declares the data model contract for a carton that belongs to an inventory document. It offers
 * getters and setters for the carton's keys, status, control number and audit fields, plus links
 * to an extension model and to the parent document. Each of the twelve scalar setters has a
 * matching SET_ event constant, and three more constants match the transaction methods declared at
 * the end.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.Date;

public interface ITMSCarton extends IDataModel {

    /**
     * Each constant is created with new, so it is a separate object from the same-named constants
     * in ITMSInventoryDocument, ITMSShipment and ITMSShipmentAddress, even where the label text is
     * the same.
     */
    public static final EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
    public static final EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
    public static final EventEnum SET_CARTONID = new EventEnum("set cartonId");
    public static final EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    public static final EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    public static final EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    public static final EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    public static final EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    public static final EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    public static final EventEnum SET_CARTONSTATUSCODE = new EventEnum("set cartonStatusCode");
    public static final EventEnum SET_CONTROLNUMBER = new EventEnum("set controlNumber");
    public static final EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");

    /**
     * These three constants go with startTransaction, rollbackChanges and commitTransaction at the
     * end of the interface.
     */
    public static final EventEnum START_TRANSACTION = new EventEnum("start transaction");
    public static final EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    public static final EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    public void setDAO(IDataAccessObject dao);

    public String getDocumentId();
    public void setDocumentId(String documentId);

    public String getDocumentTypeCode();
    public void setDocumentTypeCode(String documentTypeCode);

    public String getCartonId();
    public void setCartonId(String cartonId);

    /**
     * A primitive long, so unlike the String key fields it can never be null.
     */
    public long getOrganizationId();
    public void setOrganizationId(long organizationId);

    public String getRetailLocationId();
    public void setRetailLocationId(String retailLocationId);

    public Date getCreateDate();
    public void setCreateDate(Date createDate);

    public String getCreateUserId();
    public void setCreateUserId(String createUserId);

    public Date getUpdateDate();
    public void setUpdateDate(Date updateDate);

    public String getUpdateUserId();
    public void setUpdateUserId(String updateUserId);

    public String getCartonStatusCode();
    public void setCartonStatusCode(String cartonStatusCode);

    public String getControlNumber();
    public void setControlNumber(String controlNumber);

    public String getRecordCreationType();
    public void setRecordCreationType(String recordCreationType);

    /**
     * Typed only as IDataModel, so callers must cast it to reach any extension fields.
     */
    public IDataModel getTMSCartonExt();
    public void setTMSCartonExt(IDataModel tmscartonExt);

    /**
     * ITMSInventoryDocument holds cartons through getCartons and addTMSCarton. Nothing declared
     * here ties that list to this back-reference.
     */
    public void setParentDocument(ITMSInventoryDocument parentDocument);
    public ITMSInventoryDocument getParentDocument();

    /**
     * Redeclares the IDataModel transaction methods so they can be called directly on a carton.
     */
    @Override
    void startTransaction();

    @Override
    void rollbackChanges();

    @Override
    void commitTransaction();
}
