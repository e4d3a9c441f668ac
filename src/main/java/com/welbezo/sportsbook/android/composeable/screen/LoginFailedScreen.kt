/*
 * Shows the login-failed screen by wrapping ScreenContent in CommonBackgroundBoxComponent and
 * passing it the view data and the navigate-up, action and link callbacks unchanged.
 */
package com.welbezo.sportsbook.android.composeable.screen

import androidx.compose.runtime.Composable
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.authentication.model.mock.AuthenticationDebugTemplates
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent

/**
 * A top-level value, so one instance is shared by every caller in the module.
 */
val debugTemplates = AuthenticationDebugTemplates()

@Composable
fun showLoginFailed(
    data: LoginFailedViewData,
    onNavigateUp: () -> Unit,
    onAction: () -> Unit,
    onLinkClicked: (url: String) -> Unit,
) {

    CommonBackgroundBoxComponent(content = {
        ScreenContent(
            data = data,
            onNavigateUp = onNavigateUp,
            onAction = onAction,
            onLinkClicked = onLinkClicked
        )
    })
}
