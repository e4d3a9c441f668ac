/*
 * Outcome carrying an upload API type and an untyped, nullable payload.
 */
package com.dalratix.docv.capturesdk.common.upload

class UploadPayload(val uploadApiType: UploadApiType, val payload: Any?) : UploadOutcome()
