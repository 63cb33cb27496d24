/*
 * Maps display names to platform typefaces, filled once in the constructor. The map keeps
 * insertion order, so the names always come back in the same order. Lookups fall back to the
 * sans-serif default, so callers such as TextEntity can pass any stored name, even null.
 */
package com.valrorio.seasonalGreetingsNew.motionview.utils;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The typefaces a greeting's text can take, by name. */
public class FontProvider {

    private static final String DEFAULT_FONT_NAME = "Sans Serif";

    private final Map<String, Typeface> typefaces = new LinkedHashMap<>();

    public FontProvider(Resources resources) {
        typefaces.put(DEFAULT_FONT_NAME, Typeface.SANS_SERIF);
        typefaces.put("Serif", Typeface.SERIF);
        typefaces.put("Monospace", Typeface.MONOSPACE);
        typefaces.put("Sans Serif Bold", Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        typefaces.put("Serif Italic", Typeface.create(Typeface.SERIF, Typeface.ITALIC));
    }

    public String getDefaultFontName() {
        return DEFAULT_FONT_NAME;
    }

    /**
     * A fresh copy in insertion order (Sans Serif, Serif, Monospace, Sans Serif Bold, Serif
     * Italic), so changing the list leaves the map unchanged.
     */
    public List<String> getFontNames() {
        return new ArrayList<>(typefaces.keySet());
    }

    /** The typeface of that name, or the default one for a name it does not know. */
    public Typeface getTypeface(String typefaceName) {
        // Null and any name that is not a key, e.g. "Comic", both end at Typeface.SANS_SERIF, so
        // the result is never null.
        Typeface typeface = typefaceName == null ? null : typefaces.get(typefaceName);
        return typeface != null ? typeface : typefaces.get(DEFAULT_FONT_NAME);
    }
}
