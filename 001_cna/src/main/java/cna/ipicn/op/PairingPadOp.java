/*
 * Shows the pad-pairing form and, on its data action, registers the entered code for this register
 * with the remote service, then stores it locally. handleDataAction builds the key "pad_no" plus
 * the four-digit store code plus the three-digit register number. If a PAD_NO code value under
 * that key already has a description, it refuses at once; otherwise it posts a JSON padInfo body
 * through IpicnWsHelper.sendRequest. On a "T" reply it saves the entered code as that row's
 * description. The static PAD_NUMBER, PAD_CODE and request_ fields are shared by all instances and
 * carry values from handleDataAction into getPromptArgs.
 */
package cna.ipicn.op;

import cna.ipicn.customer.IpicnWsHelper;
import cna.ipicn.document.PairingPadCodeModel;

import dtv.data2.access.DataFactory;
import dtv.data2.access.ObjectNotFoundException;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.FormKey;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.util.DateUtils;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.CodeValueId;
import dtv.xst.dao.com.ICodeValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.log4j.Logger;

import twitter4j.internal.org.json.JSONException;
import twitter4j.internal.org.json.JSONObject;

public class PairingPadOp extends AbstractFormOp<PairingPadCodeModel> {

    private static final long serialVersionUID = 1L;    
    private static final Logger logger_ = Logger.getLogger("IPICN_LOG");
    private final static String PAD_NO = "PAD_NO";
    /**
     * Static, so a value set by handleDataAction in any instance is what the next getPromptArgs
     * call sees; PAD_NUMBER holds the code the following prompt will show.
     */
    private static String PAD_CODE;
    private static String PAD_NUMBER;
    private final IOpState POST_PROMPT = new OpState("POST_PROMPT");
    /**
     * Replaced with a new list on each handleDataAction before the single biz_content entry is
     * added.
     */
    private static List<NameValuePair> request_;
    
    @Inject
    private FormattableFactory _formattableFactory;
    
    /**
     * @see dtv.pos.framework.form.AbstractFormOp#createModel(dtv.pos.iframework.form.IEditModelCmd)
     */
    @Override
    protected PairingPadCodeModel createModel(IEditModelCmd argCmd) {
        return new PairingPadCodeModel();
    }

    protected IFormKey getFormKey(IXstCommand argCmd) {        
        // The same PAIRING_PAD key is returned for every command; the argument is not consulted.
        return FormKey.valueOf("PAIRING_PAD");
    }
    
    @Override
    protected IOpResponse handleFormResponse(IEditModelCmd argCmd, IXstEvent argEvent) {
        // A non-null validity response is returned as it is, so the superclass handling runs only
        // when the model check returns null.
        IOpResponse response = getFormValidityResponse(argCmd, (PairingPadCodeModel) getModel());

        if (response == null) {
            response = super.handleFormResponse(argCmd, argEvent);
        }

        return response;
    }

    
    public static String format(Date argDate, String argFormat){
        // A new SimpleDateFormat is built per call, so no formatter instance is shared.
        return new SimpleDateFormat(argFormat).format(argDate);
    }
    
    /**
     * Zero-pads the workstation id to three digits, e.g. workstation 7 gives "007"; ids above 999
     * keep all their digits.
     */
    private static String getRegisterNo() {
        //d:逻辑终端编码，补位3
        return String.format("%03d", ConfigurationMgr.getWorkstationId());
    }
    
    /**
     * Zero-pads the retail location id to four digits, e.g. 42 gives "0042" and 12345 stays
     * "12345".
     */
    private static String getStoreCode() {
        //店代码
        return String.format("%04d", ConfigurationMgr.getRetailLocationId());
    }

    /**
     * The width of 1 pads nothing, so workstation 12 gives "12"; callers then keep only the last
     * digit.
     */
    private static String getPOSNo() {
        //d:逻辑终端编码，补位1
        return String.format("%01d", ConfigurationMgr.getWorkstationId());
    }

