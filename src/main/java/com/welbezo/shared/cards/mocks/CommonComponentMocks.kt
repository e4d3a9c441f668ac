/*
 * Fixed sample tab items and badges, built from the shared UI view-data types and grouped into the
 * nested objects Tabs and Badges. Nothing here takes input; each value is a `val` assembled from
 * constructors, plus one call to the `asTextGroupViewDataForFanCash` extension. Kotlin initializes
 * each object once, on first access, so every caller reads the same instances. The pill tabs cover
 * selected and unselected states with and without a leading icon. The badges mostly repeat one
 * padding and radius pattern within each group, so the variants differ only in text, icon and
 * colours.
 */
package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.domain.operators.SelectedTab
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.commonui.components.BackgroundGradientType
import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * `internal` limits these samples to this module. Each nested object is initialized on its own, so
 * reading a badge does not build the tabs.
 */
internal object CommonComponentMocks {

    /**
     * Pill tabs swap colours by state: selected ones use a white background with black text, and
     * unselected ones use #131313 with white text, so the label always contrasts with its
     * background.
     */
    object Tabs {
        /**
         * A null `leadingIconUrl` makes this the no-icon variant. `tabIndex` 0 together with
         * `tabIsSelected` true gives a first-position selected tab.
         */
        val pillTabNoIconActive = CardsTabItem.PillTabItem(
            id = "tab1",
            text = TextItemViewData(text = "Tab Name 1", typography = Typography.P2_SemiBold, textColor = "#000000"),
            backgroundColor = "#FFFFFF",
            tabIsSelected = true,
            subTabAction = ScreenInputAction.TabSelectedActions(SelectedTab("Tab Name 1", "tab1"), "tab1"),
            leadingIconUrl = null,
            tabIndex = 0,
        )
        /**
         * This is the unselected partner of `pillTabNoIconActive`, placed at `tabIndex` 1 with
         * dark colours.
         */
        val pillTabNoIconNotActive = CardsTabItem.PillTabItem(
            id = "tab2",
            text = TextItemViewData(text = "Tab Name 2", typography = Typography.P2_SemiBold, textColor = "#FFFFFF"),
            backgroundColor = "#131313",
            tabIsSelected = false,
            subTabAction = ScreenInputAction.TabSelectedActions(SelectedTab("Tab Name 2", "tab2"), "tab2"),
            leadingIconUrl = null,
            tabIndex = 1,
        )
        /**
         * This tab has the same colours, typography and index as `pillTabNoIconActive`. Only the
         * id, the label and the non-null `leadingIconUrl` differ, so comparing the two shows the
         * effect of the icon alone.
         */
        val pillTabWithIconActive = CardsTabItem.PillTabItem(
            id = "tab3",
            text = TextItemViewData(text = "Tab Name 3", typography = Typography.P2_SemiBold, textColor = "#000000"),
            backgroundColor = "#FFFFFF",
            tabIsSelected = true,
            subTabAction = ScreenInputAction.TabSelectedActions(SelectedTab("Tab Name 3", "tab3"), "tab3"),
            leadingIconUrl = "https://assets.example/logos/tab-icon.svg",
            tabIndex = 0,
        )
        /**
         * This is the icon-bearing counterpart of `pillTabNoIconNotActive`. Its id and the second
         * argument of its action are both "tab4".
         */
        val pillTabWithIconNotActive = CardsTabItem.PillTabItem(
            id = "tab4",
            text = TextItemViewData(text = "Tab Name 4", typography = Typography.P2_SemiBold, textColor = "#FFFFFF"),
            backgroundColor = "#131313",
            tabIsSelected = false,
            subTabAction = ScreenInputAction.TabSelectedActions(SelectedTab("Tab Name 2", "tab4"), "tab4"),
            leadingIconUrl = "https://assets.example/logos/tab-icon.svg",
            tabIndex = 1,
        )
        /**
         * Box tabs take `tabAction` and `icon` where pill tabs take `subTabAction` and
         * `leadingIconUrl`. The selected box is the one with a non-null `borderColor`.
         */
        val boxSelected = CardsTabItem.BoxTabItem(
            id = "tab5",
            text = TextItemViewData(text = "Quick Parlays", typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
            backgroundColor = "#262626",
            tabAction = ScreenInputAction.TabSelectedActions(SelectedTab("Tab Name 2", "tab4"), "tab4"),
            icon = "https://cdn.example/cms/discover-default-1.png",
            tabIndex = 1,
            tabIsSelected = true,
            borderColor = "#FFFFFF",
        )
        /**
         * Both box tabs share the background, text colour, typography, action and `tabIndex`.
         * Apart from the text and icon, only the selection flag and the null `borderColor` set
         * this one apart.
         */
        val boxNotSelected = CardsTabItem.BoxTabItem(
            id = "tab6",
            text = TextItemViewData(text = "Popular Players", typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
            backgroundColor = "#262626",
            tabAction = ScreenInputAction.TabSelectedActions(SelectedTab("Tab Name 2", "tab4"), "tab4"),
            icon = "https://cdn.example/cms/discover-default-2.png",
            tabIndex = 1,
            tabIsSelected = false,
            borderColor = null,
        )
    }
    /**
     * Every badge here passes `index` as an empty string. Each badge's content is a
     * `TextGroupViewData` that sets text, an optional start icon, background colours, four-value
     * padding and a corner radius.
     */
    object Badges {
        /**
         * This is the only badge that lists two background colours and sets
         * `backgroundGradientType`. Its small size comes from P4_Strong text and (4, 4, 1, 1)
         * padding.
         */
        val fancashSmall = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                startIcon = IconViewData.Local(
                    CommonIcon.FANCASH_WHITE,
                ),
                text = TextItemViewData(
                    text = "2%",
                    typography = Typography.P4_Strong,
                ),
                backgroundColors = listOf("#AD00FF", "#0038FF"),
                backgroundPadding = TextGroupPadding(4.0, 4.0, 1.0, 1.0),
                backgroundRadius = 2.0,
                backgroundGradientType = BackgroundGradientType.PURPLE_RADIAL_GRADIENT,
            ),
        )
        /**
         * Unlike `fancashSmall`, this badge gets all its styling from the string extension. Any
         * change to that function changes this badge, while `fancashSmall` stays as written.
         */
        val fancashLarge = CommonBadge(
            index = "",
            badge = ".5%".asTextGroupViewDataForFanCash(),
        )
        /**
         * This badge shows only an icon. The text is empty, and the content is the fair play icon
         * drawn at 61.4 by 12, tinted black on a white background.
         */
        val fairPlayLegParlay = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                startIcon = IconViewData.Local(
                    CommonIcon.FAIR_PLAY,
                    dimensions = IconDimensions(
                        width = 61.4,
                        height = 12.0,
                    ),
                    tint = "#000000",
                ),
                text = TextItemViewData(text = ""),
                backgroundColors = listOf("#FFFFFF"),
                backgroundPadding = TextGroupPadding(4.0, 2.0, 2.0, 2.0),
                backgroundRadius = 2.0,
            ),
        )
        /**
         * This is a larger form of `fairPlayLegParlay`. The icon grows to 71.5 by 14, which keeps
         * nearly the same aspect ratio (61.4/12 ≈ 5.12, 71.5/14 ≈ 5.11). The padding and the
         * radius of 3 are also larger.
         */
        val fairPlayTopBadge = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                startIcon = IconViewData.Local(
                    CommonIcon.FAIR_PLAY,
                    dimensions = IconDimensions(
                        width = 71.5,
                        height = 14.0,
                    ),
                    tint = "#000000",
                ),
                text = TextItemViewData(text = ""),
                backgroundColors = listOf("#FFFFFF"),
                backgroundPadding = TextGroupPadding(8.0, 6.0, 3.0, 0.0),
                backgroundRadius = 3.0,
            ),
        )
        /**
         * `profitBoost`, `bonusBet` and `promo` share their text colour, P4_Strong italic
         * typography, background, padding and radius. Only the label and the start icon change
         * between them.
         */
        val profitBoost = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                text = TextItemViewData(
                    text = "50% Profit Boost",
                    typography = Typography.P4_Strong,
                    textColor = "#D4CAFF",
                    fontStyle = FontStyle.ITALICS,
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.PROFIT_BOOST_ROYAL,
                ),
                backgroundColors = listOf("#8C000000"),
                backgroundPadding = TextGroupPadding(4.0, 4.0, 1.0, 1.0),
                backgroundRadius = 2.0,
            ),
        )
        /**
         * Of the three promotional badges, only this one gives its icon explicit 10.5 by 10.5
         * dimensions and a tint. The other two leave both unset.
         */
        val bonusBet = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                text = TextItemViewData(
                    text = "$10 Bonus Bet",
                    typography = Typography.P4_Strong,
                    textColor = "#D4CAFF",
                    fontStyle = FontStyle.ITALICS,
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.BONUS_BET_ROYAL_25,
                    dimensions = IconDimensions(
                        width = 10.5,
                        height = 10.5,
                    ),
                    tint = "#937BFE",
                ),
                backgroundColors = listOf("#8C000000"),
                backgroundPadding = TextGroupPadding(4.0, 4.0, 1.0, 1.0),
                backgroundRadius = 2.0,
            ),
        )

        /**
         * The icon is passed positionally here, as in `fancashSmall`, rather than by the `icon =`
         * name used in `profitBoost`.
         */
        val promo = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                text = TextItemViewData(
                    text = "10$ NBA Promo",
                    typography = Typography.P4_Strong,
                    textColor = "#D4CAFF",
                    fontStyle = FontStyle.ITALICS,
                ),
                startIcon = IconViewData.Local(
                    CommonIcon.MY_BETS_PROMO,
                ),
                backgroundColors = listOf("#8C000000"),
                backgroundPadding = TextGroupPadding(4.0, 4.0, 1.0, 1.0),
                backgroundRadius = 2.0,
            ),
        )

        /**
         * The settlement-status badges from here to the end share P2_SemiBold text, (8, 8, 2, 2)
         * padding and a radius of 3. Each one varies only its text, text colour and single
         * background colour.
         */
        val won = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                text = TextItemViewData(
                    text = "Won",
                    typography = Typography.P2_SemiBold,
                    textColor = "#000000",
                ),
                backgroundColors = listOf("#51CE60"),
                backgroundPadding = TextGroupPadding(8.0, 8.0, 2.0, 2.0),
                backgroundRadius = 3.0,
            ),
        )

        /**
         * This badge matches `won` except for its label and its #BFBFBF background.
         */
        val lost = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                text = TextItemViewData(
                    text = "Lost",
                    typography = Typography.P2_SemiBold,
                    textColor = "#000000",
                ),
                backgroundColors = listOf("#BFBFBF"),
                backgroundPadding = TextGroupPadding(8.0, 8.0, 2.0, 2.0),
                backgroundRadius = 3.0,
            ),
        )

        /**
         * This is the only status badge whose text colour is not black: #E5E5E5 on a #1D71ED
         * background.
         */
        val cashedOut = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                text = TextItemViewData(
                    text = "Cashed out",
                    typography = Typography.P2_SemiBold,
                    textColor = "#E5E5E5",
                ),
                backgroundColors = listOf("#1D71ED"),
                backgroundPadding = TextGroupPadding(8.0, 8.0, 2.0, 2.0),
                backgroundRadius = 3.0,
            ),
        )

        /**
         * The styling matches the other status badges; only the label and the white #FFFFFF
         * background differ.
         */
        val contactSupport = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                text = TextItemViewData(
                    text = "Contact Support",
                    typography = Typography.P2_SemiBold,
                    textColor = "#000000",
                ),
                backgroundColors = listOf("#FFFFFF"),
                backgroundPadding = TextGroupPadding(8.0, 8.0, 2.0, 2.0),
                backgroundRadius = 3.0,
            ),
        )
        /**
         * `void` and `push` use the same #FFAB48 background and black text, so only their labels
         * tell them apart.
         */
        val void = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                text = TextItemViewData(
                    text = "Void",
                    typography = Typography.P2_SemiBold,
                    textColor = "#000000",
                ),
                backgroundColors = listOf("#FFAB48"),
                backgroundPadding = TextGroupPadding(8.0, 8.0, 2.0, 2.0),
                backgroundRadius = 3.0,
            ),
        )

        /**
         * This badge is styled the same as `void`, so a check based on colour alone cannot
         * distinguish the two.
         */
        val push = CommonBadge(
            index = "",
            badge = TextGroupViewData(
                text = TextItemViewData(
                    text = "Push",
                    typography = Typography.P2_SemiBold,
                    textColor = "#000000",
                ),
                backgroundColors = listOf("#FFAB48"),
                backgroundPadding = TextGroupPadding(8.0, 8.0, 2.0, 2.0),
                backgroundRadius = 3.0,
            ),
        )
    }
}
