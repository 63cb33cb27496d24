/*
 * Encrypts text with an RSA public key given as Base64 of X.509 key bytes, using PKCS#1 v1.5
 * padding, and returns the ciphertext as Base64.
 */
package com.valrorio.payment.ccAvenue;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtility
{
    public static String encrypt(String plainText, String publicKeyBase64)
    {
        try
        {
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyBase64, 0)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; flag 0 in both Base64 calls is Base64.DEFAULT.
            cipher.init(1, publicKey);
            String encrypted = Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), 0);
            return encrypted;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            e.getLocalizedMessage();
        }
        // Any failure ends here with an empty string, for example a malformed key or text too long
        // for the key size.
        return "";
    }
}
