/*
 * Turns a picker uri into a filesystem path that the upload code can open. getRealPath returns a
 * file uri's own path directly. For any other uri it streams the content into a new file under
 * cache/picked, named through getFileName, which asks the content provider for the display name
 * and falls back to the uri's last segment. Every failure ends in null rather than an exception.
 */
package com.valrorio.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Files picked through the system pickers, as paths the upload code can read. */
public class FileUtils {

    /**
     * The path of the file behind a uri: a file uri's own path, or for a content uri a copy in
     * the app's cache under the file's display name. Null when it cannot be read.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The picked folder is made on demand; the result of mkdirs is not checked, since it also
        // returns false when the folder already exists.
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // The millisecond prefix keeps two picks with the same display name apart, e.g.
        // 12345_photo.jpg and 12399_photo.jpg.
        File file = new File(dir, System.currentTimeMillis() + "_" + getFileName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1; writing only the bytes just read keeps
            // leftovers of an earlier chunk out of the copy.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The display name of a picked file (its last path segment when the provider gives none). */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        // A slash in a provider's name would make a sub-path under the cache folder, so it becomes
        // an underscore; with no name at all the copy is called file.
        return name == null ? "file" : name.replace('/', '_');
    }
}
