/*
 * Turns either a native override or the repository's geo-verification stream into a stream of
 * location-error screen states. An override yields one fixed state with retry unavailable. Without
 * one, the repository stream is filtered and mapped to a screen status; error statuses then switch
 * to an inner collection of the same stream that updates only the retry status. lastStatus and
 * firstEmission live on the instance, so they carry over between getStatus calls and collections.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.location.domain.repository.GeoErrorRetryState
import com.welbezo.shared.location.domain.repository.GeoRetryCountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DefaultGeoLocationErrorV2ScreenHandler(
    private val repository: GeoStateLocationRepository,
    private val retryCountRepository: GeoRetryCountRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : GeoLocationErrorV2ScreenHandler {

    /**
     * Reads the repository's current value on every access, so each retry check sees the latest
     * count rather than a snapshot.
     */
    private val retries: GeoErrorRetryState
        get() = retryCountRepository.retryCountFlow.value
    /**
     * The last screen status computed in the stream branch; a Verifying status reuses it and a
     * Successful status wraps it as previousStatus.
     */
    private var lastStatus: GeoLocationErrorV2ScreenStatus? = null
    /**
     * Set false by the first item the filter sees and never reset, so a later getStatus call on
     * the same instance drops Verifying even as its first item.
     */
    private var firstEmission = true

    /**
     * A non-null override returns a one-item flow that completes; only null subscribes to the
     * repository.
     */
    override fun getStatus(override: GeoLocationErrorNativeOverrideType?): Flow<LoadedResult<GeoLocationErrorV2ScreenState>> {
        return when (override) {
            // Device location and permission errors cannot be fixed by retrying here, so both
            // fixed states carry no errors and UNAVAILABLE.
            GeoLocationErrorNativeOverrideType.DEVICE_LOCATION -> flowOf(
                GeoLocationErrorV2ScreenState(
                    errorStatus = GeoLocationErrorV2ScreenStatus.DeviceLocation,
                    errors = emptyList(),
                    retryStatus = GeoLocationErrorV2RetryStatus.UNAVAILABLE
                ).asLoadedResult()
            )

            GeoLocationErrorNativeOverrideType.APP_PERMISSION -> flowOf(
                GeoLocationErrorV2ScreenState(
                    errorStatus = GeoLocationErrorV2ScreenStatus.LocationPermission,
                    errors = emptyList(),
                    retryStatus = GeoLocationErrorV2RetryStatus.UNAVAILABLE
                ).asLoadedResult()
            )

            null -> {
                repository.listenForGeoStatus
                    .filter {
                        // The flag is read before it is cleared: for emissions Verifying, Error,
                        // Verifying, the first Verifying passes, Error passes, and the second
                        // Verifying is dropped.
                        val isFirstEmission = firstEmission
                        firstEmission = false

                        isFirstEmission || it !is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying
                    } // only the very first emission may be a Verifying status

                    .flatMapLatest { geoStatus ->
                        val configurations = featureConfigDomainActions.configurations
                        // Configuration is read on each upstream emission, so a change applies
                        // from the next status on.
                        val shouldShowGcAsset = configurations.geoProviderConfiguration.isGCPrimary
                        val newStatus = when (geoStatus) {
                            GeoVerificationStatus.GeoStatusLoading, null,
                            is GeoVerificationStatus.GeoVerificationWithStateCode.Idle -> null

                            is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying -> lastStatus

                            is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> geoStatus.geoErrorType.toScreenStatus(
                                isGCPrimary = shouldShowGcAsset
                            )

                            is GeoVerificationStatus.GeoVerificationWithStateCode.Successful -> GeoLocationErrorV2ScreenStatus.Success(
                                previousStatus = lastStatus
                                    ?: GeoLocationErrorV2ScreenStatus.Generic // default when there is no previous status
                            )
                        }
                        // Null is stored too, so after Idle a following Successful falls back to
                        // Generic as its previous status.
                        lastStatus = newStatus

                        // No screen status gives an empty error result, and flatMapLatest cancels
                        // any inner flow left from the previous status.
                        if (newStatus == null) flowOf(LoadedResult.Error())
                        else {
                            when (newStatus) {
                                GeoLocationErrorV2ScreenStatus.DeviceLocation,
                                GeoLocationErrorV2ScreenStatus.LocationPermission,
                                GeoLocationErrorV2ScreenStatus.Generic,
                                GeoLocationErrorV2ScreenStatus.PluginRequired,
                                GeoLocationErrorV2ScreenStatus.OBPluginRequired,
                                GeoLocationErrorV2ScreenStatus.Unavailable -> {
                                    // The maximum-retries check comes first; permission and
                                    // device-location errors are never retryable, and every other
                                    // error status is.
                                    val retryStatus = when {
                                        retries.isMaximum -> GeoLocationErrorV2RetryStatus.UNAVAILABLE
                                        newStatus is GeoLocationErrorV2ScreenStatus.LocationPermission -> GeoLocationErrorV2RetryStatus.UNAVAILABLE
                                        newStatus is GeoLocationErrorV2ScreenStatus.DeviceLocation -> GeoLocationErrorV2RetryStatus.UNAVAILABLE
                                        else -> GeoLocationErrorV2RetryStatus.AVAILABLE
                                    }
                                    // Error details are copied only when the status is an Error.
                                    val screenState = GeoLocationErrorV2ScreenState(
                                        errorStatus = newStatus,
                                        errors = when (geoStatus) {
                                            is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> geoStatus.errorDetails
                                            else -> emptyList()
                                        },
                                        retryStatus = retryStatus
                                    )

                                    // Collects the repository stream again, this time unfiltered,
                                    // so a Verifying status shows as RETRYING. errorStatus stays
                                    // fixed until the outer flatMapLatest replaces this flow on
                                    // its own next status.
                                    repository.listenForGeoStatus.map {
                                        val newRetryStatus = when (it) {
                                            GeoVerificationStatus.GeoStatusLoading, null,
                                            is GeoVerificationStatus.GeoVerificationWithStateCode.Idle,
                                            is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> {
                                                // The cap is re-read per emission: reaching the
                                                // maximum while this screen is shown turns AVAILABLE
                                                // into UNAVAILABLE, otherwise the earlier retry
                                                // status is kept.
                                                when {
                                                    retries.isMaximum -> GeoLocationErrorV2RetryStatus.UNAVAILABLE
                                                    else -> retryStatus
                                                }
                                            }

                                            is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying ->
                                                GeoLocationErrorV2RetryStatus.RETRYING

                                            is GeoVerificationStatus.GeoVerificationWithStateCode.Successful -> {
                                                // Clearing runs inside map, once for each Successful
                                                // status this inner collection sees.
                                                retryCountRepository.clear()
                                                GeoLocationErrorV2RetryStatus.SUCCESS
                                            }
                                        }
                                        // Only retryStatus changes; errorStatus and errors stay as
                                        // they were built above.
                                        screenState.copy(
                                            retryStatus = newRetryStatus
                                        ).asLoadedResult()
                                    }
                                }

                                is GeoLocationErrorV2ScreenStatus.Success -> {
                                    // A single success state; its previousStatus holds the earlier
                                    // error status, or Generic when there was none.
                                    flowOf(
                                        GeoLocationErrorV2ScreenState(
                                            errorStatus = newStatus,
                                            errors = emptyList(),
                                            retryStatus = GeoLocationErrorV2RetryStatus.SUCCESS
                                        ).asLoadedResult()
                                    )
                                }
                            }
                        }
                    }

            }
        }
    }
}
