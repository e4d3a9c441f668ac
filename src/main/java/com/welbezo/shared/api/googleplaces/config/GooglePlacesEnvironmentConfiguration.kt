/*
 * Holds the mutable environment and key, shared by the config actions and the API client provider.
 */
package com.welbezo.shared.api.googleplaces.config

/**
 * Config for the api
 */
class GooglePlacesEnvironmentConfiguration {
    var environment: GooglePlacesEnvironment = GooglePlacesEnvironment.DEV
    var apiKey: String = "YOUR_GOOGLE_PLACES_API_KEY"
}
