/*
 * Finds the help button in the scanner bottom container, or null when the layout lacks it.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import androidx.appcompat.widget.AppCompatButton
import com.welbezo.sportsbook.android.R

fun ScannerBottomLayout.getHelpButton(): AppCompatButton? {
    return container.findViewById(R.id.btn_help)
}
