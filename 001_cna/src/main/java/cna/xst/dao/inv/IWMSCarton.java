/*
 * Declares the contract for a carton record held by an inventory document. It has String, long and
 * Date properties, each with a getter, a setter and a SET_ constant named after it. It also has a
 * data access object setter, an extension model slot, a back reference to the owning
 * IWMSInventoryDocument and three transaction calls. The document holds cartons through
 * addWMSCarton, removeWMSCarton and setCartons, and setParentDocument is the only link from a
 * carton back up.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.util.Date;

public interface IWMSCarton extends IDataModel {

    /**
     * Interface constants are implicitly public static final, so each is a single instance created
     * once and shared by every implementing class. Its label names the property that the matching
     * setter changes.
     */
    EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
    EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
    EventEnum SET_CARTONID = new EventEnum("set cartonId");
    EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    EventEnum SET_CARTONSTATUSCODE = new EventEnum("set cartonStatusCode");
    EventEnum SET_CONTROLNUMBER = new EventEnum("set controlNumber");
    EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");
    /**
     * These three constants pair with startTransaction, rollbackChanges and commitTransaction
     * below; the rollback constant is named ROLLBACK_TRANSACTION although its method is
     * rollbackChanges.
     */
    EventEnum START_TRANSACTION = new EventEnum("start transaction");
    EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    // Set the IDataAccessObject (DAO)
    public void setDAO(IDataAccessObject dao);

    // Getters and Setters
    public String getDocumentId();
    public void setDocumentId(String documentId);
    public String getDocumentTypeCode();
    public void setDocumentTypeCode(String documentTypeCode);
    public String getCartonId();
    public void setCartonId(String cartonId);
    /**
     * A primitive long, so it cannot hold null, unlike the String and Date properties around it.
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

    // Extension model
    public IDataModel getWMSCartonExt();
    public void setWMSCartonExt(IDataModel ext);

    // Back reference to the parent document (one‑to‑many)
    public void setParentDocument(IWMSInventoryDocument parentDocument);
    /**
     * Nothing here ties the parent to the document's getCartons list, so adding a carton to a
     * document and setting the carton's parent are separate calls unless an implementation links
     * them.
     */
    public IWMSInventoryDocument getParentDocument();

    // Transaction control methods
    public void startTransaction();
    public void rollbackChanges();
    public void commitTransaction();
}
