/*
 * Fetches the precheck state code through a use case resolved from a Koin scope and reshapes it
 * into a PreCheckResponse. Any thrown Exception becomes an error result instead of escaping.
 */
package com.welbezo.sportsbook.shared.sdk.location.di

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.geo.domain.RetrievePrecheckStateCodeUseCase
import com.welbezo.shared.location.domain.PreCheckResponse
import com.welbezo.sportsbook.shared.sdk.location.StateCodeProvider
import org.koin.core.scope.Scope

class GeoStateCodeRetriever(private val koinScope: Scope) : StateCodeProvider {
    override suspend operator fun invoke(): DataResult<PreCheckResponse, String> = try {
        // The use case is looked up on every call, so a missing binding surfaces as an exception
        // caught below.
        koinScope.get<RetrievePrecheckStateCodeUseCase>()
            .invoke(CommonLibrary.application)
            .mapSuccess { response ->
                PreCheckResponse(
                    response.operatingCode,
                    response.usersRegionCode
                )
            }
    } catch (e: Exception) {
        // An exception whose message is null still yields a non-null error string, "Unknown
        // Error".
        DataResult.Error(e.message ?: "Unknown Error")
    }
}
