/*
 * An instance cannot change once built: all four fields are final and are only read through the
 * getters.
 */
package com.valrorio.helper;

/**
 * One attachment of a post being written: the file path or URL, whether it is a local file
 * (uri) still to be uploaded, the id of an already uploaded one, and for a video the path of its
 * cover picture.
 */
public class UpdateImageHelper {

    private final String url;
    private final boolean isUri;
    private final String id;
    private final String coverPhoto;

    public UpdateImageHelper(String url, boolean isUri) {
        // The short form is for attachments with no server id and no cover picture. id becomes the
        // empty string and coverPhoto becomes null, so callers must test coverPhoto for null.
        this(url, isUri, "", null);
    }

    public UpdateImageHelper(String url, boolean isUri, String id, String coverPhoto) {
        this.url = url;
        this.isUri = isUri;
        this.id = id;
        this.coverPhoto = coverPhoto;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUri() {
        return isUri;
    }

    public String getId() {
        return id;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }
}
