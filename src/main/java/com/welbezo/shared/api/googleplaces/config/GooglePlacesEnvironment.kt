package com.welbezo.shared.api.googleplaces.config

import com.welbezo.shared.core.config.ApiEnvironment

/**
 * Environment for the Google Places API
 */
enum class GooglePlacesEnvironment(val baseUrl: String, val environment: ApiEnvironment) {
    /**
     * The only entry, so updateEnvironment can select DEV and nothing else.
     */
    DEV("https://maps.googleapis.com", ApiEnvironment.DEV)
}
