/*
 * Acts as the composite key for a carton record: document id, document type code, carton id and
 * retail location id, plus the organization id inherited from AbstractObjectId. toString joins
 * these five values with "::" and setValue splits such a string back into fields, so both must
 * keep the same field order. equals and validate read the fields as they stand. hashCode and
 * toString first fill a missing organization id from AbstractPersistenceDefaults, so calling them
 * can change the object.
 */
package cna.xst.dao.inv;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class WMSCartonId extends AbstractObjectId {
    private static final long serialVersionUID = 1082301340L;
    private String documentId_;
    private String documentTypeCode_;
    private String cartonId_;
    private String retailLocationId_;

    /**
     * Assigns the default organization id only when none is set, so a parsed or explicit value is
     * kept.
     */
    private void initOrgId() {
        if (organizationId_ == null) {
            setOrganizationId(AbstractPersistenceDefaults.getInstance().getOrganizationId());
        }
    }

    public WMSCartonId() {
    }

    public WMSCartonId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public String getDocumentId() {
        return documentId_;
    }

    public void setDocumentId(String argDocumentId) {
        documentId_ = argDocumentId;
    }

    public String getDocumentTypeCode() {
        return documentTypeCode_;
    }

    public void setDocumentTypeCode(String argDocumentTypeCode) {
        documentTypeCode_ = argDocumentTypeCode;
    }

    public String getCartonId() {
        return cartonId_;
    }

    public void setCartonId(String argCartonId) {
        cartonId_ = argCartonId;
    }

    public String getRetailLocationId() {
        return retailLocationId_;
    }

    public void setRetailLocationId(String argRetailLocationId) {
        retailLocationId_ = argRetailLocationId;
    }

    /**
     * Expects documentId::documentTypeCode::cartonId::organizationId::retailLocationId, e.g.
     * "D1::REC::C9::5::101" gives cartonId "C9" and organizationId 5.
     */
    public void setValue(String argObjectIdValue) {
        String str = argObjectIdValue;

        if (StringUtils.isEmpty(str))
            throw new DtxException(
                    "argument passed to setValue() is null or empty - a valid value must be passed");
        try {
            // Fewer than five tokens raises ArrayIndexOutOfBoundsException, which is wrapped
            // below; extra tokens are ignored, and a value holding "::" shifts every later field.
            String[] tokens = str.split("::");
            str = tokens[0]; // documentId_
            // The text "null" is what toString writes for a null field, so it reads back as null.
            if ("null".equals(str))
                documentId_ = null;
            else
                documentId_ = str;
            str = tokens[1]; // documentTypeCode_
            if ("null".equals(str))
                documentTypeCode_ = null;
            else
                documentTypeCode_ = str;
            str = tokens[2]; // cartonId_
            if ("null".equals(str))
                cartonId_ = null;
            else
                cartonId_ = str;
            str = tokens[3]; // organizationId_
            // Here "null" is not mapped: new Long throws NumberFormatException, which ends in
            // DtxException.
            organizationId_ = new Long(str);
            str = tokens[4]; // retailLocationId_
            if ("null".equals(str))
                retailLocationId_ = null;
            else
                retailLocationId_ = str;
        } catch (Exception ee) {
            // Fields assigned before the failing token keep their new values; "D1::REC" sets
            // documentId and documentTypeCode before tokens[2] fails.
            throw new DtxException(
                    "An exception occured while parsing object id string: "
                            + argObjectIdValue, ee);
        }
    }

    /**
     * Matching nulls count as equal; organizationId_ is compared as stored, without the default
     * fill that hashCode applies.
     */
    public boolean equals(Object ob) {
        if (this == ob)
            return true;
        if (!(ob instanceof WMSCartonId))
            return false;
        WMSCartonId other = (WMSCartonId)ob;
        if (((documentId_ == null && other.documentId_ == null) || (documentId_ != null && documentId_
                .equals(other.documentId_)))
                && ((documentTypeCode_ == null && other.documentTypeCode_ == null) || (documentTypeCode_ != null && documentTypeCode_
                        .equals(other.documentTypeCode_)))
                && ((cartonId_ == null && other.cartonId_ == null) || (cartonId_ != null && cartonId_
                        .equals(other.cartonId_)))
                && ((organizationId_ == null && other.organizationId_ == null) || (organizationId_ != null && organizationId_
                        .equals(other.organizationId_)))
                && ((retailLocationId_ == null && other.retailLocationId_ == null) || (retailLocationId_ != null && retailLocationId_
                        .equals(other.retailLocationId_))))
            return true;
        return false;
    }

    public int hashCode() {
        initOrgId();
        // Sums the field hashes, with null counting as 0; addition ignores order, so swapping
        // documentId "A" and documentTypeCode "B" gives the same hash.
        return (documentId_ == null ? 0 : documentId_.hashCode())
                + (documentTypeCode_ == null ? 0 : documentTypeCode_
                        .hashCode())
                + (cartonId_ == null ? 0 : cartonId_.hashCode())
                + (organizationId_ == null ? 0 : organizationId_.hashCode())
                + (retailLocationId_ == null ? 0 : retailLocationId_.hashCode());
    }

    public String getDtxTypeName() {
        return "WMSCarton";
    }

    public String toString() {
        initOrgId();

        StringBuilder buff = new StringBuilder(60);
        // StringBuilder.append writes a null String as "null", the token setValue maps back to
        // null.
        buff.append(documentId_).append("::");
        buff.append(documentTypeCode_).append("::");
        buff.append(cartonId_).append("::");
        buff.append(String.valueOf(organizationId_)).append("::");
        buff.append(retailLocationId_);

        return buff.toString();

    }

    /**
     * organizationId_ is not checked; a null in any other key field makes the key invalid.
     */
    public boolean validate() {
        if (documentId_ == null)
            return false;
        if (documentTypeCode_ == null)
            return false;
        if (cartonId_ == null)
            return false;
        if (retailLocationId_ == null)
            return false;
        return true;
    }
}
