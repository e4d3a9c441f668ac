/*
 * Ignores the outcome it receives and tells the activity its camera is ready.
 */
package com.velvetec.idcomplysdk.takephoto

class BindStateCollector(private val activity: TakePhotoActivity) {
    suspend operator fun invoke(event: TakePhotoViewModel.Outcome) {
        activity.onCameraReady()
    }
}
