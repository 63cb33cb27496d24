/*
 * Holds one app entry: its icon plus class, package and simple names, all set by the constructor
 * and changeable through setters.
 */
package com.valrorio.payment;

import android.graphics.drawable.Drawable;

public class EvalInstalledAppInfo {

    /**
     * The parameter order is icon, class name, package name, simple name; the three names are all
     * Strings, so swapping them still compiles but stores each in the wrong field.
     */
    public EvalInstalledAppInfo(Drawable appIcon, String className, String packageName, String simpleName) {
        ClassName = className;
        SimpleName = simpleName;
        PackageName = packageName;
        this.appIcon = appIcon;
    }

    private Drawable appIcon;
    private String PackageName;
    private String ClassName;

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public String getSimpleName() {
        return SimpleName;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public void setSimpleName(String simpleName) {
        SimpleName = simpleName;
    }

    /**
     * Declared after the methods but has no initializer, so the value the constructor set stays in
     * place.
     */
    private String SimpleName;
}
