/*
 * Turns a Google Places details response into AddressData through mapSuccess. Each field comes
 * from the first address component whose type matches one of the constants below. Street, unit,
 * state and zip look only at a component's first type, while city checks every type. A component
 * that is missing gives an empty string.
 */
package com.welbezo.shared.broker.sportsbook.googleplaces

import com.welbezo.shared.api.googleplaces.model.GooglePlacesDetailsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.extensions.toCapitalize
import com.welbezo.shared.googleplaces.domain.model.AddressData

class DefaultGooglePlacesDataSourceMappings {
    companion object {
        /**
         * Google Places address component type strings that the lookups below match against.
         */
        private const val ROUTE = "route"
        private const val CITY = "locality"
        private const val CITY_ALT = "administrative_area_level_3"
        private const val BOROUGH = "sublocality_level_1"
        private const val STATE = "administrative_area_level_1"
        private const val ZIP = "postal_code"
        private const val STREET_NUMBER = "street_number"
        private const val SUBPREMISE = "subpremise"
    }

    // Prefers the borough, then the locality, then administrative area level 3.
    private fun GooglePlacesDetailsResponse.city() =
        (result.address_components
            .firstOrNull { it.types.contains(BOROUGH) }
                ?: result.address_components.firstOrNull { it.types.contains(CITY) }
                ?: result.address_components.firstOrNull { it.types.contains(CITY_ALT) })
            ?.short_name.orEmpty()

    suspend fun mapAddress(apiResponse: DataResult<GooglePlacesDetailsResponse, Unit>): DataResult<AddressData, Unit> {
        return apiResponse.mapSuccess { it.run {
            // Street number and route are joined by one space, so "12" and "Main St" give "12 Main
            // St", and with neither present the result is " ".
            val streetAddress = "${result.address_components.firstOrNull { it.types.firstOrNull() == STREET_NUMBER }?.short_name.orEmpty()} " +
                    result.address_components.firstOrNull { it.types.firstOrNull() == ROUTE }?.short_name.orEmpty()

            // The unit is passed through toCapitalize and is empty when there is no subpremise.
            val unitNumber =
                result.address_components.firstOrNull { it.types.firstOrNull() == SUBPREMISE }?.short_name
                    ?.toCapitalize().orEmpty()

            val city = city()

            // Uses short_name, so the state is the short form Places returns rather than the long
            // name.
            val state = result.address_components.firstOrNull { it.types.firstOrNull() == STATE }?.short_name.orEmpty()
            val zip = result.address_components.firstOrNull { it.types.firstOrNull() == ZIP }?.short_name.orEmpty()

            AddressData(
                streetAddress,
                unitNumber,
                city,
                state,
                zip,
            )
        } }
    }
}
