/*
 * Passes each raw sensor angle to the view model, then sets the camera manager's capture rotation
 * to the nearest quarter turn, counted the opposite way.
 */
package com.velvetec.idcomplysdk.takephoto

import android.view.OrientationEventListener

class DeviceOrientationListener(private val activity: TakePhotoActivity) : OrientationEventListener(activity) {
    override fun onOrientationChanged(orientation: Int) {
        activity.viewModel.onAction(
            TakePhotoViewModel.Action.UpdateOrientation(orientation = orientation)
        )
        // Example: 100 gives 270, 200 gives 180, and 330 or the unknown value -1 gives 0.
        try {
            // Capture rotation in degrees for the current device orientation
            activity.cameraManager.rotation = when (orientation) {
                in 45..134 -> 270
                in 135..224 -> 180
                in 225..314 -> 90
                else -> 0
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
