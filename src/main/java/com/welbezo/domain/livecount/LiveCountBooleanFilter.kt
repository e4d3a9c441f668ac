package com.welbezo.domain.livecount

/**
 * Lets each trigger re-deliver the current enabled value unchanged.
 */
class LiveCountBooleanFilter {
    /** Passes [enabled] through, ignoring the [trigger] value. */
    suspend operator fun invoke(enabled: Boolean, trigger: Unit): Boolean =
        enabled
}
