package com.welbezo.sportsbook.shared.config

/**
 * Holds a single SharedATSEnvironment, set at construction and never reassigned.
 */
class EnvironmentConfig(
    val sharedAtsEnvironment: SharedATSEnvironment
) {
    /**
     * The ATS URL that the SDK's services resolve their paths against.
     */
    val baseUrl: String
        get() = sharedAtsEnvironment.atsUrl
}
