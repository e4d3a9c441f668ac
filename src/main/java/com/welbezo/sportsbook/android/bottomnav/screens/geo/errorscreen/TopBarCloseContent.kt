/*
 * Supplies the close control for the start slot of the error screen's top bar. Pressing it reports
 * DismissClicked through the callback given at construction.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

import androidx.compose.runtime.Composable
import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

private fun interface TopBarCloseContent {
    @Composable
    operator fun TopBarStartContentScope.invoke()
}

private class TopBarCloseContentImpl(
    private val onCloseAction: (GeoLocationClientInput) -> Unit,
) : TopBarCloseContent {
    @Composable
    override fun TopBarStartContentScope.invoke() {
        Close({ onCloseAction(GeoLocationClientInput.DismissClicked) })
    }
}
