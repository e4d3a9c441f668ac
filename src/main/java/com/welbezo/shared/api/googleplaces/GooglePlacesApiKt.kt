package com.welbezo.shared.api.googleplaces

/**
 * Qualifier name of the Google Places API client
 */
const val GOOGLE_PLACES_API_CLIENT = "googlePlacesClient"
