/*
 * Signs request parameters and encrypts or decrypts strings with AES-CBC, all keyed by
 * CALRARIA_KEY, which is read from config when the class loads. handlerSign sorts the map by key,
 * wraps the key/value concatenation in the key on both sides and hashes it. encryption prefixes a
 * fresh 16-character hex IV to the Base64 ciphertext, and decryption splits that same layout
 * apart.
 */
package com.calraria.baselibrary.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class VerifyUtils {
    private static String TAG = "VerifyUtils";
    private static VerifyUtils mVerifyUtils ;
    /**
     * The AES key's UTF-8 bytes must number 16, 24 or 32. Otherwise cipher init throws and both
     * cipher methods return an empty string.
     */
    public static String CALRARIA_KEY = MmkvUtils.readConfigString("Secret");

    public static VerifyUtils getInstance(){
        synchronized (VerifyUtils.class) {
            if (mVerifyUtils == null){
                mVerifyUtils = new VerifyUtils();
            }
        }
        return mVerifyUtils;
    }

    /**
     * The map must be non-null and non-empty, since sortMapByKey returns null for either. Example
     * with key K and {b=2, a=1}: the string built is "Ka1b2K", which is trimmed, hashed and
     * uppercased. A null value is appended as "null".
     */
    public String handlerSign(Map<String ,Object> map){
        Map<String ,  Object>  sortMap = sortMapByKey(map) ;
        StringBuffer stringBuffer = new StringBuffer();
        Set<Map.Entry<String, Object>> entrySet = sortMap.entrySet();
        Iterator<Map.Entry<String, Object>> it = entrySet.iterator() ;
        stringBuffer.append(CALRARIA_KEY);
        while(it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            stringBuffer.append(entry.getKey());
            stringBuffer.append(entry.getValue());
        }
        stringBuffer.append(CALRARIA_KEY);

        String result = Md5Util.encrypt(stringBuffer.toString().trim());
        if(TextUtils.isEmpty(result)){
            return  "" ;
        }
        if (TextUtils.isEmpty(result)) {
            return  "" ;
        } else {
            return result.toUpperCase() ;
        }
    }

    /**
     * The TreeMap orders keys by String.compareTo, which is UTF-16 code unit order, so "B" sorts
     * before "a".
     */
    public static Map<String , Object> sortMapByKey(Map<String, Object> oriMap) {
        if (oriMap == null || oriMap.isEmpty()) {
            return null;
        }
        Map<String, Object> sortedMap = new TreeMap<String, Object>(new MapKeyComparator());
        sortedMap.putAll(oriMap);
        return sortedMap;
    }

    /**
     * AES解密
     */
    public String decryption(String decryptContent) {
        try {
            // Input must be the 16-character IV followed by Base64 ciphertext, as encryption
            // produces. Shorter input throws here and ends in the empty-string return.
            String ivStr = decryptContent.substring(0,16);
            decryptContent = decryptContent.substring(16);
            byte[] content = Base64.decode(decryptContent,Base64.DEFAULT);
            byte[] key = CALRARIA_KEY.getBytes(StandardCharsets.UTF_8);
            byte[] hiv = ivStr.getBytes(StandardCharsets.UTF_8);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            SecretKeySpec skey = new SecretKeySpec(key, "AES");

            IvParameterSpec iv = new IvParameterSpec(hiv);//使用CBC模式，需要一个向量iv，可增加加密算法的强度

            cipher.init(Cipher.DECRYPT_MODE, skey, iv);

            byte[] decodeBytes = cipher.doFinal(content);
            String result = new String(decodeBytes);
            return result.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * AES加密
     */
    public String encryption(String needEncryptData) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");   //算法/模式/补码方式
            SecretKeySpec keySpec = new SecretKeySpec(CALRARIA_KEY.getBytes(StandardCharsets.UTF_8), "AES");

            // 16 hex characters encode to exactly 16 UTF-8 bytes, the AES block size an IV must
            // have.
            String iv = get16UUID();
            L.i(TAG, "IV向量数据" + iv + "\t" + iv.length());
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));//使用CBC模式，需要一个向量iv，可增加加密算法的强
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivspec);
            byte[] encrypted = cipher.doFinal(needEncryptData.getBytes());
            // trim drops the trailing line break that Base64.DEFAULT adds. Base64.decode in
            // decryption skips any inner line breaks.
            String result = Base64.encodeToString(encrypted,Base64.DEFAULT);
            L.i(TAG, "加密后内容" + iv +result);
            return iv.trim() + result.trim() ;
        } catch (Exception e) {
            e.printStackTrace();
            L.i(TAG , "加密异常");
        }
        return "";
    }

    /**
     * 生成随机数
     */
    private static String get16UUID() {
        // 8 random bytes, each written as two lowercase hex digits, give 16 characters. The b &
        // 0xff avoids sign extension.
        byte[] bytes = new byte[8];
        new SecureRandom().nextBytes(bytes);
        StringBuilder builder = new StringBuilder(16);
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    static class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {

            return str1.compareTo(str2);
        }
    }
}
