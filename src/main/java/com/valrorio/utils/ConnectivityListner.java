package com.valrorio.utils;

/**
 * Whether the device is online, as InternetConnection last heard it, and the one screen that is
 * told when that changes.
 */
public class ConnectivityListner {

    /** Told when the connection goes or comes back; getState() gives the new state. */
    public interface OnCustomStateListener {
        void stateChanged();
    }

    private static ConnectivityListner instance;

    private OnCustomStateListener listener;
    private boolean state = true;

    public static synchronized ConnectivityListner getInstance() {
        if (instance == null) {
            instance = new ConnectivityListner();
        }
        return instance;
    }

    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    /** Forgets the listener if it is still the given one (a screen that goes away). */
    public void removeListener(OnCustomStateListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /** True when the device is online. */
    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
        if (listener != null) {
            listener.stateChanged();
        }
    }
}
