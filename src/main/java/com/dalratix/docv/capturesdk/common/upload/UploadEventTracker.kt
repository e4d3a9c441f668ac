/*
 * Records analytics when an upload ends and publishes its outcome, working on the screen state
 * behind viewModel, which must be an UploadScreenState or the cast throws. On success it adds
 * success parameters to the shared eventParams list, stores the reference ID in Session and hands
 * the result to validateUploadResponse. On failure it adds timing parameters, sends three events
 * in a fixed order and then sets uploadOutcome to an UploadFailure.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.analytics.model.EventData
import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadImage
import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadResult
import com.dalratix.docv.capturesdk.common.session.Session
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.appendUploadSuccessEventParams
import com.dalratix.docv.capturesdk.common.utils.getEventErrorData
import com.dalratix.docv.capturesdk.common.utils.validateUploadResponse
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse
import com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.UploadScreenState

class UploadEventTracker(val viewModel: UploadParams) {

    fun onUploadSuccess(uploadImage: UploadImage, uploadResult: UploadResult) {
        val screenState = viewModel as UploadScreenState
        screenState.run {
            eventParams.appendUploadSuccessEventParams(
                startTime = startTime,
                uploadResult = uploadResult
            )
            Session.referenceId = uploadResult.referenceId
        }
        // The controller, the result and a value built from the screen's timings, events, output
        // and faces all go to validateUploadResponse.
        validateUploadResponse(
            screenState.uploadController,
            uploadResult,
            androidx.media3.exoplayer.video.s(
                uploadResult,
                screenState.eventParams,
                uploadImage,
                screenState.uploadStartTime,
                screenState.scannerViewModel,
                screenState.screenStartTime,
                screenState.scannerUi,
                screenState.events,
                screenState.output,
                screenState.faces
            )
        )
    }

    fun onUploadFailure(uploadImage: UploadImage, apiResponse: ApiResponse) {
        (viewModel as UploadScreenState).run {
            // Both durations count milliseconds up to now; for example, a startTime of 1000 and a
            // current time of 3500 give "2500".
            eventParams.add("duration" to (System.currentTimeMillis() - startTime).toString())
            eventParams.add(
                "screen_duration" to (System.currentTimeMillis() - screenStartTime).toString()
            )

            // This is a copy, so the type parameter goes only into the upload_failed event and not
            // into the shared eventParams.
            val uploadFailedEventParams = mutableListOf<Pair<String, String>>()
            uploadFailedEventParams.addAll(eventParams)
            // Only the NO_INTERNET status counts as no_network; every other failure, whether from
            // HTTP or from a thrown error, is reported as server.
            uploadFailedEventParams.add(
                "type" to if (apiResponse.statusCode == ResponseCode.NO_INTERNET.code) "no_network" else "server"
            )
            val eventData = EventData(
                Utils.replacePlaceholders("upload_failed", selection = Utils.getSelection(events)),
                uploadFailedEventParams.toList()
            )
            scannerUi.trackEvent(eventData)

            val errorEventData = getEventErrorData(
                apiResponse.httpCode,
                apiResponse.httpMsg,
                apiResponse.statusCode,
                apiResponse.statusMsg,
                apiResponse.apiType.endpoint
            )
            // The error attributes stay in the screen's eventParams, so they also reach any event
            // built from that list afterwards.
            eventParams.addAll(errorEventData.eventAttrList)
            scannerUi.trackEvent(
                EventData(
                    errorEventData.eventName,
                    eventParams
                )
            )
            val error = "error"
            scannerUi.trackEvent(
                EventData(
                    error, listOf(
                        Pair("type", "upload_failed"),
                        Pair("message", apiResponse.statusMsg)
                    )
                )
            )

            // The outcome is published only after all three events have been tracked.
            scannerViewModel.uploadOutcome.value = UploadFailure(apiResponse)
        }
    }
}
