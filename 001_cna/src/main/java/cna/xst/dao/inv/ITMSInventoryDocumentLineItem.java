/*
 * Declares the data model for one inventory document line: get and set pairs for its key, audit,
 * item, quantity, cost and carton fields, links to an extension model and to the parent
 * ITMSInventoryDocument, a DAO setter and three transaction calls. Each field has an EventEnum
 * constant whose text is "set " plus the field name, and the three transaction calls have matching
 * constants. With no implementation here, the interface fixes only the types: int and long values
 * cannot be null, while BigDecimal, Date and String values can.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.math.BigDecimal;

/**
 * One line of an inventory document, keyed by the parent document keys plus
 * inventoryDocumentLineNumber. Its cartonId links it to an ITMSCarton with the same value in the
 * same document.
 */
public interface ITMSInventoryDocumentLineItem extends IDataModel {

    /**
     * Interface fields are implicitly public static final, so each constant is one EventEnum made
     * when the interface loads and shared by every implementation. Names are SET_ plus the
     * upper-cased field name, e.g. cartonId gives SET_CARTONID with the text "set cartonId", and
     * the list follows the order of the accessors below.
     */
    public EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
    public EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
    public EventEnum SET_INVENTORYDOCUMENTLINENUMBER = new EventEnum("set inventoryDocumentLineNumber");
    public EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
    public EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
    public EventEnum SET_CREATEDATE = new EventEnum("set createDate");
    public EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
    public EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
    public EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
    public EventEnum SET_INVENTORYITEMID = new EventEnum("set inventoryItemId");
    public EventEnum SET_LINEITEMBUSINESSDATE = new EventEnum("set lineItemBusinessDate");
    public EventEnum SET_LINEITEMRETAILLOCATIONID = new EventEnum("set lineItemRetailLocationId");
    public EventEnum SET_LINEITEMRETAILTRANSACTIONLINEITEMSEQUENCE = new EventEnum("set lineItemRetailTransactionLineItemSequence");
    public EventEnum SET_LINEITEMTRANSACTIONSEQUENCE = new EventEnum("set lineItemTransactionSequence");
    public EventEnum SET_LINEITEMTYPECODE = new EventEnum("set lineItemTypeCode");
    public EventEnum SET_LINEITEMWORKSTATIONID = new EventEnum("set lineItemWorkstationId");
    public EventEnum SET_STATUSCODE = new EventEnum("set statusCode");
    public EventEnum SET_SERIALNUMBER = new EventEnum("set serialNumber");
    public EventEnum SET_UNITCOUNT = new EventEnum("set unitCount");
    public EventEnum SET_UNITCOST = new EventEnum("set unitCost");
    public EventEnum SET_EXPECTEDCOUNT = new EventEnum("set expectedCount");
    public EventEnum SET_POSTEDCOUNT = new EventEnum("set postedCount");
    public EventEnum SET_POSTEDCOST = new EventEnum("set postedCost");
    public EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");
    public EventEnum SET_ENTEREDITEMDESCRIPTION = new EventEnum("set enteredItemDescription");
    public EventEnum SET_ENTEREDITEMID = new EventEnum("set enteredItemId");
    public EventEnum SET_CARTONID = new EventEnum("set cartonId");
    public EventEnum SET_RETAIL = new EventEnum("set retail");
    public EventEnum SET_MODELNUMBER = new EventEnum("set modelNumber");
    public EventEnum SET_ORIGINALBUCKETID = new EventEnum("set originalBucketId");
    public EventEnum SET_ORIGINALLOCATIONID = new EventEnum("set originalLocationId");
    public EventEnum SET_CONTROLNUMBER = new EventEnum("set controlNumber");
    public EventEnum SET_SHIPPINGWEIGHT = new EventEnum("set shippingWeight");
    /**
     * These three belong to the transaction calls at the end of the interface, not to a field, so
     * they have no get and set pair.
     */
    public EventEnum START_TRANSACTION = new EventEnum("start transaction");
    public EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
    public EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    /**
     * The DAO is handed in from outside; the interface declares no getter for it.
     */
    public void setDAO(IDataAccessObject dao);

