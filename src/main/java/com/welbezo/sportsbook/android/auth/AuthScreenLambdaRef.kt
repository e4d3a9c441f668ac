package com.welbezo.sportsbook.android.auth

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.ui.components.viewstate.DefaultErrorScreen
import com.welbezo.shared.ui.components.viewstate.ErrorTopBar

/**
 * The error slot of the view-state screens that AuthScreenLambda builds (add limits, kind 4;
 * cancel-transaction status, kind 17; withdrawal status, kind 20): the default error screen with a
 * back button that calls [onBack], as the limits history screen's error slot does. Every kind
 * draws the same.
 */
class AuthScreenLambdaRef(
    val onBack: (() -> Unit)?,
    val kind: Int,
) : @Composable (BoxScope, Any?) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope, error: Any?) {
        DefaultErrorScreen()
        Column(modifier = Modifier.statusBarsPadding()) {
            ErrorTopBar(onNavigateUp = { onBack?.invoke() })
        }
    }
}
