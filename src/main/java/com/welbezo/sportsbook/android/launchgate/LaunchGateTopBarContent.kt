package com.welbezo.sportsbook.android.launchgate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.unit.dp

import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarDefaults
import com.welbezo.sportsbook.android.auth.AuthComposeLambda

public class LaunchGateTopBarContent(
    private val onBack: () -> Unit,
    private val enabled: Boolean,
    private val inputState: MutableState<WaitlistInput>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits report no input change and the composer is skipping, the previous
        // top bar is kept as is.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembered by key, so the title lambda keeps one instance across recompositions with
            // updated captures.
            val title = rememberComposableLambda(1627559673, true, AuthComposeLambda(onBack, enabled, inputState, 4), composer)
            val contentPadding = TopBarDefaults.defaultContentPadding(0.dp, 0.dp)
            CommonTopBar(null, title, null, null, 0L, 0.0f, null, false, false, false, contentPadding, composer, 48, 0, 1021)
        }
    }
}
