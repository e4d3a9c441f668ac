/*
 * Provides the UIClientFactory as a single object built on SingletonHolder, whose creator makes
 * clients through InternalUIClient.create. The argumentMismatch lambda reports a mismatch whenever
 * the requested configuration is not equal to the held one.
 */
package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIClientFactory
import com.salesforce.android.smi.ui.UIConfiguration

object InternalUIClientFactory : UIClientFactory, SingletonHolder<UIClient, UIConfiguration>(
    creator = {
        InternalUIClient.create(
            configuration = it,
        )
    },
    argumentMismatch = { curArg, newArg ->
        curArg != newArg
    },
) {

    // Synchronized, so concurrent create calls on this object run one at a time.
    @Synchronized
    override fun create(configuration: UIConfiguration): UIClient {
        return getIdempotentInstance(arg = configuration)
    }

    // Passes straight to destroyInstance on the holder.
    override fun destroy() {
        destroyInstance()
    }
}
