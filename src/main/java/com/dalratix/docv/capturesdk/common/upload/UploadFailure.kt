/*
 * Failed upload outcome carrying the ApiResponse that describes the failure.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse

internal class UploadFailure(
    val apiResponse: ApiResponse
) : UploadOutcome()
