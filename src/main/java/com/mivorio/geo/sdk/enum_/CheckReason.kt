package com.mivorio.geo.sdk.enum_

/**
 * Reason why a check is being triggered
 */
enum class CheckReason {
    /**
     * Initial check
     */
    INITIAL,
    
    /**
     * App came to foreground
     */
    FOREGROUND,
    
    /**
     * Zone changed
     */
    ZONE_CHANGE,
    
    /**
     * Network connectivity changed
     */
    NETWORK_CHANGE,
    
    /**
     * Access key was updated
     */
    ACCESS_KEY_CHANGE,
    
    /**
     * Remote sync
     */
    REMOTE_SYNC,
    
    /**
     * Periodic interval check
     */
    INTERVAL,
    
    /**
     * Check triggered by user intent
     */
    USER_INTENT,
    
    /**
     * Retry of a previous check
     */
    RETRY;

    /**
     * Empty companion that gives swiftValueOf a receiver, so callers write
     * CheckReason.swiftValueOf.
     */
    companion object
}
/**
 * Creates CheckReason from enum name string
 */
fun CheckReason.Companion.swiftValueOf(value: String): CheckReason {
    // Case-sensitive match; an unknown name throws IllegalArgumentException.
    return CheckReason.valueOf(value)
}
