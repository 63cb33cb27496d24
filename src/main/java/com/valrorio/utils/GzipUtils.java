/*
 * Decodes the Base64 text to bytes, inflates them through a GZIP stream in 8 KB chunks and reads
 * the result as UTF-8 text.
 */
package com.valrorio.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks the backend's replies: the body of a String call is the JSON text gzip-compressed and
 * then Base64-encoded. decrypt turns it back into the JSON text.
 */
public class GzipUtils {

    public static String decrypt(String data) {
        // Malformed Base64 throws IllegalArgumentException here, before any stream is opened.
        byte[] packed = Base64.decode(data, Base64.DEFAULT);
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(packed));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A corrupt or non-GZIP body becomes an unchecked exception, so callers need no throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }
}
