// Stand-in for the Paytm native SDK's UPI account request (balance, MPIN).
package net.calnero.paytm.nativesdk.dataSource.models

class UpiDataRequestModel(val upiId: String, val bankAccountJson: String)
