/*
 * Starts one upload, giving the uploader a fresh tracker built from input.
 */
package com.dalratix.docv.capturesdk.common.upload

class UploadLauncher(
    private val uploader: ImageUploader,
    private val input: UploadParams,
) {

    suspend fun launch() {
        uploader.upload(UploadEventTracker(input))
    }
}
