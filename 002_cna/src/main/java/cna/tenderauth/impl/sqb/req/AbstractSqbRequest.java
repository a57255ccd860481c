/*
 * Base class for gateway requests. Each request gathers named fields in a map, plus two lists of
 * JSON objects for item detail, and the ISqbRequest getters hand these out as the live
 * collections. The constructor binds the tender of a tender line. prepRequest stamps a request
 * time and a new AUTH sequence number before the base preparation runs. That sequence number later
 * becomes the attempt sequence of the auth log key, so prepRequest has to run before
 * makeLogEntryId.
 */
package cna.tenderauth.impl.sqb.req;

import cna.tenderauth.impl.sqb.ISqbRequest;

import com.alibaba.fastjson.JSONObject;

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

/**
 * Request base for the SQB payment gateway. Request fields collect in a name-to-value map, and
 * item details collect as JSON lists.
 */
public abstract class AbstractSqbRequest extends AbstractAuthRequest implements ISqbRequest, ITenderAuthRequest {
    /**
     * Shared by every request. It writes a four-digit year and two-digit month and day separated
     * by slashes, then a 24-hour time.
     */
    private static final DateFormat dateTimeFormat_ = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private final HashMap<String, Object> map_ = new HashMap<String, Object>();
    private final List<JSONObject> childJSON_ = new ArrayList<>();
    private final List<JSONObject> defaultChildJSON_ = new ArrayList<>();
    /**
     * Not final, because setTender may replace it. It is null when the line is not a tender line.
     */
    private ITender tender_;
    private final TenderUsageCodeType tenderUsageCode_;

    protected AbstractSqbRequest(AuthRequestType argType, IAuthorizableLineItem argLine, TenderUsageCodeType argTenderUsageCode) {
        super(argType, argLine);
        tender_ = getTender(argLine);
        tenderUsageCode_ = argTenderUsageCode;
    }

    /**
     * Returns the map itself, not a copy, so any edit a caller makes changes this request.
     */
    @Override
    public HashMap<String, Object> getRequestMap() {
        return this.map_;
    }

    @Override
    public List<JSONObject> getChildJSON() {
        return this.childJSON_;
    }

    @Override
    public List<JSONObject> getDefaultChildJSON() {
        return this.defaultChildJSON_;
    }

    public final ITender getTender() {
        return tender_;
    }

    public void setTender(ITender argTender) {
        tender_ = argTender;
    }

    public TenderUsageCodeType getTenderUsageCode() {
        return tenderUsageCode_;
    }

    @Override
    public void prepRequest() {
        setParameter("TxnReqTime", dateTimeFormat_.format(DateUtils.getNewDate()));
        // Stored as text; makeLogEntryId parses it back to an Integer.
        setParameter("MessageSequence", String.valueOf(SequenceFactory.getNextLongValue("AUTH")));
        super.prepRequest();
    }

    /** A null value removes the key, so the map never holds null values. */
    public void setParameter(String argName, Object argValue) {
        if (argValue == null) {
            map_.remove(argName);
        } else {
            map_.put(argName, argValue);
        }
    }

    /** Appends one more JSON entry. */
    public void setChildJSON(JSONObject argjson) {
        childJSON_.add(argjson);
    }

    /**
     * Appends like setChildJSON, but to the separate default list. Neither method ever removes
     * entries.
     */
    public void setDefaultChildJSON(JSONObject argjson) {
        defaultChildJSON_.add(argjson);
    }

    protected void addingResponse(IAuthResponse argResponse) {
        createNPersistLogEntry(argResponse);
    }

    /**
     * Returns null for any line that is not an ITenderLineItem, for example an item line.
     */
    protected ITender getTender(IAuthorizableLineItem argLine) {
        if (argLine instanceof ITenderLineItem) {
            return ((ITenderLineItem) argLine).getTender();
        }
        return null;
    }

    protected final TenderAuthLogId makeLogEntryId(IAuthorizableLineItem tenderLine) {
        TenderAuthLogId id = new TenderAuthLogId();
        id.setOrganizationId(tenderLine.getOrganizationId());
        id.setRetailLocationId(tenderLine.getRetailLocationId());
        id.setWorkstationId(tenderLine.getWorkstationId());
        id.setBusinessDate(tenderLine.getBusinessDate());
        id.setTransactionSequence(tenderLine.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(tenderLine.getRetailTransactionLineItemSequence());
        // Reads the MessageSequence set in prepRequest, so a stored "42" gives attempt sequence
        // 42. If prepRequest has not run, get returns null and toString throws a
        // NullPointerException.
        id.setAttemptSequence(Integer.valueOf(getRequestMap().get("MessageSequence").toString()));
        return id;
    }
}
