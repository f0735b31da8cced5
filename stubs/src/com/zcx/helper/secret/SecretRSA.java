// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.secret;

import android.util.Base64;

import com.zcx.helper.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (ECB, PKCS#1 padding) with a key pair read from two PEM files among the application's
 * assets: an X.509 public key and a PKCS#8 private key.
 */
public class SecretRSA {

    private final String privateKeyAsset;

    /**
     * The public key would serve encryption, which no caller asks for; only the private key's
     * file is kept.
     */
    public SecretRSA(String publicKeyAsset, String privateKeyAsset) {
        this.privateKeyAsset = privateKeyAsset;
    }

    /**
     * Decrypts base64 text made with the public key, block by block where it is longer than one
     * key length.
     */
    public String decrypt(String base64) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(readPem(privateKeyAsset)));
        int block = (((RSAPrivateKey) key).getModulus().bitLength() + 7) / 8;
        byte[] data = Base64.decode(base64.trim(), Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            plain.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return new String(plain.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readPem(String asset) throws Exception {
        try (InputStream in = AppApplication.INSTANCE.getAssets().open(asset)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String pem = new String(bytes.toByteArray(), StandardCharsets.US_ASCII)
                    .replaceAll("-----[A-Z ]+-----", "");
            return Base64.decode(pem, Base64.DEFAULT);
        }
    }
}
