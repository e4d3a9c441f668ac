/*
 * Sends one captured document image to a remote endpoint and reports the outcome to an
 * UploadEventTracker. upload posts the stored headers, URL, document-type and consent parts, plus
 * the image's current document body, through the repository's API service. It then records the
 * result on the shared UploadImage by setting its uploadStatus in place, so the tracker sees the
 * updated object. A 2xx response with a body leads to onUploadSuccess. A 2xx response without a
 * body, an HTTP error, or any thrown exception leads to onUploadFailure with an ApiResponse
 * describing the cause.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.logger.AppLogger
import com.dalratix.docv.capturesdk.common.network.model.ApiType
import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadImage
import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadStatus
import com.dalratix.docv.capturesdk.common.network.repository.UploadRepository
import com.dalratix.docv.capturesdk.common.utils.getApiResponse
import com.dalratix.docv.capturesdk.common.utils.getErrorDalratixSdkResponseHttpInfo
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse

import okhttp3.RequestBody

/**
 * The request parts are fixed at construction, while the image body is read from uploadImage each
 * time upload runs.
 */
class ImageUploader(
    private val header: LinkedHashMap<String, String>,
    private val url: String,
    private val docTypeRequestBody: RequestBody,
    private val consentId: RequestBody,
    private val uploadRepository: UploadRepository,
    private val uploadImage: UploadImage
) {

    /**
     * Every Throwable from the request is caught and routed to tracker.onUploadFailure, so no
     * exception reaches the caller.
     */
    suspend fun upload(tracker: UploadEventTracker) {
        try {
            val response = uploadRepository.apiService.uploadImage(
                header,
                url,
                docTypeRequestBody,
                consentId,
                uploadImage.documentBody
            )

            if (response.isSuccessful) {
                AppLogger.debug(
                    "SDLT_UT",
                    "uploadImage response is Successful - response success body : ${response.body()}"
                )
                // The image data is dropped as soon as the server answers with 2xx, and the status
                // is set to SUCCESS before the body is checked.
                uploadImage.apply {
                    documentBody = null
                    uploadStatus = UploadStatus.SUCCESS
                }

                response.body()?.let { uploadResultData ->
                    response.code()
                    tracker.onUploadSuccess(
                        uploadImage = uploadImage,
                        uploadResult = uploadResultData
                    )
                } ?: run {
                    // Reached on a 2xx response with no body: the status flips from SUCCESS to
                    // ERROR, while documentBody stays null from the step above.
                    uploadImage.apply {
                        uploadStatus = UploadStatus.ERROR
                    }
                    // The HTTP code -1 with UNKNOWN_ERROR marks a failure that carries no real
                    // server status.
                    tracker.onUploadFailure(
                        uploadImage = uploadImage, apiResponse = ApiResponse(
                            ApiType.IMAGE_UPLOAD,
                            ResponseCode.UNKNOWN_ERROR.code,
                            "upload_response_null",
                            -1,
                            "message_not_available"
                        )
                    )
                }
            } else {
                AppLogger.error(
                    "SDLT_UT",
                    "uploadImage response is not Successful - response error : ${response.message()}"
                )
                uploadImage.apply {
                    uploadStatus = UploadStatus.ERROR
                }
                // The SDK error code and message are parsed from the error body, and the HTTP
                // status and reason phrase are passed beside them in the ApiResponse.
                val (errorCode, errorMessage) = getErrorDalratixSdkResponseHttpInfo(response.errorBody())
                tracker.onUploadFailure(
                    uploadImage = uploadImage,
                    apiResponse = ApiResponse(
                        ApiType.IMAGE_UPLOAD,
                        errorCode,
                        errorMessage,
                        response.code(),
                        response.message()
                    )
                )
            }
        } catch (e: Throwable) {
            com.google.android.gms.internal.mlkit_common.a.j(
                "uploadImage response is not Successful - response error : ",
                e.message,
                "SDLT_UT"
            )
            uploadImage.apply {
                uploadStatus = UploadStatus.ERROR
            }

            // getApiResponse turns the exception into an ApiResponse, so network failures reach
            // the tracker through the same callback as HTTP errors.
            tracker.onUploadFailure(
                uploadImage = uploadImage,
                apiResponse = e.getApiResponse(ApiType.IMAGE_UPLOAD)
            )
        }
    }

}
