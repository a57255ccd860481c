package cna.pos.inventory.ship.label.sf;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.log4j.Logger;

/**
 * Helpers for the SF Express service: the verify code digest and the XML of its JAXB classes.
 */
public class SFUtil {
    private static final Logger logger_ = Logger.getLogger(SFUtil.class);

    /** Base64 of the MD5 digest of the UTF-8 bytes of the text. */
    public static String md5EncryptAndBase64(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Every Java platform must provide MD5, so the catch is not expected to run.
            return Base64.getEncoder().encodeToString(md.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The XML of a JAXB object, without an XML declaration. */
    public static String convertToXml(Object obj) {
        try {
            // A new JAXBContext is created for each call, bound to the object's runtime class.
            Marshaller marshaller = JAXBContext.newInstance(obj.getClass()).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // JAXB_FRAGMENT is what leaves out the XML declaration.
            marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
            StringWriter writer = new StringWriter();
            marshaller.marshal(obj, writer);
            return writer.toString();
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The object the XML text holds, or null when the text is empty or not XML of that class. */
    public static Object convertXmlStrToObject(Class<?> clazz, String xmlStr) {
        // Null or blank text returns null without calling JAXB, so callers must check for null in
        // either case.
        if (xmlStr == null || xmlStr.trim().isEmpty()) {
            return null;
        }
        try {
            return JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(new StringReader(xmlStr));
        } catch (JAXBException e) {
            // A parse failure is logged and turned into null, not thrown.
            logger_.warn("Could not read the reply as " + clazz.getSimpleName(), e);
            return null;
        }
    }
}
