/*
 * Handles a failed geo packet request from the VelveTec SDK, where the response may be null. It
 * records the mock flag in the shared ref, closes the SDK and outer timing spans with the error
 * code attached, and logs a packet generation failure. When the code is "608" it also calls
 * refreshLicense. It then builds a SYSTEM error status, passes it through
 * mapErrorsWithConfigUseCase, emits it to the flow collector and cancels the current coroutine, in
 * that order.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.location.domain.error.GeoLocationErrorLog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

internal class VelveTecPacketErrorResponseHandler(
    private val useCase: DefaultRetrieveVerifiedGeoLocationUpdatesUseCase,
    private val isMockedRequest: Ref.BooleanRef,
    private val refreshLicense: () -> Unit,
    private val operatingCode: String,
    private val reason: Ref.ObjectRef<GeoRequestReason>,
    private val usersRegionCode: String,
    private val isStateCodeSupported: Boolean,
    private val flow: FlowCollector<GeoVerificationStatus>,
) {
    suspend operator fun invoke(response: VelveTecPacketErrorResponse?) {
        useCase.logbook.d { UNABLE_TO_GET_LOCATION_MESSAGE }
        // A null response counts as not mocked; the ref is written so the caller also sees the
        // flag.
        isMockedRequest.element = response?.isMocked ?: false

        useCase.performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_VELVETEC_SDK.operationName)
        useCase.performanceProcessActions.addDataPair(
            "error",
            (response?.errorCode ?: "no error code").toString(),
            SpanType.GEO_CHECK_TIME_VELVETEC.operationName,
        )
        useCase.performanceProcessActions.stopProcess(SpanType.GEO_CHECK_TIME_VELVETEC.operationName)
        if (response?.errorCode == "608") {
            useCase.logbook.d { LICENSE_EXPIRED_MESSAGE }
            // License expired
            refreshLicense()
        }
        useCase.geoErrorLogger.logError(
            log = GeoLocationErrorLog.PACKET_GENERATION_FAILURE,
            errorCode = response?.errorCode,
            regionCode = operatingCode,
            reason = reason.element.name,
            packetFailureReason = response?.packetErrorType?.name,
            mockEnabled = response?.isMocked,
        )
        // For error code 500 this gives "Failed To Receive Geolocation Information\nCode: 500";
        // with no code the second line is left off.
        val formattedMessage = response?.errorCode?.let { "Failed To Receive Geolocation Information\nCode: $it" } ?: "Failed To Receive Geolocation Information"
        // When there is no response or no code, the detail rule becomes the literal string "null",
        // because toString is called on a null value.
        val errorWithConfig = useCase.mapErrorsWithConfigUseCase.invoke(
            geoStatus =
                GeoVerificationStatus.GeoVerificationWithStateCode.Error(
                    opCode = operatingCode,
                    regionCode = usersRegionCode,
                    packetErrorType = response?.packetErrorType,
                    isSupportedState = isStateCodeSupported,
                    type = GeoDomainErrorType.SYSTEM,
                    errorMessage = formattedMessage,
                    geoErrorType = GeoErrorScreenType.UNKNOWN,
                    errorDetails = listOf(
                        GeoStatusErrorDetails(
                            rule = response?.errorCode.toString(),
                            message = formattedMessage,
                        ),
                    ),
                ),
        )
        flow.emit(
            errorWithConfig,
        )
        // The error is emitted before cancelling, so the collector receives it first; cancelling
        // the Job makes the next suspension point throw CancellationException.
        coroutineContext.cancel()
    }

    private companion object {
        const val UNABLE_TO_GET_LOCATION_MESSAGE = "Failed to receive geo packet"
        const val LICENSE_EXPIRED_MESSAGE = "Geo License Expired"
    }

}
