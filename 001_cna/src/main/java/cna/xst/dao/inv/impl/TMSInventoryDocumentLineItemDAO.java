/*
 * Holds one inventory document line item as a bean built on AbstractDAOImpl, with each setter
 * storing a value only when the inherited changed check accepts it. Date setters turn plain Date
 * values into DtvDate before storing them. Five fields (document id, document type code, line
 * number, organization id, retail location id) form the key that getObjectId copies into a
 * TMSInventoryDocumentLineItemId and setObjectId copies back through the setters. getValues turns
 * each non-null field into an XML-safe string keyed by a capitalized field name. setValues reads
 * such a map back by switching on each key's hash code, parsing with a java.sql.Types code and
 * calling one setter per matched key. toString and toXmlString render the current state as text
 * and as an XML dao element.
 */
package cna.xst.dao.inv.impl;

import cna.xst.dao.inv.TMSInventoryDocumentLineItemId;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Every value lives in a private field. toString reads the fields through the getters, while
 * getValues reads them directly. Writes from setObjectId and setValues go through the setters, so
 * they pass the same changed check as direct calls.
 */
@SuppressWarnings("serial")
public class TMSInventoryDocumentLineItemDAO
     extends AbstractDAOImpl
{
    private static final long serialVersionUID = 39148804L;
    private static final Logger logger_ = Logger.getLogger(TMSInventoryDocumentLineItemDAO.class);


    /**
     * First of the five key fields that getObjectId and setObjectId carry. The map methods convert
     * it as Types.VARCHAR.
     */
    private String documentId_;

    /**
     * Key field, carried by the id object and converted as VARCHAR in getValues and setValues.
     */
    private String documentTypeCode_;

    /**
     * Key field holding the line's number within the document. It is boxed as Integer and
     * converted as Types.INTEGER in both map methods.
     */
    private Integer inventoryDocumentLineNumber_;

    /**
     * Key field boxed as Long and converted as Types.BIGINT in getValues and setValues.
     */
    private Long organizationId_;

    /**
     * Last key field. It is a String converted as VARCHAR, unlike lineItemRetailLocationId below,
     * which is a Long converted as BIGINT.
     */
    private String retailLocationId_;

    /**
     * Declared as DtvDate rather than Date so that setCreateDate's cast always has a DtvDate or
     * null to store. The map methods convert it with Types.DATE.
     */
    private DtvDate createDate_;

    /**
     * Converted as VARCHAR in both map methods.
     */
    private String createUserId_;

    /**
     * DtvDate for the same reason as createDate_; setUpdateDate performs the conversion.
     */
    private DtvDate updateDate_;

    private String updateUserId_;

    /**
     * A plain column outside the key, converted as VARCHAR.
     */
    private String inventoryItemId_;

    /**
     * DtvDate filled by setLineItemBusinessDate, which converts other Date subclasses first. The
     * map methods convert it with Types.DATE.
     */
    private DtvDate lineItemBusinessDate_;

    /**
     * Long converted as BIGINT. This one is numeric, while the key field retailLocationId_ is a
     * String.
     */
    private Long lineItemRetailLocationId_;

    /**
     * Integer converted as Types.INTEGER, like the key line number.
     */
    private Integer lineItemRetailTransactionLineItemSequence_;

    /**
     * Long converted as BIGINT in getValues and setValues.
     */
    private Long lineItemTransactionSequence_;

    /**
     * Converted as VARCHAR.
     */
    private String lineItemTypeCode_;

    /**
     * Long converted as BIGINT.
     */
    private Long lineItemWorkstationId_;

    /**
     * Converted as VARCHAR.
     */
    private String statusCode_;

    /**
     * Converted as VARCHAR.
     */
    private String serialNumber_;

    /**
     * The first of seven BigDecimal fields, all converted as Types.DECIMAL in both map methods.
     */
    private BigDecimal unitCount_;

    /**
     * BigDecimal converted as DECIMAL.
     */
    private BigDecimal unitCost_;

    /**
     * BigDecimal converted as DECIMAL.
     */
    private BigDecimal expectedCount_;

    /**
     * BigDecimal converted as DECIMAL.
     */
    private BigDecimal postedCount_;

    /**
     * BigDecimal converted as DECIMAL.
     */
    private BigDecimal postedCost_;

    /**
     * Converted as VARCHAR.
     */
    private String recordCreationType_;

    /**
     * Converted as VARCHAR.
     */
    private String enteredItemDescription_;

    /**
     * Converted as VARCHAR.
     */
    private String enteredItemId_;

    /**
     * Converted as VARCHAR.
     */
    private String cartonId_;

    /**
     * BigDecimal converted as DECIMAL.
     */
    private BigDecimal retail_;

    /**
     * Converted as VARCHAR.
     */
    private String modelNumber_;

    /**
     * Converted as VARCHAR.
     */
    private String originalBucketId_;

    /**
     * Converted as VARCHAR.
     */
    private String originalLocationId_;

    /**
     * Converted as VARCHAR.
     */
    private String controlNumber_;

    /**
     * Last of the BigDecimal fields, converted as DECIMAL.
     */
    private BigDecimal shippingWeight_;



    public String getDocumentId()
    {
        return documentId_;
    }


    /**
     * The field is assigned only when changed, given the new value, the current value and the
     * property name, returns true. Otherwise the old value stays. Every setter in this class
     * follows this pattern, and each passes its own property name string.
     */
    public void setDocumentId(String argDocumentId)
    {
        // The property name passed here is the lower-camel form. The map keys in getValues and
        // setValues use a capitalized form instead.
        if (changed(argDocumentId, documentId_, "documentId"))
        {
            documentId_ = argDocumentId;
        }
    }

    public String getDocumentTypeCode()
    {
        return documentTypeCode_;
    }


    public void setDocumentTypeCode(String argDocumentTypeCode)
    {
        if (changed(argDocumentTypeCode, documentTypeCode_, "documentTypeCode"))
        {
            documentTypeCode_ = argDocumentTypeCode;
        }
    }

    public Integer getInventoryDocumentLineNumber()
    {
        return inventoryDocumentLineNumber_;
    }


    public void setInventoryDocumentLineNumber(Integer argInventoryDocumentLineNumber)
    {
        if (changed(argInventoryDocumentLineNumber, inventoryDocumentLineNumber_, "inventoryDocumentLineNumber"))
        {
            inventoryDocumentLineNumber_ = argInventoryDocumentLineNumber;
        }
    }

    public Long getOrganizationId()
    {
        return organizationId_;
    }


    /**
     * As a key setter, this is also the path setObjectId and setValues take to store the
     * organization id.
     */
    public void setOrganizationId(Long argOrganizationId)
    {
        if (changed(argOrganizationId, organizationId_, "organizationId"))
        {
            organizationId_ = argOrganizationId;
        }
    }

    public String getRetailLocationId()
    {
        return retailLocationId_;
    }


    public void setRetailLocationId(String argRetailLocationId)
    {
        if (changed(argRetailLocationId, retailLocationId_, "retailLocationId"))
        {
            retailLocationId_ = argRetailLocationId;
        }
    }

    /**
     * Returns the stored DtvDate typed as Date. If the caller of setCreateDate passed a DtvDate,
     * this returns that same instance.
     */
    public Date getCreateDate()
    {
        return createDate_;
    }


    /**
     * The changed check compares the argument before conversion, so it may see a plain Date
     * against the stored DtvDate. Conversion to DtvDate happens only after the check passes.
     */
    public void setCreateDate(Date argCreateDate)
    {
        if (changed(argCreateDate, createDate_, "createDate"))
        {
            // A non-DtvDate value is rebuilt from its millisecond time so that the cast below
            // cannot fail. For example, a Date with getTime() 1000 is stored as new DtvDate(1000).
            // Null skips this branch.
            if (argCreateDate != null && !(argCreateDate instanceof DtvDate))
            {
                argCreateDate = new DtvDate(argCreateDate.getTime());
            }
            // Safe to cast here, because the value is now null, an existing DtvDate or the DtvDate
            // just built. Casting null yields null, so passing null clears the field.
            createDate_ = (DtvDate)argCreateDate;
        }
    }

    public String getCreateUserId()
    {
        return createUserId_;
    }


    public void setCreateUserId(String argCreateUserId)
    {
        if (changed(argCreateUserId, createUserId_, "createUserId"))
        {
            createUserId_ = argCreateUserId;
        }
    }

    public Date getUpdateDate()
    {
        return updateDate_;
    }


    /**
     * Uses the same Date-to-DtvDate coercion as setCreateDate, so updateDate_ only ever holds a
     * DtvDate or null.
     */
    public void setUpdateDate(Date argUpdateDate)
    {
        if (changed(argUpdateDate, updateDate_, "updateDate"))
        {
            // Without this rebuild, a java.sql.Timestamp or other plain Date would make the cast
            // below throw a ClassCastException.
            if (argUpdateDate != null && !(argUpdateDate instanceof DtvDate))
            {
                argUpdateDate = new DtvDate(argUpdateDate.getTime());
            }
            updateDate_ = (DtvDate)argUpdateDate;
        }
    }

    public String getUpdateUserId()
    {
        return updateUserId_;
    }


    public void setUpdateUserId(String argUpdateUserId)
    {
        if (changed(argUpdateUserId, updateUserId_, "updateUserId"))
        {
            updateUserId_ = argUpdateUserId;
        }
    }

    public String getInventoryItemId()
    {
        return inventoryItemId_;
    }


    public void setInventoryItemId(String argInventoryItemId)
    {
        if (changed(argInventoryItemId, inventoryItemId_, "inventoryItemId"))
        {
            inventoryItemId_ = argInventoryItemId;
        }
    }

    public Date getLineItemBusinessDate()
    {
        return lineItemBusinessDate_;
    }


    /**
     * Applies the same coercion as the other date setters. setValues reaches this method with
     * whatever getFieldValueForXmlString returns for Types.DATE.
     */
    public void setLineItemBusinessDate(Date argLineItemBusinessDate)
    {
        if (changed(argLineItemBusinessDate, lineItemBusinessDate_, "lineItemBusinessDate"))
        {
            // Any Date that is not a DtvDate is rebuilt from getTime(). A DtvDate is stored as
            // given.
            if (argLineItemBusinessDate != null && !(argLineItemBusinessDate instanceof DtvDate))
            {
                argLineItemBusinessDate = new DtvDate(argLineItemBusinessDate.getTime());
            }
            lineItemBusinessDate_ = (DtvDate)argLineItemBusinessDate;
        }
    }

    public Long getLineItemRetailLocationId()
    {
        return lineItemRetailLocationId_;
    }


    public void setLineItemRetailLocationId(Long argLineItemRetailLocationId)
    {
        if (changed(argLineItemRetailLocationId, lineItemRetailLocationId_, "lineItemRetailLocationId"))
        {
            lineItemRetailLocationId_ = argLineItemRetailLocationId;
        }
    }

    public Integer getLineItemRetailTransactionLineItemSequence()
    {
        return lineItemRetailTransactionLineItemSequence_;
    }


    public void setLineItemRetailTransactionLineItemSequence(Integer argLineItemRetailTransactionLineItemSequence)
    {
        if (changed(argLineItemRetailTransactionLineItemSequence, lineItemRetailTransactionLineItemSequence_, "lineItemRetailTransactionLineItemSequence"))
        {
            lineItemRetailTransactionLineItemSequence_ = argLineItemRetailTransactionLineItemSequence;
        }
    }

    public Long getLineItemTransactionSequence()
    {
        return lineItemTransactionSequence_;
    }


    public void setLineItemTransactionSequence(Long argLineItemTransactionSequence)
    {
        if (changed(argLineItemTransactionSequence, lineItemTransactionSequence_, "lineItemTransactionSequence"))
        {
            lineItemTransactionSequence_ = argLineItemTransactionSequence;
        }
    }

    public String getLineItemTypeCode()
    {
        return lineItemTypeCode_;
    }


    public void setLineItemTypeCode(String argLineItemTypeCode)
    {
        if (changed(argLineItemTypeCode, lineItemTypeCode_, "lineItemTypeCode"))
        {
            lineItemTypeCode_ = argLineItemTypeCode;
        }
    }

    public Long getLineItemWorkstationId()
    {
        return lineItemWorkstationId_;
    }


    public void setLineItemWorkstationId(Long argLineItemWorkstationId)
    {
        if (changed(argLineItemWorkstationId, lineItemWorkstationId_, "lineItemWorkstationId"))
        {
            lineItemWorkstationId_ = argLineItemWorkstationId;
        }
    }

    public String getStatusCode()
    {
        return statusCode_;
    }


    public void setStatusCode(String argStatusCode)
    {
        if (changed(argStatusCode, statusCode_, "statusCode"))
        {
            statusCode_ = argStatusCode;
        }
    }

    public String getSerialNumber()
    {
        return serialNumber_;
    }


    public void setSerialNumber(String argSerialNumber)
    {
        if (changed(argSerialNumber, serialNumber_, "serialNumber"))
        {
            serialNumber_ = argSerialNumber;
        }
    }

    public BigDecimal getUnitCount()
    {
        return unitCount_;
    }


    /**
     * Stores the BigDecimal as passed, keeping whatever scale the caller supplied.
     */
    public void setUnitCount(BigDecimal argUnitCount)
    {
        if (changed(argUnitCount, unitCount_, "unitCount"))
        {
            unitCount_ = argUnitCount;
        }
    }

    public BigDecimal getUnitCost()
    {
        return unitCost_;
    }


    public void setUnitCost(BigDecimal argUnitCost)
    {
        if (changed(argUnitCost, unitCost_, "unitCost"))
        {
            unitCost_ = argUnitCost;
        }
    }

    public BigDecimal getExpectedCount()
    {
        return expectedCount_;
    }


    public void setExpectedCount(BigDecimal argExpectedCount)
    {
        if (changed(argExpectedCount, expectedCount_, "expectedCount"))
        {
            expectedCount_ = argExpectedCount;
        }
    }

    public BigDecimal getPostedCount()
    {
        return postedCount_;
    }


    public void setPostedCount(BigDecimal argPostedCount)
    {
        if (changed(argPostedCount, postedCount_, "postedCount"))
        {
            postedCount_ = argPostedCount;
        }
    }

    public BigDecimal getPostedCost()
    {
        return postedCost_;
    }


    public void setPostedCost(BigDecimal argPostedCost)
    {
        if (changed(argPostedCost, postedCost_, "postedCost"))
        {
            postedCost_ = argPostedCost;
        }
    }

    public String getRecordCreationType()
    {
        return recordCreationType_;
    }


    public void setRecordCreationType(String argRecordCreationType)
    {
        if (changed(argRecordCreationType, recordCreationType_, "recordCreationType"))
        {
            recordCreationType_ = argRecordCreationType;
        }
    }

    public String getEnteredItemDescription()
    {
        return enteredItemDescription_;
    }


    public void setEnteredItemDescription(String argEnteredItemDescription)
    {
        if (changed(argEnteredItemDescription, enteredItemDescription_, "enteredItemDescription"))
        {
            enteredItemDescription_ = argEnteredItemDescription;
        }
    }

    public String getEnteredItemId()
    {
        return enteredItemId_;
    }


    public void setEnteredItemId(String argEnteredItemId)
    {
        if (changed(argEnteredItemId, enteredItemId_, "enteredItemId"))
        {
            enteredItemId_ = argEnteredItemId;
        }
    }

    public String getCartonId()
    {
        return cartonId_;
    }


    public void setCartonId(String argCartonId)
    {
        if (changed(argCartonId, cartonId_, "cartonId"))
        {
            cartonId_ = argCartonId;
        }
    }

    public BigDecimal getRetail()
    {
        return retail_;
    }


    public void setRetail(BigDecimal argRetail)
    {
        if (changed(argRetail, retail_, "retail"))
        {
            retail_ = argRetail;
        }
    }

    public String getModelNumber()
    {
        return modelNumber_;
    }


    public void setModelNumber(String argModelNumber)
    {
        if (changed(argModelNumber, modelNumber_, "modelNumber"))
        {
            modelNumber_ = argModelNumber;
        }
    }

    public String getOriginalBucketId()
    {
        return originalBucketId_;
    }


    public void setOriginalBucketId(String argOriginalBucketId)
    {
        if (changed(argOriginalBucketId, originalBucketId_, "originalBucketId"))
        {
            originalBucketId_ = argOriginalBucketId;
        }
    }

    public String getOriginalLocationId()
    {
        return originalLocationId_;
    }


    public void setOriginalLocationId(String argOriginalLocationId)
    {
        if (changed(argOriginalLocationId, originalLocationId_, "originalLocationId"))
        {
            originalLocationId_ = argOriginalLocationId;
        }
    }

    public String getControlNumber()
    {
        return controlNumber_;
    }


    public void setControlNumber(String argControlNumber)
    {
        if (changed(argControlNumber, controlNumber_, "controlNumber"))
        {
            controlNumber_ = argControlNumber;
        }
    }

    public BigDecimal getShippingWeight()
    {
        return shippingWeight_;
    }


    /**
     * Last field setter. setValues reaches it for the DECIMAL-typed case that handles the shipping
     * weight.
     */
    public void setShippingWeight(BigDecimal argShippingWeight)
    {
        if (changed(argShippingWeight, shippingWeight_, "shippingWeight"))
        {
            shippingWeight_ = argShippingWeight;
        }
    }


    /**
     * Returns a string representation of this object with its id and all
     * non-null property values.
     */
    @Override
    public String toString()
    {
        // The initial capacity of 512 is only a sizing hint. The builder grows if many long values
        // are present.
        StringBuilder buf = new StringBuilder(512);
        // Calling getObjectId here builds a new id object on every toString call, including the
        // calls inside setValues error messages.
        buf.append(super.toString())
           .append(" Id: ").append(this.getObjectId()).append(" Values: ");

        // Each property is written only when non-null, as name=value followed by a space. For
        // example, with only documentId "D1" and line number 3 set, the tail is "Values:
        // documentId=D1 inventoryDocumentLineNumber=3 ".
        if (getDocumentId() != null)
            buf.append("documentId").append("=").append(getDocumentId()).append(" ");
        if (getDocumentTypeCode() != null)
            buf.append("documentTypeCode").append("=").append(getDocumentTypeCode()).append(" ");
        if (getInventoryDocumentLineNumber() != null)
            buf.append("inventoryDocumentLineNumber").append("=").append(getInventoryDocumentLineNumber()).append(" ");
        if (getOrganizationId() != null)
            buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
        if (getRetailLocationId() != null)
            buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" ");
        // Dates are appended through their own toString, not the XML-safe form used by getValues.
        if (getCreateDate() != null)
            buf.append("createDate").append("=").append(getCreateDate()).append(" ");
        if (getCreateUserId() != null)
            buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
        if (getUpdateDate() != null)
            buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
        if (getUpdateUserId() != null)
            buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
        if (getInventoryItemId() != null)
            buf.append("inventoryItemId").append("=").append(getInventoryItemId()).append(" ");
        if (getLineItemBusinessDate() != null)
            buf.append("lineItemBusinessDate").append("=").append(getLineItemBusinessDate()).append(" ");
        if (getLineItemRetailLocationId() != null)
            buf.append("lineItemRetailLocationId").append("=").append(getLineItemRetailLocationId()).append(" ");
        if (getLineItemRetailTransactionLineItemSequence() != null)
            buf.append("lineItemRetailTransactionLineItemSequence").append("=").append(getLineItemRetailTransactionLineItemSequence()).append(" ");
        if (getLineItemTransactionSequence() != null)
            buf.append("lineItemTransactionSequence").append("=").append(getLineItemTransactionSequence()).append(" ");
        if (getLineItemTypeCode() != null)
            buf.append("lineItemTypeCode").append("=").append(getLineItemTypeCode()).append(" ");
        if (getLineItemWorkstationId() != null)
            buf.append("lineItemWorkstationId").append("=").append(getLineItemWorkstationId()).append(" ");
        if (getStatusCode() != null)
            buf.append("statusCode").append("=").append(getStatusCode()).append(" ");
        if (getSerialNumber() != null)
            buf.append("serialNumber").append("=").append(getSerialNumber()).append(" ");
        // BigDecimal values print through BigDecimal.toString, so a scale-2 value of one prints as
        // 1.00.
        if (getUnitCount() != null)
            buf.append("unitCount").append("=").append(getUnitCount()).append(" ");
        if (getUnitCost() != null)
            buf.append("unitCost").append("=").append(getUnitCost()).append(" ");
        if (getExpectedCount() != null)
            buf.append("expectedCount").append("=").append(getExpectedCount()).append(" ");
        if (getPostedCount() != null)
            buf.append("postedCount").append("=").append(getPostedCount()).append(" ");
        if (getPostedCost() != null)
            buf.append("postedCost").append("=").append(getPostedCost()).append(" ");
        if (getRecordCreationType() != null)
            buf.append("recordCreationType").append("=").append(getRecordCreationType()).append(" ");
        if (getEnteredItemDescription() != null)
            buf.append("enteredItemDescription").append("=").append(getEnteredItemDescription()).append(" ");
        if (getEnteredItemId() != null)
            buf.append("enteredItemId").append("=").append(getEnteredItemId()).append(" ");
        if (getCartonId() != null)
            buf.append("cartonId").append("=").append(getCartonId()).append(" ");
        if (getRetail() != null)
            buf.append("retail").append("=").append(getRetail()).append(" ");
        if (getModelNumber() != null)
            buf.append("modelNumber").append("=").append(getModelNumber()).append(" ");
        if (getOriginalBucketId() != null)
            buf.append("originalBucketId").append("=").append(getOriginalBucketId()).append(" ");
        if (getOriginalLocationId() != null)
            buf.append("originalLocationId").append("=").append(getOriginalLocationId()).append(" ");
        if (getControlNumber() != null)
            buf.append("controlNumber").append("=").append(getControlNumber()).append(" ");
        if (getShippingWeight() != null)
            buf.append("shippingWeight").append("=").append(getShippingWeight()).append(" ");

        // Properties print in field declaration order, not in map order.
        return buf.toString();
    }


    /**
     * Return Id for this DAO.
     */
    public IObjectId getObjectId()
    {
        // A fresh id object is created on every call, so changing the returned id leaves this
        // bean's key fields untouched. Only the five key fields are copied.
        TMSInventoryDocumentLineItemId id = new TMSInventoryDocumentLineItemId();
        id.setDocumentId(getDocumentId());
        id.setDocumentTypeCode(getDocumentTypeCode());
        id.setInventoryDocumentLineNumber(getInventoryDocumentLineNumber());
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        // Any key field that is still null is copied into the id as null.
        return id;
    }

    /**
     * Sets the Id for this bean, allowing it to be associated with persistent
     * data.
     */
    public void setObjectId(IObjectId argObjectId)
    {
        // The argument must be a TMSInventoryDocumentLineItemId. Any other IObjectId causes a
        // ClassCastException here, and null causes a NullPointerException.
        this.setDocumentId(((TMSInventoryDocumentLineItemId)argObjectId).getDocumentId());
        this.setDocumentTypeCode(((TMSInventoryDocumentLineItemId)argObjectId).getDocumentTypeCode());
        this.setInventoryDocumentLineNumber(((TMSInventoryDocumentLineItemId)argObjectId).getInventoryDocumentLineNumber());
        this.setOrganizationId(((TMSInventoryDocumentLineItemId)argObjectId).getOrganizationId());
        // The id is applied through the key setters in this fixed order, so each key field goes
        // through the changed check.
        this.setRetailLocationId(((TMSInventoryDocumentLineItemId)argObjectId).getRetailLocationId());
    }


    public String getImplementingClass()
    {
       // Always returns null.
       return null;
    }

    /**
     * Produces the DAO as a fragment of an XML document.
     */
    public String toXmlString()
    {
        // The capacity of 1650 is only a starting size for the builder.
        StringBuilder buf = new StringBuilder(1650);
        // Builds the opening tag as <dao name="TMSInventoryDocumentLineItem" cmd="...">. The cmd
        // value is whatever the inherited getObjectStateString returns.
        buf.append("<").append("dao")
           .append(" name="+"\""+"TMSInventoryDocumentLineItem"+"\""+" cmd="+"\""+getObjectStateString()+"\""+">");
        // The inherited getFieldsAsXml writes the element's body into the same builder between the
        // opening and closing tags.
        getFieldsAsXml(buf);
        // Closes the element with </dao>, so the result is one complete XML element.
        buf.append("</").append("dao")
           .append(">");

        return buf.toString();
    }

    /**
     * Returns the non-null fields as XML-safe strings, keyed by field name.
     */
     @Override
	public Map<String, String> getValues()
     {
        // Starts from the superclass map, so any entries it supplies are kept, and this class adds
        // its own fields on top.
        Map<String, String> values = super.getValues();
        // Null fields are left out rather than written as empty values. A receiving setValues
        // therefore never sees a key for them.
        if (documentId_ != null)
        {
            // Keys are capitalized field names. The value passes through getXmlSafeFieldValue
            // together with the java.sql.Types code for the field's column type.
            values.put("DocumentId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, documentId_));
        }

        if (documentTypeCode_ != null)
        {
            values.put("DocumentTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, documentTypeCode_));
        }

        if (inventoryDocumentLineNumber_ != null)
        {
            // Integer fields use Types.INTEGER and Long fields use Types.BIGINT, matching the
            // codes setValues uses to parse them.
            values.put("InventoryDocumentLineNumber", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, inventoryDocumentLineNumber_));
        }

        if (organizationId_ != null)
        {
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, organizationId_));
        }

        if (retailLocationId_ != null)
        {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, retailLocationId_));
        }

        if (createDate_ != null)
        {
            // DtvDate fields are passed with Types.DATE. The text form is whatever DaoUtils
            // produces for that type.
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, createDate_));
        }

        if (createUserId_ != null)
        {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, createUserId_));
        }

        if (updateDate_ != null)
        {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, updateDate_));
        }

        if (updateUserId_ != null)
        {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, updateUserId_));
        }

        if (inventoryItemId_ != null)
        {
            values.put("InventoryItemId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, inventoryItemId_));
        }

        if (lineItemBusinessDate_ != null)
        {
            values.put("LineItemBusinessDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, lineItemBusinessDate_));
        }

        if (lineItemRetailLocationId_ != null)
        {
            values.put("LineItemRetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, lineItemRetailLocationId_));
        }

        if (lineItemRetailTransactionLineItemSequence_ != null)
        {
            values.put("LineItemRetailTransactionLineItemSequence", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, lineItemRetailTransactionLineItemSequence_));
        }

        if (lineItemTransactionSequence_ != null)
        {
            values.put("LineItemTransactionSequence", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, lineItemTransactionSequence_));
        }

        if (lineItemTypeCode_ != null)
        {
            values.put("LineItemTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, lineItemTypeCode_));
        }

        if (lineItemWorkstationId_ != null)
        {
            values.put("LineItemWorkstationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, lineItemWorkstationId_));
        }

        if (statusCode_ != null)
        {
            values.put("StatusCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, statusCode_));
        }

        if (serialNumber_ != null)
        {
            values.put("SerialNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, serialNumber_));
        }

        if (unitCount_ != null)
        {
            // All BigDecimal fields use Types.DECIMAL here and in setValues.
            values.put("UnitCount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, unitCount_));
        }

        if (unitCost_ != null)
        {
            values.put("UnitCost", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, unitCost_));
        }

        if (expectedCount_ != null)
        {
            values.put("ExpectedCount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, expectedCount_));
        }

        if (postedCount_ != null)
        {
            values.put("PostedCount", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, postedCount_));
        }

        if (postedCost_ != null)
        {
            values.put("PostedCost", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, postedCost_));
        }

        if (recordCreationType_ != null)
        {
            values.put("RecordCreationType", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, recordCreationType_));
        }

        if (enteredItemDescription_ != null)
        {
            values.put("EnteredItemDescription", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, enteredItemDescription_));
        }

        if (enteredItemId_ != null)
        {
            values.put("EnteredItemId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, enteredItemId_));
        }

        if (cartonId_ != null)
        {
            values.put("CartonId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, cartonId_));
        }

        if (retail_ != null)
        {
            values.put("Retail", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, retail_));
        }

        if (modelNumber_ != null)
        {
            values.put("ModelNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, modelNumber_));
        }

        if (originalBucketId_ != null)
        {
            values.put("OriginalBucketId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, originalBucketId_));
        }

        if (originalLocationId_ != null)
        {
            values.put("OriginalLocationId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, originalLocationId_));
        }

        if (controlNumber_ != null)
        {
            values.put("ControlNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, controlNumber_));
        }

        if (shippingWeight_ != null)
        {
            values.put("ShippingWeight", DaoUtils.getXmlSafeFieldValue(Types.DECIMAL, shippingWeight_));
        }

        // Returns the superclass map after these additions. Entries are put in field declaration
        // order.
        return values;
     }

    /**
     * Sets the fields from XML-safe string values keyed by field name; the
     * switch dispatches on the hash code of the field name.
     */
     @Override
	public void setValues(Map<String, String> argValues)
     {
        // The superclass handles the map first, and then this loop applies the fields declared in
        // this class.
        super.setValues(argValues);
        // Loops over every key in the map. Keys whose hash code matches no case fall out of the
        // switch with no action, so unrelated or superclass keys are skipped.
        Set<String> fieldNames = argValues.keySet();
        for (Iterator<String> iterator = fieldNames.iterator(); iterator.hasNext();)
        {
            String fieldName = iterator.next();
            // value is reset to null for each key, so nothing carries over from the previous
            // iteration.
            Object value = null;
                // Only the key's hashCode is compared against the case labels, not the string
                // itself. Each label leads to exactly one setter and one Types code.
                switch (fieldName.hashCode())
                {
                    // Parses the raw string as BIGINT, casts the result to Long and stores it
                    // through the setter, which applies the changed check.
                    case -376003592 : try
                    {
                        value = (Long)DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setLineItemTransactionSequence((Long)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setLineItemTransactionSequence() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    // Each case ends with break, so one key runs exactly one setter. A thrown
                    // DtxException ends the whole loop, leaving keys handled earlier already
                    // applied.
                    break;

                    case 1115337378 : try
                    {
                        // String cases still pass through getFieldValueForXmlString with VARCHAR,
                        // which undoes the XML-safe form that getValues produces.
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setDocumentTypeCode((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setDocumentTypeCode() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    // This case parses as VARCHAR and calls setRetailLocationId, a key setter, so
                    // loading a map can change what getObjectId returns.
                    case 931100979 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setRetailLocationId((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setRetailLocationId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 1505688011 : try
                    {
                        // DECIMAL strings become BigDecimal before the setter runs. A wrong
                        // runtime type from DaoUtils would show up as a ClassCastException wrapped
                        // in the DtxException below.
                        value = (BigDecimal)DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                        setUnitCount((BigDecimal)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setUnitCount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 596735434 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setRecordCreationType((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setRecordCreationType() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 1616442490 : try
                    {
                        value = (Long)DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setLineItemRetailLocationId((Long)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setLineItemRetailLocationId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 495342006 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setOriginalBucketId((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setOriginalBucketId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 1178524598 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // Parses as VARCHAR and calls setDocumentId, the first key field.
                        setDocumentId((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setDocumentId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 248107645 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setSerialNumber((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setSerialNumber() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 1540891366 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setControlNumber((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setControlNumber() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -23409035 : try
                    {
                        // The parsed DATE value is cast to Date, not DtvDate.
                        // setLineItemBusinessDate then turns it into a DtvDate if needed.
                        value = (Date)DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        setLineItemBusinessDate((Date)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setLineItemBusinessDate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 1601944855 : try
                    {
                        value = (BigDecimal)DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                        setExpectedCount((BigDecimal)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setExpectedCount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -1929035314 : try
                    {
                        value = (Long)DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        // Parses as BIGINT and calls setOrganizationId, so this key field ends up
                        // as a Long.
                        setOrganizationId((Long)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setOrganizationId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 1229286780 : try
                    {
                        // Parses as INTEGER and casts to Integer before storing the sequence.
                        value = (Integer)DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
                        setLineItemRetailTransactionLineItemSequence((Integer)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setLineItemRetailTransactionLineItemSequence() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 1640846314 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setInventoryItemId((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setInventoryItemId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -769721481 : try
                    {
                        value = (Long)DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setLineItemWorkstationId((Long)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setLineItemWorkstationId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -2053995233 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setStatusCode((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setStatusCode() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -1579524634 : try
                    {
                        value = (BigDecimal)DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                        // Parses as DECIMAL and calls setShippingWeight.
                        setShippingWeight((BigDecimal)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setShippingWeight() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 2014488498 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setModelNumber((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setModelNumber() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -228524143 : try
                    {
                        value = (BigDecimal)DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                        setUnitCost((BigDecimal)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setUnitCost() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 1756062338 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setCreateUserId((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setCreateUserId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 3381934 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        // Parses as VARCHAR and calls setLineItemTypeCode.
                        setLineItemTypeCode((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setLineItemTypeCode() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -1384875280 : try
                    {
                        value = (BigDecimal)DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                        setPostedCount((BigDecimal)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setPostedCount() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -1850548957 : try
                    {
                        value = (BigDecimal)DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                        setRetail((BigDecimal)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setRetail() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -292724607 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setOriginalLocationId((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setOriginalLocationId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -932773142 : try
                    {
                        value = (Date)DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // The parsed date goes through setCreateDate, which performs the DtvDate
                        // conversion.
                        setCreateDate((Date)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setCreateDate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -719967089 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setUpdateUserId((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setUpdateUserId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -1823653742 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setEnteredItemDescription((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setEnteredItemDescription() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 1697049655 : try
                    {
                        value = (Date)DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // The parsed date goes through setUpdateDate, which performs the same
                        // DtvDate conversion.
                        setUpdateDate((Date)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setUpdateDate() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -1616662587 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setEnteredItemId((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setEnteredItemId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 71985818 : try
                    {
                        value = (String)DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setCartonId((String)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setCartonId() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case -183220788 : try
                    {
                        value = (BigDecimal)DaoUtils.getFieldValueForXmlString(Types.DECIMAL, argValues.get(fieldName));
                        setPostedCost((BigDecimal)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setPostedCost() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                    case 295081524 : try
                    {
                        value = (Integer)DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(fieldName));
                        // Parses as INTEGER and calls setInventoryDocumentLineNumber, the last key
                        // field handled by this switch.
                        setInventoryDocumentLineNumber((Integer)value);
                    }

                    catch (Exception ee) { throw new DtxException(
                    "An exception occurred while calling setInventoryDocumentLineNumber() with "
                    + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee); }
                    break;

                }
            }
     }



}
