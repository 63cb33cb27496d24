/*
 * Carries two public lists for a multipart upload, attachment parts and document-title bodies,
 * with plain getters and setters and a no-argument constructor that leaves both lists null.
 * Nothing here keeps the two lists the same length or order.
 */
package com.valrorio.registration;

import java.io.Serializable;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MutlipartResponce implements Serializable {
    public List<MultipartBody.Part> attachmentList;
    public List<RequestBody> registration_document_title;

    public MutlipartResponce() {
    }

    public List<MultipartBody.Part> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<MultipartBody.Part> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public List<RequestBody> getRegistration_document_title() {
        return registration_document_title;
    }

    public void setRegistration_document_title(List<RequestBody> registration_document_title) {
        this.registration_document_title = registration_document_title;
    }
}
