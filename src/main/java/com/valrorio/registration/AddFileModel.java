/*
 * Holds the state of one attachment row: the title the user types, the chosen file's name and
 * path, the OkHttp part and body built for upload, and an error flag with its message.
 * AttachFileAdapter reads the title, file name and error fields when it binds a row, while the
 * upload objects are only stored and returned here. With Gson's default settings, transient fields
 * are skipped, so the part and body never appear in JSON despite their @Expose.
 */
package com.valrorio.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Row model for one attachment in the registration document list. It is Serializable, so every
 * field it keeps must be serializable too; the multipart part and request body are not, so they
 * are transient (a row read back without its part is uploaded from its file path).
 */
public class AddFileModel implements Serializable {

    /**
     * Read by AttachFileAdapter on each bind: true puts ErrorMessage on the title field, and false
     * clears any error shown there.
     */
    @Expose
    @SerializedName("showError")
    private boolean showError = false;
    @Expose
    @SerializedName("ErrorMessage")
    private String ErrorMessage = "";

    /**
     * A null or empty value makes the row show the file picker; any other value is shown as the
     * chosen file's name.
     */
    @Expose
    @SerializedName("selectedFileName")
    private String selectedFileName;

    @Expose
    @SerializedName("fileToUploadPhoto")
    private transient MultipartBody.Part fileToUploadPhoto;
    @Expose
    @SerializedName("requestBody")
    private transient RequestBody requestBody;

    @Expose
    @SerializedName("filePath")
    private String filePath;
    @Expose
    @SerializedName("documentTitle")
    private String documentTitle;

    /**
     * Leaves showError false and ErrorMessage empty, so a new row shows no error until both are
     * set.
     */
    public AddFileModel(String documentTitle,
                        String selectedFileName,
                        String filePath,
                        MultipartBody.Part fileToUploadPhoto,
                        RequestBody requestBody) {
        this.selectedFileName = selectedFileName;
        this.fileToUploadPhoto = fileToUploadPhoto;
        this.requestBody = requestBody;
        this.filePath = filePath;
        this.documentTitle = documentTitle;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public MultipartBody.Part getFileToUploadPhoto() {
        return fileToUploadPhoto;
    }

    public void setFileToUploadPhoto(MultipartBody.Part fileToUploadPhoto) {
        this.fileToUploadPhoto = fileToUploadPhoto;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    public String getSelectedFileName() {
        return selectedFileName;
    }

    public void setSelectedFileName(String selectedFileName) {
        this.selectedFileName = selectedFileName;
    }

    public boolean isShowError() {
        return showError;
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
    }
}
