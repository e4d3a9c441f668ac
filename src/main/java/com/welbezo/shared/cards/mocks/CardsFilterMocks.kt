package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData
import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData.CircularButtonViewData
import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData.OutlineButtonViewData
import com.welbezo.shared.cards.models.filters.CardsFilterViewData.CardsFilterContainerViewData
import com.welbezo.shared.cards.models.filters.CardsFilterViewData.CardsFilterSelectionViewData
import com.welbezo.shared.cards.models.filters.FilterBadge
import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.NetworkIconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction

object CardsFilterMocks {

    object FilterButtonMocks {
        val singleRemoveFiltersButton: CircularButtonViewData = baseRemoveFiltersButton

        val singleUnselectedOutlineButton: OutlineButtonViewData = baseUnselectedFilterOutlineButton

        val singleSelectedOutlineButton: OutlineButtonViewData = baseSelectedFilterOutlineButton.copy(
            data = "outline-3",
            title = selectedTextItemViewData.copy(text = "Teams"),
        )

        /**
         * A two-digit badge count exercises the badge layout at a wider width than a single digit.
         */
        val singleSelectedOutlineButtonWithDoubleDigitFilterCount = baseSelectedFilterOutlineButton.copy(
            data = "outline-4",
            title = selectedTextItemViewData.copy(text = "Players"),
            badge = baseBadge.copy(
                badgeNumber = TextItemViewData(
                    text = "99",
                    textStyle = badgeTypography,
                    textColor = badgeTextColor,
                )
            )
        )

        /**
         * The first entry keeps the base button's data, and only the other two get new data and
         * titles.
         */
        val threeUnselectedFilterButtons: CardsFilterListWrapper = listOf(
            singleUnselectedOutlineButton,
            singleUnselectedOutlineButton.copy(
                data = "outline-5",
                title = singleUnselectedOutlineButton.title.copy(text = "Odds"),
            ),
            singleUnselectedOutlineButton.copy(
                data = "outline-6",
                title = singleUnselectedOutlineButton.title.copy(text = "Players"),
            ),
        ).convertToWrapper()

        /**
         * Each of the five passes adds four buttons, so this holds 20 items. The data values
         * repeat, so "outline-7" appears five times.
         */
        val manyUnselectedFilterButtons: CardsFilterListWrapper = buildList<OutlineButtonViewData> {
            repeat(5) {
                // run makes the base button the receiver for copy and title, while add still goes
                // to the list being built.
                singleUnselectedOutlineButton.run {
                    add(this)
                    add(copy(
                        data = "outline-7",
                        title = title.copy(text = "Odds"),
                    ))
                    add(copy(
                        data = "outline-8",
                        title = title.copy(text = "Players"),
                    ))
                    add(copy(
                        data = "outline-9",
                        title = title.copy(text = "Teams"),
                    ))
                }
            }
        }.convertToWrapper()

        /**
         * The type argument is widened to the common supertype so the circular button, the divider
         * and the outline buttons fit in one list.
         */
        val manyMixedFilterButtons: CardsFilterListWrapper = buildList<CardsFilterButtonViewData> {
            add(singleRemoveFiltersButton)
            add(baseFilterDivider)
            // The list is the remove button and divider, then 5 passes of 4 buttons: 2 + 20 = 22
            // items.
            repeat(5) {
                singleUnselectedOutlineButton.run {
                    add(this)
                    add(copy(
                        data = "outline-10",
                        title = title.copy(text = "Odds"),
                    ))
                    // This ignores the run receiver and adds the selected mock as is, with data
                    // "outline-3", once per pass.
                    add(singleSelectedOutlineButton)
                    add(copy(
                        data = "outline-11",
                        title = title.copy(text = "Players"),
                    ))
                }
            }
        }.convertToWrapper()
    }

    object FilterSelectionMocks {
        /**
         * In these mocks data is "0" for the unselected variant and "1" for the selected one.
         */
        val teamsUnselected: CardsFilterSelectionViewData = CardsFilterSelectionViewData(
            data = "0",
            selectorType = unselectedCheckbox,
            icon = NetworkIconViewData(filterTeamUrl1, filterTeamImageDimensions),
            title = TextItemViewData(
                text = team1,
                textStyle = teamsFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
            backgroundColor = filterSelectionBackgroundColor,
            action = ScreenInputAction.NoAction
        )

        /**
         * copy keeps backgroundColor and action from the unselected variant and replaces only the
         * listed fields.
         */
        val teamsSelected: CardsFilterSelectionViewData = teamsUnselected.copy(
            data = "1",
            selectorType = selectedCheckbox,
            icon = NetworkIconViewData(filterTeamUrl2, filterTeamImageDimensions),
            title = TextItemViewData(
                text = team2,
                textStyle = teamsFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
        )

        val oddsUnselected: CardsFilterSelectionViewData = CardsFilterSelectionViewData(
            data = "0",
            selectorType = unselectedCheckbox,
            title = TextItemViewData(
                text = "0-500",
                textStyle = oddsFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
            subtitle = TextItemViewData(
                text = "Up to 5x your money",
                textStyle = oddsFilterSelectionSubtitleTypography,
                textColor = oddsFilterSelectionSubtitleTextColor,
            ),
            backgroundColor = filterSelectionBackgroundColor,
            action = ScreenInputAction.NoAction
        )

        /**
         * The subtitle is replaced along with the title, so the selected variant shows different
         * text on both lines.
         */
        val oddsSelected: CardsFilterSelectionViewData = oddsUnselected.copy(
            data = "1",
            selectorType = selectedCheckbox,
            title = TextItemViewData(
                text = "1000-2000",
                textStyle = oddsFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
            subtitle = TextItemViewData(
                text = "10X to 20X your money",
                textStyle = oddsFilterSelectionSubtitleTypography,
                textColor = oddsFilterSelectionSubtitleTextColor,
            ),
        )

        /**
         * Sort selections set no selectorType, so only the border added in sortSelected tells the
         * two variants apart.
         */
        val sortUnselected: CardsFilterSelectionViewData = CardsFilterSelectionViewData(
            data = "0",
            title = TextItemViewData(
                text = "Popular",
                textStyle = sortFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
            backgroundColor = filterSelectionBackgroundColor,
            action = ScreenInputAction.NoAction
        )

        val sortSelected: CardsFilterSelectionViewData = sortUnselected.copy(
            data = "1",
            title = TextItemViewData(
                text = "Next to start",
                textStyle = sortFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
            border = BorderViewData(
                borderColor = "#FFFFFF",
                lineWidthPx = 1.0,
                cornerRadiusPx = 8.0,
            ),
        )

        /**
         * This is the shared collapsed container used as is, and the expanded variant below
         * derives from it.
         */
        val playersCollapsed: CardsFilterContainerViewData = collapsedCardsFilterContainerViewData

        /**
         * Only the expanded variant carries a badge, here with the count "2".
         */
        val playersExpanded: CardsFilterContainerViewData = collapsedCardsFilterContainerViewData.copy(
            expandedObject = filterExpandedIcon,
            expanded = true,
            badge = FilterBadge(
                badgeNumber = TextItemViewData(
                    text = "2",
                    textStyle = Typography.P4_Strong,
                    textColor = "#000000",
                ),
                badgeBackgroundColor = "#FFFFFF",
            )
        )
    }
}
