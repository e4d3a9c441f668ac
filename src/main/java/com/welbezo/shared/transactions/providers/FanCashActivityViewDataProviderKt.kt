/*
 * Builds view data for the FanCash screens. getFanCashExpirationViewData returns null when the
 * feature flag is off. Otherwise it builds an expiration card from literal texts and amounts,
 * takes only its expanded state from the repository, and sends a tap as
 * FanCashExpirationCardClicked. toFanCAshTransactionsViewData turns generic transaction rows into
 * FanCash transaction entries. The JvmName annotation sets the class name that Java callers use
 * for these top-level functions.
 */
@file:JvmName("FanCashActivityViewDataProviderKt")

package com.welbezo.shared.transactions.providers

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.fancash.ExpiringFanCash
import com.welbezo.shared.transactions.model.fancash.FanCashExpirationViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData

/**
 * The repository is read only when the flag is on, so a disabled flag makes no expanded() call.
 */
internal fun getFanCashExpirationViewData(
    repository: FanCashActivityProviderRepository,
    fanCashExpirationEnabled: Boolean
): FanCashExpirationViewData? =
    if (!fanCashExpirationEnabled) null else {
        // Only expanded can differ between calls. Every icon, text and amount is constant, and the
        // three entries share the same expiration text while their amounts differ.
        FanCashExpirationViewData(
            startIcon = IconViewData.Local(CommonIcon.CLOCK_V2, dimensions = IconDimensions(24.0)),
            title = listOf(
                TextItemViewData(
                    "$35.00",
                    typography = Typography.P3_SemiBold
                ),
                TextItemViewData(
                    "of your FanCash is expiring %d".replace("%d", "12/21/2024"),
                    typography = Typography.P3
                )
            ),
            subtitle = TextItemViewData(
                "this amount will be used first",
                typography = Typography.P4,
                textColor = "#8CFFFFFF"
            ),
            expiringFanCash = listOf(
                ExpiringFanCash(
                    expirationDate = TextItemViewData(
                        text = "exp. 12/21/2024",
                        textColor = "#BFFFFFFF",
                        typography = Typography.P3
                    ),
                    amount = TextItemViewData(
                        text = "$35.00",
                        typography = Typography.P3_SemiBold,
                    )
                ),
                ExpiringFanCash(
                    expirationDate = TextItemViewData(
                        text = "exp. 12/21/2024",
                        textColor = "#BFFFFFFF",
                        typography = Typography.P3
                    ),
                    amount = TextItemViewData(
                        text = "$20.00",
                        typography = Typography.P3_SemiBold,
                    )
                ),
                ExpiringFanCash(
                    expirationDate = TextItemViewData(
                        text = "exp. 12/21/2024",
                        textColor = "#BFFFFFFF",
                        typography = Typography.P3
                    ),
                    amount = TextItemViewData(
                        text = "$11.85",
                        typography = Typography.P3_SemiBold,
                    )
                )
            ),
            expanded = repository.expanded(),
            onCardClick = FanCashActivityClientInput.FanCashExpirationCardClicked
        )
    }

/**
 * Maps one-to-one and keeps order, so an empty list gives an empty list. Every field carries over
 * under its own name.
 */
fun List<SimpleTransactionItemViewData>.toFanCAshTransactionsViewData(): List<FanCashTransactionsViewData> =
    map {
        // Each row becomes the FanCashTransaction subtype, so this mapping never yields any other
        // FanCashTransactionsViewData subtype.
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
    }
