/*
 * Returns the overlay's content view by calling inflateContentView each time it is called.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.view.View

fun OverlayLayout.getContentView(): View {
    return inflateContentView()
}
