package com.lc.hotbuy.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * The pictures the backend stand-in serves at the addresses its answers name: each upload as it
 * was sent (kept in state under "file:" plus its path, upload/ and a number and the file's name),
 * QR codes made with zxing from the text they stand for (qr/ and the text, URL-encoded, then
 * .png), and one plain placeholder for any other picture path (the catalogue's images, share
 * images).
 */
class Pictures {

    private static final AtomicInteger UPLOADS = new AtomicInteger();
    private static final int PLACEHOLDER_COLOUR = 0xFFD8D8D8;
    private static final int QR_SIZE = 240;

    /** Keeps an uploaded file and gives the address where it is served. */
    static String keep(Backend backend, String name, byte[] content) {
        String path = "upload/" + UPLOADS.incrementAndGet() + "/" + name;
        backend.state.put("file:" + path, content);
        return backend.address() + path;
    }

    /** The address of a QR code of text. */
    static String qr(Backend backend, String text) {
        return backend.address() + "qr/" + URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20") + ".png";
    }

    /**
     * The text of a code that the app's scanner reads as json: the json encrypted with the app's
     * public key (its asset rsa_public_key.pem), in base64.
     */
    static String scannable(String json) {
        try {
            String pem = Files.readString(Path.of("src/main/assets/rsa_public_key.pem"));
            byte[] key = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The picture at path (below the server's root), or null where there is none. */
    static byte[] picture(Backend backend, String path) {
        if (path.startsWith("upload/")) {
            return (byte[]) backend.state.get("file:" + path);
        }
        if (path.startsWith("qr/") && path.endsWith(".png")) {
            try {
                BitMatrix code = new QRCodeWriter().encode(path.substring(3, path.length() - 4), BarcodeFormat.QR_CODE,
                        QR_SIZE, QR_SIZE, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 1));
                BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < code.getWidth(); x++) {
                    for (int y = 0; y < code.getHeight(); y++) {
                        image.setRGB(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                    }
                }
                return png(image);
            } catch (WriterException e) {
                return null;
            }
        }
        if (path.matches(".+\\.(png|jpe?g|gif)")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    image.setRGB(x, y, PLACEHOLDER_COLOUR);
                }
            }
            return png(image);
        }
        return null;
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
