/*
 * Holds the five-part key of a carton record (document id, document type code, carton id,
 * organization id, retail location id) and converts it to and from one string whose parts are
 * joined by "::". setValue splits such a string into the fields, and toString rebuilds it in the
 * same order. The organization id lives in the inherited organizationId_ field. hashCode and
 * toString fill that field from the persistence defaults when it is null, while equals and
 * validate read it as it stands.
 */
package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class TMSCartonId extends AbstractObjectId {
    private static final long serialVersionUID = -2085269863L;

    /**
     * Writes only when organizationId_ is null, so an organization already set by setValue or
     * setOrganizationId is not overwritten here.
     */
    private void initOrgId () {
        if (organizationId_ == null) {
            setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
        }
    }

    public TMSCartonId()  { }

    /**
     * Delegates to setValue, so an empty or malformed string makes construction itself fail with a
     * DtxException.
     */
    public TMSCartonId(String argObjectIdValue) {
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

    private String cartonId_;
    public String getCartonId() {
        return cartonId_;
    }
    public void setCartonId(String argCartonId) {
        cartonId_ = argCartonId;
    }

    private String retailLocationId_;
    public String getRetailLocationId() {
        return retailLocationId_;
    }
    public void setRetailLocationId(String argRetailLocationId) {
        retailLocationId_ = argRetailLocationId;
    }

    /**
     * Reads tokens in the same order toString writes them. For example, "D1::T::C7::1::100" sets
     * documentId_ "D1", documentTypeCode_ "T", cartonId_ "C7", organizationId_ 1 and
     * retailLocationId_ "100".
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        try {
            // String.split drops trailing empty strings, so a value ending in "::" yields fewer
            // than five tokens and fails at the index lookup. Tokens after the fifth are ignored.
            String[] tokens = str.split("::");

            str = tokens[0];
            // The token "null", which toString writes for a null field, maps back to null. An
            // empty token between two separators stays an empty string.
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
            if ("null".equals(str)) {
                cartonId_ = null;
            } else {
                cartonId_ = str;
            }

            str = tokens[3];
            // There is no "null" mapping for this token: it must parse as a long, so "null" or
            // blank text throws NumberFormatException.
            organizationId_ = new Long(str);

            str = tokens[4];
            if ("null".equals(str)) {
                retailLocationId_ = null;
            } else {
                retailLocationId_ = str;
            }

        } catch (Exception ee) {
            // Each parse failure, including a missing token or a bad number, surfaces as a
            // DtxException that carries the raw input and the cause. Fields assigned before the
            // failure keep their new values.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
     * Compares all five fields with null-safe equality, where two nulls count as equal. It does
     * not call initOrgId, so a null organization matches only another null organization.
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) { return true; }
        if (!(ob instanceof TMSCartonId)) { return false; }

        TMSCartonId other = (TMSCartonId) ob;

        if (((this.documentId_ == null && other.documentId_ == null) || (this.documentId_ != null && this.documentId_.equals(other.documentId_)))
                && ((this.documentTypeCode_ == null && other.documentTypeCode_ == null) || (this.documentTypeCode_ != null && this.documentTypeCode_.equals(other.documentTypeCode_)))
                && ((this.cartonId_ == null && other.cartonId_ == null) || (this.cartonId_ != null && this.cartonId_.equals(other.cartonId_)))
                && ((this.organizationId_ == null && other.organizationId_ == null) || (this.organizationId_ != null && this.organizationId_.equals(other.organizationId_)))
                && ((this.retailLocationId_ == null && other.retailLocationId_ == null) || (this.retailLocationId_ != null && this.retailLocationId_.equals(other.retailLocationId_)))) {
            return true;
        }

        return false;
    }

    /**
     * Sums the field hashes, with a null field adding 0. With only documentId_ "A", cartonId_ "B"
     * and organizationId_ 2 set, the result is 65 + 66 + 2 = 133. Because addition ignores order,
     * swapping values between fields gives the same hash.
     */
    @Override
    public int hashCode() {
        // Runs before hashing, so the default organization is counted; as a side effect, hashing
        // can change organizationId_.
        initOrgId();

        return ((documentId_ == null) ? 0 : documentId_.hashCode())
                + ((documentTypeCode_ == null) ? 0 : documentTypeCode_.hashCode())
                + ((cartonId_ == null) ? 0 : cartonId_.hashCode())
                + ((organizationId_ == null) ? 0 : organizationId_.hashCode())
                + ((retailLocationId_ == null) ? 0 : retailLocationId_.hashCode());
    }

    public String getDtxTypeName() {
        return "TMSCarton";
    }

    /**
     * Writes the fields in setValue's token order. A null String field is appended as the text
     * "null", which setValue turns back into null.
     */
    @Override
    public String toString() {
        initOrgId();
        // 60 is only the starting capacity; the builder grows for longer values.
        StringBuilder buff = new StringBuilder(60);
        buff.append(documentId_).append("::");
        buff.append(documentTypeCode_).append("::");
        buff.append(cartonId_).append("::");
        buff.append(String.valueOf(organizationId_)).append("::");
        buff.append(retailLocationId_);

        return buff.toString();
    }

    /**
     * Returns false at the first null among the four fields declared here. organizationId_ is not
     * checked, and empty strings pass.
     */
    public boolean validate() {

        if (this.documentId_ == null) {
            return false;
        }

        if (this.documentTypeCode_ == null) {
            return false;
        }

        if (this.cartonId_ == null) {
            return false;
        }

        if (this.retailLocationId_ == null) {
            return false;
        }

        return true;
    }

}
