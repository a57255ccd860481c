/*
 * Holds the five-part key of a shipment address: organization id, retail location id, document id,
 * document type code and shipment sequence. The "::"-joined string form puts the organization
 * first and the sequence last. setValue parses this form, and toString produces it in the same
 * order. Numeric tokens must parse; String tokens turn "null" into null. hashCode and toString
 * default a null organization from the persistence settings before use.
 */
package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class TMSShipmentAddressId extends AbstractObjectId {
    private static final long serialVersionUID = -1483849568L;

    /**
     * Copies the default organization only into a null organizationId_, so values set by parsing
     * or a setter win.
     */
    private void initOrgId () {
        if (organizationId_ == null) {
            setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
        }
    }

    public TMSShipmentAddressId()  { }

    /**
     * Construction from a string fails with DtxException whenever setValue would.
     */
    public TMSShipmentAddressId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    private String retailLocationId_;
    public String getRetailLocationId() {
        return retailLocationId_;
    }
    public void setRetailLocationId(String argRetailLocationId) {
        retailLocationId_ = argRetailLocationId;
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

    private Integer shipmentSequence_;
    public Integer getShipmentSequence() {
        return shipmentSequence_;
    }
    public void setShipmentSequence(Integer argShipmentSequence) {
        shipmentSequence_ = argShipmentSequence;
    }

    /**
     * For example, "1::100::D1::T::2" sets organizationId_ 1, retailLocationId_ "100", documentId_
     * "D1", documentTypeCode_ "T" and shipmentSequence_ 2.
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        try {
            // Because split discards trailing empty strings, input ending in "::" has fewer than
            // five tokens and fails. Tokens past the fifth are ignored.
            String[] tokens = str.split("::");

            str = tokens[0];
            // The first token is read as a long, with no "null" mapping, so non-numeric text fails
            // the whole parse.
            organizationId_ = new Long(str);

            str = tokens[1];
            // The word "null" here, as written by toString for a null field, becomes null; an
            // empty token stays an empty string.
            if ("null".equals(str)) {
                retailLocationId_ = null;
            } else {
                retailLocationId_ = str;
            }

            str = tokens[2];
            if ("null".equals(str)) {
                documentId_ = null;
            } else {
                documentId_ = str;
            }

            str = tokens[3];
            if ("null".equals(str)) {
                documentTypeCode_ = null;
            } else {
                documentTypeCode_ = str;
            }

            str = tokens[4];
            // The sequence token must parse as an int; "null" throws rather than yielding a null
            // sequence.
            shipmentSequence_ = new Integer(str);

        } catch (Exception ee) {
            // Reports any parse error, including too few tokens, as DtxException with the raw
            // input. Fields set so far remain set.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }
    }

    /**
     * Requires the same class by instanceof, plus pairwise equal-or-both-null values for all five
     * fields. No organization defaulting happens here.
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) { return true; }
        if (!(ob instanceof TMSShipmentAddressId)) { return false; }

        TMSShipmentAddressId other = (TMSShipmentAddressId) ob;

        if (((this.organizationId_ == null && other.organizationId_ == null) || (this.organizationId_ != null && this.organizationId_.equals(other.organizationId_)))
                && ((this.retailLocationId_ == null && other.retailLocationId_ == null) || (this.retailLocationId_ != null && this.retailLocationId_.equals(other.retailLocationId_)))
                && ((this.documentId_ == null && other.documentId_ == null) || (this.documentId_ != null && this.documentId_.equals(other.documentId_)))
                && ((this.documentTypeCode_ == null && other.documentTypeCode_ == null) || (this.documentTypeCode_ != null && this.documentTypeCode_.equals(other.documentTypeCode_)))
                && ((this.shipmentSequence_ == null && other.shipmentSequence_ == null) || (this.shipmentSequence_ != null && this.shipmentSequence_.equals(other.shipmentSequence_)))) {
            return true;
        }

        return false;
    }

    /**
     * Adds the field hashes, with null giving 0. With organizationId_ 1, retailLocationId_ "A",
     * documentId_ "B", a null type code and sequence 2, the result is 1 + 65 + 66 + 0 + 2 = 134.
     */
    @Override
    public int hashCode() {
        // Hashing first assigns the default organization if none is set, so this call may alter
        // the id.
        initOrgId();

        return ((organizationId_ == null) ? 0 : organizationId_.hashCode())
                + ((retailLocationId_ == null) ? 0 : retailLocationId_.hashCode())
                + ((documentId_ == null) ? 0 : documentId_.hashCode())
                + ((documentTypeCode_ == null) ? 0 : documentTypeCode_.hashCode())
                + ((shipmentSequence_ == null) ? 0 : shipmentSequence_.hashCode());
    }

    public String getDtxTypeName() {
        return "TMSShipmentAddress";
    }

    /**
     * Writes the organization first and the sequence last, matching setValue. Null values appear
     * as "null".
     */
    @Override
    public String toString() {
        initOrgId();
        StringBuilder buff = new StringBuilder(60);
        buff.append(String.valueOf(organizationId_)).append("::");
        buff.append(retailLocationId_).append("::");
        buff.append(documentId_).append("::");
        buff.append(documentTypeCode_).append("::");
        buff.append(String.valueOf(shipmentSequence_));

        return buff.toString();
    }

    /**
     * Returns false if the location, document id, type code or sequence is null. The organization
     * is not part of this check.
     */
    public boolean validate() {

        if (this.retailLocationId_ == null) {
            return false;
        }

        if (this.documentId_ == null) {
            return false;
        }

        if (this.documentTypeCode_ == null) {
            return false;
        }

        if (this.shipmentSequence_ == null) {
            return false;
        }

        return true;
    }

}
