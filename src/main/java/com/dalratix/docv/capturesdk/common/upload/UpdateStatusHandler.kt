/*
 * Sends a status update for the current step and turns each result of the network call into an
 * ApiResponse tagged UPLOAD_STATUS. Headers come from the primary and step sessions in Session, so
 * both must be set up before updateStatus runs. A successful HTTP reply maps to the SUCCESS code.
 * An unsuccessful one maps to the code and message parsed from the error body, plus the HTTP
 * status. A thrown exception maps to whatever getApiResponse builds.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.logger.AppLogger
import com.dalratix.docv.capturesdk.common.network.model.ApiType
import com.dalratix.docv.capturesdk.common.network.model.stepup.UpdateStatusRequest
import com.dalratix.docv.capturesdk.common.network.repository.StepUpRepository
import com.dalratix.docv.capturesdk.common.session.Session
import com.dalratix.docv.capturesdk.common.utils.HeaderUtils
import com.dalratix.docv.capturesdk.common.utils.getApiResponse
import com.dalratix.docv.capturesdk.common.utils.getErrorDalratixSdkResponseHttpInfo
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse

private const val SDLT_UD_UST = "SDLT_UD_UST"
private const val MESSAGE_NOT_AVAILABLE = "message_not_available"

class UpdateStatusHandler(
    private val stepUpRepository: StepUpRepository,
    private val updateStatusRequest: UpdateStatusRequest
) {
    /**
     * Headers are built outside the try, so a failure while building them reaches the caller
     * instead of becoming an ApiResponse.
     */
    suspend fun updateStatus(): ApiResponse {
        // Step headers are merged over the primary headers
        val headers = HeaderUtils.getPrimaryHeader(Session.getPrimarySession()).toMutableMap()
        headers.putAll(HeaderUtils.getStepHeader(Session.getStepSession()))
        return try {
            val response = stepUpRepository.api.updateStatus(headers, updateStatusRequest)
            if (response.isSuccessful) {
                AppLogger.info(
                    SDLT_UD_UST,
                    "updateStatus: ${updateStatusRequest.eventType} is Successful"
                )
                // There is no HTTP failure to report, so the HTTP fields get -1 and a placeholder
                // message.
                ApiResponse(
                    ApiType.UPLOAD_STATUS,
                    ResponseCode.SUCCESS.code,
                    ResponseCode.SUCCESS.message,
                    -1,
                    MESSAGE_NOT_AVAILABLE
                )
            } else {
                AppLogger.info(
                    SDLT_UD_UST,
                    "updateStatus: ${updateStatusRequest.eventType} is not Successful"
                )
                val (responseCode, responseMessage) = getErrorDalratixSdkResponseHttpInfo(response.errorBody())
                ApiResponse(
                    ApiType.UPLOAD_STATUS,
                    responseCode, responseMessage, response.code(), response.message()
                )
            }
        } catch (t: Throwable) {
            AppLogger.error(
                SDLT_UD_UST,
                "updateStatus: ${updateStatusRequest.eventType} || error:${t.message}"
            )
            // Catching Throwable means network errors and coroutine cancellation alike end here
            // instead of propagating.
            t.getApiResponse(ApiType.UPLOAD_STATUS)
        }
    }
}
