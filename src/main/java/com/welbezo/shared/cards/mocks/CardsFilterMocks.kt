/*
 * Builds fixed view data for the cards filter UI: outline, circular and divider filter buttons,
 * single filter selections, and an expandable players container. The private and internal
 * top-level values near the bottom hold shared styles and base instances. The two nested objects
 * in CardsFilterMocks copy those bases with new ids, titles, checkboxes, borders or badges. Button
 * lists are wrapped through convertToWrapper. Every action set here is ScreenInputAction.NoAction,
 * and copies inherit it from their base.
 */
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
import com.welbezo.shared.cards.models.filters.CardsFilterViewData
import com.welbezo.shared.cards.models.filters.FilterSelectorType
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Each nested object is initialized on first access, and its properties in declaration order, so a
 * property may only refer to one declared above it, as manyMixedFilterButtons does with
 * singleSelectedOutlineButton.
 */
object CardsFilterMocks {

    object FilterButtonMocks {
        /**
         * This aliases the shared base instance instead of copying it, so it is the same object as
         * baseRemoveFiltersButton, with id "circular-1".
         */
        val singleRemoveFiltersButton: CircularButtonViewData = baseRemoveFiltersButton

        /**
         * This is the same object as baseUnselectedFilterOutlineButton: id "outline-1", title
         * "Sort", the unselected border and the unselected trailing icon tint.
         */
        val singleUnselectedOutlineButton: OutlineButtonViewData = baseUnselectedFilterOutlineButton

        /**
         * Only the id and title text change; the selected border, the tint and baseBadge with
         * count "5" come from the base, and the title copy keeps the selected typography and
         * color.
         */
        val singleSelectedOutlineButton: OutlineButtonViewData = baseSelectedFilterOutlineButton.copy(
            id = "outline-3",
            title = selectedTextItemViewData.copy(text = "Teams"),
        )

        /**
         * Only the badge's count text is replaced, from "5" to "99", and baseBadge's background
         * color is kept, which gives a two-character count in the same badge.
         */
        val singleSelectedOutlineButtonWithDoubleDigitFilterCount = baseSelectedFilterOutlineButton.copy(
            id = "outline-4",
            title = selectedTextItemViewData.copy(text = "Players"),
            filterBadge = baseBadge.copy(
                count = TextItemViewData(
                    text = "99",
                    typography = badgeTypography,
                    textColor = badgeTextColor,
                )
            )
        )

        /**
         * The first entry keeps the base button's id, and only the other two get new ids and
         * titles.
         */
        val threeUnselectedFilterButtons: CardsFilterListWrapper = listOf(
            singleUnselectedOutlineButton,
            singleUnselectedOutlineButton.copy(
                id = "outline-5",
                title = singleUnselectedOutlineButton.title.copy(text = "Odds"),
            ),
            singleUnselectedOutlineButton.copy(
                id = "outline-6",
                title = singleUnselectedOutlineButton.title.copy(text = "Players"),
            ),
        ).convertToWrapper()

        /**
         * Each of the five passes adds four buttons, so this holds 20 items. The id values
         * repeat, so "outline-7" appears five times.
         */
        val manyUnselectedFilterButtons: CardsFilterListWrapper = buildList<OutlineButtonViewData> {
            // The same four adds run five times; run makes the unselected base button the
            // receiver, so copy and title below refer to it.
            repeat(5) {
                singleUnselectedOutlineButton.run {
                    // The base instance itself is added, so the same object sits at positions 0,
                    // 4, 8, 12 and 16.
                    add(this)
                    add(copy(
                        id = "outline-7",
                        title = title.copy(text = "Odds"),
                    ))
                    add(copy(
                        id = "outline-8",
                        title = title.copy(text = "Players"),
                    ))
                    add(copy(
                        id = "outline-9",
                        title = title.copy(text = "Teams"),
                    ))
                }
            }
        }.convertToWrapper()

