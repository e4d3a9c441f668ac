/*
 * Declares a single callback for tracking use of a cached LD config.
 */
package com.welbezo.shared.core.analytics

interface CachedLDConfigDelegate {
    fun trackUsingCachedLDConfig()
}
