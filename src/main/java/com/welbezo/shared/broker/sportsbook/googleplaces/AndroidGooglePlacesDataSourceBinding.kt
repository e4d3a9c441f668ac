package com.welbezo.shared.broker.sportsbook.googleplaces

import com.welbezo.shared.googleplaces.domain.data.GooglePlacesDataSource

/**
 * Passes straight through to defaultGooglePlacesDataSource and adds nothing of its own.
 */
fun getGooglePlacesDataSource(): GooglePlacesDataSource {
    return defaultGooglePlacesDataSource
}
