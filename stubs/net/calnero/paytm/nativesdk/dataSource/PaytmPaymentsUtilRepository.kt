// Stand-in for the Paytm native SDK's payment utilities: holds the Paytm-app user match listener.
package net.calnero.paytm.nativesdk.dataSource

import net.calnero.paytm.nativesdk.app.CheckLoggedInUserMatchListener

object PaytmPaymentsUtilRepository {
    @JvmField
    var checkLoggedInUserMatchListener: CheckLoggedInUserMatchListener? = null
}
