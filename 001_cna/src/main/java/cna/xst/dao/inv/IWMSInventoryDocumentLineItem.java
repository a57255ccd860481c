/*
 * Declares the contract for one line of an inventory document: item ids, counts, costs, retail,
 * shipping weight, original bucket and location, and a group of lineItem-prefixed fields. Each
 * property has a getter, a setter and a SET_ constant named for it. Counts and money use
 * BigDecimal, while the line number, sequences, workstation and line-item retail location use
 * primitive int or long. The line joins its document through setParentDocument and the document's
 * addWMSInventoryDocumentLineItem. It refers to a carton only by its cartonId string, not by an
 * IWMSCarton reference.
 */
package cna.xst.dao.inv;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.event.EventEnum;

import java.math.BigDecimal;
import java.util.Date;

public interface IWMSInventoryDocumentLineItem extends IDataModel {
    
	EventEnum SET_DOCUMENTID = new EventEnum("set documentId");
	EventEnum SET_DOCUMENTTYPECODE = new EventEnum("set documentTypeCode");
	/**
	 * The labels repeat the property names exactly, including long ones such as
	 * lineItemRetailTransactionLineItemSequence, so each constant can be matched to its setter by
	 * text.
	 */
	EventEnum SET_INVENTORYDOCUMENTLINENUMBER = new EventEnum("set inventoryDocumentLineNumber");
	EventEnum SET_ORGANIZATIONID = new EventEnum("set organizationId");
	EventEnum SET_RETAILLOCATIONID = new EventEnum("set retailLocationId");
	EventEnum SET_CREATEDATE = new EventEnum("set createDate");
	EventEnum SET_CREATEUSERID = new EventEnum("set createUserId");
	EventEnum SET_UPDATEDATE = new EventEnum("set updateDate");
	EventEnum SET_UPDATEUSERID = new EventEnum("set updateUserId");
	EventEnum SET_INVENTORYITEMID = new EventEnum("set inventoryItemId");
	EventEnum SET_LINEITEMBUSINESSDATE = new EventEnum("set lineItemBusinessDate");
	EventEnum SET_LINEITEMRETAILLOCATIONID = new EventEnum("set lineItemRetailLocationId");
	EventEnum SET_LINEITEMRETAILTRANSACTIONLINEITEMSEQUENCE = new EventEnum("set lineItemRetailTransactionLineItemSequence");
	EventEnum SET_LINEITEMTRANSACTIONSEQUENCE = new EventEnum("set lineItemTransactionSequence");
	EventEnum SET_LINEITEMTYPECODE = new EventEnum("set lineItemTypeCode");
	EventEnum SET_LINEITEMWORKSTATIONID = new EventEnum("set lineItemWorkstationId");
	EventEnum SET_STATUSCODE = new EventEnum("set statusCode");
	EventEnum SET_SERIALNUMBER = new EventEnum("set serialNumber");
	EventEnum SET_UNITCOUNT = new EventEnum("set unitCount");
	EventEnum SET_UNITCOST = new EventEnum("set unitCost");
	EventEnum SET_EXPECTEDCOUNT = new EventEnum("set expectedCount");
	EventEnum SET_POSTEDCOUNT = new EventEnum("set postedCount");
	EventEnum SET_POSTEDCOST = new EventEnum("set postedCost");
	EventEnum SET_RECORDCREATIONTYPE = new EventEnum("set recordCreationType");
	EventEnum SET_ENTEREDITEMDESCRIPTION = new EventEnum("set enteredItemDescription");
	EventEnum SET_ENTEREDITEMID = new EventEnum("set enteredItemId");
	EventEnum SET_CARTONID = new EventEnum("set cartonId");
	EventEnum SET_RETAIL = new EventEnum("set retail");
	EventEnum SET_MODELNUMBER = new EventEnum("set modelNumber");
	EventEnum SET_ORIGINALBUCKETID = new EventEnum("set originalBucketId");
	EventEnum SET_ORIGINALLOCATIONID = new EventEnum("set originalLocationId");
	EventEnum SET_CONTROLNUMBER = new EventEnum("set controlNumber");
	EventEnum SET_SHIPPINGWEIGHT = new EventEnum("set shippingWeight");
	EventEnum START_TRANSACTION = new EventEnum("start transaction");
	EventEnum ROLLBACK_TRANSACTION = new EventEnum("rollback transaction");
	EventEnum COMMIT_TRANSACTION = new EventEnum("commit transaction");

    
    public void setDAO(IDataAccessObject dao);    
    
