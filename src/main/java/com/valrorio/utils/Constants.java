package com.valrorio.utils;

/** Keys shared between screens. */
public class Constants {

    /** Preference key under which the path of the photo being taken is kept until it returns. */
    public static final String IMAGE_URI_KEY = "image_uri";
}
