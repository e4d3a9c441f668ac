/*
 * Looks up the camera info ConstraintLayout in the info layout's container, returning null when no
 * view has that id.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.welbezo.sportsbook.android.R

fun InfoLayout.getCameraInfoContainer(): ConstraintLayout? {
    return container.findViewById(R.id.cl_camera_info_container)
}
