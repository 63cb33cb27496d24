// Stand-in for the Paytm native SDK's payments helper.
package net.calnero.paytm.nativesdk.dataSource;

import android.content.Context;

import java.util.List;

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

public interface PaymentDataSource {
    List<UpiOptionsModel> getUpiAppsInstalled(Context context);
}
