/*
 * Mutable holder for the current tracker environment, which starts at DEV until updated.
 */
package com.welbezo.shared.api.tracker.config

class TrackerEnvironmentConfiguration {

    var environment: TrackerEnvironment = TrackerEnvironment.DEV
}
