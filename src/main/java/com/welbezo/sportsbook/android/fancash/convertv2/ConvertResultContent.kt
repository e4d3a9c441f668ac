/*
 * Renders the FanCash convert result screen from the interactor's view data and routes user events
 * back to the interactor, while the interactor's one-off actions are mapped to the screen's
 * callbacks.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.versionedparcelable.b
import androidx.work.impl.N
import com.welbezo.shared.cards.creator.collectAsState
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultInteractor
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

@Composable
fun ConvertResultContent(
    interactor: FanCashConvertV2ResultInteractor,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
    onAmountChange: (String) -> Unit,
) {
    b(onBack = { interactor.onBack() })
    // The screenViewData source is read once at first composition and kept across recompositions.
    val screenViewData by remember { interactor.screenViewData }.collectAsState()
    // Events matching neither ClickAction nor ValueChangeAction pass through the when without
    // effect.
    CommonViewStateScreen(
        viewState = screenViewData,
        onViewState = { viewstate ->
            when (viewstate) {
                is ClickAction -> interactor.onClick(viewstate.clickAction)
                is ValueChangeAction ->
                    interactor.onValueChanged(viewstate.valueChangeAction)
            }
        },
    )
    // Handles the interactor's one-off actions with the screen's callbacks
    N(
        interactor,
        remember(onBack, onConfirm, onRetry, onAmountChange) {
            // Rebuilt only when one of the four callbacks changes identity.
            ResultActionHandler(onBack, onConfirm, onRetry, onAmountChange, null)
        },
    )
}
