package com.welbezo.shared

/**
 * Holds the Limits related client flags.
 */
interface LimitsClientFlagService {
    /**
     * Whether the Limits V2 timeout is enabled.
     */
    val timeoutV2Enabled: Boolean
}
