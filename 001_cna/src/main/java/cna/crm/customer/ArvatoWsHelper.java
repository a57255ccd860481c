/*
 * Sends JSON POST requests to a CRM web service whose scheme, host, port, base path and timeout
 * come from system properties. The send methods build an envelope with a store code, a
 * sequence-based request ID, a timestamp, the method name and a hand-built "Data" string, post it
 * through one shared HTTP client, and return the response body as text. Certain connection
 * failures come back as a fixed offline reply with status C01 instead of an exception. The last
 * envelope built is kept in a static field, so getReplicationJsone reflects whichever send ran
 * most recently.
 */
package cna.crm.customer;

import dtv.pos.assistance.TrainingModeHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.net.LocalIPAddressUtil;
import dtv.util.sequence.SequenceFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONObject;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.log4j.Logger;

public class ArvatoWsHelper {

    private static final Logger logger_ = Logger.getLogger("CRM_LOG");
    /**
     * Read once at class load, so changing a property later has no effect; each may be null when
     * unset, and the timeout is given in seconds.
     */
    private static final String HTTP_SCHEME = System.getProperty("Erz.Scheme");
    private static final String HTTP_HOST = System.getProperty("Erz.Host");
    private static final String HTTP_PORT = System.getProperty("Erz.Port");
    private static final String HTTP_FETCHPATH = System.getProperty("Erz.FetchPath");
    private static final String HTTP_TIMEOUT = System.getProperty("Erz.Timeout");
    /**
     * Sequence name that supplies request IDs; every envelope built draws one value from it.
     */
    private static final String ARVATO_REQUEST_ID = "ArvatoRequestID";

    /**
     * One client is shared by every request; each send releases its connection in a finally block
     * so the pooled connection can be reused.
     */
    private static final CloseableHttpClient httpClient = HttpClients.createDefault();
    private static final String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Overwritten by every GetJSone and GetJSoneTran call and never cleared; it stays null until
     * the first such call, so getReplicationJsone fails before then.
     */
    private static JSONObject json = null;

    private ArvatoWsHelper() {
    }

