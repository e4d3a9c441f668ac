/*
 * Backs GooglePlacesDataSource with GooglePlacesApi: a lookup by id is converted by the mappings
 * object, while a search by term is mapped inline into address results.
 */
package com.welbezo.shared.broker.sportsbook.googleplaces

import com.welbezo.shared.api.googleplaces.GooglePlacesApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.googleplaces.domain.data.GooglePlacesDataSource
import com.welbezo.shared.googleplaces.domain.model.AddressData
import com.welbezo.shared.googleplaces.domain.model.AddressResult

class DefaultGooglePlacesDataSource(
    private val googlePlacesApi: GooglePlacesApi,
    private val mappings: DefaultGooglePlacesDataSourceMappings
) : GooglePlacesDataSource {

    override suspend fun getPlaceById(id: String): DataResult<AddressData, Unit> {
        // The raw API result goes straight to mapAddress, so that method decides what both
        // outcomes become.
        return mappings.mapAddress(googlePlacesApi.getGooglePlaceById(id))
    }

    override suspend fun getPlacesByTerm(term: String): DataResult<List<AddressResult>, Unit> {
        // Each prediction becomes one AddressResult in the same order, and an empty prediction
        // list gives an empty list.
        return googlePlacesApi.getGooglePlacesByTerm(term).mapSuccess { response ->
            response.predictions.map { prediction ->
                AddressResult(
                    prediction.place_id,
                    prediction.description
                )
            }
        }
    }
}
