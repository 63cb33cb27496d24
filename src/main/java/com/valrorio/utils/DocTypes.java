/*
 * One static test on the suffix of a document's URL.
 */
package com.valrorio.utils;

import com.valrorio.networkResponce.ViewAccessCardDetails;

import java.util.Locale;

/** Tells documents apart by the extension of their file. */
public class DocTypes {

    /** Whether the document's file ends in this extension ("pdf" or ".pdf"), ignoring case. */
    public static boolean hasExtension(ViewAccessCardDetails.IdProofDoc doc, String extension) {
        // A null document, URL or extension gives false.
        String url = doc == null ? null : doc.getDocUrl();
        if (url == null || extension == null) {
            return false;
        }
        // Both forms work: "pdf" and ".pdf" each become ".pdf", so "scan.PDF" matches once it is
        // lowercased.
        String suffix = extension.startsWith(".") ? extension : "." + extension;
        return url.toLowerCase(Locale.ROOT).endsWith(suffix.toLowerCase(Locale.ROOT));
    }
}