    public String getDocumentId();
    public void setDocumentId(java.lang.String _documentId);
    public String getDocumentTypeCode();
    public void setDocumentTypeCode(java.lang.String _documentTypeCode);
    /**
     * A primitive int, so a line number that was never set reads as 0 and cannot be told from a
     * real 0.
     */
    public int getInventoryDocumentLineNumber();
    public void setInventoryDocumentLineNumber(int _inventoryDocumentLineNumber);
    /**
     * A primitive long here, while TMSInventoryDocumentDBA stages the document's organization id
     * as a Long; passing a null Long into this setter fails on unboxing with a
     * NullPointerException.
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
    public String getInventoryItemId();
    public void setInventoryItemId(java.lang.String _inventoryItemId);
    /**
     * The six lineItem fields mix types: lineItemRetailLocationId is a long while retailLocationId
     * above is a String, so the two must be converted before they can be compared.
     */
    public java.util.Date getLineItemBusinessDate();
    public void setLineItemBusinessDate(java.util.Date _lineItemBusinessDate);
    public long getLineItemRetailLocationId();
    public void setLineItemRetailLocationId(long _lineItemRetailLocationId);
    public int getLineItemRetailTransactionLineItemSequence();
    public void setLineItemRetailTransactionLineItemSequence(int _lineItemRetailTransactionLineItemSequence);
    public long getLineItemTransactionSequence();
    public void setLineItemTransactionSequence(long _lineItemTransactionSequence);
    public String getLineItemTypeCode();
    public void setLineItemTypeCode(java.lang.String _lineItemTypeCode);
    public long getLineItemWorkstationId();
    public void setLineItemWorkstationId(long _lineItemWorkstationId);
    public String getStatusCode();
    public void setStatusCode(java.lang.String _statusCode);
    public String getSerialNumber();
    public void setSerialNumber(java.lang.String _serialNumber);
    /**
     * Counts, costs and weight are BigDecimal and may be null; compareTo ignores scale but equals
     * does not, so 1.0 and 1.00 compare as 0 yet are not equal.
     */
    public BigDecimal getUnitCount();
    public void setUnitCount(java.math.BigDecimal _unitCount);
    public BigDecimal getUnitCost();
    public void setUnitCost(java.math.BigDecimal _unitCost);
    public BigDecimal getExpectedCount();
    public void setExpectedCount(java.math.BigDecimal _expectedCount);
    public BigDecimal getPostedCount();
    public void setPostedCount(java.math.BigDecimal _postedCount);
    public BigDecimal getPostedCost();
    public void setPostedCost(java.math.BigDecimal _postedCost);
    public String getRecordCreationType();
    public void setRecordCreationType(java.lang.String _recordCreationType);
    public String getEnteredItemDescription();
    public void setEnteredItemDescription(java.lang.String _enteredItemDescription);
    public String getEnteredItemId();
    public void setEnteredItemId(java.lang.String _enteredItemId);
    /**
     * A plain String; nothing in this interface checks that a carton with this id exists.
     */
    public String getCartonId();
    public void setCartonId(java.lang.String _cartonId);
    public BigDecimal getRetail();
    public void setRetail(java.math.BigDecimal _retail);
    public String getModelNumber();
    public void setModelNumber(java.lang.String _modelNumber);
    public String getOriginalBucketId();
    public void setOriginalBucketId(java.lang.String _originalBucketId);
    public String getOriginalLocationId();
    public void setOriginalLocationId(java.lang.String _originalLocationId);
    public String getControlNumber();
    public void setControlNumber(java.lang.String _controlNumber);
    public BigDecimal getShippingWeight();
    public void setShippingWeight(java.math.BigDecimal _shippingWeight);
    /**
     * Typed only as IDataModel, so a caller casts it to the extension model it expects.
     */
    public IDataModel getTMSInventoryDocumentLineItemExt();
    public void setTMSInventoryDocumentLineItemExt(IDataModel _extension);
    /**
     * The line's own key setters are separate from this link, and the interface does not tie them
     * to the parent's key values.
     */
    public void setParentDocument(ITMSInventoryDocument document);
    public ITMSInventoryDocument getParentDocument();

    /**
     * Each of these takes no arguments and returns nothing, so any state a transaction keeps lives
     * in the implementation.
     */
    public void startTransaction();

    public void rollbackChanges();

    public void commitTransaction();
}
