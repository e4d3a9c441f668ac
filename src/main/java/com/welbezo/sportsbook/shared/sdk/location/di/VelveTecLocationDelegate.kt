/*
 * Produces a geo packet token by resolving PerformVelveTecTokenUseCase from a Koin scope on each
 * call and running it with the application context. Successes pass through untouched, while the
 * integer error code, which may be null, becomes GeoPacketGenerationErrorData holding the code as
 * text plus a PacketErrorType.
 */
package com.welbezo.sportsbook.shared.sdk.location.di

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.mapError
import com.welbezo.shared.geo.domain.PerformVelveTecTokenUseCase
import com.welbezo.shared.location.domain.GeoLocationDelegate
import com.welbezo.shared.location.domain.GeoPacketGenerationErrorData
import com.welbezo.shared.location.domain.PacketErrorType
import org.koin.core.scope.Scope

class VelveTecLocationDelegate(
    private val koinScope: Scope
) : GeoLocationDelegate {
    /**
     * Unlike GeoStateCodeRetriever, exceptions from the scope lookup or the use case are not
     * caught here.
     */
    override suspend operator fun invoke(
        license: String,
        username: String,
        reason: String,
        customFields: Map<String, String>
    ): DataResult<String, GeoPacketGenerationErrorData> = koinScope.get<PerformVelveTecTokenUseCase>()
        .invoke(
            context = CommonLibrary.application,
            license = license,
            username = username,
            reason = reason,
            customFields = customFields,
        )
        .mapError { errorCode ->
            GeoPacketGenerationErrorData(
                errorCode.orMinusOne().toString(),
                errorCode.mapToPacketErrorType(),
            )
        }

    // Location permission error codes reported by the platform location client
    private fun Int?.mapToPacketErrorType(): PacketErrorType = when (this) {
        615 -> PacketErrorType.PERMISSIONS
        637 -> PacketErrorType.FINE_PERMISSIONS
        else -> PacketErrorType.UNKNOWN
    }

    /**
     * For example, a null code becomes "-1" with type UNKNOWN, while 637 gives "637" with
     * FINE_PERMISSIONS.
     */
    private fun Int?.orMinusOne(): Int = this ?: -1
}
