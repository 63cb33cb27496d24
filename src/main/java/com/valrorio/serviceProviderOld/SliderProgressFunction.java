/*
 * Kotlin two-argument function that passes a slider's selecting position (Integer) and scroll
 * progress (Float) to the indicator of a ServiceProviderDetailActivity target, returning null.
 */
package com.valrorio.serviceProviderOld;

import kotlin.jvm.functions.Function2;

public final class SliderProgressFunction implements Function2 {
    public final int kind;
    public final Object target;

    public SliderProgressFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object selectingPosition, Object progress) {
        switch (this.kind) {
            default:
                ((ServiceProviderDetailActivity) this.target).indicator.onPageScrolled((Integer) selectingPosition, (Float) progress);
                return null;
        }
    }
}
