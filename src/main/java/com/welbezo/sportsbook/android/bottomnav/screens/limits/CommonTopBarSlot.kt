/*
 * Holds the start and end slot lambdas for a top bar, both built from one close flag and callback:
 * the start slot calls Close and the end slot calls WhatIsFanCashRow.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.WhatIsFanCashRow

class CommonTopBarSlot(private val showClose: Boolean, private val onClose: () -> Unit) {
    val startContent: @Composable TopBarStartContentScope.() -> Unit = {
        Close(onClose, showClose)
    }

    val endContent: @Composable TopBarEndContentScope.() -> Unit = {
        WhatIsFanCashRow(showClose, onClose)
    }
}
