// Stand-in for the Paytm native SDK's VPA check result.
package net.calnero.paytm.nativesdk.dataSource.models

class VPAValidateResponse(val isValid: Boolean, val vpa: String)
