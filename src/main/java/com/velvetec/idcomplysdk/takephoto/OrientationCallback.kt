/*
 * Forwards each value to the activity's onCaptureFailed, but only while the activity's camera is
 * non-null.
 */
package com.velvetec.idcomplysdk.takephoto

class OrientationCallback(
    private val activity: TakePhotoActivity
) {

    suspend operator fun invoke(value: Int) {
        activity.camera?.also {
            activity.onCaptureFailed(value)
        }
    }

}
