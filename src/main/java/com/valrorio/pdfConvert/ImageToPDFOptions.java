/*
 * A mutable settings object filled by setters and read by whatever builds the PDF. It holds no
 * logic and checks none of its values.
 */
package com.valrorio.pdfConvert;

import java.util.ArrayList;

/**
 * How picked document photos are put together into one PDF: the image paths, the page size
 * ("A4"), how images are scaled, the page colour, an optional password, the page-number style,
 * whether a watermark is added, and the output file name.
 */
public class ImageToPDFOptions {

    /**
     * The list passed to setImagesUri is stored as given, not copied, so later changes to that
     * list show here too.
     */
    private ArrayList<String> imagesUri;
    private String pageSize;
    private String imageScaleType;
    /**
     * Stays 0 until setPageColor is called.
     */
    private int pageColor;
    /**
     * Null until set, like the other strings; nothing here checks or validates it.
     */
    private String password;
    /**
     * False unless setWatermarkAdded(true) is called.
     */
    private boolean watermarkAdded;
    private String pageNumStyle;
    /**
     * Only a name is kept; no directory or extension is added here.
     */
    private String outFileName;

    public ArrayList<String> getImagesUri() {
        return imagesUri;
    }

    public void setImagesUri(ArrayList<String> imagesUri) {
        this.imagesUri = imagesUri;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getImageScaleType() {
        return imageScaleType;
    }

    public void setImageScaleType(String imageScaleType) {
        this.imageScaleType = imageScaleType;
    }

    public int getPageColor() {
        return pageColor;
    }

    public void setPageColor(int pageColor) {
        this.pageColor = pageColor;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isWatermarkAdded() {
        return watermarkAdded;
    }

    public void setWatermarkAdded(boolean watermarkAdded) {
        this.watermarkAdded = watermarkAdded;
    }

    public String getPageNumStyle() {
        return pageNumStyle;
    }

    public void setPageNumStyle(String pageNumStyle) {
        this.pageNumStyle = pageNumStyle;
    }

    public String getOutFileName() {
        return outFileName;
    }

    public void setOutFileName(String outFileName) {
        this.outFileName = outFileName;
    }
}
