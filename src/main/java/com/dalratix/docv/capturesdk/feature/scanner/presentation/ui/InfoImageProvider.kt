/*
 * Finds the info image view in the info container, or null when absent.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.widget.ImageView
import com.welbezo.sportsbook.android.R

fun InfoLayout.getImageView(): ImageView? {
    return container.findViewById(R.id.imgInfo)
}
