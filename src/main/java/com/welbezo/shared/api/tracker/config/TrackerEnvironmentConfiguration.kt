package com.welbezo.shared.api.tracker.config

internal class TrackerEnvironmentConfiguration {

    /**
     * Stays DEV until updateEnvironment finds an entry listing the given environment.
     */
    var environment: TrackerEnvironment = TrackerEnvironment.DEV
}
