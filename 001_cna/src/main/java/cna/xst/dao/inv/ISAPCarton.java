/*
 * Declares the contract for a carton record that belongs to an inventory document. The record
 * holds string ids for the document, the document type and the carton, a long organization id,
 * create and update audit fields, a status code, a control number and a creation type. Each scalar
 * property has a matching EventEnum label, and the three transaction calls have theirs as well. A
 * carton reaches its ISAPInventoryDocument through the parent accessors, while the document keeps
 * cartons in its own list. startTransaction, rollbackChanges and commitTransaction bracket a group
 * of edits.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

public interface ISAPCarton extends IDataModel {

    /**
     * The sibling interfaces each declare their own constant with this same label text, so carton
     * events are separate objects from document or line item events.
     */
    public EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
    public EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
    public EventEnum SET_CARTONID = new EventEnum("set cartonId");
    public EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    public EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    public EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    public EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    public EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    public EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    public EventEnum SET_CARTONSTATUSCODE = new EventEnum("set cartonStatusCode");
    public EventEnum SET_CONTROLNUMBER = new EventEnum("set controlNumber");
    public EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");
    public EventEnum START_TRANSACTION = new EventEnum("start transaction");
    public EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    public EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    /**
     * Only a setter is declared for the DAO, so callers cannot read it back through this
     * interface.
     */
    public void setDAO(IDataAccessObject dao);

    public String getDocumentId();
    public void setDocumentId(java.lang.String _documentId);
    public String getDocumentTypeCode();
    public void setDocumentTypeCode(java.lang.String _documentTypeCode);
    public String getCartonId();
    public void setCartonId(java.lang.String _cartonId);
    /**
     * A primitive long, so unlike the String ids it has no null state.
     */
    public long getOrganizationId();
    public void setOrganizationId(long _organizationId);
    public String getRetailLocationId();
    public void setRetailLocationId(java.lang.String _retailLocationId);
    public java.util.Date getCreateDate();
    public void setCreateDate(java.util.Date _createDate);
    public String getCreateUserId();
    public void setCreateUserId(java.lang.String _createUserId);
    public java.util.Date getUpdateDate();
    public void setUpdateDate(java.util.Date _updateDate);
    public String getUpdateUserId();
    public void setUpdateUserId(java.lang.String _updateUserId);
    public String getCartonStatusCode();
    public void setCartonStatusCode(java.lang.String _cartonStatusCode);
    public String getControlNumber();
    public void setControlNumber(java.lang.String _controlNumber);
    public String getRecordCreationType();
    public void setRecordCreationType(java.lang.String _recordCreationType);
    /**
     * The extension is typed only as IDataModel, so callers must cast it to whatever model is
     * attached. No event constant covers it.
     */
    public IDataModel getSAPCartonExt();
    public void setSAPCartonExt(IDataModel _extension);
    /**
     * The parent link and the document's addSAPCarton or setCartons are separate calls, so the two
     * directions are set independently.
     */
    public void setParentDocument(ISAPInventoryDocument document);
    public ISAPInventoryDocument getParentDocument();

    /**
     * Pairs with rollbackChanges or commitTransaction, and each of the three has its own event
     * constant above.
     */
    public void startTransaction();

    public void rollbackChanges();

    public void commitTransaction();
}
