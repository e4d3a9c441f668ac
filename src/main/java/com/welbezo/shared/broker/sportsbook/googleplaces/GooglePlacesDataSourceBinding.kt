/*
 * Wraps getGooglePlacesDataSource in a class whose provide method returns it.
 */
package com.welbezo.shared.broker.sportsbook.googleplaces

import com.welbezo.shared.googleplaces.domain.data.GooglePlacesDataSource

@Suppress("UNUSED")
class GooglePlacesDataSourceBinding {
    fun provide(): GooglePlacesDataSource = getGooglePlacesDataSource()
}
