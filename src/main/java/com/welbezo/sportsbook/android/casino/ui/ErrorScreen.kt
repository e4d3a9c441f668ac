package com.welbezo.sportsbook.android.casino.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar

/**
 * Error page with a top bar, a centred title and a retry button (written back from the lowered
 * `ErrorScreen` merged into magnessdk's filesystem.AppUtils companion, called there as `a.e`).
 * System back and the top bar's back/close both send the navigation button's action; the retry
 * button sends its own action.
 */
@Composable
fun <T> ErrorScreen(
    title: TextItemViewData,
    retryButton: ButtonWithAction<T>,
    navigationButtonViewData: NavigationButtonViewData<T>,
    onAction: (T) -> Unit,
) {
    // Rebuilt only when onAction or the navigation button changes.
    val onBackAction = remember(onAction, navigationButtonViewData) { { onAction(navigationButtonViewData.action) } }
    BackHandler(onBack = onBackAction)
    Column {
        CommonTopBar(
            startContent = {
                when (navigationButtonViewData) {
                    is NavigationButtonViewData.Back -> Back(onClick = onBackAction)
                    is NavigationButtonViewData.Close -> Close(onClick = onBackAction)
                }
            }
        )
        Spacer(Modifier.height(24.dp))
        CommonTextItemComponent(title, Modifier.align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(16.dp))
        // The retry lambda captures retryButton and onAction, so a change to either rebuilds it.
        val onRetry = remember(retryButton, onAction) { { onAction(retryButton.action) } }
        CommonButtonViewDataComponent(
            retryButton.button,
            Modifier.align(Alignment.CenterHorizontally),
            contentPadding = PaddingValues(horizontal = 16.dp),
            onClick = onRetry,
        )
        Spacer(Modifier.height(24.dp))
    }
}
