package com.welbezo.shared.googleplaces.domain.data

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.googleplaces.domain.model.AddressData
import com.welbezo.shared.googleplaces.domain.model.AddressResult

/**
 * Declares the data-level place lookups that DefaultGooglePlacesDomainActions unwraps; each result
 * is a DataResult whose second type argument is Unit.
 */
interface GooglePlacesDataSource {
    suspend fun getPlacesByTerm(term: String): DataResult<List<AddressResult>, Unit>
    suspend fun getPlaceById(id: String): DataResult<AddressData, Unit>
}
