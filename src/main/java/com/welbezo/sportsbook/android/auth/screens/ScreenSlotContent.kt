/*
 * Draws one of two kinds of content from a ViewState, and which public constructor is called fixes
 * the kind. Kind 0 builds a Scaffold whose top bar and body are handed to lambda objects given the
 * same view state and callbacks. Any other kind shows limit action content for an
 * EditLimitScreenViewData. The callbacks and sheetState are only passed on, or used from user
 * actions.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.welbezo.android.betslip.BetslipComposableLambda
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda
import com.welbezo.sportsbook.android.bottomnav.screens.limits.limitActionContent
import com.welbezo.sportsbook.android.utils.loadedDataOrNull

// kind 0: screen scaffold inside the background box; otherwise: bottom sheet content.
class ScreenSlotContent private constructor(
    val kind: Int,
    val viewState: ViewState<*, *>,
    val onDismiss: () -> Unit,
    val onAction: (Any) -> Unit,
    val sheetState: MutableState<Any?>,
) {
    /**
     * Both public constructors take the same four values and differ only in order; placing
     * onDismiss second selects kind 0.
     */
    constructor(
        viewState: ViewState<*, *>,
        onDismiss: () -> Unit,
        onAction: (Any) -> Unit,
        sheetState: MutableState<Any?>,
    ) : this(0, viewState, onDismiss, onAction, sheetState)

    /**
     * Placing onDismiss last selects kind 1.
     */
    constructor(
        viewState: ViewState<*, *>,
        onAction: (Any) -> Unit,
        sheetState: MutableState<Any?>,
        onDismiss: () -> Unit,
    ) : this(1, viewState, onDismiss, onAction, sheetState)

    @Composable
    operator fun invoke(scope: Any) {
        // Kind 1 draws nothing until the state holds loaded data, which is cast to
        // EditLimitScreenViewData. A submit sends that data itself to onAction, a deleted limit
        // clears sheetState to null, and cancel dismisses.
        when (kind) {
            0 -> {
                // Status bar padding keeps the scaffold below the status bar. The body lambda is
                // cast to a composable taking Any? and is given the Scaffold's content padding.
                Scaffold(
                    modifier = Modifier.statusBarsPadding(),
                    topBar = { ComposeContentLambda(2, viewState, onDismiss)() },
                    content = { contentPadding ->
                        (BetslipComposableLambda(viewState, 3, onAction, sheetState) as @Composable (Any?) -> Unit)(contentPadding)
                    }
                )
            }
            else -> {
                (viewState.loadedDataOrNull as EditLimitScreenViewData?)?.let { data ->
                    limitActionContent(
                        data.actionViewData,
                        onSubmit = {
                            onAction(data)
                        },
                        onUserLimitDeleted = {
                            sheetState.value = null
                        },
                        onCancel = onDismiss
                    )
                }
            }
        }
    }
}
