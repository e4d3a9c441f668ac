/*
 * Keeps a boolean dynamic lines logging flag in a CacheStore under one fixed key.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull

class DefaultDynamicLinesDebugConfig(
    private val settings: CacheStore
) : DynamicLinesDebugConfig {

    companion object {
        const val DYNAMIC_LINES_LOGGING_ENABLED =
            "dynamic_lines_logging_enabled"
    }

    /**
     * A read gives false whenever getItemOrNull returns null. A write passes Long.MAX_VALUE as the
     * last putItem argument.
     */
    override var dynamicLinesLoggingEnabled: Boolean
        get() = settings.getItemOrNull<Boolean>(DYNAMIC_LINES_LOGGING_ENABLED) ?: false
        set(value) {
            settings.putItem(value, DYNAMIC_LINES_LOGGING_ENABLED, Long.MAX_VALUE)
        }
}
