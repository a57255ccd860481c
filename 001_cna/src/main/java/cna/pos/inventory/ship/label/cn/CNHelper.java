/*
 * Talks to the CN shipping service through the Taobao API client. The two isCNShipping checks
 * decide whether a shipment or shipper method goes through CN when the service is enabled.
 * GetTrackNumberRequest asks for a mail number, package id and print data for an order's shipment,
 * and Consign confirms a package id. Neither returns a value: results go into the response objects
 * held in cnr and ccr, each reset at the start of its call. Both requests build a client from the
 * CN ShipServiceURL and the app key, secret and session returned by OMSGetPropertiesResponse's
 * static getters at call time.
 */
package cna.pos.inventory.ship.label.cn;

import cna.pos.ship.shippinglabel.response.CNConsignResponse;
import cna.pos.ship.shippinglabel.response.CNTrackingNumberResponse;
import cna.pos.ship.shippinglabel.response.OMSGetPropertiesResponse;

import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.request.OmniorderStoreGetconsignmailcodeRequest;
import com.taobao.api.request.OmniorderStoreSdtconsignRequest;
import com.taobao.api.response.OmniorderStoreGetconsignmailcodeResponse;
import com.taobao.api.response.OmniorderStoreSdtconsignResponse;

import dtv.pos.common.LocationFactory;
import dtv.pos.inventory.ship.label.AbstractShipLabelHelper;
import dtv.pos.reporting.fill.IReportHelper;
import dtv.pos.reporting.fill.ReportHelper;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipperMethod;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CNHelper extends AbstractShipLabelHelper {
    /**
     * The CN_LOG logger name is shared with CNPrintHelper and OMSHelper, so all CN traffic lands
     * in one log.
     */
    private final static Logger logger_ = Logger.getLogger("CN_LOG");
    private final CNConstants CN_CONSTANTS = new CNConstants();
    private final CNTrackingNumberResponse cnr = new CNTrackingNumberResponse();
    private final CNConsignResponse ccr = new CNConsignResponse();
    /**
     * Holds the lines of the order passed to the latest GetTrackNumberRequest and is replaced on
     * each call.
     */
    private List<IOrderLine> Ol = null;

    private String logMsg = "";

    public CNHelper() {
    }

    /**
     * Returns whether CN store is enabled
     *
     * @return
     */
    public boolean isCnEnabled() {
        return CN_CONSTANTS.isServiceEnabled();
    }

    /**
     * Returns true if shipping method is CN and CN is enabled, false otherwise
     *
     * @param argShipment
     * @return
     */
    public boolean isCNShipping(IShipment argShipment) {
        // Parent document subtypes are compared case-insensitively, but the carrier must be
        // exactly "CN". For example, "cn" is rejected.
        boolean cnShipping = false;

        if (argShipment != null) {
            String subTypeCode = argShipment.getParentDocument().getDocumentSubtypeCode();

            if ((subTypeCode.equalsIgnoreCase("SALE")
                    || subTypeCode.equalsIgnoreCase("ORDER"))
                    && this.isCnEnabled()
                    && !StringUtils.isEmpty(argShipment.getShippingCarrier())
                    && ("CN".equals(argShipment.getShippingCarrier()))) {
                cnShipping = true;
            }
        }
        return cnShipping;
    }

    public boolean isCNShipping(IShipperMethod argShipperMethod) {
        boolean cnShipping = false;

        // The shipper id must equal "CN" exactly, and the CN service must be enabled.
        if (this.isCnEnabled()
                && argShipperMethod != null
                && !StringUtils.isEmpty(argShipperMethod.getShipperId())
                && ("CN".equals(argShipperMethod.getShipperId()))) {
            cnShipping = true;
        }

        return cnShipping;
    }


    /**
     * Requests a tracking number for the shipment of the order
     *
     * @param argShipment
     * @param argOrder
     */
    public void GetTrackNumberRequest(IShipment argShipment, IOrder argOrder) {
        TaobaoClient client = null;
        String ItemDsc = "";
        String PringAddress = "";
        try {

            // Nothing of an earlier request is kept: the results start as a failure without data.
            cnr.setSuccess("false"); cnr.setErrorMsg(""); cnr.setSubcode(""); cnr.setSubmsg("");
            cnr.setMailno(null); cnr.setPackageid(null); cnr.setPrintdata(null);
            // The store location supplies the store id sent to the service.
            IRetailLocation loc = LocationFactory.getInstance().getMyLocation();
            Ol = argOrder.getOrderLines();

            IReportHelper reportHelper = ReportHelper.getInstance();
            // The translated SF_ITEMDESC text of category SF_INTERFACE becomes the name of every
            // item, so items do not carry their own descriptions.
            ItemDsc = reportHelper.translate(CN_CONSTANTS.getParameterFromCode("SF_INTERFACE", "SF_ITEMDESC"), ItemDsc);
            PringAddress = reportHelper.translate(CN_CONSTANTS.getParameterFromCode("SF_INTERFACE", "SF_COMMENTS"), PringAddress);

            // The channel is the CN_INTERFACE code keyed by the order's location id. It later
            // chooses how sub-order ids are formed. If no such code exists, the channel is null,
            // the comparison below throws, and the generic catch records a failure.
            String Channel = CN_CONSTANTS.getParameterFromCode("CN_INTERFACE", argOrder.getOrderLocationId());

            client = new DefaultTaobaoClient(CN_CONSTANTS.getShipServiceURL(), OMSGetPropertiesResponse.getAppKey(), OMSGetPropertiesResponse.getAppSecret());
            OmniorderStoreGetconsignmailcodeRequest req = new OmniorderStoreGetconsignmailcodeRequest();
            // The store id is the fourth address line of the location, parsed as a long. A
            // non-numeric value throws NumberFormatException, which the generic catch records as a
            // failure.
            req.setStoreId(Long.parseLong(loc.getAddress4()));
            req.setSenderContact(CN_CONSTANTS.getParameterFromCode("CN_INTERFACE", "CN_JMOBILE"));
            req.setChannel(Channel);


            // A request carries exactly one trade, whose main order id is the order's reference
            // number.
            List<OmniorderStoreGetconsignmailcodeRequest.TradeOrderInfoDto> ListMainOrder = new ArrayList<OmniorderStoreGetconsignmailcodeRequest.TradeOrderInfoDto>();
            OmniorderStoreGetconsignmailcodeRequest.TradeOrderInfoDto MainOrderObj = new OmniorderStoreGetconsignmailcodeRequest.TradeOrderInfoDto();
            MainOrderObj.setMainOrderId(argOrder.getReferenceNumber());

            List<OmniorderStoreGetconsignmailcodeRequest.TradeOrderDetailDto> ListOrderDetail = new ArrayList<OmniorderStoreGetconsignmailcodeRequest.TradeOrderDetailDto>();
            // Each order line becomes its own sub-order holding exactly one item.
            for (IOrderLine o : Ol) {
                List<OmniorderStoreGetconsignmailcodeRequest.TradeItemInfoDto> ListItemInfo = new ArrayList<OmniorderStoreGetconsignmailcodeRequest.TradeItemInfoDto>();
                OmniorderStoreGetconsignmailcodeRequest.TradeOrderDetailDto OrderDetailobj = new OmniorderStoreGetconsignmailcodeRequest.TradeOrderDetailDto();
                OmniorderStoreGetconsignmailcodeRequest.TradeItemInfoDto ItemInfoObj = new OmniorderStoreGetconsignmailcodeRequest.TradeItemInfoDto();

                ItemInfoObj.setAmount(null);
                // longValue drops any fraction of the quantity, so 2.5 is sent as a count of 2.
                ItemInfoObj.setCount(o.getQuantity().longValue());
                ItemInfoObj.setItemId(o.getItemUpcCode());
                ItemInfoObj.setName(ItemDsc);
                // Volume and weight are always sent as 1, and the amount is left null.
                ItemInfoObj.setVolumn(1L);
                ItemInfoObj.setWeight(1L);

                ListItemInfo.add(ItemInfoObj);

                OrderDetailobj.setItems(ListItemInfo);

                if (Channel.equalsIgnoreCase("TB")) {
                    OrderDetailobj.setSubOrderId(o.getItemEanCode());
                } else {
                    OrderDetailobj.setSubOrderId(argOrder.getReferenceNumber() + String.valueOf(o.getLineNumber()));
                }

                ListOrderDetail.add(OrderDetailobj);
            }
            MainOrderObj.setSubOrders(ListOrderDetail);

            ListMainOrder.add(MainOrderObj);
            req.setTrades(ListMainOrder);

            OmniorderStoreGetconsignmailcodeRequest.ReceiverDto Rd = new OmniorderStoreGetconsignmailcodeRequest.ReceiverDto();
            // The address fields are mapped as follows: the district comes from the apartment
            // field, telephone1 fills both mobile and phone, and the street is sent empty.
            Rd.setAddress(argShipment.getAddress().getAddress1());
            Rd.setCityName(argShipment.getAddress().getCity());
            Rd.setDistrictName(argShipment.getAddress().getApartment());
            Rd.setMobile(argShipment.getAddress().getTelephone1());
            Rd.setPhone(argShipment.getAddress().getTelephone1());
            Rd.setProName(argShipment.getAddress().getState());
            Rd.setReceiverName(argShipment.getDestinationName());
            Rd.setStreetName("");
            req.setReceiver(Rd);

            OmniorderStoreGetconsignmailcodeRequest.SdtExtendInfoDto sdt = new OmniorderStoreGetconsignmailcodeRequest.SdtExtendInfoDto();
            // The translated SF_COMMENTS text is printed as the address on the waybill.
            sdt.setWaybillPrintAddress(PringAddress);
            req.setSdtExtendInfoDTO(sdt);

            logger_.info("CN GetTrackNumber Request:  " + req.getTextParams());
            // The session returned by OMSGetPropertiesResponse authorizes the call alongside the
            // key and secret given to the client.
            OmniorderStoreGetconsignmailcodeResponse rsp = client.execute(req, OMSGetPropertiesResponse.getSession());
            logger_.info("CN GetTrackNumber Response:  " + rsp.getBody());

            if (rsp.getResult() != null) {
                // Only err code "0" sets success. A non-"0" code inside a result leaves the failure
                // set at the start.
                if (rsp.getResult().getErrCode().equalsIgnoreCase("0")) {
                    cnr.setSuccess("true");
                    // Empty strings are not copied, so those fields keep the null set at the start
                    // of the call.
                    if (!rsp.getResult().getData().getMailNo().equalsIgnoreCase("")) {
                        cnr.setMailno(rsp.getResult().getData().getMailNo());
                    }
                    if (!rsp.getResult().getData().getPackageId().equalsIgnoreCase("")) {
                        cnr.setPackageid(rsp.getResult().getData().getPackageId());
                    }
                    // Print data is kept only when a mail number came back.
                    if (!rsp.getResult().getData().getMailNo().equalsIgnoreCase("")) {
                        cnr.setPrintdata(rsp.getResult().getData().getPrintData());
                    }
                }
            } else {
                // Without a result, a non-"0" error code copies the message, sub code and sub
                // message into cnr, with null turned into "".
                if (!rsp.getErrorCode().equalsIgnoreCase("0")) {
                    cnr.setSuccess("false");
                    if (rsp.getMsg() != null)
                        cnr.setErrorMsg(rsp.getMsg());
                    else
                        cnr.setErrorMsg("");

                    if (rsp.getSubCode() != null)
                        cnr.setSubcode(rsp.getSubCode());
                    else
                        cnr.setSubcode("");

                    if (rsp.getSubMsg() != null)
                        cnr.setSubmsg(rsp.getSubMsg());
                    else
                        cnr.setSubmsg("");

                } else {
                    // An error code of "0" that comes with no result is still treated as a
                    // failure.
                    cnr.setSuccess("false");
                }
            }

        } catch (ApiException ex) {
            logger_.error(ex.getMessage());
            cnr.setSuccess("false");
            // API failures are recorded with the prefix "ApiException GetTrackNumberRequest:"
            // followed by the exception message.
            cnr.setErrorMsg("ApiException GetTrackNumberRequest:" + ex.getMessage());
        } catch (Exception e) {
            logger_.error(e.getMessage());
            cnr.setSuccess("false");
            // The prefix has no separator. A bad store id "abc" gives the text
            // "GetTrackNumberRequestFor input string: \"abc\"".
            cnr.setErrorMsg("GetTrackNumberRequest" + e.getMessage());
        }
    }

    /**
     * Sends the consign request for the package id of the tracking number response
     */
    public void Consign() {
        TaobaoClient client = null;

        try {
            // The consign results are reset to a failure with empty messages before each request.
            ccr.setSuccess("false"); ccr.setMsg(""); ccr.setMessage(""); ccr.setSubMsg("");
            client = new DefaultTaobaoClient(CN_CONSTANTS.getShipServiceURL(), OMSGetPropertiesResponse.getAppKey(), OMSGetPropertiesResponse.getAppSecret());
            OmniorderStoreSdtconsignRequest req = new OmniorderStoreSdtconsignRequest();
            // The package id comes from the static getter of CNTrackingNumberResponse, while
            // GetTrackNumberRequest stores its package id through setPackageid on the cnr
            // instance.
            req.setPackageId(CNTrackingNumberResponse.getPackageid());

            logger_.info("CN Consign Request:  " + req.getTextParams());
            OmniorderStoreSdtconsignResponse rsp = client.execute(req, OMSGetPropertiesResponse.getSession());


            // When an error code is present, only "0" sets success. Any other code leaves the
            // failure and empty messages set at the start.
            if (rsp.getErrCode() != null) {
                if (rsp.getErrCode().equalsIgnoreCase("0")){
                    ccr.setSuccess("true");
                    if (rsp.getBody()!=null)
                        logMsg+=rsp.getBody();
                }
            } else{
                ccr.setSuccess("false");
                if (rsp.getMsg()!=null){
                    logMsg+=rsp.getMsg();
                    ccr.setMsg(rsp.getMsg());
                }
                else{
                    ccr.setMsg("");
                }
                if (rsp.getMessage()!=null){
                    logMsg+=rsp.getMessage();
                    ccr.setMessage(rsp.getMessage());
                }
                else{
                    ccr.setMessage("");
                }
                if (rsp.getSubMsg()!=null){
                    logMsg+=rsp.getSubMsg();
                    ccr.setSubMsg(rsp.getSubMsg());
                }
                else{
                    ccr.setSubMsg("");
                }
            }

            logger_.info("CN Consign Response:  " + logMsg);

        } catch (ApiException ex) {
            logger_.error(ex.getMessage());
        }
    }
}