        /**
         * The list starts with the remove-filters button and a divider, then has five passes of
         * four outline buttons, giving 2 + 5 × 4 = 22 items; building a list of the common
         * supertype lets circular, divider and outline entries share it.
         */
        val manyMixedFilterButtons: CardsFilterListWrapper = buildList<CardsFilterButtonViewData> {
            add(singleRemoveFiltersButton)
            add(baseFilterDivider)
            repeat(5) {
                singleUnselectedOutlineButton.run {
                    // Each pass adds the unselected base, the Odds copy, the selected mock and the
                    // Players copy in that order, so the selected entries land at positions 4, 8,
                    // 12, 16 and 20.
                    add(this)
                    add(copy(
                        id = "outline-10",
                        title = title.copy(text = "Odds"),
                    ))
                    // This ignores the run receiver and adds the selected mock as is, with id
                    // "outline-3", once per pass.
                    add(singleSelectedOutlineButton)
                    add(copy(
                        id = "outline-11",
                        title = title.copy(text = "Players"),
                    ))
                }
            }
        }.convertToWrapper()
    }

    object FilterSelectionMocks {
        /**
         * In these mocks id is "0" for the unselected variant and "1" for the selected one.
         */
        val teamsUnselected: CardsFilterSelectionViewData = CardsFilterSelectionViewData(
            id = "0",
            selectorData = unselectedCheckbox,
            icon = NetworkIconViewData(filterTeamUrl1, filterTeamImageDimensions),
            title = TextItemViewData(
                text = team1,
                typography = teamsFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
            backgroundColor = filterSelectionBackgroundColor,
            action = ScreenInputAction.NoAction
        )

        /**
         * Copying the unselected team carries over the background color and NoAction, while the
         * id, checkbox, team image and name all change; both teams use filterTeamImageDimensions.
         */
        val teamsSelected: CardsFilterSelectionViewData = teamsUnselected.copy(
            id = "1",
            selectorData = selectedCheckbox,
            icon = NetworkIconViewData(filterTeamUrl2, filterTeamImageDimensions),
            title = TextItemViewData(
                text = team2,
                typography = teamsFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
        )

        /**
         * Unlike the team selections, this one has no icon and adds a subtitle, and it starts from
         * the unchecked checkbox.
         */
        val oddsUnselected: CardsFilterSelectionViewData = CardsFilterSelectionViewData(
            id = "0",
            selectorData = unselectedCheckbox,
            title = TextItemViewData(
                text = "0-500",
                typography = oddsFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
            subtitle = TextItemViewData(
                text = "Up to 5x your money",
                typography = oddsFilterSelectionSubtitleTypography,
                textColor = oddsFilterSelectionSubtitleTextColor,
            ),
            backgroundColor = filterSelectionBackgroundColor,
            action = ScreenInputAction.NoAction
        )

        /**
         * Both title and subtitle are replaced, so the selected variant shows a different range
         * rather than the same range checked.
         */
        val oddsSelected: CardsFilterSelectionViewData = oddsUnselected.copy(
            id = "1",
            selectorData = selectedCheckbox,
            title = TextItemViewData(
                text = "1000-2000",
                typography = oddsFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
            subtitle = TextItemViewData(
                text = "10X to 20X your money",
                typography = oddsFilterSelectionSubtitleTypography,
                textColor = oddsFilterSelectionSubtitleTextColor,
            ),
        )

        /**
         * Sort selections set no selectorData, so only the border added in sortSelected tells the
         * two variants apart.
         */
        val sortUnselected: CardsFilterSelectionViewData = CardsFilterSelectionViewData(
            id = "0",
            title = TextItemViewData(
                text = "Popular",
                typography = sortFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
            backgroundColor = filterSelectionBackgroundColor,
            action = ScreenInputAction.NoAction
        )

        /**
         * Its radius of 8.0 differs from the 999.0 used on the outline button borders.
         */
        val sortSelected: CardsFilterSelectionViewData = sortUnselected.copy(
            id = "1",
            title = TextItemViewData(
                text = "Next to start",
                typography = sortFilterSelectionTitleTypography,
                textColor = filterSelectionTitleColor,
            ),
            borderViewData = BorderViewData(
                color = "#FFFFFF",
                width = 1.0,
                radius = 8.0,
            ),
        )

        /**
         * This is the same object as collapsedCardsFilterContainerViewData, not a copy, holding
         * six players of which two are checked.
         */
        val playersCollapsed: CardsFilterContainerViewData = collapsedCardsFilterContainerViewData

        /**
         * The badge count "2" is written by hand and matches the two filterItems at indices 0 and
         * 4 that use selectedCheckbox; it is not derived from the list, so the two only agree
         * while both are edited together.
         */
        val playersExpanded: CardsFilterContainerViewData = collapsedCardsFilterContainerViewData.copy(
            expansionIcon = filterExpandedIcon,
            isExpanded = true,
            filterBadge = FilterBadge(
                count = TextItemViewData(
                    text = "2",
                    typography = Typography.P4_Strong,
                    textColor = "#000000",
                ),
                backgroundColor = "#FFFFFF",
            )
        )
    }
}

private const val LIVE = "Live"

private const val ODDS = "Odds"

private const val PLAYERS = "Players"

private const val TEAMS = "Teams"

/**
 * Both outline button bases, selected and unselected, use this background color.
 */
private const val backgroundColor = "#00FFFFFF"

// region Base Filters
private const val selectedTrailingIconColor = "#FFFFFF"

/**
 * This is the tint for the unselected trailing chevron; the selected base uses
 * selectedTrailingIconColor, which equals selectedTextColor.
 */
private const val unselectedTrailingIconColor = "#A6A6A6"

// Typography
internal val badgeTypography = Typography.P4_Strong

/**
 * Typography.P3 also reaches oddsFilterSelectionSubtitleTypography through
 * playersFilterSelectionTitleTypography, and through it the titles of both player selections.
 */
private val unselectedTitleTypography = Typography.P3

private val selectedTitleTypography = Typography.P3_Strong

// Colors
internal const val badgeTextColor = "#000000"

private const val unselectedTextColor = "#A6A6A6"

private const val selectedTextColor = "#FFFFFF"

private const val badgeBackgroundColor = "#FFFFFF"

// Border
private val unselectedBorderViewData = BorderViewData(
    color = "#40FFFFFF",
    width = 1.0,
    radius = 999.0
)

/**
 * The width is twice that of the unselected border, and both borders use radius 999.0.
 */
private val selectedBorderViewData = BorderViewData(
    color = "#FFFFFF",
    width = 2.0,
    radius = 999.0
)

// Text Item
private val unselectedTextItemViewData = TextItemViewData(
    text = "Sort",
    typography = unselectedTitleTypography,
    textColor = unselectedTextColor
)

/**
 * FilterButtonMocks copies this with new text, keeping its typography and color.
 */
internal val selectedTextItemViewData = TextItemViewData(
    text = "Sort",
    typography = selectedTitleTypography,
    textColor = selectedTextColor
)

// Icon
private val iconDimensions = IconDimensions(size = 16.0)

// Badge
internal val baseBadge = FilterBadge(
    TextItemViewData(
        text = "5",
        typography = badgeTypography,
        textColor = badgeTextColor
    ),
    badgeBackgroundColor
)

// Filter Options
internal val baseUnselectedFilterOutlineButton = CardsFilterButtonViewData.OutlineButtonViewData(
    id = "outline-1",
    title = unselectedTextItemViewData,
    trailingIcon = IconViewData.Local(
        icon = CommonIcon.CHEVRON_DOWN,
        dimensions = iconDimensions,
        tint = unselectedTrailingIconColor
    ),
    backgroundColor = backgroundColor,
    borderViewData = unselectedBorderViewData,
    action = ScreenInputAction.NoAction
)

/**
 * It differs from the unselected base in id, title style, tint and border, and in carrying
 * baseBadge, which the unselected base does not set.
 */
internal val baseSelectedFilterOutlineButton = CardsFilterButtonViewData.OutlineButtonViewData(
    id = "outline-2",
    title = selectedTextItemViewData,
    filterBadge = baseBadge,
    trailingIcon = IconViewData.Local(
        icon = CommonIcon.CHEVRON_DOWN,
        dimensions = iconDimensions,
        tint = selectedTrailingIconColor
    ),
    backgroundColor = backgroundColor,
    borderViewData = selectedBorderViewData,
    action = ScreenInputAction.NoAction
)

// Remove Filters Button
internal val baseRemoveFiltersButton = CardsFilterButtonViewData.CircularButtonViewData(
    id = "circular-1",
    icon = IconViewData.Local(
        icon = CommonIcon.CIRCLE_CLOSE,
        dimensions = IconDimensions(size = 24.0)
    ),
    action = ScreenInputAction.NoAction
)

/**
 * In manyMixedFilterButtons this divider sits between the remove button and the first outline
 * button.
 */
internal val baseFilterDivider = CardsFilterButtonViewData.ButtonDividerViewData(
    id = "divider-1",
    width = 1.0,
    color = "#26FFFFFF"
)

// endregion

// region Filter Selections
internal val unselectedCheckbox = FilterSelectorType.Checkbox(
    id = "0",
    checked = false
)

/**
 * Both checkboxes share id "0", so only checked tells them apart; the selection mocks that have a
 * checkbox use one of these two instances.
 */
internal val selectedCheckbox = FilterSelectorType.Checkbox(
    id = "0",
    checked = true
)

internal const val filterSelectionBackgroundColor = "#262626"

internal val teamsFilterSelectionTitleTypography = Typography.P3_SemiBold

private val playersFilterSelectionTitleTypography = unselectedTitleTypography

/**
 * oddsFilterSelectionTitleTypography and sortFilterSelectionTitleTypography both resolve to
 * Typography.P3_SemiBold through this chain. Top-level vals initialize in file order, so each
 * alias must come after the value it reads.
 */
internal val oddsFilterSelectionTitleTypography = teamsFilterSelectionTitleTypography

internal val sortFilterSelectionTitleTypography = oddsFilterSelectionTitleTypography

internal const val filterSelectionTitleColor = "#FFFFFF"

internal const val team1 = "Houston Rockets"

internal const val team2 = "Boston Celtics"

private val playersFilterSelectionSubtitleTypography = Typography.P4

/**
 * This resolves to Typography.P3 through playersFilterSelectionTitleTypography and
 * unselectedTitleTypography, while playersFilterSelectionSubtitleTypography is P4.
 */
internal val oddsFilterSelectionSubtitleTypography = playersFilterSelectionTitleTypography

private const val playersFilterSelectionSubtitleTextColor = "#A6A6A6"

internal const val oddsFilterSelectionSubtitleTextColor = "#BFFFFFFF"

// region Players Filter Selection
private const val filterPlayerUrl1 =
    "https://assets.example/cms/filter-player-1.png"

private const val filterPlayerUrl2 =
    "https://assets.example/cms/filter-player-2.png"

// endregion

// region Teams Filter Selection
internal const val filterTeamUrl1 =
    "https://assets.example/cms/filter-team-1.png"

internal const val filterTeamUrl2 =
    "https://assets.example/cms/filter-team-2.png"

/**
 * Team images use size 24.0, while player images use filterPlayerImageDimensions at 32.0.
 */
internal val filterTeamImageDimensions = IconDimensions(size = 24.0)

private val filterPlayerImageDimensions = IconDimensions(size = 32.0)

// endregion

private val filterCollapsedIcon = IconViewData.Local(
    icon = CommonIcon.CHEVRON_COLLAPSED,
    dimensions = IconDimensions(size = 18.0)
)

/**
 * It matches filterCollapsedIcon in size and differs only in its icon; playersExpanded swaps it in
 * for the collapsed one.
 */
internal val filterExpandedIcon = IconViewData.Local(
    icon = CommonIcon.CHEVRON_EXPANDED,
    dimensions = IconDimensions(size = 18.0)
)

private const val containerLogoUrl =
    "https://assets.example/cms/container-logo.png"

/**
 * This is the base for the even-indexed container items. isInsideContainer is true here and in
 * playerSelectionViewData2, while the standalone selection mocks do not set it.
 */
private val playerSelectionViewData = CardsFilterViewData.CardsFilterSelectionViewData(
    id = "0",
    selectorData = unselectedCheckbox,
    icon = NetworkIconViewData(
        url = filterPlayerUrl1,
        iconDimensions = filterPlayerImageDimensions
    ),
    title = TextItemViewData(
        text = "K. Leonard",
        typography = oddsFilterSelectionSubtitleTypography,
        textColor = filterSelectionTitleColor
    ),
    subtitle = TextItemViewData(
        text = "LAC",
        typography = playersFilterSelectionSubtitleTypography,
        textColor = playersFilterSelectionSubtitleTextColor
    ),
    isInsideContainer = true,
    backgroundColor = filterSelectionBackgroundColor,
    action = ScreenInputAction.NoAction
)

/**
 * It differs from playerSelectionViewData only in image URL, name and subtitle text.
 */
private val playerSelectionViewData2 = CardsFilterViewData.CardsFilterSelectionViewData(
    id = "0",
    selectorData = unselectedCheckbox,
    icon = NetworkIconViewData(
        url = filterPlayerUrl2,
        iconDimensions = filterPlayerImageDimensions
    ),
    title = TextItemViewData(
        text = "Z. Lavine",
        typography = oddsFilterSelectionSubtitleTypography,
        textColor = filterSelectionTitleColor
    ),
    subtitle = TextItemViewData(
        text = "CHI",
        typography = playersFilterSelectionSubtitleTypography,
        textColor = playersFilterSelectionSubtitleTextColor
    ),
    isInsideContainer = true,
    backgroundColor = filterSelectionBackgroundColor,
    action = ScreenInputAction.NoAction
)

/**
 * The annotation silences the magic-number lint warning for the bare 24.0 in the logo dimensions.
 */
@Suppress("MagicNumber")
internal val collapsedCardsFilterContainerViewData =
    CardsFilterViewData.CardsFilterContainerViewData(
        id = "0",
        logo = NetworkIconViewData(
            url = containerLogoUrl,
            iconDimensions = IconDimensions(24.0)
        ),
        expansionIcon = filterCollapsedIcon,
        title = TextItemViewData(
            text = "Popular Players",
            typography = sortFilterSelectionTitleTypography,
            textColor = filterSelectionTitleColor
        ),
        isExpanded = false,
        filterItems = buildList {
            // The positional string replaces the first constructor parameter, giving the values
            // "0" to "5" in order. Entries 0 and 4 swap in selectedCheckbox, and the others keep
            // unselectedCheckbox from their base.
            add(playerSelectionViewData.copy("0", selectorData = selectedCheckbox))
            add(playerSelectionViewData2.copy("1"))
            add(playerSelectionViewData.copy("2"))
            add(playerSelectionViewData2.copy("3"))
            add(playerSelectionViewData.copy("4", selectorData = selectedCheckbox))
            add(playerSelectionViewData2.copy("5"))
        },
        backgroundColor = filterSelectionBackgroundColor,
        action = ScreenInputAction.NoAction
    )

// endregion

internal fun List<CardsFilterButtonViewData>.convertToWrapper(): CardsFilterListWrapper {
    // List is covariant, so lists built as List<OutlineButtonViewData>, as in the outline-only
    // mocks, can call this extension too.
    return CardsFilterListWrapper(this)
}
