/*
 * Fills the top bar slots for the big win bet screen, with a close control at the start and a
 * contact-support button at the end, both reporting through onAction.
 */
package com.welbezo.sportsbook.android.w9.bigwinbetscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData
import com.welbezo.shared.w9collection.provider.BigWinBetScreenInputActions

class BigWinBetTopBarContent(
    val onAction: (BigWinBetScreenInputActions) -> Unit,
    val data: BigWinBetScreenData
) {
    @Composable
    fun TopBarStartContentScope.StartContent() {
        // Remembered on onAction and data, so the action is rebuilt only when either changes. The
        // constant, 0 here and 1 for the end button, is the only argument that differs between the
        // two actions.
        val closeAction = remember(onAction, data) { BigWinBetScreenClickAction(onAction, data, 0) }
        Close(closeAction)
    }

    @Composable
    fun TopBarEndContentScope.EndContent() {
        val button = data.contactSupportButton.button
        val contactSupportAction = remember(onAction, data) { BigWinBetScreenClickAction(onAction, data, 1) }
        CommonButtonViewDataComponent(
            button,
            contentPadding = PaddingValues(horizontal = 4.dp),
            onClick = contactSupportAction
        )
    }
}
