package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.welbezo.sportsbook.android.R

/**
 * Helper function to inflate the scanner bottom layout with this ScannerBottomLayout as parent, without attaching it.
 */
fun ScannerBottomLayout.withScannerBottomLayout(context: Context): View {
    // Passing this as parent applies the root's layout params without attaching; the caller adds
    // the view.
    return LayoutInflater.from(context).inflate(
        R.layout.dalratix_scanner_bottom_layout, this, false
    )
}
