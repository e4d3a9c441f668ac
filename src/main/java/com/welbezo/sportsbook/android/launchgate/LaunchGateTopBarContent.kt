/*
 * Renders the launch gate top bar as a composable function object. Each invocation builds an
 * AuthComposeLambda of kind 4 from the back action, the enabled flag and the Boolean input state.
 * It places that lambda in CommonTopBar's start slot with zero content padding.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarDefaults
import com.welbezo.sportsbook.android.auth.AuthComposeLambda

public class LaunchGateTopBarContent(
    private val onBack: () -> Unit,
    private val enabled: Boolean,
    // AuthComposeLambda kind 4 reads it as the title's Boolean flag.
    private val inputState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            val title = AuthComposeLambda(onBack, enabled, inputState, 4)
            val contentPadding = TopBarDefaults.defaultContentPadding(0.dp, 0.dp)
            CommonTopBar(startContent = { title(this) }, contentPadding = contentPadding)
    }
}
