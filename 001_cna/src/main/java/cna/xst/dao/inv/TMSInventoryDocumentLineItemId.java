/*
 * Holds the five-part key of one line of an inventory document: document id, document type code,
 * line number, organization id and retail location id. setValue parses a "::"-joined string in
 * that order, and toString writes the same order back. The line number and organization are
 * numeric tokens that must parse; the String tokens accept "null" as null. hashCode and toString
 * first default a null organization from persistence settings.
 */
package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class TMSInventoryDocumentLineItemId extends AbstractObjectId {
    private static final long serialVersionUID = 39148804L;

    /**
     * Leaves organizationId_ untouched when it is already set; otherwise it copies the
     * organization from the persistence defaults.
     */
    private void initOrgId () {
        if (organizationId_ == null) {
            setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
        }
    }

    public TMSInventoryDocumentLineItemId()  { }

    /**
     * Any string accepted here must satisfy setValue's format, or the constructor throws
     * DtxException.
     */
    public TMSInventoryDocumentLineItemId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    private String documentId_;
    public String getDocumentId() {
        return documentId_;
    }
    public void setDocumentId(String argDocumentId) {
        documentId_ = argDocumentId;
    }

    private String documentTypeCode_;
    public String getDocumentTypeCode() {
        return documentTypeCode_;
    }
    public void setDocumentTypeCode(String argDocumentTypeCode) {
        documentTypeCode_ = argDocumentTypeCode;
    }

    private Integer inventoryDocumentLineNumber_;
    public Integer getInventoryDocumentLineNumber() {
        return inventoryDocumentLineNumber_;
    }
    public void setInventoryDocumentLineNumber(Integer argInventoryDocumentLineNumber) {
        inventoryDocumentLineNumber_ = argInventoryDocumentLineNumber;
    }

    private String retailLocationId_;
    public String getRetailLocationId() {
        return retailLocationId_;
    }
    public void setRetailLocationId(String argRetailLocationId) {
        retailLocationId_ = argRetailLocationId;
    }

    /**
     * For example, "D1::T::3::1::100" sets documentId_ "D1", documentTypeCode_ "T",
     * inventoryDocumentLineNumber_ 3, organizationId_ 1 and retailLocationId_ "100".
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        try {
            // split removes trailing empty tokens, so an input ending in "::" comes up short and
            // fails at the lookup. Only the first five tokens are read.
            String[] tokens = str.split("::");

            str = tokens[0];
            // Maps the literal "null" back to null, because toString prints a null String field as
            // that word.
            if ("null".equals(str)) {
                documentId_ = null;
            } else {
                documentId_ = str;
            }

            str = tokens[1];
            if ("null".equals(str)) {
                documentTypeCode_ = null;
            } else {
                documentTypeCode_ = str;
            }

            str = tokens[2];
            // Unlike the String fields, this token has no "null" mapping. Text that is not an int,
            // such as "null" or "3.0", throws NumberFormatException.
            inventoryDocumentLineNumber_ = new Integer(str);

            str = tokens[3];
            // Must parse as a long, for the same reason as the line number.
            organizationId_ = new Long(str);

            str = tokens[4];
            if ("null".equals(str)) {
                retailLocationId_ = null;
            } else {
                retailLocationId_ = str;
            }

        } catch (Exception ee) {
            // Converts any failure into DtxException with the original input. Fields set before
            // the failing token are not rolled back.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
     * Each of the five fields must be equal or null on both sides. organizationId_ is compared as
     * stored, with no defaulting.
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) { return true; }
        if (!(ob instanceof TMSInventoryDocumentLineItemId)) { return false; }

        TMSInventoryDocumentLineItemId other = (TMSInventoryDocumentLineItemId) ob;

        if (((this.documentId_ == null && other.documentId_ == null) || (this.documentId_ != null && this.documentId_.equals(other.documentId_)))
                && ((this.documentTypeCode_ == null && other.documentTypeCode_ == null) || (this.documentTypeCode_ != null && this.documentTypeCode_.equals(other.documentTypeCode_)))
                && ((this.inventoryDocumentLineNumber_ == null && other.inventoryDocumentLineNumber_ == null) || (this.inventoryDocumentLineNumber_ != null && this.inventoryDocumentLineNumber_.equals(other.inventoryDocumentLineNumber_)))
                && ((this.organizationId_ == null && other.organizationId_ == null) || (this.organizationId_ != null && this.organizationId_.equals(other.organizationId_)))
                && ((this.retailLocationId_ == null && other.retailLocationId_ == null) || (this.retailLocationId_ != null && this.retailLocationId_.equals(other.retailLocationId_)))) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Defaulting the organization before the sum makes hashCode change organizationId_ when it
        // was null.
        initOrgId();

        return ((documentId_ == null) ? 0 : documentId_.hashCode())
                + ((documentTypeCode_ == null) ? 0 : documentTypeCode_.hashCode())
                + ((inventoryDocumentLineNumber_ == null) ? 0 : inventoryDocumentLineNumber_.hashCode())
                + ((organizationId_ == null) ? 0 : organizationId_.hashCode())
                + ((retailLocationId_ == null) ? 0 : retailLocationId_.hashCode());
    }

    public String getDtxTypeName() {
        return "TMSInventoryDocumentLineItem";
    }

    /**
     * Mirrors setValue's token order. String.valueOf renders a null line number or organization as
     * "null".
     */
    @Override
    public String toString() {
        initOrgId();
        // Starting capacity only; the builder expands as needed.
        StringBuilder buff = new StringBuilder(60);
        buff.append(documentId_).append("::");
        buff.append(documentTypeCode_).append("::");
        buff.append(String.valueOf(inventoryDocumentLineNumber_)).append("::");
        buff.append(String.valueOf(organizationId_)).append("::");
        buff.append(retailLocationId_);

        return buff.toString();
    }

    /**
     * Requires the document id, type code, line number and location to be non-null.
     * organizationId_ is not checked here.
     */
    public boolean validate() {

        if (this.documentId_ == null) {
            return false;
        }

        if (this.documentTypeCode_ == null) {
            return false;
        }

        if (this.inventoryDocumentLineNumber_ == null) {
            return false;
        }

        if (this.retailLocationId_ == null) {
            return false;
        }

        return true;
    }

}
