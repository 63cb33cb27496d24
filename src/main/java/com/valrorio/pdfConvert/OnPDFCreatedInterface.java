/*
 * A callback pair for PDF creation: one call when it begins, one when it is done.
 */
package com.valrorio.pdfConvert;

/** Told when making a PDF from images starts and when it ends (success and the file's path). */
public interface OnPDFCreatedInterface {

    void onPDFCreationStarted();

    void onPDFCreated(boolean success, String path);
}
