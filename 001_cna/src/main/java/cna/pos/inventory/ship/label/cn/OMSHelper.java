/*
 * Fetches OMS properties (a success flag, a description, the session, the app key and the app
 * secret) that the CN calls need. SetOMSProperties writes the configured ServiceProperties text as
 * an XML request to the configured OMS ServiceURL and passes the reply body to parse. parse copies
 * the recognized top-level elements into OMS_Properties. An I/O or parse failure sets success to
 * "false" and puts the exception message in the description.
 */
package cna.pos.inventory.ship.label.cn;

import cna.pos.ship.shippinglabel.response.OMSGetPropertiesResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class OMSHelper {
    private final static Logger loggerH_ = Logger.getLogger("CN_LOG");
    private final CNConstants OMS_CONSTANTS = new CNConstants();
    private final OMSGetPropertiesResponse OMS_Properties = new OMSGetPropertiesResponse();

    private static Map<String, String> params = new HashMap<String, String>();

    public OMSHelper() {
    }


    /**
     * Get OMS Properties
     */
    public void SetOMSProperties() {
        try {
            URL url = new URL(OMS_CONSTANTS.getOMSUrl());
            URLConnection urlConnection = url.openConnection();
            // Enabling output makes an HTTP URLConnection send a POST instead of a GET.
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("content-type", "text/xml");

            // The writer uses the platform default charset to encode the request body.
            OutputStreamWriter out = new OutputStreamWriter(urlConnection.getOutputStream());
            out.write(OMS_CONSTANTS.getOMSProperties());
            loggerH_.info("OMS Request:  " + OMS_CONSTANTS.getOMSUrl() + OMS_CONSTANTS.getOMSProperties());
            out.flush();
            out.close();

            InputStream inputStream = urlConnection.getInputStream();
            // This reads the Content-Encoding header, not a charset. When the header is absent,
            // encoding is null and IOUtils decodes with the platform default charset.
            String encoding = urlConnection.getContentEncoding();
            String body = IOUtils.toString(inputStream, encoding);
            // the response carries the app secret and session, so its body is not logged
            loggerH_.info("OMS Response received");
            this.parse(body);

        } catch (IOException ex) {
            loggerH_.error("Call OMS Error:  ", ex);
            OMS_Properties.setSuccess("false");
            OMS_Properties.setDescription(ex.getMessage());

        }
    }

    public void parse(String protocolXML) {
        /*1。得到解析器工厂实例*/
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Any reply that contains a DOCTYPE declaration fails to parse and ends in the catch
            // below.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // 2.从解析器工厂获取解析器
            DocumentBuilder builder = factory.newDocumentBuilder();
            // 3.从解析器获得一个Document域
            Document doc = builder.parse(new InputSource(new StringReader(protocolXML)));
            // 4.从文档树获取根元素队形Root
            Element root = doc.getDocumentElement();
            // 5.从Root获取book的所有节点, books实际是一个数组
            NodeList books = root.getChildNodes();

            if (books != null) {
                // 6.变量出book里面的所有元素节点
                for (int i = 0; i < books.getLength(); i++) {
                    Node book = books.item(i);

                    // Only direct children of the root are examined, matched by exact,
                    // case-sensitive name. Whitespace text nodes are named "#text" and fall
                    // through. If an element appears twice, its last value wins.
                    switch (book.getNodeName()) {
                        case "Success":
                            // An element with no child node is skipped, so the value set earlier
                            // stays in place.
                            if (book.getFirstChild() != null) {
                                OMS_Properties.setSuccess(book.getFirstChild().getNodeValue());
                            }
                            break;
                        case "Description":
                            if (book.getFirstChild() != null) {
                                OMS_Properties.setDescription(book.getFirstChild().getNodeValue());
                            }
                            break;
                        case "Session":
                            if (book.getFirstChild() != null) {
                                OMS_Properties.setSession(book.getFirstChild().getNodeValue());
                            }
                            break;
                        case "AppKey":
                            if (book.getFirstChild() != null) {
                                OMS_Properties.setAppKey(book.getFirstChild().getNodeValue());
                            }
                            break;
                        case "AppSecret":
                            if (book.getFirstChild() != null) {
                                OMS_Properties.setAppSecret(book.getFirstChild().getNodeValue());
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            loggerH_.error("XML analysis Error:  ", e);
            OMS_Properties.setSuccess("false");
            OMS_Properties.setDescription(e.getMessage());
        }
    }
}