    /**
     * Joins the last four characters of the store code with the last digit of the workstation id;
     * location 42 and workstation 12 give "0042" + "2" = "00422".
     */
    public static String getPosInfo() {
        String storeCode = getStoreCode();
        if (storeCode != null) {
            // Trimming to the last four characters matters only for ids of five or more digits,
            // e.g. "12345" becomes "2345".
            storeCode = storeCode.substring(storeCode.length() - 4);
        } else {
            storeCode = "0000";
        }
        String posNo = getPOSNo();
        if (posNo != null) {
            posNo = posNo.substring(posNo.length() - 1);
        } else {
            posNo = "0";
        }
        String posInfo = storeCode + posNo;

        return posInfo;
    }

    public static String getRequestID() {
        String storeCode = getStoreCode();
        if (storeCode != null) {
            storeCode = storeCode.substring(storeCode.length() - 4);
        } else {
            storeCode = "0000";
        }
        String posNo = getPOSNo();
        if (posNo != null) {
            posNo = posNo.substring(posNo.length() - 1);
        } else {
            posNo = "0";
        }
        // Appends date (yyMMdd), time (HHmmss) and milliseconds (SSS) to the posInfo prefix; each
        // part is formatted from its own getNewDate call, giving 5 + 6 + 6 + 3 = 20 characters in
        // the usual case.
        String RequestID = storeCode + posNo + format(DateUtils.getNewDate(), "yyMMdd")
            + format(DateUtils.getNewDate(), "HHmmss") + format(DateUtils.getNewDate(), "SSS");

        return RequestID;
    }
    
    private static String getCustomerId() {
        // Reads the description of the code value in category CUSTOMER_ID with code customer_id;
        // when none is configured, a warning is logged and an empty string is sent instead.
        ICodeValue code = CodeLocator.getCodeValue("CUSTOMER_ID", "customer_id");
        if (code == null) {
            logger_.warn("Could not find customer id");
            return "";
        }
        return code.getDescription();
    }
    
    /**
     * Produces {"padInfo":{padNo, customerID, storeCode, posInfo, webPosNO}}, where padNo is the
     * code typed into the form, not any stored value.
     */
    private String getPadInfo() throws JSONException {
        PairingPadCodeModel model = (PairingPadCodeModel) getModel();
        String pairingCode = model.getPairingCode();
        JSONObject obj = new JSONObject();
        obj.put("padNo", pairingCode);
        obj.put("customerID", getCustomerId());
        obj.put("storeCode", getStoreCode());
        obj.put("posInfo", getPosInfo());
        obj.put("webPosNO", getPOSNo());
        JSONObject padInfo = new JSONObject();
        padInfo.put("padInfo", obj);
        return JSONObject.valueToString(padInfo);
      }
    
