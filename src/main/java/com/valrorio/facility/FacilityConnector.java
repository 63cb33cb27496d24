/*
 * Lazily creates one shared instance on the first getInstance call and holds a single listener; a
 * later setListener replaces the earlier one. changeState stores the flag and then notifies that
 * listener.
 */
package com.valrorio.facility;

/**
 * Hands the news that a facility booking was paid from the payment screens to the facility
 * screen that is open: the screen registers itself, a payment calls changeState(true).
 */
public class FacilityConnector {

    public interface OnCustomStateListener {
        void stateChanged();
    }

    private static FacilityConnector mInstance;
    private OnCustomStateListener mListener;
    private boolean mState;

    private FacilityConnector() {
    }

    public static FacilityConnector getInstance() {
        if (mInstance == null) {
            mInstance = new FacilityConnector();
        }
        return mInstance;
    }

    public void setListener(OnCustomStateListener listener) {
        mListener = listener;
    }

    public void changeState(boolean state) {
        mState = state;
        // With no listener registered the state is still stored, but nobody is told.
        if (mListener != null) {
            mListener.stateChanged();
        }
    }
}
