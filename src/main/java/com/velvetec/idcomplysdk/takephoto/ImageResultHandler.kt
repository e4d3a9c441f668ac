/*
 * Hands the bitmap from each CaptureImage effect to the activity as the main result.
 */
package com.velvetec.idcomplysdk.takephoto

class ImageResultHandler(private val activity: TakePhotoActivity) {
    suspend operator fun invoke(value: TakePhotoViewModel.ImageEffect.CaptureImage) {
        activity.deliverResult(value.bitmap, main = true)
    }
}
