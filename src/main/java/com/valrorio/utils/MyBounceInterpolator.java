/*
 * Maps animation time t to 1 - e^(-t/amplitude)·cos(frequency·t): 0 at t=0, swinging past 1 and
 * settling toward it. E.g. amplitude 0.2 and frequency 20 give about 0.997 at t=1; a larger
 * amplitude makes the swings die out more slowly.
 */
package com.valrorio.utils;

import android.view.animation.Interpolator;

/** A bounce for tapped menu icons: amplitude is how far it swings, frequency how often. */
public class MyBounceInterpolator implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
