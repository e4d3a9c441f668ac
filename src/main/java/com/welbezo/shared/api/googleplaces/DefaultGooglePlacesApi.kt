/*
 * Wraps two Google Places web-service endpoints with the inherited get helper: one autocompletes a
 * search term and the other fetches details for one place, each returning a DataResult with no
 * typed error payload.
 */
package com.welbezo.shared.api.googleplaces

import com.welbezo.shared.api.googleplaces.model.GooglePlacesDetailsResponse
import com.welbezo.shared.api.googleplaces.model.GooglePlacesResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction

internal class DefaultGooglePlacesApi(apiClient: ApiClient) : ApiInteraction(apiClient), GooglePlacesApi {

    /**
     * The term is sent unchanged as the input parameter, so an empty term still makes a request.
     */
    override suspend fun getGooglePlacesByTerm(term: String): DataResult<GooglePlacesResponse, Unit> =
        get<GooglePlacesResponse, Unit>(
            "maps/api/place/autocomplete/json",
        ) {
            query("input", term)
            // Autocomplete results are limited to the United States
            query("components", "country:us")
        }

    /**
     * The id is passed as place_id.
     */
    override suspend fun getGooglePlaceById(id: String): DataResult<GooglePlacesDetailsResponse, Unit> =
        get<GooglePlacesDetailsResponse, Unit>(
            "maps/api/place/details/json",
        ) {
            query("place_id", id)
        }
}
