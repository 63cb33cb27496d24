// Stand-in for the Paytm native SDK's card process-transaction result; carries nothing in this app.
package net.calnero.paytm.nativesdk.paymethods.model.processtransaction;

import java.io.Serializable;

public class ProcessTransactionInfo implements Serializable {
}
