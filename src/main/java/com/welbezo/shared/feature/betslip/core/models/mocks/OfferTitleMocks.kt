/*
 * Builds sample offer titles. Each is a TextGroupRowViewData with one text group that holds the
 * title text and a local icon placed at its start. BetOfferViewDataMocks puts profitBoost first in
 * each of its card rows.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.models.asTextItemViewDataForOfferTitle

object OfferTitleMocks {
    /**
     * The icon is built without dimensions, unlike the receipt icon in BetslipTitleMocks, so its
     * size is left to the IconViewData.Local defaults.
     */
    val betMatch =
        TextGroupRowViewData(
            groups =
                listOf(
                    TextGroupViewData(
                        text = "Bet Match".asTextItemViewDataForOfferTitle(),
                        startIcon =
                            IconViewData.Local(
                                icon = CommonIcon.BONUS_BET_ROYAL_25,
                            ),
                    ),
                ),
        )

    /**
     * Same shape as betMatch; only the title text and icon differ.
     */
    val profitBoost =
        TextGroupRowViewData(
            groups =
                listOf(
                    TextGroupViewData(
                        text = "50% Profit Boost".asTextItemViewDataForOfferTitle(),
                        startIcon =
                            IconViewData.Local(
                                icon = CommonIcon.PROFIT_BOOST_ROYAL,
                            ),
                    ),
                ),
        )
}
