/*
 * Hands the bitmap from each SelectImage effect to the activity as the non-main result.
 */
package com.velvetec.idcomplysdk.takephoto

class SecondaryImageHandler(private val activity: TakePhotoActivity) {
    suspend operator fun invoke(value: TakePhotoViewModel.ImageEffect.SelectImage) {
        activity.deliverResult(value.bitmap, main = false)
    }
}
