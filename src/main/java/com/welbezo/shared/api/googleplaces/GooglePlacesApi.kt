/*
 * Declares suspending lookups that search places by a text term or fetch one place's details by
 * id, each reporting failure through DataResult with no error payload.
 */
package com.welbezo.shared.api.googleplaces

import com.welbezo.shared.api.googleplaces.model.GooglePlacesDetailsResponse
import com.welbezo.shared.api.googleplaces.model.GooglePlacesResponse
import com.welbezo.shared.core.DataResult

/**
 * The API for looking up Google Places
 */
interface GooglePlacesApi {

    suspend fun getGooglePlacesByTerm(term: String): DataResult<GooglePlacesResponse, Unit>

    suspend fun getGooglePlaceById(id: String): DataResult<GooglePlacesDetailsResponse, Unit>
}
