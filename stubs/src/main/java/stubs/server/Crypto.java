/*
 * The encryption the app's VerifyUtils uses for sensitive fields, on the stub server's side: the
 * key is derived from the device id the app sends exactly as the app derives it (BaseActivity
 * .handlerDeviceID), and a value is a 16-character IV followed by Base64 of AES/CBC/PKCS5.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
    private Crypto() {
    }

    public static String keyFor(String deviceId) throws Exception {
        String id = deviceId.replace("-", "");
        byte[] digest = MessageDigest.getInstance("MD5").digest(id.substring(2, 7).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
        return hex.toString().toUpperCase(Locale.ROOT).substring(8, 24);
    }

    public static String encrypt(String plain, String key) throws Exception {
        byte[] ivBytes = new byte[8];
        new SecureRandom().nextBytes(ivBytes);
        StringBuilder iv = new StringBuilder();
        for (byte b : ivBytes) iv.append(String.format("%02x", b & 0xff));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.toString().getBytes(StandardCharsets.UTF_8)));
        return iv + Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String value, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(value.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(value.substring(16)));
        return new String(plain, StandardCharsets.UTF_8).trim();
    }
}
