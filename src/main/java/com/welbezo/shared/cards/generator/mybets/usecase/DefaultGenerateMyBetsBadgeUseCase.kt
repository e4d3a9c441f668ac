/*
 * Turns one bet's badge source data into a CommonBadge view model with fixed labels, colours,
 * typography, paddings and icons. The isW2GBet flag is checked first and overrides the source
 * variant entirely. Otherwise the `when` over MyBetsBadgeSourceData picks the badge. isLeg and the
 * platform check isIos only change the FairPlay badge's sizes and padding. The given index is
 * copied unchanged into every badge. No state is kept between calls, so each call builds fresh
 * view data from its arguments alone.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.isIos
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.truncate

/**
 * Holds no fields, so results depend only on the invoke arguments and on whether the code runs on
 * iOS.
 */
class DefaultGenerateMyBetsBadgeUseCase : GenerateMyBetsBadgeUseCase {

    /**
     * The `when` below is an expression with `is` branches and no else branch, so the compiler
     * demands that it covers every MyBetsBadgeSourceData subtype. Adding a new variant therefore
     * fails to compile until a branch is added here. badgeSourceData is still passed when isW2GBet
     * is true, but it is then ignored.
     */
    override fun invoke(
        badgeSourceData: MyBetsBadgeSourceData,
        index: String,
        isW2GBet: Boolean,
        isLeg: Boolean
    ): CommonBadge {
        // Shared by the plain text-only badges: Big Win, Cashed out, Contact Support, Lost, Push,
        // Void, Won and Pending. The icon badges (BonusBet, ProfitBoost, Promo) use their own
        // smaller paddings, and FairPlay builds its own paddings below.
        val defaultMargin = TextGroupPadding(8.0, 8.0, 2.0, 2.0)

        // The early return makes isW2GBet win over every variant. For example, a Loss source with
        // isW2GBet = true still yields the "Big Win" badge, not "Lost", and isLeg has no effect on
        // it.
        if (isW2GBet) {
            // This badge uses the same background colour and typography as the Won badge, so the
            // two differ only in their label text.
            return CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Big Win",
                        typography = Typography.P2_SemiBold,
                        textColor = "#000000"
                    ),
                    backgroundColors = listOf("#51CE60"),
                    backgroundPadding = defaultMargin,
                    backgroundRadius = 3.0
                )
            )
        }

        // Each MyBetsBadgeSourceData variant maps to a fixed label and colours. BonusBet and
        // ProfitBoost put their amount or percentage in front of the label. Promo text is passed
        // through truncate with maxLength 15 and "...". Fancash builds its view data with
        // asTextGroupViewDataForFanCash.
        return when (badgeSourceData) {
            is MyBetsBadgeSourceData.BonusBet -> CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.BONUS_BET_ROYAL_25,
                        dimensions = IconDimensions(10.5, 10.5)
                    ),
                    text = TextItemViewData(
                        typography = Typography.P4_Strong,
                        textColor = "#D4CAFF",
                        fontStyle = FontStyle.ITALICS,
                        text = "${badgeSourceData.amount} Bonus Bet"
                    ),
                    backgroundColors = listOf("#8C000000"),
                    backgroundPadding = TextGroupPadding(4.0, 4.0, 1.0, 1.0),
                    backgroundRadius = 2.0
                )
            )
            is MyBetsBadgeSourceData.CashedOut -> CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Cashed out",
                        typography = Typography.P2_SemiBold,
                        textColor = "#E5E5E5"
                    ),
                    backgroundColors = listOf("#1D71ED"),
                    backgroundPadding = defaultMargin,
                    backgroundRadius = 3.0
                )
            )
            is MyBetsBadgeSourceData.CustomerSupport -> CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Contact Support",
                        typography = Typography.P2_SemiBold,
                        textColor = "#000000"
                    ),
                    backgroundColors = listOf("#FFFFFF"),
                    backgroundPadding = defaultMargin,
                    backgroundRadius = 3.0
                )
            )
            is MyBetsBadgeSourceData.Fancash -> CommonBadge(
                index = index,
                badge = badgeSourceData.amount.asTextGroupViewDataForFanCash()
            )
            is MyBetsBadgeSourceData.Loss -> CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Lost",
                        typography = Typography.P2_SemiBold,
                        textColor = "#000000"
                    ),
                    backgroundColors = listOf("#BFBFBF"),
                    backgroundPadding = defaultMargin,
                    backgroundRadius = 3.0
                )
            )
            is MyBetsBadgeSourceData.ProfitBoost -> CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.PROFIT_BOOST_ROYAL,
                        dimensions = IconDimensions(12.0)
                    ),
                    text = TextItemViewData(
                        typography = Typography.P4_Strong,
                        textColor = "#D4CAFF",
                        fontStyle = FontStyle.ITALICS,
                        text = "${badgeSourceData.percentage} Profit Boost"
                    ),
                    backgroundColors = listOf("#8C000000"),
                    backgroundPadding = TextGroupPadding(4.0, 6.0, 1.0, 1.0),
                    backgroundRadius = 2.0
                )
            )
            is MyBetsBadgeSourceData.Push -> CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Push",
                        typography = Typography.P2_SemiBold,
                        textColor = "#000000"
                    ),
                    backgroundColors = listOf("#FFAB48"),
                    backgroundPadding = defaultMargin,
                    backgroundRadius = 3.0
                )
            )
            is MyBetsBadgeSourceData.Void ->  CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Void",
                        typography = Typography.P2_SemiBold,
                        textColor = "#000000"
                    ),
                    backgroundColors = listOf("#FFAB48"),
                    backgroundPadding = defaultMargin,
                    backgroundRadius = 3.0
                )
            )
            is MyBetsBadgeSourceData.Won -> CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Won",
                        typography = Typography.P2_SemiBold,
                        textColor = "#000000"
                    ),
                    backgroundColors = listOf("#51CE60"),
                    backgroundPadding = defaultMargin,
                    backgroundRadius = 3.0
                )
            )
            is MyBetsBadgeSourceData.Pending -> CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Pending",
                        typography = Typography.P2_SemiBold,
                        textColor = "#000000"
                    ),
                    backgroundColors = listOf("#BFBFBF"),
                    backgroundPadding = defaultMargin,
                    backgroundRadius = 3.0
                )
            )
            is MyBetsBadgeSourceData.Promo -> CommonBadge(
                index = index,
                badge = TextGroupViewData(
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.MY_BETS_PROMO,
                    ),
                    text = TextItemViewData(
                        text = badgeSourceData.text.truncate(
                            maxLength = 15,
                            suffix = "..."
                        ),
                        typography = Typography.P4_Strong,
                        textColor = "#D4CAFF",
                        fontStyle = FontStyle.ITALICS,
                    ),
                    backgroundColors = listOf("#8C000000"),
                    backgroundPadding = TextGroupPadding(4.0, 4.0, 1.0, 1.0),
                    backgroundRadius = 2.0
                )
            )
            is MyBetsBadgeSourceData.FairPlay -> {
                // FairPlay shows only its icon: the text is empty and iconTextPadding is 0.0, so
                // no gap is left beside the icon. Leg badges are smaller
                // than bet-level ones: a 61.4 wide icon, P3 typography and corner radius 2.0,
                // against 71.5, P2 and 3.0.
                CommonBadge(
                    index = index,
                    badge = TextGroupViewData(
                        startIcon = IconViewData.Local(
                            icon = CommonIcon.FAIR_PLAY,
                            dimensions = if (isLeg) IconDimensions(
                                width = 61.4,
                                height = if (isIos()) 18.0 else 12.0
                            ) else IconDimensions(
                                width = 71.5,
                                height = 14.0
                            ),
                            tint = "#000000"
                        ),
                        text = TextItemViewData(
                            text = "",
                            typography = if (isLeg) Typography.P3_SemiBold else Typography.P2_SemiBold,
                        ),
                        backgroundColors = listOf("#FFFFFF"),
                        backgroundPadding = if (isLeg) {
                            // Leg badges use this padding on every platform, while the leg icon
                            // height above still switches between 18.0 on iOS and 12.0 elsewhere.
                            TextGroupPadding(4.0, 4.0, 2.0, 2.0)
                        } else if (isIos()) {
                            // This differs from the non-iOS bet-level padding only in its third
                            // value, 6.0 instead of 2.0.
                            TextGroupPadding(8.0, 8.0, 6.0, 2.0)
                        } else {
                            // This has the same values as defaultMargin but is a separate
                            // instance, so changing defaultMargin does not change the FairPlay
                            // badge.
                            TextGroupPadding(8.0, 8.0, 2.0, 2.0)
                        },
                        backgroundRadius = if (isLeg) 2.0 else 3.0,
                        iconTextPadding = 0.0,
                    )
                )
            }
        }
    }
}
