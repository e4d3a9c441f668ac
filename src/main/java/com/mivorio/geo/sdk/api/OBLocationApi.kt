package com.mivorio.geo.sdk.api

import com.mivorio.geo.sdk.api.transport.LocationCheckRequestDTO
import com.mivorio.geo.sdk.api.transport.LocationCheckResponseDTO
import com.mivorio.geo.sdk.api.transport.ServiceProviderCredentialsResponseDTO

/**
 * Location service calls; both suspend, so they must be called from a coroutine or suspend
 * function.
 */
internal interface OBLocationApi {

    /** Retrieves the credentials of the service provider. */
    suspend fun getServiceProviderCredentials(): ServiceProviderCredentialsResponseDTO

    /** Checks if user location is allowed. */
    suspend fun checkLocation(locationCheckRequest: LocationCheckRequestDTO): LocationCheckResponseDTO
}
