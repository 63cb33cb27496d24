// Stand-in for the Paytm native SDK's one-click payment result: carries nothing in this app.
package net.calnero.paytm.nativesdk.dataSource;

import android.os.Parcel;
import android.os.Parcelable;

public class OneClickResponse implements Parcelable {
    public static final Creator<OneClickResponse> CREATOR = new Creator<OneClickResponse>() {
        @Override
        public OneClickResponse createFromParcel(Parcel in) {
            return new OneClickResponse();
        }

        @Override
        public OneClickResponse[] newArray(int size) {
            return new OneClickResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
