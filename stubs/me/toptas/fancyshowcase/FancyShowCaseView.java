// Stand-in for FancyShowCaseView (not served): only the type the app hands around; no showcase overlay is drawn.
package me.toptas.fancyshowcase;

import android.content.Context;
import android.widget.FrameLayout;

public class FancyShowCaseView extends FrameLayout {

    public FancyShowCaseView(Context context) {
        super(context);
    }
}
