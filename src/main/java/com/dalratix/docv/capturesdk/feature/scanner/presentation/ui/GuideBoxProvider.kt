/*
 * Finds the guide box view in the overlay container, or null if absent.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.view.View
import com.welbezo.sportsbook.android.R

fun OverlayLayout.getGuideBox(): View? {
    return container.findViewById(R.id.vwGuideBox)
}
