/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using a key derived from
 * Md5Utils.getMD5 and the fixed IV bytes. It returns the result as single-line Base64 text. Any
 * exception prints a stack trace and yields an empty string.
 */
package com.dalsarix.jszgz.utls;

import android.util.Base64;

import com.tencent.smtt.utils.Md5Utils;

import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    // 加密常量
    private static final String AES = "AES";
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
    private static final String IvParameter = "0010010000100100";

    //加密
    public static String encryptString(String str) {
        try {
            // The key is the byte form of the string returned by Md5Utils.getMD5. Its length must
            // be 16, 24 or 32 bytes, or cipher.init throws and the method returns an empty string.
            byte[] raw = Md5Utils.getMD5("2").getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, AES);
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            IvParameterSpec iv = new IvParameterSpec(IvParameter.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
            byte[] encrypted = cipher.doFinal(str.getBytes());
            String code = Base64.encodeToString(encrypted, Base64.DEFAULT);
            // Base64.DEFAULT can put line breaks into long output; removing the platform line
            // separator leaves one line of text.
            String rep = System.getProperty("line.separator");
            return code.replaceAll(Objects.requireNonNull(rep), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
