package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData
import com.welbezo.shared.cards.models.filters.CardsFilterViewData
import com.welbezo.shared.cards.models.filters.FilterBadge
import com.welbezo.shared.cards.models.filters.FilterSelectorType
import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.NetworkIconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

private const val LIVE = "Live"
private const val ODDS = "Odds"
private const val PLAYERS = "Players"
private const val TEAMS = "Teams"

private const val backgroundColor = "#00FFFFFF"

// region Base Filters
private const val selectedTrailingIconColor = "#FFFFFF"
/**
 * Matches unselectedTextColor, so the chevron tint and the label dim together.
 */
private const val unselectedTrailingIconColor = "#A6A6A6"

// Typography
internal val badgeTypography = Typography.P4_Strong
private val unselectedTitleTypography = Typography.P3
private val selectedTitleTypography = Typography.P3_Strong

// Colors
internal const val badgeTextColor = "#000000"
private const val unselectedTextColor = "#A6A6A6"
private const val selectedTextColor = "#FFFFFF"
private const val badgeBackgroundColor = "#FFFFFF"

// Border
private val unselectedBorderViewData = BorderViewData(
    strokeColorHex = "#40FFFFFF",
    strokeWidth = 1.0,
    borderRadius = 999.0
)

/**
 * A 999.0 radius is far larger than the button, so corners round fully as in the unselected
 * border. Only the color and the width (2.0 vs 1.0) change on selection.
 */
private val selectedBorderViewData = BorderViewData(
    strokeColorHex = "#FFFFFF",
    strokeWidth = 2.0,
    borderRadius = 999.0
)

// Text Item
private val unselectedTextItemViewData = TextItemViewData.from(
    title = "Sort",
    typography = unselectedTitleTypography,
    color = unselectedTextColor
)

/**
 * Same "Sort" title as the unselected item. Only typography and color change with selection.
 */
internal val selectedTextItemViewData = TextItemViewData.from(
    title = "Sort",
    typography = selectedTitleTypography,
    color = selectedTextColor
)

// Icon
private val iconDimensions = IconDimensions(width = 16.0)

// Badge
internal val baseBadge = FilterBadge(
    TextItemViewData.from(
        title = "5",
        typography = badgeTypography,
        color = badgeTextColor
    ),
    badgeBackgroundColor
)

// Filter Options
internal val baseUnselectedFilterOutlineButton = CardsFilterButtonViewData.OutlineButtonViewData(
    id = "outline-1",
    textItemViewData = unselectedTextItemViewData,
    trailingIcon = IconViewData.Local(
        icon = CommonIcon.CHEVRON_DOWN,
        dimensions = iconDimensions,
        tintColorHex = unselectedTrailingIconColor
    ),
    backgroundColorHex = backgroundColor,
    borderViewData = unselectedBorderViewData,
    action = ScreenInputAction.NoAction
)

/**
 * Differs from the unselected button in its id, text styling, tint, its thicker white border and
 * the "5" badge.
 */
internal val baseSelectedFilterOutlineButton = CardsFilterButtonViewData.OutlineButtonViewData(
    id = "outline-2",
    textItemViewData = selectedTextItemViewData,
    badge = baseBadge,
    trailingIcon = IconViewData.Local(
        icon = CommonIcon.CHEVRON_DOWN,
        dimensions = iconDimensions,
        tintColorHex = selectedTrailingIconColor
    ),
    backgroundColorHex = backgroundColor,
    borderViewData = selectedBorderViewData,
    action = ScreenInputAction.NoAction
)

// Remove Filters Button
internal val baseRemoveFiltersButton = CardsFilterButtonViewData.CircularButtonViewData(
    id = "circular-1",
    iconViewData = IconViewData.Local(
        icon = CommonIcon.CIRCLE_CLOSE,
        dimensions = IconDimensions(width = 24.0)
    ),
    action = ScreenInputAction.NoAction
)

internal val baseFilterDivider = CardsFilterButtonViewData.ButtonDividerViewData(
    id = "divider-1",
    height = 1.0,
    backgroundColorHex = "#26FFFFFF"
)
// endregion

// region Filter Selections
internal val unselectedCheckbox = FilterSelectorType.Checkbox(
    id = "0",
    isSelected = false
)

/**
 * Same id as unselectedCheckbox. The two differ only in isSelected.
 */
internal val selectedCheckbox = FilterSelectorType.Checkbox(
    id = "0",
    isSelected = true
)

internal const val filterSelectionBackgroundColor = "#262626"

/**
 * The teams, odds and sort title typographies all resolve to this one value. Changing it changes
 * all three.
 */
internal val teamsFilterSelectionTitleTypography = Typography.P3_SemiBold
/**
 * Players titles stay on the plain P3 used by unselected filter buttons.
 */
