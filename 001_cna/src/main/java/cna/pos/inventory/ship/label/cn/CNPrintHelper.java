/*
 * Connects to a print service over a WebSocket and builds the JSON print command for it. The
 * overridden callbacks only log connection events, text messages, fragments and errors.
 * GetPrintLable returns the command as a string without sending it, so the caller decides when to
 * send it on this connection.
 */
package cna.pos.inventory.ship.label.cn;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

public class CNPrintHelper extends WebSocketClient {

    private static final long serialVersionUID = 1L;


    private final static Logger logger_ = Logger.getLogger("CN_LOG");
    private final CNConstants CN_CONSTANTS = new CNConstants();

    public CNPrintHelper(URI serverUri, Draft draft) {
        super(serverUri, draft);
    }

    public CNPrintHelper(URI serverURI) {
        super(serverURI);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        logger_.info("opened connection");
    }

    @Override
    public void onMessage(String message) {
        logger_.info("received: " + message);
    }

    @Override
    public void onFragment(Framedata fragment) {
        // The fragment's backing byte array is decoded with the platform default charset.
        logger_.info("received fragment: "
                + new String(fragment.getPayloadData().array()));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        logger_.info("Connection closed by "
                + (remote ? "remote peer" : "us"));
    }

    @Override
    public void onError(Exception ex) {
        // Errors are logged at info level, and only their message is logged, not the stack trace.
        logger_.info(ex.getMessage());
    }

    /**
     * Body is inserted unchanged into the contents array, so it must already be valid JSON
     * content. DocId and the configured printer name are placed between quotes without escaping,
     * so a quote in either breaks the command.
     */
    public String GetPrintLable(String Body, String DocId) {
        String requetID = "";

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // The yyyyMMddHHmmssSSS pattern gives a 17-digit id that serves as both the request id and
        // the task id, so two calls in the same millisecond produce equal ids.
        requetID = sdf.format(date);
        StringBuilder buf = new StringBuilder();

        buf.append("{\"cmd\" : \"print\",");
        buf.append("\"requetID\" :  \"" + requetID+"\",");
        buf.append("\"version\" : \"1.0\",");
        buf.append("\"task\" : {");
        buf.append("\"taskID\" : \"" + requetID + "\",");
        // preview is always false, so the command asks for a print rather than a preview.
        buf.append("\"preview\" : false,");
        buf.append("\"printer\" :\"" + CN_CONSTANTS.getCNPrintName() + "\" ,");
        buf.append("\"documents\" : [");
        buf.append("{");
        buf.append("\"documentID\" : \"" + DocId + "\",");
        buf.append("\"contents\" : [");
        buf.append(Body);
        // This closes, in order, the contents array, the document object, the documents array, the
        // task object and the outer object.
        buf.append("]}]}}");
        logger_.info("Print:" + buf.toString());
        return buf.toString();

    }

}
