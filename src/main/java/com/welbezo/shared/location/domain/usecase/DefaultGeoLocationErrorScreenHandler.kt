/*
 * Turns the repository's geo-verification stream into error-screen states for the UI. When a
 * permission error is requested, getStatus returns a single fixed device-permission error.
 * Otherwise it filters repository emissions and maps each one to a screen state. For an Error
 * status it keeps listening to the repository, so the error screen can show later Verifying or
 * Successful statuses. retry only raises a counter that each new Error resets, and both that
 * counter and the first-emission flag are instance state shared by every getStatus call.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.GeoDomainErrorType
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.location.domain.PacketErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DefaultGeoLocationErrorScreenHandler(
    private val repository: GeoStateLocationRepository
) : GeoLocationErrorScreenHandler {

    /**
     * Read on every inner emission as retryCount < 3, so after three retry calls since the last
     * Error, the next emission sets showRetry to false.
     */
    private var retryCount = 0
    /**
     * Never reset, so only the very first item this instance filters, across all getStatus calls,
     * can pass through as Verifying.
     */
    private var firstEmission = true

    override fun getStatus(showPermissionError: Boolean): Flow<LoadedResult<GeoLocationErrorScreenStatus>> {
        if (showPermissionError) {
            return flowOf(
                GeoLocationErrorScreenStatus.GeoError(
                    showRetry = false,
                    isRetrying = false,
                    isSuccess = false,
                    errorCode = null,
                    isSystemError = false,
                    display = GeoErrorDisplay.DevicePermissionError
                ).asLoadedResult()
            )
        }
        return repository.listenForGeoStatus
            // Only the first emission may be a Verifying status; later ones are skipped.
            .filter {
                val isFirstEmission = firstEmission
                firstEmission = false
                isFirstEmission || it !is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying
            }
            .flatMapLatest { status ->
                when (status) {
                    is GeoVerificationStatus.GeoVerificationWithStateCode.Idle,
                    is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying,
                    GeoVerificationStatus.GeoStatusLoading, null -> {
                        // Idle, Verifying, loading and null statuses all produce an Error result
                        // that carries no payload.
                        val loading: Flow<LoadedResult<GeoLocationErrorScreenStatus>> =
                            flowOf(LoadedResult.Error())
                        loading
                    }
                    is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> {
                        retryCount = 0
                        val geoError = GeoLocationErrorScreenStatus.GeoError(
                            showRetry = true,
                            isRetrying = false,
                            isSuccess = false,
                            errorCode = status.errorCode,
                            isSystemError = status.type == GeoDomainErrorType.SYSTEM,
                            display = when {
                                // In a supported state, permission packet types pick a permission
                                // display, and UNKNOWN or null fall back to GenericError with the
                                // status message. An unsupported state always shows
                                // StateBoundaryError.
                                status.isSupportedState -> {
                                    when (status.packetErrorType) {
                                        PacketErrorType.FINE_PERMISSIONS, PacketErrorType.PERMISSIONS -> GeoErrorDisplay.PermissionError
                                        PacketErrorType.IOS_PERMISSIONS_PROMPT_NEEDED -> GeoErrorDisplay.PermissionPromptError
                                        PacketErrorType.UNKNOWN, null -> null
                                    } ?: GeoErrorDisplay.GenericError(status.errorMessage)
                                }
                                else -> GeoErrorDisplay.StateBoundaryError
                            }
                        )
                        // flatMapLatest cancels this inner flow when the filtered stream emits
                        // again. The positional copy arguments set showRetry, isRetrying and
                        // isSuccess, in that order.
                        repository.listenForGeoStatus.map {
                            geoError.copy(
                                retryCount < 3,
                                it is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying,
                                it is GeoVerificationStatus.GeoVerificationWithStateCode.Successful
                            ).asLoadedResult()
                        }
                    }
                    is GeoVerificationStatus.GeoVerificationWithStateCode.Successful -> {
                        flowOf(GeoLocationErrorScreenStatus.GeoSuccess.asLoadedResult())
                    }
                }
            }
    }

    /**
     * Only counts attempts and starts no verification itself.
     */
    override fun retry() {
        retryCount++
    }
}
