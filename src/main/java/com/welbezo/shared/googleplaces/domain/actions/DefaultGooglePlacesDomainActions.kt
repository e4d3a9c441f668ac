/*
 * Adapts a GooglePlacesDataSource into domain actions by unwrapping each DataResult with
 * getOrNull.
 */
package com.welbezo.shared.googleplaces.domain.actions

import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.googleplaces.domain.data.GooglePlacesDataSource
import com.welbezo.shared.googleplaces.domain.model.AddressData
import com.welbezo.shared.googleplaces.domain.model.AddressResult

class DefaultGooglePlacesDomainActions(
    private val dataSource: GooglePlacesDataSource
) : GooglePlacesDomainActions {

    override suspend fun getResultsForTerm(term: String): List<AddressResult> {
        // A null from getOrNull becomes an empty list, which callers cannot tell apart from a
        // search with no matches.
        return dataSource.getPlacesByTerm(term).getOrNull() ?: emptyList()
    }

    override suspend fun getAddressForId(id: String): AddressData? {
        // Unlike the term search, a null here is passed straight to the caller.
        return dataSource.getPlaceById(id).getOrNull()
    }
}
