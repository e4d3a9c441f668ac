/*
 * Mutable holder of the current geo environment and auth token.
 */
package com.welbezo.shared.api.fanatics.geo.config

class FanaticsGeoEnvironmentConfiguration {
    var environment: FanaticsGeoEnvironment = FanaticsGeoEnvironment.DEV
    var authToken: String? = null
}
