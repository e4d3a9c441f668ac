/*
 * Failure outcome carrying a ResponseCode and a message text.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.api.ResponseCode

class UploadError(val responseCode: ResponseCode, val msg: String) : UploadOutcome()