private val playersFilterSelectionTitleTypography = unselectedTitleTypography
internal val oddsFilterSelectionTitleTypography = teamsFilterSelectionTitleTypography
internal val sortFilterSelectionTitleTypography = oddsFilterSelectionTitleTypography

internal const val filterSelectionTitleColor = "#FFFFFF"

internal const val team1 = "Houston Rockets"
internal const val team2 = "Boston Celtics"

private val playersFilterSelectionSubtitleTypography = Typography.P4
/**
 * This resolves to unselectedTitleTypography (P3). The player rows use it for their titles, so
 * player names render in P3 rather than a semibold style.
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
 * Team images are 24 wide, smaller than player images at 32.
 */
internal val filterTeamImageDimensions = IconDimensions(width = 24.0)
private val filterPlayerImageDimensions = IconDimensions(width = 32.0)
// endregion

private val filterCollapsedIcon = IconViewData.Local(
    icon = CommonIcon.CHEVRON_COLLAPSED,
    dimensions = IconDimensions(width = 18.0)
)

/**
 * Same 18 width as the collapsed icon, so toggling swaps only the glyph.
 */
internal val filterExpandedIcon = IconViewData.Local(
    icon = CommonIcon.CHEVRON_EXPANDED,
    dimensions = IconDimensions(width = 18.0)
)

private const val containerLogoUrl =
    "https://assets.example/cms/container-logo.png"

/**
 * Starts unchecked with a divider. Per-row selection is applied in the container's list.
 */
private val playerSelectionViewData = CardsFilterViewData.CardsFilterSelectionViewData(
    id = "0",
    leadingIconViewData = unselectedCheckbox,
    image = NetworkIconViewData(
        imageUrl = filterPlayerUrl1,
        dimensions = filterPlayerImageDimensions
    ),
    titleText = TextItemViewData.from(
        title = "K. Leonard",
        typography = oddsFilterSelectionSubtitleTypography,
        color = filterSelectionTitleColor
    ),
    subtitleText = TextItemViewData.from(
        title = "LAC",
        typography = playersFilterSelectionSubtitleTypography,
        color = playersFilterSelectionSubtitleTextColor
    ),
    showDivider = true,
    backgroundColor = filterSelectionBackgroundColor,
    action = ScreenInputAction.NoAction
)

/**
 * Shares id "0" with the first player template. Both are meant to be re-identified through copy
 * when placed in a list.
 */
private val playerSelectionViewData2 = CardsFilterViewData.CardsFilterSelectionViewData(
    id = "0",
    leadingIconViewData = unselectedCheckbox,
    image = NetworkIconViewData(
        imageUrl = filterPlayerUrl2,
        dimensions = filterPlayerImageDimensions
    ),
    titleText = TextItemViewData.from(
        title = "Z. Lavine",
        typography = oddsFilterSelectionSubtitleTypography,
        color = filterSelectionTitleColor
    ),
    subtitleText = TextItemViewData.from(
        title = "CHI",
        typography = playersFilterSelectionSubtitleTypography,
        color = playersFilterSelectionSubtitleTextColor
    ),
    showDivider = true,
    backgroundColor = filterSelectionBackgroundColor,
    action = ScreenInputAction.NoAction
)

/**
 * Covers the bare 24.0 in the logo dimensions.
 */
@Suppress("MagicNumber")
internal val collapsedCardsFilterContainerViewData =
    CardsFilterViewData.CardsFilterContainerViewData(
        id = "0",
        logo = NetworkIconViewData(
            imageUrl = containerLogoUrl,
            dimensions = IconDimensions(24.0)
        ),
        trailingIcon = filterCollapsedIcon,
        title = TextItemViewData.from(
            title = "Popular Players",
            typography = sortFilterSelectionTitleTypography,
            color = filterSelectionTitleColor
        ),
        isExpanded = false,
        selectionList = buildList {
            // Rows alternate between the two players and each gets its own first copy argument,
            // "0" through "5", since both templates share "0". Only rows "0" and "4" switch to the
            // selected checkbox, so two of six rows show as checked.
            add(playerSelectionViewData.copy("0", leadingIconViewData = selectedCheckbox))
            add(playerSelectionViewData2.copy("1"))
            add(playerSelectionViewData.copy("2"))
            add(playerSelectionViewData2.copy("3"))
            add(playerSelectionViewData.copy("4", leadingIconViewData = selectedCheckbox))
            add(playerSelectionViewData2.copy("5"))
        },
        containerBackgroundColor = filterSelectionBackgroundColor,
        action = ScreenInputAction.NoAction
    )
// endregion

internal fun List<CardsFilterButtonViewData>.convertToWrapper(): CardsFilterListWrapper {
    // Wraps the receiver list as is, with no filtering or reordering.
    return CardsFilterListWrapper(this)
}