    public static String sendRequest(String apiName,List<NameValuePair> argRequest,String Method) throws ClientProtocolException, URISyntaxException,
            IOException {
        // Sends a flat set of fields under the given API path; see send for how failures are
        // reported.
        return send(apiName,argRequest,Method);
    }
    public static String sendRequestTran(String apiName,List<NameValuePair> argRequest,List<NameValuePair> argRequestItem,List<NameValuePair> argRequestPayment,List<NameValuePair> argRequestPromotion,String Method) throws ClientProtocolException, URISyntaxException, IOException {
        // The header list becomes top-level fields, while the item and payment lists become the
        // GoodsList and PaymentList arrays built in getJSoneTran.
        return sendTran(apiName,argRequest,argRequestItem,argRequestPayment,argRequestPromotion,Method);
    }
    /**
     * The URI and envelope are built before timing starts, and the timing covers execute and
     * entity retrieval but not reading the body. The HTTP status is not checked, so an error page
     * body is returned like any other reply.
     */
    private static String sendTran(String apiName,List<NameValuePair> argRequest,List<NameValuePair> argRequestItem,List<NameValuePair> argRequestPayment,List<NameValuePair> argRequestPromotion,String Method) throws
            UnsupportedEncodingException, URISyntaxException, ClientProtocolException, IOException {
        HttpPost httppost = null;
        String jsonResponse = null;
        StringEntity jsonRequest = null;
        try {
            httppost = getHttpPost(apiName);
            jsonRequest = GetJSoneTran(argRequest,argRequestItem,argRequestPayment,argRequestPromotion,Method);

            long startTime = System.currentTimeMillis();
            httppost.setEntity(jsonRequest);
            HttpResponse response = httpClient.execute(httppost);
            HttpEntity httpEntity = response.getEntity();
            long dataTime = System.currentTimeMillis();

            // The body is decoded as UTF-8 whatever charset the server declares, and
            // try-with-resources closes the stream even if reading fails.
            try (InputStream instream = httpEntity.getContent()) {
                jsonResponse = IOUtils.toString(instream, "utf-8");
                logger_.debug("Response:\r\n" + jsonResponse);
                logger_.debug(String.format("Received response from Relationship Manager in %d ms", dataTime - startTime));
            }
            return jsonResponse;
        } catch (HttpHostConnectException ee) {
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (ConnectTimeoutException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (NoRouteToHostException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (SocketTimeoutException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (SocketException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }finally{
            // httppost stays null if URI building threw, so the null check keeps the finally block
            // from hiding that exception.
            if(null != httppost){
                httppost.releaseConnection();

            }
        }

    }
    /**
     * Same flow and offline handling as sendTran, except the Data payload is a single flat object
     * built by getJSone.
     */
    private static String send(String apiName,List<NameValuePair> argRequest,String Method) throws UnsupportedEncodingException, URISyntaxException,
            ClientProtocolException, IOException {
        HttpPost httppost = null;
        String jsonResponse = null;
        StringEntity jsonRequest = null;
        try {
            httppost = getHttpPost(apiName);
            jsonRequest = GetJSone(argRequest,Method);

            long startTime = System.currentTimeMillis();
            httppost.setEntity(jsonRequest);
            HttpResponse response = httpClient.execute(httppost);
            HttpEntity httpEntity = response.getEntity();
            long dataTime = System.currentTimeMillis();

            try (InputStream instream = httpEntity.getContent()) {
                jsonResponse = IOUtils.toString(instream, "utf-8");
                logger_.debug("Response:\r\n" + jsonResponse);
                logger_.debug(String.format("Received response from Relationship Manager in %d ms", dataTime - startTime));
            }

            return jsonResponse;
        } catch (HttpHostConnectException ee) {
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (ConnectTimeoutException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (NoRouteToHostException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (SocketTimeoutException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (SocketException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }finally{
            if(null != httppost){
                httppost.releaseConnection();

            }
        }

    }
    /**
     * The property holds seconds, e.g. "30" gives 30000 ms for the connect, pool-lease and
     * socket-read timeouts. When it is unset the value stays 0, which HttpClient treats as no
     * timeout, and a non-numeric value throws NumberFormatException.
     */
    private static RequestConfig setRequestConfig(){
        int timeout = 0;
        if(null != HTTP_TIMEOUT){
            timeout = Integer.parseInt(HTTP_TIMEOUT) * 1000;
        }
        RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(timeout).setConnectionRequestTimeout(timeout).setSocketTimeout(timeout).build();
        return requestConfig;
    }
    private static HttpPost getHttpPost(String apiName) throws URISyntaxException {

        URI uri = getURI(apiName);
        // Training mode only changes the log text; the URI is the same either way.
        if (TrainingModeHelper.getInstance().isTrainingMode()) {
            logger_.debug("Erz Training CRM URI: " + uri);
        }
        else {
            logger_.debug("Erz CRM URI: " + uri);
        }
        HttpPost httppost = new HttpPost(uri);
        // A fresh config is built for every request, so each one uses the timeout read at class
        // load.
        httppost.setConfig(setRequestConfig());
        return httppost;
    }

    private static URI getURI(String apiName) throws URISyntaxException {
        URIBuilder builder = new URIBuilder();
        builder.setScheme(getHttpScheme());
        builder.setHost(getHttpHost());
        // The path is the base path with the API name appended, e.g. "/api/" and "Member" give
        // "/api/Member".
        builder.setPath(getHttpPath(apiName));
        builder.setPort(getHttpPort());
        return builder.build();
    }

    private static StringEntity GetJSone(List<NameValuePair> argRequest,String Method){

        // A new object replaces the shared field here, which is what getReplicationJsone later
        // returns.
        json = new JSONObject();
        String parameter = getJSone(argRequest) ;

        json.put("StoreCode", getStoreCode());
        json.put("RequestID", getRequestID());
        json.put("RequestDate", getRequestDate());
        json.put("Method", Method);
        // Data is given as a string that already holds JSON text built by hand, not as a nested
        // JSONObject.
        json.put("Data", parameter);

        logger_.debug("Xstore-generated Request:\r\n" + json.toString() + "\r\n");

        StringEntity entity = new StringEntity(json.toString(), "utf-8");
        entity.setContentEncoding("UTF-8");
        entity.setContentType("application/json");

        return entity;
    }

    private static StringEntity GetJSoneTran(List<NameValuePair> argRequest,List<NameValuePair> argRequestItem,
                                             List<NameValuePair> argRequestPayment,List<NameValuePair> argRequestPromotion,String Method){

        json = new JSONObject();
        // Same envelope as GetJSone; only the Data text differs.
        String parameter = getJSoneTran(argRequest,argRequestItem,argRequestPayment,argRequestPromotion) ;
        json.put("StoreCode", getStoreCode());
        json.put("RequestID", getRequestID());
        json.put("RequestDate", getRequestDate());
        json.put("Method", Method);
        json.put("Data", parameter);

        logger_.debug("Xstore-generated Request:\r\n" + json.toString() + "\r\n");

        StringEntity entity = new StringEntity(json.toString(), "utf-8");
        entity.setContentEncoding("UTF-8");
        entity.setContentType("application/json");

        return entity;
    }

    private static String getHttpPath(String apiName) {
        // Plain concatenation with no slash added, so a missing base path yields a path that
        // begins with "null".
        String path = HTTP_FETCHPATH + apiName;
        return path;
    }

    private static int getHttpPort() {
        // Falls back to 80 when the property is absent, even if the scheme is https.
        int port = 80;
        if (null != HTTP_PORT) {
            port = Integer.parseInt(HTTP_PORT);
        }
        return port;
    }

    private static String getHttpHost() {
        return HTTP_HOST;
    }

    private static String getHttpScheme() {
        return HTTP_SCHEME;
    }

    private static String getIPAddress() {
        return LocalIPAddressUtil.getFirstIPAddress(true, true);
    }

    private static String getStoreCode() {
        // Zero-pads to four digits, e.g. 12 becomes "0012"; larger IDs such as 12345 are kept
        // whole, not cut.
        return String.format("%04d", ConfigurationMgr.getRetailLocationId());
    }

    /**
     * Public so callers can draw IDs from the same sequence; each call advances it.
     */
    public static String getRequestID() {
        return String.valueOf(SequenceFactory.getNextLongValue(ARVATO_REQUEST_ID));
    }

    private static String getRequestDate() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // time is in the JVM's default zone.
        DateFormat format = new SimpleDateFormat(DATA_FORMAT);
        return format.format(new Date());
    }

    /**
     * Only logs, and only when isSuccess is false. The five known codes log the code followed by
     * the message. Any other code falls through to the final call with loggermsg still null, and a
     * null code throws NullPointerException from the string switch.
     */
    public static void checkErrors(Object argMessage, String StatusCode, boolean isSuccess) {
        String loggermsg = null;
        if (!isSuccess) {
            switch (StatusCode) {
                case "C01":
                    loggermsg = StatusCode + argMessage;
                    logger_.debug(loggermsg);
                    return;
                case "F01":
                    loggermsg = StatusCode + argMessage;
                    logger_.debug(loggermsg);
                    return;
                case "F02":
                    loggermsg = StatusCode + argMessage;
                    logger_.debug(loggermsg);
                    return;
                case "F03":
                    loggermsg = StatusCode + argMessage;
                    logger_.debug(loggermsg);
                    return;
                case "F04":
                    loggermsg = StatusCode + argMessage;
                    logger_.debug(loggermsg);
                    return;
                default:
                    break;
            }
            logger_.debug(loggermsg);
        }
    }

    public static <T> T newInstance(Class<T> argType) {
        try {
            // Needs an accessible no-argument constructor; reflective failures are rethrown
            // unchecked so callers need no throws clause.
            return argType.newInstance();
        } catch (InstantiationException | IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static String format(Date argDate, String argFormat) {
        return new SimpleDateFormat(argFormat).format(argDate);
    }

    public static String escapeJson(String argValue) {
        // Backslashes are doubled before quotes are escaped so the added backslashes are not
        // doubled again, e.g. a"b\c becomes a\"b\\c. Only these two characters are escaped.
        return argValue == null ? null : argValue.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static String getJSone(List<NameValuePair> argRequest) {
        String result = "";
        String open = "{";
        String close = "}";
        // With a single pair no trailing comma is added, so no trimming is needed.
        if(argRequest.size() == 1 ){
            for(int i=0; i < argRequest.size(); i++){
                result =  "\"" + argRequest.get(i).getName() + "\":\"" + escapeJson(argRequest.get(i).getValue()) + "\"";
            }
        }else{
            // Each pair ends with a comma that is trimmed afterward, e.g. Card=123 and Name=Al
            // give {"Card":"123","Name":"Al"}. An empty list reaches this branch and the trim
            // throws StringIndexOutOfBoundsException, so callers must pass at least one pair.
            for(int i=0; i < argRequest.size(); i++){
                result +=  "\"" + argRequest.get(i).getName() + "\":\"" +escapeJson(argRequest.get(i).getValue()) + "\",";
            }
            result = result.substring(0, result.length() - 1);
        }

        return open+result + close;
    }
    private static String getJSoneTran(List<NameValuePair> argRequest,List<NameValuePair> argRequestItem, List<NameValuePair> argRequestPayment, List<NameValuePair> argRequestPromotion) {
        String header = "";
        String open = "{";
        String close = "}";

        String itemList = "";
        String paymentList = "";
        String strpromotion = "";
        String strSkucode = "";
        String promotionFlag = "";
        // GoodsList and PaymentList pairs are left out of the header because those arrays come
        // from their own lists. Every kept field ends with a comma so the GoodsList key can follow
        // directly.
        for (int i = 0; i < argRequest.size(); i++) {
            if (!argRequest.get(i).getName().equalsIgnoreCase("GoodsList") && !argRequest.get(i).getName().equalsIgnoreCase("PaymentList")) {
                header = header + "\"" + argRequest.get(i).getName() + "\":\"" + escapeJson(argRequest.get(i).getValue()) + "\"" + ",";
            }
        }

        for (int j = 0; j < argRequestItem.size(); j++) {
            // A SKUCode entry opens a new object, and the previous object's trailing comma becomes
            // "},". For example SKUCode=A, Qty=1, SKUCode=B, Qty=2 gives
            // {"SKUCode":"A","Qty":"1"},{"SKUCode":"B","Qty":"2"}. Entries placed before the first
            // SKUCode get no opening brace.
            if (argRequestItem.get(j).getName().equalsIgnoreCase("SKUCode")) {
                if (!itemList.equalsIgnoreCase("")) {
                    itemList = itemList.substring(0, itemList.length() - 1) + close + ",";
                    promotionFlag="0";
                }
                itemList += open + "\"" + argRequestItem.get(j).getName() + "\":\"" + escapeJson(argRequestItem.get(j).getValue()) + "\"" + ",";
            } else {
                if(argRequestItem.get(j).getName().equalsIgnoreCase("Promotion") || argRequestItem.get(j).getName().equalsIgnoreCase("DiscountBillNO")){
                    // Promotion and DiscountBillNO values go in unquoted and unescaped, so the
                    // caller must supply a valid JSON value such as an array or number.
                    itemList +="\"" + argRequestItem.get(j).getName() + "\":" + argRequestItem.get(j).getValue() + "" + ",";
                }else {
                    itemList +="\"" + argRequestItem.get(j).getName() + "\":\"" +escapeJson(argRequestItem.get(j).getValue()) + "\"" + ",";
                }
            }
        }
        // Closes the last item object; with no items the array stays empty and renders as
        // "GoodsList":[].
        itemList = itemList.isEmpty() ? "" : itemList.substring(0, itemList.length() - 1) + close;

        for (int k = 0; k < argRequestPayment.size(); k++) {
            // PmtCode opens each payment object the same way SKUCode opens item objects.
            if (argRequestPayment.get(k).getName().equalsIgnoreCase("PmtCode")) {
                if (!paymentList.equalsIgnoreCase("")) {
                    paymentList = paymentList.substring(0, paymentList.length() - 1) + close + ",";
                }
                paymentList += open + "\"" + argRequestPayment.get(k).getName() + "\":\"" + escapeJson(argRequestPayment.get(k).getValue()) + "\"" + ",";
            } else {
                // PaymentNull entries add nothing, so a list holding only them yields an empty
                // PaymentList array.
                if(argRequestPayment.get(k).getName().equalsIgnoreCase("PaymentNull")){

                }else {
                    paymentList +=  "\""+ argRequestPayment.get(k).getName() + "\":\"" + escapeJson(argRequestPayment.get(k).getValue()) + "\""+ ",";
                }
            }
        }
        if(paymentList.equalsIgnoreCase("")) {
        }else{
            paymentList = paymentList.substring(0, paymentList.length() - 1) + close;
        }

        // The header already ends with a comma when present; with no header fields the object
        // starts directly with GoodsList.
        String result = header + "\"GoodsList\":[" + itemList + "]" + ",\"PaymentList\":["+ paymentList + "]";

        return open + result + close;
    }
    public static String getReplicationJsone(){
        // Returns the envelope of the most recent GetJSone or GetJSoneTran call from any thread,
        // not the one sent by sendReplicationDate.
        return json.toString();
    }
    /**
     * Posts caller-built JSON text unchanged to the bare base path, since the API name is empty.
     * The shared json field is left untouched, and failures are handled as in send.
     */
    public static String sendReplicationDate(String Replication,String Method) throws UnsupportedEncodingException, URISyntaxException,
            ClientProtocolException, IOException {
        HttpPost httppost = null;
        String jsonResponse = null;
        StringEntity jsonRequest = null;
        URI url = null;
        try {
            StringEntity entity = new StringEntity(Replication, "utf-8");
            entity.setContentEncoding("UTF-8");
            entity.setContentType("application/json");
            httppost = getHttpPost("");
            jsonRequest = entity;
            logger_.debug("Xstore-generated Request:\r\n" + Replication + "\r\n");

            long startTime = System.currentTimeMillis();
            httppost.setEntity(jsonRequest);
            HttpResponse response = httpClient.execute(httppost);
            HttpEntity httpEntity = response.getEntity();
            long dataTime = System.currentTimeMillis();

            try (InputStream instream = httpEntity.getContent()) {
                jsonResponse = IOUtils.toString(instream, "utf-8");
                logger_.debug("Response:\r\n" + jsonResponse);
                logger_.debug(String.format("Received response from Relationship Manager in %d ms", dataTime - startTime));
            }

            return jsonResponse;
        } catch (HttpHostConnectException ee) {
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (ConnectTimeoutException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (NoRouteToHostException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (SocketTimeoutException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }catch (SocketException ee){
            jsonResponse = "{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
            return jsonResponse;
        }finally{
            if(null != httppost){
                httppost.releaseConnection();

            }
        }

    }

}
