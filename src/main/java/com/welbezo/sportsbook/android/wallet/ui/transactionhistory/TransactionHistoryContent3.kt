/*
 * Lays out the transaction history screen body as one full-size column. It shows a wallet balance
 * section, then an optional lifetime-win section, then an optional header with a filter control,
 * then the transaction list. Input from the balance section and clicks on list items both go to
 * the interactor's onClientInput, while the filter control calls the interactor's onFilterClick.
 * Everything shown comes from the view data, except the header, which depends on the interactor's
 * transactionHistoryFilterEnabled flag.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor
import com.welbezo.shared.transactionhistory.model.TransactionHistoryV3ViewData
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.miscellaneous.CircleWithText
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import okhttp3.internal.platform.w
import org.altbeacon.beacon.service.v

@Composable
fun TransactionHistoryContent3(
    contentPadding: PaddingValues,
    viewData: TransactionHistoryV3ViewData,
    interactor: TransactionHistoryInteractor,
    onRefresh: () -> Unit
) {
    // The caller's contentPadding is applied first, so the horizontal and top padding are added to
    // it rather than replacing it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = v())
            .padding(top = dimensionResource(R.dimen.medium_margin))
    ) {
        // Wallet balance card
        w(viewData.walletBalance, interactor::onClientInput, v())
        // When lifetimeWinAmount is null this section is skipped entirely and nothing takes its
        // place.
        viewData.walletBalance.lifetimeWinAmount?.let { lifetimeWinAmount ->
            kotlin.reflect.g(lifetimeWinAmount, v(), v())
        }
        // With filtering disabled the header row is left out and the list starts directly below
        // the balance sections.
        if (interactor.transactionHistoryFilterEnabled) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.default_margin)),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                CommonTextItemComponent(
                    TextItemViewData(
                        text = "Transactions",
                        typography = Typography.P1
                    )
                )
                // The clickable modifier sits on this inner row, so tapping the label or the badge
                // or icon beside it calls onFilterClick.
                Row(
                    modifier = Modifier.clickable(onClick = { interactor.onFilterClick() }),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonTextItemComponent(
                        TextItemViewData(
                            text = "Filter",
                            typography = Typography.P3
                        ),
                        Modifier.align(Alignment.CenterVertically)
                    )
                    // A count of 3 shows a circle reading "3", while a count of 0 or less falls
                    // back to the filter icon sized 16.
                    if (viewData.filtersCount > 0) {
                        CircleWithText(text = "${viewData.filtersCount}")
                    } else {
                        IconView(
                            IconViewData.Local(
                                CommonIcon.FILTER,
                                IconDimensions(16.0)
                            )
                        )
                    }
                }
            }
        }
        // The list gets the same onClientInput handler as the balance section for item clicks,
        // along with onRefresh and the view data for empty filtered results.
        TransactionHistoryList(
            transactionHistoryGroup = viewData.transactionHistory,
            emptyFilteredResultsViewData = viewData.emptyFilteredResultsViewData,
            onItemClick = interactor::onClientInput,
            onRefresh = onRefresh
        )
    }
}
