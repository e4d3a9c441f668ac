/*
 * Watches the core SDK client's event stream for error events and reports each one to Datadog RUM
 * as a network-sourced error. The invoke call suspends for as long as the collection runs.
 */
package com.welbezo.sportsbook.android.support

import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumErrorSource
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.events.CoreEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance

internal class CoreEventCollector(private val coreSDKClient: CoreClient) {

    suspend operator fun invoke() {
        // filterIsInstance drops non-error events, and distinctUntilChanged skips an error equal
        // to the one just before it, so repeats in a row are reported once; the RUM entry carries
        // the exception's cause, not the exception itself.
        return this.coreSDKClient.events
            .filterIsInstance<CoreEvent.Error>()
            .distinctUntilChanged()
            .collect(
                FlowCollector { error ->
                    // Report SDK errors to Datadog RUM
                    GlobalRumMonitor.get().addError(
                        "Einstein Support Error",
                        RumErrorSource.NETWORK,
                        error.exception.cause,
                        emptyMap()
                    )
                }
            )
    }

}
