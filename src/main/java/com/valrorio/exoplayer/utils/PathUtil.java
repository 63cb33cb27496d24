/*
 * Turns an Android content or file Uri into a file-system path string, or returns null when none
 * can be found. Storage Access Framework document Uris are first sorted by authority with the
 * three helper predicates: external-storage documents give a path built directly from the document
 * id, while downloads and media documents are rewritten into a content Uri and, for media, a row
 * selection. Any content Uri is then queried for its "_data" column, and a file Uri yields its own
 * path.
 */
package com.valrorio.exoplayer.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class PathUtil {

    @SuppressLint({})
    public static String getPath(final Context context, Uri uri) throws URISyntaxException {

        String selection = null;
        String[] selectionArgs = null;
        // The application context is passed here; the original uri may be replaced below, so later
        // checks see the rewritten Uri.
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // The document id has the form "volume:relative"; for "primary:Music/a.mp3" this
                // returns the external storage directory plus "/Music/a.mp3". The volume part
                // before the colon is not used.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id must parse as a long, otherwise no path is found and
                // null is returned.
                try {
                    uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                // For "video:42" the video collection Uri is used with selection "_id=?" and
                // argument "42", so the query targets that one row; other type names keep the
                // document Uri but still get the selection.
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        // Both rewritten document Uris and plain content Uris reach this query; any exception,
        // such as a null cursor or a missing "_data" column, is swallowed and the method falls
        // through to return null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {
                    "_data"
            };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow("_data");
                // Only the first row is read; an empty result returns null.
                if (cursor.moveToFirst()) return cursor.getString(column_index);
            } catch (Exception e) {

            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
