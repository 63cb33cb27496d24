/*
 * Reads the signing certificates of the app's own package and turns each one into an 11-character
 * string through the private hash method, collecting them in a list. Failures never reach the
 * caller: a missing package or absent signatures give an empty list, and any signature whose hash
 * fails is left out.
 */
package com.valrorio.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * The app's hash strings for SMS verification: an OTP message that ends with one of them is
 * handed to this app. Each is the first 9 bytes of SHA-256 over "package signature", in Base64,
 * cut to 11 characters.
 */
public class AppSignatureHelper extends ContextWrapper {

    public AppSignatureHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            // getPackageName gives this app's own package, so the lookup reads its own
            // certificates.
            Signature[] signatures = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) {
                return hashes;
            }
            for (Signature signature : signatures) {
                // toCharsString gives the certificate as hex characters, which are hashed together
                // with the package name.
                String hash = hash(packageName, signature.toCharsString());
                if (hash != null) {
                    hashes.add(hash);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hashes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            // 9 bytes are 72 bits, which Base64 writes as exactly 12 characters with no padding;
            // keeping 11 of them leaves 66 bits.
            byte[] first = new byte[9];
            System.arraycopy(bytes, 0, first, 0, 9);
            String base64 = Base64.encodeToString(first, Base64.NO_PADDING | Base64.NO_WRAP);
            // For example, the 12 characters "ABCDEFGHIJKL" become "ABCDEFGHIJK".
            return base64.substring(0, 11);
        } catch (Exception e) {
            // Any failure, such as SHA-256 being unavailable, gives null, and getAppSignatures
            // skips it.
            return null;
        }
    }
}
