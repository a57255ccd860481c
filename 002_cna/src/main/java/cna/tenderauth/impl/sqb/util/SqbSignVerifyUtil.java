package cna.tenderauth.impl.sqb.util;

import java.security.SecureRandom;

/**
 * Signing for the SQB gateway: a request is signed with the MD5 of its body followed by the key.
 */
public class SqbSignVerifyUtil {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The signature of the body text with the key appended to it. */
    public static String getSign(String bodyPlusKey) {
        // The caller must append the key itself. Passing the body alone gives a different
        // signature.
        return MD5Util.encryptMd5(bodyPlusKey);
    }

    /** A random number of the given count of digits, with no leading zero. */
    public static String getClient_Sn(int digits) {
        StringBuilder sn = new StringBuilder();
        // A first digit of 1 to 9 keeps the length exact: 8 gives 10000000 to 99999999. A count of
        // 0 or less still yields one digit.
        sn.append(1 + RANDOM.nextInt(9));
        for (int i = 1; i < digits; i++) {
            sn.append(RANDOM.nextInt(10));
        }
        return sn.toString();
    }
}
