/*
 * Outcome that wraps the ApiResponse from a successful upload call.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse

class UploadSuccess(val apiResponse: ApiResponse) : UploadOutcome()
