// Stand-in for the Paytm native SDK's UPI app entry: an installed app that can pay a UPI link.
package net.calnero.paytm.nativesdk.instruments.upicollect.models;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public class UpiOptionsModel {
    public Drawable drawable;
    public String appName;
    public ResolveInfo resolveInfo;

    public UpiOptionsModel(Drawable drawable, String appName, ResolveInfo resolveInfo) {
        this.drawable = drawable;
        this.appName = appName;
        this.resolveInfo = resolveInfo;
    }
}