    public String getDocumentId();
    public void setDocumentId(String documentId);
    
    public String getDocumentTypeCode();
    public void setDocumentTypeCode(String documentTypeCode);
    
    /**
     * A primitive int, so an unset line number cannot be told apart from a real one by a null
     * check; nothing here checks uniqueness within a document.
     */
    public int getInventoryDocumentLineNumber();
    public void setInventoryDocumentLineNumber(int inventoryDocumentLineNumber);
    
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

    public String getInventoryItemId();
    public void setInventoryItemId(String inventoryItemId);

    public Date getLineItemBusinessDate();
    public void setLineItemBusinessDate(Date lineItemBusinessDate);

    /**
     * Unlike retailLocationId above, which is a String, this location id is a long. Moving a value
     * between them means parsing, and Long.parseLong throws on non-numeric text.
     */
    public long getLineItemRetailLocationId();
    public void setLineItemRetailLocationId(long lineItemRetailLocationId);
    
    /**
     * An int here, while lineItemTransactionSequence below is a long. Copying that long into this
     * int needs a cast and wraps silently past Integer.MAX_VALUE, for example 2147483648 becomes
     * -2147483648.
     */
    public int getLineItemRetailTransactionLineItemSequence(); 
    public void setLineItemRetailTransactionLineItemSequence(int lineItemRetailTransactionLineItemSequence); 
    
     public long getLineItemTransactionSequence();
     public void setLineItemTransactionSequence(long lineItemTransactionSequence);
     
     public String getLineItemTypeCode();
     public void setLineItemTypeCode(String lineItemTypeCode);

     public long getLineItemWorkstationId();
     public void setLineItemWorkstationId(long lineItemWorkstationId);
     
     public String getStatusCode();
     public void setStatusCode(String statusCode);
     
     public String getSerialNumber();
     public void setSerialNumber(String serialNumber);
        
     /**
      * Counts are BigDecimal, so fractional quantities fit. Compare them with compareTo, because
      * equals also compares scale and treats 1.0 and 1.00 as different.
      */
     public BigDecimal getUnitCount();
     public void setUnitCount(BigDecimal unitCount);

     public BigDecimal getUnitCost();
     public void setUnitCost(BigDecimal unitCost);
     
     /**
      * Expected and posted counts are properties separate from unitCount, and no method here
      * derives one from another.
      */
     public BigDecimal getExpectedCount();
     public void setExpectedCount(BigDecimal expectedCount);
     
     public BigDecimal getPostedCount();
     public void setPostedCount(BigDecimal postedCount);
     
     /**
      * Posted cost is held apart from unitCost, and the interface computes neither from count
      * times cost.
      */
     public BigDecimal getPostedCost();
     public void setPostedCost(BigDecimal postedCost);

     public String getRecordCreationType();
     public void setRecordCreationType(String recordCreationType);

     public String getEnteredItemDescription();
     public void setEnteredItemDescription(String enteredItemDescription);

     public String getEnteredItemId();
     public void setEnteredItemId(String enteredItemId);

     /**
      * Only the carton's id string is stored on the line, so keeping it equal to an IWMSCarton's
      * cartonId under the same document is up to callers.
      */
     public String getCartonId();
     public void setCartonId(String cartonId);

     public BigDecimal getRetail();
     public void setRetail(BigDecimal retail);

     public String getModelNumber();
     public void setModelNumber(String modelNumber);

     public String getOriginalBucketId();
     public void setOriginalBucketId(String originalBucketId);

     public String getOriginalLocationId();
     public void setOriginalLocationId(String originalLocationId);

     public String getControlNumber();
     public void setControlNumber(String controlNumber);

     public BigDecimal getShippingWeight();
     public void setShippingWeight(BigDecimal shippingWeight);
     
     public IDataModel getWMSInventoryDocumentLineItemExt();
     public void setWMSInventoryDocumentLineItemExt(IDataModel ext);

     /**
      * The parent link is set separately from the document's line item list, so both sides need
      * setting unless an implementation does it.
      */
     public void setParentDocument(IWMSInventoryDocument parentDocument);
     public IWMSInventoryDocument getParentDocument();
    
     public void startTransaction();
     public void rollbackChanges();
     public void commitTransaction();
 
}
