package com.welbezo.shared.location.domain

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.location.domain.repository.GeoTermsRepository

/**
 * The terms check that runVelveTecLoop runs when ATS prevents further geo checks. Its settings
 * stay off (enabled null) until a configuration is set here.
 */
internal object ConfigManager {
    var termsCheckConfigurations: GeoTermsCheckConfigurations = GeoTermsCheckConfigurations()

    fun getConfigurations(): GeoTermsCheckConfigurations = termsCheckConfigurations
}

internal data class GeoTermsCheckConfigurations(
    val kycConfiguration: GeoTermsKycConfiguration = GeoTermsKycConfiguration(),
)

internal data class GeoTermsKycConfiguration(
    val termsCheckIntervals: TermsCheckIntervals = TermsCheckIntervals(),
)

/**
 * enabled must be exactly true for the check to run, and only for the reasons listed.
 */
internal data class TermsCheckIntervals(
    val enabled: Boolean? = null,
    val allowedReasons: List<GeoRequestReason> = emptyList(),
)

/**
 * Terms state of the geo checks, kept in the terms repository: a pending terms prompt is the
 * user's terms update.
 */
internal class GeoTermsActions(
    private val repository: GeoTermsRepository,
) {
    suspend fun hasUserTermsUpdate(stateCode: String): DataResult<Boolean, Unit> =
        DataResult.Success(repository.listenForTermsPrompt.value)

    fun isTermsUpdateActive(stateCode: String): Boolean = repository.listenForTermsPrompt.value

    fun resetTermsState() = repository.updateTermsTrigger(false)
}

internal val DefaultRetrieveVerifiedGeoLocationUpdatesUseCase.termsActions: GeoTermsActions
    get() = GeoTermsActions(termsRepository)

internal fun DefaultRetrieveVerifiedGeoLocationUpdatesUseCase.traceGeolocationTerms() =
    logbook.d { "Geolocation terms check started" }

internal fun DefaultRetrieveVerifiedGeoLocationUpdatesUseCase.traceGeolocationTermsSuccess() =
    logbook.d { "Geolocation terms update active, requesting terms" }

internal fun DefaultRetrieveVerifiedGeoLocationUpdatesUseCase.traceGeolocationTermsFailed() =
    logbook.d { "Geolocation terms check failed" }
