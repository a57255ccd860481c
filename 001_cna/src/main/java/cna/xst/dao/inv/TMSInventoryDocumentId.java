/*
 * Holds the four-part key of an inventory document (document id, document type code, organization
 * id, retail location id) and converts it to and from a "::"-joined string. setValue and toString
 * use the same token order, with the organization third. The organization sits in the inherited
 * organizationId_ field, which hashCode and toString default through initOrgId when it is null.
 */
package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class TMSInventoryDocumentId extends AbstractObjectId {
    private static final long serialVersionUID = -1449099075L;

    /**
     * Fills organizationId_ from the persistence defaults only when it is null; an explicit
     * organization stays as it is.
     */
    private void initOrgId () {
        if (organizationId_ == null) {
            setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
        }
    }

    public TMSInventoryDocumentId()  { }

    /**
     * Parsing happens in setValue, so a bad string throws DtxException from this constructor.
     */
    public TMSInventoryDocumentId(String argObjectIdValue) {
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

    private String retailLocationId_;
    public String getRetailLocationId() {
        return retailLocationId_;
    }
    public void setRetailLocationId(String argRetailLocationId) {
        retailLocationId_ = argRetailLocationId;
    }

    /**
     * For example, "D1::T::1::100" yields documentId_ "D1", documentTypeCode_ "T", organizationId_
     * 1 and retailLocationId_ "100".
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        try {
            // Trailing empty strings are dropped by split, so a value such as "D1::T::1::" has
            // only three tokens and fails on tokens[3]. Extra tokens beyond four are ignored.
            String[] tokens = str.split("::");

            str = tokens[0];
            // The text "null" becomes a null field, matching what toString writes for null; any
            // other text, even empty, is kept as is.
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
            // The organization token must be numeric; "null" here throws and is reported as a
            // parse error.
            organizationId_ = new Long(str);

            str = tokens[3];
            if ("null".equals(str)) {
                retailLocationId_ = null;
            } else {
                retailLocationId_ = str;
            }

        } catch (Exception ee) {
            // Wraps any parse failure, including index errors from too few tokens, in
            // DtxException. Fields already assigned keep their values.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
     * Matches only another TMSInventoryDocumentId (or subclass) whose four fields are pairwise
     * equal or both null. It does not apply the default organization first.
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) { return true; }
        if (!(ob instanceof TMSInventoryDocumentId)) { return false; }

        TMSInventoryDocumentId other = (TMSInventoryDocumentId) ob;

        if (((this.documentId_ == null && other.documentId_ == null) || (this.documentId_ != null && this.documentId_.equals(other.documentId_)))
                && ((this.documentTypeCode_ == null && other.documentTypeCode_ == null) || (this.documentTypeCode_ != null && this.documentTypeCode_.equals(other.documentTypeCode_)))
                && ((this.organizationId_ == null && other.organizationId_ == null) || (this.organizationId_ != null && this.organizationId_.equals(other.organizationId_)))
                && ((this.retailLocationId_ == null && other.retailLocationId_ == null) || (this.retailLocationId_ != null && this.retailLocationId_.equals(other.retailLocationId_)))) {
            return true;
        }

        return false;
    }

    /**
     * Adds the hash of each non-null field. For example, documentId_ "A", documentTypeCode_ "B",
     * organizationId_ 3 and a null location give 65 + 66 + 3 = 134.
     */
    @Override
    public int hashCode() {
        // Sets a null organization to the default before hashing, so this call can mutate the id.
        initOrgId();

        return ((documentId_ == null) ? 0 : documentId_.hashCode())
                + ((documentTypeCode_ == null) ? 0 : documentTypeCode_.hashCode())
                + ((organizationId_ == null) ? 0 : organizationId_.hashCode())
                + ((retailLocationId_ == null) ? 0 : retailLocationId_.hashCode());
    }

    public String getDtxTypeName() {
        return "TMSInventoryDocument";
    }

    /**
     * Output parses back through setValue when no field contains "::" and no String field holds
     * the text "null".
     */
    @Override
    public String toString() {
        initOrgId();
        // Initial capacity only; longer ids simply grow the buffer.
        StringBuilder buff = new StringBuilder(48);
        buff.append(documentId_).append("::");
        buff.append(documentTypeCode_).append("::");
        buff.append(String.valueOf(organizationId_)).append("::");
        buff.append(retailLocationId_);

        return buff.toString();
    }

    /**
     * Checks the three String fields for null and ignores organizationId_. Empty strings count as
     * valid.
     */
    public boolean validate() {

        if (this.documentId_ == null) {
            return false;
        }

        if (this.documentTypeCode_ == null) {
            return false;
        }

        if (this.retailLocationId_ == null) {
            return false;
        }

        return true;
    }

}
