/*
 * Builds the JSON request body for an SQB transaction from the request's map, choosing the fields
 * by its TxnType: "2" payment, "3" query, "4" refund, "5" close and "6" cancel. Every branch adds
 * terminal_sn from the shared helper, and the rest comes from map entries read with toString. A
 * required key that is missing therefore throws NullPointerException. Any other TxnType produces
 * an empty JSON object. For payment and refund, TransType "EXCHANGE" chooses the default goods
 * details instead of the item details.
 */
package cna.tenderauth.impl.sqb;

import com.alibaba.fastjson.JSONObject;

import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.impl.AbstractRequestConverter;
import dtv.util.StringUtils;

import org.apache.log4j.Logger;

public class SqbRequestConverter extends AbstractRequestConverter {
    private static final Logger _logger = Logger.getLogger(SqbRequestConverter.class);

    private final ISqbHelper SQB_Helper = SqbHelper.getInstance();

    @Override
    protected Object convertRequestImpl(IAuthRequest argRequest) {
        ISqbRequest request = (ISqbRequest) argRequest;

        JSONObject SqbRequest = new JSONObject();

        // A missing TxnType throws here, before any branch is chosen.
        if ("2".equalsIgnoreCase(request.getRequestMap().get("TxnType").toString())) {

            SqbRequest.put("terminal_sn", SQB_Helper.getTerminalSn());
            // Each payment field is required. A missing client_sn, dynamic_id, total_amount,
            // operator, subject or description throws NullPointerException.
            SqbRequest.put("client_sn", request.getRequestMap().get("client_sn").toString());
            SqbRequest.put("dynamic_id", request.getRequestMap().get("dynamic_id").toString());
            SqbRequest.put("total_amount", request.getRequestMap().get("total_amount").toString());
            SqbRequest.put("operator", request.getRequestMap().get("operator").toString());
           
            SqbRequest.put("subject", request.getRequestMap().get("subject").toString());
            SqbRequest.put("description", request.getRequestMap().get("description").toString());

            // 对于金额换货等方式，不需要扣+
            if ("EXCHANGE".equalsIgnoreCase(request.getRequestMap().get("TransType").toString())) {
                // Payment and refund both read TransType, so a request of either type without it
                // throws.
                SqbRequest.put("goods_details",
                        request.getDefaultChildJSON());
            } else {
                SqbRequest.put("goods_details",
                        request.getChildJSON());
            }
        } else if ("3".equalsIgnoreCase(request.getRequestMap().get("TxnType").toString())) {
            // 查询
            SqbRequest.put("terminal_sn", SQB_Helper.getTerminalSn());
            // A query needs only the platform serial sn.
            SqbRequest.put("sn", request.getRequestMap().get("sn").toString());
        } else if ("4".equalsIgnoreCase(request.getRequestMap().get("TxnType").toString())) {
            // 退款
            SqbRequest.put("terminal_sn", SQB_Helper.getTerminalSn());
            // A refund needs refund_amount, sn, refund_request_no and operator; any missing one
            // throws.
            SqbRequest.put("refund_amount", request.getRequestMap().get("refund_amount").toString());
            SqbRequest.put("sn", request.getRequestMap().get("sn").toString());
            SqbRequest.put("refund_request_no",
                    request.getRequestMap().get("refund_request_no").toString());
            SqbRequest.put("operator", request.getRequestMap().get("operator").toString());

            // 对于金额换货等方式，不需要金额变化
            if ("EXCHANGE".equalsIgnoreCase(request.getRequestMap().get("TransType").toString())) {
                SqbRequest.put("goods_details",
                        request.getDefaultChildJSON());
            } else {
                SqbRequest.put("goods_details",
                        request.getChildJSON());
            }
        } else if ("5".equalsIgnoreCase(request.getRequestMap().get("TxnType").toString())) {
            // 关闭
            SqbRequest.put("terminal_sn", SQB_Helper.getTerminalSn());
            // A close identifies the order by the client serial alone.
            SqbRequest.put("client_sn", request.getRequestMap().get("client_sn").toString());
        } else if ("6".equalsIgnoreCase(request.getRequestMap().get("TxnType").toString())) {
            // 撤销
            SqbRequest.put("terminal_sn", SQB_Helper.getTerminalSn());
            SqbRequest.put("client_sn", request.getRequestMap().get("client_sn").toString());

            // When a non-empty refund_request_no is present, client_sn is replaced by OrgTxnNo and
            // the refund number is added. For example, client_sn "A", OrgTxnNo "B" and
            // refund_request_no "R1" give client_sn "B" and refund_request_no "R1".
            if (request.getRequestMap().containsKey("refund_request_no")
                    && !StringUtils.isEmpty(request.getRequestMap().get("refund_request_no").toString())) {
                SqbRequest.put("client_sn", request.getRequestMap().get("OrgTxnNo").toString());

                // 查询之后的撤销
                if (!StringUtils.isEmpty(request.getRequestMap().get("refund_request_no").toString()))
                    SqbRequest.put("refund_request_no", request.getRequestMap().get("refund_request_no").toString());
            }
        }

        // fastjson serialises the object to compact JSON text, which is returned as a String.
        String result = SqbRequest.toString();

        if (_logger.isDebugEnabled()) {
            _logger.debug("Create Post Request: " + result);
        }
        return result;
    }
}
