/*
 * Encrypts and decrypts strings with DESede using a Base64-encoded key, with the ciphertext
 * carried as Base64 text.
 */
package cna.pos.hardware.qrcode;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class DesUtil {
        private static final String ALGORITHM = "DESede"; // 定义加密算法

        // 加密
        public static String encryptMode(String des3Key,byte[] context) throws  Exception {
        	SecretKey secretKey = new SecretKeySpec(Base64.decodeBase64(des3Key.getBytes()), ALGORITHM);
            // Only the algorithm name is given, so the provider's default mode and padding apply,
            // and decryptMode must use the same settings to read encryptMode's output.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return new String(Base64.encodeBase64(cipher.doFinal(context)));
        }

        // 解密
        public static String decryptMode(String des3Key,String context)
               throws  Exception {
        	SecretKey secretKey = new SecretKeySpec(Base64.decodeBase64(des3Key.getBytes()), ALGORITHM);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // The decrypted bytes become a String using the platform default charset.
            return new String(cipher.doFinal(Base64.decodeBase64(context.getBytes())));
            }
    }