    @Override
    protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
        PairingPadCodeModel model = (PairingPadCodeModel) getModel();
        String pairingCode = model.getPairingCode();
        // Only null is rejected here, with a COMPLETE_HALT prompt and before any static field
        // changes; an empty string passes on to the service call.
        if ( pairingCode == null) {
            return HELPER.getPromptResponse(OpStatus.COMPLETE_HALT, PromptKey.valueOf("PAD_NUMBER_NOT_NULL"));
        }
        // Set to the entered code so that the fail and connect-fail prompts below show it.
        PAD_NUMBER = pairingCode;
        // For location 42 and workstation 7 the key is "pad_no0042007"; RemovePadNumberOp and
        // SendRequestToIpicnOp.getPadNo build the same key, so all three address one row.
        PAD_CODE = new StringBuilder("pad_no")
                .append(getStoreCode()).append(getRegisterNo()).toString();
        request_ = new ArrayList<>();
        try {            
            CodeValueId storedId = new CodeValueId();
            storedId.setOrganizationId(ConfigurationMgr.getOrganizationId());
            storedId.setCategory("PAD_NO");
            storedId.setCode(PAD_CODE);
            // getObjectByIdNoThrow gives null when no row exists, so a missing row goes on to the
            // service call.
            ICodeValue stored = DataFactory.getObjectByIdNoThrow(storedId);
            // A register that is already paired is refused before the service is contacted.
            if (stored != null && stored.getDescription() != null) {
                // The stored code replaces the entered one, although the PAD_NO_EXIT prompt here
                // is given no arguments.
                PAD_NUMBER = stored.getDescription();
                return HELPER.getPromptResponse(OpStatus.ERROR_HALT, PromptKey.valueOf("PAD_NO_EXIT"));
            }
            // The JSON travels as the biz_content form parameter; getPadInfo is built again for
            // sendRequest's third argument from the same model state.
            request_.add( new BasicNameValuePair("biz_content", getPadInfo()));
            String responseXml = IpicnWsHelper.sendRequest("PAIRING", request_, getPadInfo());
            logger_.debug(responseXml);
            // The reply is parsed as JSON, so a reply that is not JSON throws JSONException and
            // ends in the connect-fail prompt below.
            JSONObject jsonResponseObject = new JSONObject(responseXml);
            // Only "T" and "F" are handled; any other value falls through to
            // super.handleDataAction, and a missing success key throws into the catch.
            if (jsonResponseObject.get("success").equals("T")) {
                CodeValueId code = new CodeValueId();
                code.setOrganizationId(ConfigurationMgr.getOrganizationId());
                code.setCategory("PAD_NO");
                code.setCode(PAD_CODE);
                ICodeValue value = null;
                try {
                    // This second lookup uses getObjectById, which throws ObjectNotFoundException
                    // for a missing row; that is logged and value stays null, leading to the
                    // create branch.
                    value = DataFactory.getObjectById(code);
                } catch (ObjectNotFoundException e) {
                    logger_.warn(new StringBuilder("Could not find Pairing [").append(code.getCode())
                            .append("]").toString());
                }
                if (value != null) {
                    PAD_NUMBER  = value.getDescription();
                    // A description found at this point also ends with PAD_NO_EXIT, and nothing is
                    // persisted.
                    if (PAD_NUMBER != null) {
                        return HELPER.getPromptResponse(OpStatus.ERROR_HALT, PromptKey.valueOf("PAD_NO_EXIT"));
                    }
                    // An existing row with no description, such as one cleared by
                    // RemovePadNumberOp, is reused by giving it the entered code.
                    value.setDescription(pairingCode);                  

                } else {
                    // With no row under the key, a new ICodeValue is created with this id and the
                    // entered code as its description.
                    value = DataFactory.createObject(code, ICodeValue.class);
                    value.setDescription(pairingCode);
                }
                DataFactory.makePersistent(value);
                // The success prompt reuses getPromptArgs, which reads the static PAD_NUMBER, so it
                // is set to the new code first.
                PAD_NUMBER = pairingCode;
                // The success prompt is returned with ERROR_HALT status and the entered code as
                // its argument.
                return HELPER.getPromptResponse(OpStatus.ERROR_HALT, getSuccessPromptKey(), getPromptArgs());                
            } else if (jsonResponseObject.get("success").equals("F")) {
                // On an "F" reply nothing is stored, and the pairing-fail prompt shows the entered
                // code.
                return HELPER.getPromptResponse(OpStatus.ERROR_HALT, getPairingFailPromptKey(), getPromptArgs());
                
            } 
            return super.handleDataAction(argCmd, argAction);
        } catch (Exception ee) {
            // Any exception from the lookups, the JSON handling, sendRequest or persistence is
            // logged and reported with the connect-fail prompt.
            logger_.error("Exception occurred while connect ipicn",ee);
            return HELPER.getPromptResponse(OpStatus.ERROR_HALT, getConnectFailPromptKey(), getPromptArgs());
        }
    } 
    
    /**
     * Creates and returns the message key for the exit message
     * 
     * @return the PAD_NO_EXIT prompt key
     */
    protected IPromptKey getExitPromptKey() {
        return PromptKey.valueOf("PAD_NO_EXIT");
    }
 
    protected IFormattable[] getPromptArgs() {        
        // PAD_NUMBER is read when this method is called, so the prompt shows the last value
        // assigned in any instance.
        return new IFormattable[] {
                FormattableFactory.getInstance().getLiteral(PAD_NUMBER)};
    }

    protected IPromptKey getSuccessPromptKey() {
        return PromptKey.valueOf("SEND_REQUEST_SUCCESS_MESSAGE");
    }
    
    protected IPromptKey getPairingFailPromptKey() {
        return PromptKey.valueOf("SEND_PAIRING_FAIL_MESSAGE");
    }
    
    protected IPromptKey getConnectFailPromptKey() {
        return PromptKey.valueOf("SEND_CONNECT_FAIL_MESSAGE");
    }
   
}
