// Stand-in for the Paytm native SDK's shared card-saving consent.
package net.calnero.paytm.nativesdk.common

class ConsentCheckBoxListener {
    var isConsentChecked = true

    companion object {
        private var current: ConsentCheckBoxListener? = null

        @Synchronized
        fun getInstance(): ConsentCheckBoxListener = current ?: ConsentCheckBoxListener().also { current = it }

        @Synchronized
        fun clearInstance() {
            current = null
        }
    }
}
