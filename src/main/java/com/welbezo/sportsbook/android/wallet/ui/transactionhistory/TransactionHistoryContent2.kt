/*
 * Lays out the wallet's transaction history screen as a vertical column with four parts: a
 * state-driven transaction list, a divider, a summary list that takes the remaining height, and a
 * responsible gaming link aligned to the right. CommonViewStateScreen receives viewState and a
 * content lambda that hands the transactions to TransactionHistoryList along with the item, filter
 * and refresh callbacks. The deposit action runs in a composition-scoped coroutine: it awaits
 * closeWallet on the passed walletScope first and calls onDepositClick only afterwards.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.bottomnav.screens.wallet.WalletLauncherScope
import com.welbezo.sportsbook.android.utils.compose.FeatureFlagGate
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionItemDivider
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionSummaryList
import kotlinx.coroutines.launch

@Composable
internal fun TransactionHistoryContent(
    contentPadding: PaddingValues,
    horizontalPadding: Dp,
    viewState: ViewState,
    listState: LazyListState,
    summaryViewState: ViewState,
    limitsState: LimitsLaunchFunction,
    onLimitsClick: () -> Unit,
    onItemClick: (index: Int) -> Unit,
    onFilterChange: (filter: Int) -> Unit,
    onRefresh: () -> Unit,
    onDepositClick: () -> Unit,
    walletScope: WalletLauncherScope,
    onResponsibleGamingClick: () -> Unit,
) {
    // Paddings apply in order and add up. For example, a contentPadding top of 56dp plus the extra
    // 12dp places the first child 68dp below the column's top edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = horizontalPadding)
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This child has no weight, so Column measures it at its own height before it shares out
        // the remaining space.
        CommonViewStateScreen(
            modifier = Modifier.fillMaxWidth(),
            viewState = viewState,
        ) { transactions ->
            TransactionHistoryList(transactions, onItemClick, onFilterChange, onRefresh)
        }
        TransactionItemDivider()
        // This is the only weighted child, so the summary list takes all the height left after the
        // top list, the divider and the bottom row.
        val listModifier = Modifier
            .weight(1f)
            .fillMaxWidth()
        // The summary list gets this dimension as its own horizontal padding, inside the column's
        // horizontalPadding, so the two insets add up.
        val defaultMargin = dimensionResource(R.dimen.default_margin)
        // The scope stays the same across recompositions and is cancelled when this content leaves
        // the composition.
        val coroutineScope = rememberCoroutineScope()
        // Arguments are passed by position: modifier, deposit action, then listState. The title
        // and divider flags are off because this screen draws its own TransactionItemDivider above
        // the list.
        TransactionSummaryList(
            listModifier,
            {
                // onDepositClick runs only after the suspending closeWallet returns, because both
                // calls run one after the other in the same coroutine.
                coroutineScope.launch {
                    walletScope.closeWallet()
                    onDepositClick()
                }
            },
            listState,
            horizontalPadding = defaultMargin,
            summaryViewState = summaryViewState,
            limitsState = limitsState,
            onLimitsClick = onLimitsClick,
            showTitle = false,
            showDivider = false,
        )
        // Arrangement.End places the link at the right edge, and the row keeps 12dp above and
        // below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The lambda selects the isRgEnabled flag for the gate to evaluate.
            val hasRgEnabled = FeatureFlagGate.isFeatureFlagEnabled {
                it.isRgEnabled
            }
            // The responsible gaming link is only offered when the feature flag is on
            if (hasRgEnabled) {
                // remember keys the click lambda on onResponsibleGamingClick, so clickable
                // receives the same instance across recompositions until the callback changes.
                CommonTextGroupComponent(
                    data = stringResource(R.string.responsible_gaming_activity)
                        .asTextGroupViewData(
                            leadingIcon = IconViewData.Local(CommonIcon.RG_LOGO, IconDimensions(16.0)),
                            trailingIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW, IconDimensions(16.0)),
                            typography = Typography.P3_SemiBold,
                        ),
                    modifier = Modifier.clickable(
                        onClick = remember(onResponsibleGamingClick) {
                            { onResponsibleGamingClick() }
                        },
                    ),
                )
            }
        }
    }
}
