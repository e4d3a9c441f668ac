/*
 * Provides two FanCashActivityViewData states for the FanCash activity page, one fully populated
 * and one with no transactions. The populated state builds its transaction rows by first making
 * SimpleTransactionItemViewData values and then copying their fields into
 * FanCashTransactionsViewData.FanCashTransaction. It also attaches an expiration card listing
 * three expiring amounts and derives one filter tab per FanCashActivityFilterTabs entry, with only
 * the first selected. The empty state keeps the same back button, title and balance, but swaps the
 * transactions for Empty and leaves both the expiration card and the tabs null.
 */
package com.welbezo.shared.transactions.model.mock

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.fancash.ExpiringFanCash
import com.welbezo.shared.transactions.model.fancash.FanCashActivityFilterTabs
import com.welbezo.shared.transactions.model.fancash.FanCashActivityPageState
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.transactions.model.fancash.FanCashExpirationViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.TabViewData

/**
 * Each val is computed once when the object is first accessed, so every caller shares the same
 * instance of each state.
 */
object FanCashActivityMocks {
    /**
     * Every amount and date here is a fixed string, and none is derived from another: the balance
     * is $1.23, the card headline shows $35.00, and the three expiring rows show $35.00, $20.00
     * and $11.85. The headline sentence fills its placeholder with String.replace rather than
     * formatting, so "of your FanCash is expiring %d" becomes "of your FanCash is expiring
     * 12/21/2024". The card starts with expanded = false and reports taps as
     * FanCashExpirationCardClicked.
     */
    val loaded =  FanCashActivityViewData(
        navigationButton = NavigationButtonViewData.Back(FanCashActivityClientInput.CloseClicked),
        title = "FanCash activity".asTextItemViewData(typography = Typography.H5_Strong),
        balanceLabel = "FanCash balance".asTextItemViewData(
            typography = Typography.P3,
            textColor = "#BFFFFFFF",
        ),
        balance = "$1.23".asTextItemViewData(typography = Typography.Display_Small),
        transactionsViewData = FanCashActivityTransactionsViewData.Loaded(
            title = "Transactions".asTextItemViewData(typography = Typography.P1),
            items = listOf(
                SimpleTransactionItemViewData(
                    title = "item 1",
                    subTitle = "subtitle 1",
                    detailTitle = "detailed title 1",
                    detailSubTitle = "detailed subtitle 1",
                ),
                SimpleTransactionItemViewData(
                    title = "item 2",
                    subTitle = "subtitle 2",
                    detailTitle = "detailed title 2",
                    detailSubTitle = "detailed subtitle 2",
                )
            ).map {
                // The source items set only the four text fields, so id, sid, transactionDate,
                // detailSubTitleIcon and clickedAction take whatever defaults
                // SimpleTransactionItemViewData supplies and are copied across unchanged. The bare
                // null after this list goes positionally into the third parameter of Loaded, so
                // adding a parameter before it would shift where that null lands.
                FanCashTransactionsViewData.FanCashTransaction(
                    id = it.id,
                    sid = it.sid,
                    transactionDate = it.transactionDate,
                    title = it.title,
                    subTitle = it.subTitle,
                    detailTitle = it.detailTitle,
                    detailSubTitle = it.detailSubTitle,
                    detailSubTitleIcon = it.detailSubTitleIcon,
                    clickedAction = it.clickedAction,
                )
            },
            null,
            nextPageState = FanCashActivityPageState.NOT_LOADING
        ),
        fanCashExpirationViewData = FanCashExpirationViewData(
            startIcon = IconViewData.Local(
                icon = CommonIcon.CLOCK_V2
            ),
            title = listOf(
                TextItemViewData(
                    text = "$35.00",
                    typography = Typography.P3_SemiBold,
                ),
                TextItemViewData(
                    text = "of your FanCash is expiring %d".replace("%d", "12/21/2024"),
                    typography = Typography.P3
                )
            ),
            subtitle = TextItemViewData(
                "this amount will be used first",
                typography = Typography.P4,
                textColor = "#8CFFFFFF",
            ),
            expiringFanCash = listOf(
                ExpiringFanCash(
                    expirationDate = TextItemViewData(
                        "exp. 12/21/2024",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF",
                    ),
                    amount = TextItemViewData(
                        "$35.00",
                        typography = Typography.P3_SemiBold
                    )
                ),
                ExpiringFanCash(
                    expirationDate = TextItemViewData(
                        "exp. 12/21/2024",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF",
                    ),
                    amount = TextItemViewData(
                        "$20.00",
                        typography = Typography.P3_SemiBold
                    )
                ),
                ExpiringFanCash(
                    expirationDate = TextItemViewData(
                        "exp. 12/21/2024",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF",
                    ),
                    amount = TextItemViewData(
                        "$11.85",
                        typography = Typography.P3_SemiBold
                    )
                )
            ),
            expanded = false,
            onCardClick = FanCashActivityClientInput.FanCashExpirationCardClicked
        ),
        filterTabs = FanCashActivityFilterTabs.entries.mapIndexed { index, filterTab ->
            var isSelected = false
            // mapIndexed walks FanCashActivityFilterTabs.entries in declaration order, so only the
            // first declared tab starts selected. Adding or reordering entries changes which tab
            // that is.
            if (index == 0) {
                isSelected = true
            }
            // Colors key off index 0 in the same way: the first tab gets text "#000000" on tab
            // color "#FFFFFF", and every other tab gets the reverse. The action carries the
            // position rather than the tab itself, so FilterTabSelected(index = 2) refers to the
            // third entry in declaration order.
            TabViewData(
                title = filterTab.title
                    .asTextItemViewData(
                        typography = Typography.P2_Strong,
                        textColor = if (index == 0) "#000000" else "#FFFFFF"
                    ),
                selected = isSelected,
                tabColor = if (index == 0) "#FFFFFF" else "#000000",
                action = FanCashActivityClientInput.FilterTabSelected(index = index)
            )
        }
    )

    /**
     * Same header and balance as loaded, but the transactions are Empty and both
     * fanCashExpirationViewData and filterTabs are null. Anything that draws this state has to
     * accept those nullable fields.
     */
    val loadedNoTransactions =  FanCashActivityViewData(
        navigationButton = NavigationButtonViewData.Back(FanCashActivityClientInput.CloseClicked),
        title = "FanCash activity".asTextItemViewData(typography = Typography.H5_Strong),
        balanceLabel = "FanCash balance".asTextItemViewData(
            typography = Typography.P3,
            textColor = "#BFFFFFFF",
        ),
        balance = "$1.23".asTextItemViewData(typography = Typography.Display_Small),
        transactionsViewData = FanCashActivityTransactionsViewData.Empty,
        fanCashExpirationViewData = null,
        filterTabs = null
    )
}
