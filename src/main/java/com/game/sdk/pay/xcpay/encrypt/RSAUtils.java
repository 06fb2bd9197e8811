package com.game.sdk.pay.xcpay.encrypt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA for the merchant gateway.
 */
public class RSAUtils {
    /**
     * @param publicKey Base64 of an X.509 RSA public key
     * @param data      the text to encrypt, in as many PKCS#1 blocks as it needs
     * @return Base64 of the blocks
     */
    public static String encryptByPublicKey(String publicKey, String data) throws Exception {
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int block = key.getModulus().bitLength() / 8 - 11;
        byte[] in = data.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += block) {
            out.write(cipher.doFinal(in, i, Math.min(block, in.length - i)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
