package cna.pos.hardware.qrcode;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

/**
 * Elliptic-curve signing of the e-invoice parameters: SHA256withECDSA over the parameters sorted by
 * name and joined as name=value with '&', with a PKCS#8 private key given in Base64. The signature is
 * returned Base64 and URL encoded, so it can stand in a query string.
 */
public class ECCUtil {

    /**
     * The TreeMap sorts by name, so map order does not change the signed text: {b=2, a=1} is
     * signed as "a=1&b=2". Values go in unencoded, and a null value is written as "null".
     */
    public static String sign(String privateKey, Map<String, String> params) throws Exception {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(e.getKey()).append('=').append(e.getValue());
        }
        PrivateKey key = KeyFactory.getInstance("EC")
            .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(key);
        signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
        // Base64 can hold '+', '/' and '=', which must be encoded to survive a query string.
        return URLEncoder.encode(Base64.getEncoder().encodeToString(signature.sign()), "UTF-8");
    }
}
