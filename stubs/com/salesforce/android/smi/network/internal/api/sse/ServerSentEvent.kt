// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): events read
// from the messaging server's event stream; only the connection kind is named by its callers.
package com.salesforce.android.smi.network.internal.api.sse

sealed interface ServerSentEvent {
    /** A change of the event stream's connection. */
    class Connection : ServerSentEvent
}
