/*
 * Builds the field set for a PGS authorization request. Fields are held as name/value pairs in one
 * map, and item data is kept in two ordered lists of JSON objects that subclasses fill; the
 * getters hand out these same map and lists to whatever sends the request. The constructor stores
 * the partner and merchant IDs read from system properties. prepRequest adds time stamps and a
 * fresh message sequence before the base preparation runs. Responses are logged through the base
 * class, and makeLogEntryId reads the message sequence back, so prepRequest must run before it.
 */
package cna.tenderauth.impl.pgs.req;

import cna.tenderauth.impl.pgs.IPgsRequest;

import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.ITenderAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.util.DateUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.trl.IAuthorizableLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.dao.ttr.TenderAuthLogId;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.sf.json.JSONObject;

public abstract class AbstractPgsRequest extends AbstractAuthRequest implements IPgsRequest, ITenderAuthRequest {
    private static final DateFormat dateFormat_ = new SimpleDateFormat("yyyy/MM/dd");
    private static final DateFormat timeFormat_ = new SimpleDateFormat("HH:mm:ss");
    private static final DateFormat dateTimeFormat_ = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Request fields by name; setParameter never stores a null value, so a missing field is simply
     * absent from the map.
     */
    private HashMap<String, Object> map_;
    /**
     * Item-level JSON entries, appended in order by subclasses; getChildJSON returns this list
     * itself, so callers see later additions.
     */
    private List<JSONObject> childJSON_;
    private List<JSONObject> defaultChildJSON_;
    private ITender tender_;
    private final TenderUsageCodeType tenderUsageCode_;
    private final String partnerId_;
    private final String merchantId_;

    protected AbstractPgsRequest(AuthRequestType argType, IAuthorizableLineItem argLine, TenderUsageCodeType argTenderUsageCode) {
        super(argType, argLine);
        this.map_ = new HashMap<String, Object>();
        this.childJSON_ = new ArrayList<>();
        this.defaultChildJSON_ = new ArrayList<>();
        tender_ = getTender(argLine);
        tenderUsageCode_ = argTenderUsageCode;
        // When a property is unset its value is null, and setParameter then leaves that field out
        // of the map.
        partnerId_ = System.getProperty("PGS.PartnerID");
        merchantId_ = System.getProperty("PGS.MerchantID");

        setParameter("PartnerID", partnerId_);
        setParameter("MerchantID", merchantId_);
    }

    /**
     * Fetches the map object containing the request information.
     *
     * @return map object
     */
    @Override
    public HashMap<String, Object> getRequestMap() {
        return this.map_;
    }

    /**
     * Fetches the json object containing the VALUES.
     *
     * @return json object
     */
    @Override
    public List<JSONObject> getChildJSON() {
        return this.childJSON_;
    }

    /**
     * Fetches the default json object containing the VALUES.
     *
     * @return default json object
     */
    @Override
    public List<JSONObject> getDefaultChildJSON() {
        return this.defaultChildJSON_;
    }

    public final ITender getTender() {
        return tender_;
    }

    /**
     * Fetches the description of the tender from the tender object.
     *
     * @return tender description
     */
    public String getTenderDescription() {
        return getTender().getDescription();
    }

    /**
     * Fetches the tender usage code.
     *
     * @return tender usage code
     */
    public TenderUsageCodeType getTenderUsageCode() {
        return tenderUsageCode_;
    }

    @Override
    public void prepRequest() {
        // One Date feeds all three stamps, so the date, the time and the combined value always
        // agree.
        Date now = DateUtils.getNewDate();
        setParameter("TxnReqTime", dateTimeFormat_.format(now));
        setParameter("Date", dateFormat_.format(now));
        setParameter("Time", timeFormat_.format(now));
        // Each call draws a new value from the "AUTH" sequence, so calling prepRequest again gives
        // a new MessageSequence; makeLogEntryId later reads it back as the attempt number.
        setParameter("MessageSequence", String.valueOf(SequenceFactory.getNextLongValue("AUTH")));
        super.prepRequest();
    }

    /**
     * A null value removes any earlier value under that name instead of storing null; for example,
     * a null OrgTxnNo clears that field.
     */
    public void setParameter(String argName, Object argValue) {
        if (argValue == null) {
            map_.remove(argName);
        } else {
            map_.put(argName, argValue);
        }
    }

    public void setChildJSON(JSONObject argjson) {
        childJSON_.add(argjson);
    }

    public void setDefaultChildJSON(JSONObject argjson) {
        defaultChildJSON_.add(argjson);
    }

    protected void addingResponse(IAuthResponse argResponse) {
        createNPersistLogEntry(argResponse);
    }

    /**
     * Only tender line items carry a tender, so other authorizable lines give null;
     * getTenderDescription then needs a tender set here or through setTender.
     */
    protected ITender getTender(IAuthorizableLineItem argLine) {
        if (argLine instanceof ITenderLineItem) {
            return ((ITenderLineItem) argLine).getTender();
        }
        return null;
    }

    protected final TenderAuthLogId makeLogEntryId(IAuthorizableLineItem tenderLine) {
        TenderAuthLogId id = new TenderAuthLogId();
        id.setOrganizationId(new Long(tenderLine.getOrganizationId()));
        id.setRetailLocationId(new Long(tenderLine.getRetailLocationId()));
        id.setWorkstationId(new Long(tenderLine.getWorkstationId()));
        id.setBusinessDate(tenderLine.getBusinessDate());
        id.setTransactionSequence(new Long(tenderLine.getTransactionSequence()));
        id.setRetailTransactionLineItemSequence(
                new Integer(tenderLine.getRetailTransactionLineItemSequence()));
        // Needs prepRequest to have run first, because without MessageSequence the lookup yields
        // null and toString throws. The sequence is parsed as an int, so a value above
        // Integer.MAX_VALUE throws NumberFormatException.
        id.setAttemptSequence(Integer.valueOf(getRequestMap().get("MessageSequence").toString()));
        return id;
    }

    protected void setTender(ITender argTender) {
        tender_ = argTender;
    }

}
