/*
 * Implements a Function whose behaviour is picked by an integer fixed at construction. Index 0
 * reads the appName field of a UpiOptionsModel, and index 1 casts its input to Double. Indices 2
 * and up take a DynamicScheme and return null, a fixed tone as a Double, or one of the
 * MaterialDynamicColors surfaceDim, primaryFixedDarker or secondaryFixedDarker. The scheme passed
 * in never affects which value comes back; it is only cast and, in some branches, null-checked.
 */
package com.valrorio.payment;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

public final class PaymentFetchDataActivity$$ExternalSyntheticLambda7 implements Function {
    /**
     * Selects one of thirty branches in apply: cases 0 to 28 and a default.
     */
    public final int $r8$classId;

    public PaymentFetchDataActivity$$ExternalSyntheticLambda7(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Index 0 expects a UpiOptionsModel and returns its appName field; any other input
                // type throws ClassCastException.
                return ((UpiOptionsModel) obj).appName;
            case 1:
                // Index 1 returns the input unchanged but cast to Double, so a non-Double argument
                // fails here; null passes through as null.
                return (Double) obj;
            case 2: {
                // From index 2 on, the input must be a DynamicScheme; the cast is the only type
                // check, and a wrong type throws ClassCastException.
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                // getClass is called only for its effect: a null scheme throws
                // NullPointerException here, whereas branches without this call, such as 5, 6 and
                // 8, accept null.
                scheme.getClass();
                // Indices 2, 4, 7, 10, 14, 17, 20, 23, 24 and 27 all return null, so callers must
                // handle a null result for these.
                return null;
            }
            case 3: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                // Indices 3, 12, 16, 26 and the default branch return the same surfaceDim color
                // whatever the scheme holds.
                return MaterialDynamicColors.surfaceDim;
            }
            case 4: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return null;
            }
            case 5: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                // Fixed tones depend only on the index: 10.0 for 5 and 18, 30.0 for 8 and 21, 90.0
                // for 11 and 25, 80.0 for 15 and 28, and 98.0 for 13, each boxed as a Double.
                return Double.valueOf(10.0d);
            }
            case 6: {
                DynamicScheme scheme = (DynamicScheme) obj;
                // Indices 6 and 9 return primaryFixedDarker without touching the scheme, so even a
                // null input succeeds.
                return MaterialDynamicColors.primaryFixedDarker;
            }
            case 7: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return null;
            }
            case 8: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                return Double.valueOf(30.0d);
            }
            case 9: {
                DynamicScheme scheme = (DynamicScheme) obj;
                return MaterialDynamicColors.primaryFixedDarker;
            }
            case 10: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return null;
            }
            case 11: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                return Double.valueOf(90.0d);
            }
            case 12: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return MaterialDynamicColors.surfaceDim;
            }
            case 13: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                // Unlike the other fixed-tone branches, index 13 null-checks the scheme first, so
                // a null input throws here.
                return Double.valueOf(98.0d);
            }
            case 14: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return null;
            }
            case 15: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                return Double.valueOf(80.0d);
            }
            case 16: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return MaterialDynamicColors.surfaceDim;
            }
            case 17: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return null;
            }
            case 18: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                return Double.valueOf(10.0d);
            }
            case 19: {
                DynamicScheme scheme = (DynamicScheme) obj;
                // Indices 19 and 22 return secondaryFixedDarker, like 6 and 9 with no null check.
                return MaterialDynamicColors.secondaryFixedDarker;
            }
            case 20: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return null;
            }
            case 21: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                return Double.valueOf(30.0d);
            }
            case 22: {
                DynamicScheme scheme = (DynamicScheme) obj;
                return MaterialDynamicColors.secondaryFixedDarker;
            }
            case 23: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return null;
            }
            case 24: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return null;
            }
            case 25: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                return Double.valueOf(90.0d);
            }
            case 26: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return MaterialDynamicColors.surfaceDim;
            }
            case 27: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return null;
            }
            case 28: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                return Double.valueOf(80.0d);
            }
            // Any index not listed, for example 29 or -1, takes this branch and gets surfaceDim
            // after the same null check as case 3.
            default: {
                DynamicScheme scheme = (DynamicScheme) obj;
                DynamicColor background = MaterialDynamicColors.background;
                scheme.getClass();
                return MaterialDynamicColors.surfaceDim;
            }
        }
    }
}
