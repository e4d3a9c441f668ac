/*
 * Persists the selection bet box debugging switch in a cache store, and reads false when nothing
 * is stored.
 */
package com.welbezo.shared.debugmenu

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import org.koin.core.context.GlobalContext

internal class DefaultBetBoxDebuggingConfig(private val settings: CacheStore) : BetBoxDebuggingConfig {
    companion object {
        const val SELECTION_BETBOX_DEBUGGING_ENABLED = "selection_betbox_debugging_enabled"

        /**
         * Resolves the instance from Koin's global container, which must already be started with
         * this binding registered, or the lookup throws.
         */
        fun get(): BetBoxDebuggingConfig = GlobalContext.get().get()
    }

    override var enabled: Boolean
        get() = settings.getItemOrNull<Boolean>(SELECTION_BETBOX_DEBUGGING_ENABLED) ?: false
        set(value) {
            settings.putItem(value, SELECTION_BETBOX_DEBUGGING_ENABLED, Long.MAX_VALUE)
        }
}
