package cna.tenderauth.impl.pgs.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.TreeMap;

import net.sf.json.JSONObject;

/**
 * Signing of PGS messages. The signature is the upper-case MD5 hex of the message's fields other
 * than Sign, sorted by name and written as name=value joined with '&', followed by "&key=" and the
 * key, in the given encoding. Fields with empty values are left out. Requests and replies use the
 * same rule.
 */
public class PgsSignVerifyUtil {

    /**
     * Example: {Amount=100, Id="", Sign=X} with key k signs "Amount=100&key=k". Id is dropped as
     * empty and Sign is always dropped.
     */
    public static String sign(JSONObject message, String key, String encoding) {
        TreeMap<String, String> fields = new TreeMap<String, String>();
        for (Iterator<?> it = message.keys(); it.hasNext();) {
            String name = String.valueOf(it.next());
            Object value = message.get(name);
            // Leaving out Sign lets verify recompute over a message that already carries one.
            if (!"Sign".equals(name) && value != null && !String.valueOf(value).isEmpty()) {
                fields.put(name, String.valueOf(value));
            }
        }
        StringBuilder text = new StringBuilder();
        for (String name : fields.keySet()) {
            text.append(name).append('=').append(fields.get(name)).append('&');
        }
        text.append("key=").append(key);
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            // A null encoding means UTF-8. An unknown encoding name is thrown as
            // IllegalStateException.
            for (byte b : md.digest(text.toString().getBytes(encoding == null ? "UTF-8" : encoding))) {
                // Two upper-case hex digits per byte, 32 characters for the 16-byte digest.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the message's Sign is the signature of its other fields. */
    public static boolean verify(JSONObject message, String key, String encoding) {
        Object sign = message.get("Sign");
        // The compare ignores case, so a lower-case hex Sign also passes. A null Sign gives false.
        return sign != null && sign(message, key, encoding).equalsIgnoreCase(String.valueOf(sign));
    }
}
