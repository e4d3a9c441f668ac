/*
 * Groups wallet-screen UI pieces that share a single callback, onAction. Each piece wires that
 * callback to its retry or close control. DepositPrompt collects the interactor's screen view data
 * as state, renders it through CommonViewStateScreen, and builds an actions collector whose close
 * also goes to onAction. The top bar functions run inside a TopBarStartContentScope so they can
 * reach its Close control.
 */
package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.impl.N
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInteractor
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.topBarContent
import com.welbezo.sportsbook.android.theme.topBarTitleStyle
import com.welbezo.sportsbook.android.wallet.ui.WalletComposableLambda
import com.welbezo.sportsbook.android.wallet.ui.prompts.DepositThresholdPromptActionsCollector
import com.welbezo.sportsbook.android.xsell.XsellComposables

/**
 * onAction is the only state here, and every slot invokes that same callback, so retry and close
 * lead to the same action.
 */
class WalletScreenSlots(
    private val onAction: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Declared on LazyItemScope, so it can only be called from inside a lazy list item.
        RetryButton(onAction)
    }

    @Composable
    fun DepositPrompt(interactor: DepositThresholdPromptInteractor) {
        // remember has no keys, so screenViewData is read once and collectAsState keeps collecting
        // that same state across recompositions.
        val screenViewData = remember { interactor.screenViewData }
        val viewState by screenViewData.collectAsState()
        CommonViewStateScreen(
            Modifier.fillMaxSize(),
            viewState = viewState,
        ) { viewData ->
            WalletComposableLambda(interactor, 3)(viewData)
        }
        // Keyed on onAction, so a new callback rebuilds the collector instead of keeping a closure
        // over an old lambda.
        val actionsCollector = remember(onAction) {
            DepositThresholdPromptActionsCollector(onClose = onAction)
        }
        // Every value passed to the lambda is forwarded to actionsCollector.
        N(interactor) { actionsCollector(it) }
    }

    @Composable
    fun CloseTopBar(scope: TopBarStartContentScope) =
        scope.run {
            // Puts the close control and the account activity title 16dp apart and centres them
            // vertically.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Close(onClick = onAction)

                Text(
                    text = stringResource(R.string.account_activity),
                    color = MaterialTheme.colors.topBarContent,
                    style = topBarTitleStyle,
                )
            }
        }

    @Composable
    fun CloseButtonTopBar(scope: TopBarStartContentScope) =
        scope.run {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Differs from CloseTopBar only by the "close button" test tag, which lets UI
                // tests find this control.
                Close(onAction, Modifier.testTag("close button"))

                Text(
                    text = stringResource(R.string.account_activity),
                    color = MaterialTheme.colors.topBarContent,
                    style = topBarTitleStyle,
                )
            }
        }

    @Composable
    fun TitleBar(scope: TopBarStartContentScope) =
        scope.Title(XsellComposables.composable) {
            scope.Close(onClick = onAction)
        }
}
