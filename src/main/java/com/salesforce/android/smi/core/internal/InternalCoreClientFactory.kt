/*
 * Supplies one shared CoreClient through a SingletonHolder keyed on a context and configuration
 * pair. Its three lambdas build a client, destroy one, and decide on replacement by comparing
 * CoreConfiguration wrappers of the stored and new configurations.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreClientFactory
import com.salesforce.android.smi.core.CoreConfiguration

/**
 * Access internal only [CoreClient] singleton instance
 */
internal object InternalCoreClientFactory : SingletonHolder<CoreClient, Pair<Context, Configuration>>({
    InternalCoreClient.create(it.first, it.second)
}, { it.destroy() }, { old, newArg ->
    // A new instance is needed whenever the configuration changes
    old?.second?.let { CoreConfiguration(it) } != CoreConfiguration(newArg.second)
}),
    CoreClientFactory {

    // Synchronized on this object, so concurrent create calls run one at a time.
    @Synchronized
    override fun create(context: Context, configuration: Configuration): CoreClient {
        return getIdempotentInstance(Pair(context, configuration))
    }

    override fun destroy(context: Context) {
        destroyInstance()
    }

    // Reported as a fixed string.
    override val sdkVersion: String = "1.7.0"
}
