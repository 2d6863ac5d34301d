/*
 * Turns a string into DES ciphertext and returns it as Base64 text on a single line.
 */
package com.pelmetro.library.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密请求里的 _token：DES/ECB/PKCS5Padding，结果为 Base64 文本。
 */
public class DesUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /** 与后台约定的 8 字节密钥 */
    private static final byte[] KEY = "fangmstr".getBytes(UTF_8);

    /**
     * The text is encoded as UTF-8 and padded to the next multiple of 8 bytes, a full extra block
     * when it is already a multiple. For example, 5 bytes become 8 and then 12 Base64 characters,
     * while 16 bytes become 24 and then 32 characters. Any failure, including null data, is
     * rethrown as an unchecked IllegalStateException.
     */
    public static String getEncode(String data) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, factory.generateSecret(new DESKeySpec(KEY)));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("DES encode failed", e);
        }
    }
}
