/*
 * Mutable holder pairing an app's icon, display label and package name.
 */
package com.valrorio.payment;

import android.graphics.drawable.Drawable;

public class AppInfo {
    public Drawable icon;
    public CharSequence label;
    public CharSequence packageName;
}
