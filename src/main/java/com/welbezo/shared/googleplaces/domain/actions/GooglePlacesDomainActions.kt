/*
 * Declares the domain lookups: a search term yields address suggestions, and a place id yields a
 * full address or null.
 */
package com.welbezo.shared.googleplaces.domain.actions

import com.welbezo.shared.googleplaces.domain.model.AddressData
import com.welbezo.shared.googleplaces.domain.model.AddressResult

interface GooglePlacesDomainActions {
    suspend fun getResultsForTerm(term: String): List<AddressResult>
    suspend fun getAddressForId(id: String): AddressData?
}
