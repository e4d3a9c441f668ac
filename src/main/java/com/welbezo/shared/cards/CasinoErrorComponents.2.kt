package com.welbezo.shared.cards

import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope

/**
 * Top bar end content that only shows the Auth composable.
 */
private val casinoErrorLambda1: @Composable TopBarEndContentScope.() -> Unit = {
    Auth()
}
