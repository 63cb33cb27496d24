// Stand-in for the Paytm native SDK's payment request base.
package net.calnero.paytm.nativesdk.dataSource.models

abstract class PaymentRequestModel
