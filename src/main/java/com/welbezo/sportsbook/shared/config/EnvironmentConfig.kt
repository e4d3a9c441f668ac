package com.welbezo.sportsbook.shared.config

/**
 * Holds a single SharedATSEnvironment, set at construction and never reassigned.
 */
class EnvironmentConfig(
    val environment: SharedATSEnvironment
)
