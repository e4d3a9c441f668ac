package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.welbezo.sportsbook.android.R

/**
 * Helper function to inflate the info layout with this InfoLayout as parent, without attaching it.
 */
fun InfoLayout.withInfoContainer(context: Context): View {
    // Passing this as parent applies the root's layout params; the caller must add the returned
    // view.
    return LayoutInflater.from(context).inflate(
        R.layout.dalratix_info_layout, this, false
    )
}
