/*
 * Finds the secondary info TextView in the info container, or null when absent.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.widget.TextView
import com.welbezo.sportsbook.android.R

fun InfoLayout.getSecondaryInfoText(): TextView? {
    return container.findViewById(R.id.tvSecondaryInfo)
}
