/*
 * Builds a debug sandbox catalogue of casino mock view data under the group name "Casino", split
 * into ten subgroups. provide creates one CasinoDebugTemplates and passes it through
 * createSandboxGroup to CasinoTemplateSubgroupMocks. That function opens each subgroup and hands
 * it to a private helper that fills it. Every helper ends in addMock, which wraps the mock object,
 * its label and a type label in a SandboxItem and appends it to the current SubgroupBuilder's
 * items. The three jackpot helpers walk the same 25-case grid of createThemeViewData arguments;
 * they differ only in the layout they pass and the label of their first item.
 */
package com.welbezo.shared.casino.model.mock

import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.casino.model.ContainerTypeViewData
import com.welbezo.shared.stateinterstitial.MarketAccessModalViewData
import com.welbezo.shared.stateinterstitial.mock.MarketAccessModalViewDataMock
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.createSandboxGroup
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem

/**
 * Holds no fields, so nothing carries over from one provide call to the next.
 */
class CasinoTemplateSandboxProvider {
    /**
     * Returns a new SandboxGroup on every call. Two calls give two separate groups, each backed by
     * its own CasinoDebugTemplates instance.
     */
    fun provide(): SandboxGroup {
        // One instance serves every subgroup below, so all casino mocks in a single group are read
        // from the same templates object while the group is built.
        val casinoDebugTemplates = CasinoDebugTemplates()

        // The trailing block runs with a SandboxGroupBuilder receiver. That receiver is what lets
        // the extension function below be called here without a qualifier.
        return createSandboxGroup(name = "Casino") {
            CasinoTemplateSubgroupMocks(casinoDebugTemplates)
        }
    }
}

/**
 * Calls addSubgroup once per title, and each block delegates to exactly one helper. All blocks
 * except the last read their mocks from casinoDebugTemplates. To add a new kind of mock, add an
 * addSubgroup call here and a SubgroupBuilder helper below that calls addMock.
 */
private fun SandboxGroupBuilder.CasinoTemplateSubgroupMocks(casinoDebugTemplates: CasinoDebugTemplates) {
    // This subgroup receives exactly one item, the hero banner from addHeroBanner.
    addSubgroup("Single Container") {
        addHeroBanner(casinoDebugTemplates)
    }

    addSubgroup("Horizontal Scroll Container") {
        addCategoryAndThemeTrays(casinoDebugTemplates)
    }

    // The next three subgroups use identical helpers apart from the ContainerTypeViewData value.
    // Each contributes 25 items, so these subgroups account for 75 entries.
    addSubgroup("Jackpots -> Small Theme Tray") {
        addSmallThemeJackpots(casinoDebugTemplates)
    }

    addSubgroup("Jackpots -> Medium Theme Tray") {
        addMediumThemeJackpots(casinoDebugTemplates)
    }

    addSubgroup("Jackpots -> No Games Theme Tray") {
        addNoGamesThemeJackpots(casinoDebugTemplates)
    }

    addSubgroup("Grid Container") {
        addGridContainers(casinoDebugTemplates)
    }

    addSubgroup("Carousel Container") {
        addXLargeCarousel(casinoDebugTemplates)
    }

    addSubgroup("List Container") {
        addListStyles(casinoDebugTemplates)
    }

    addSubgroup("Hero Container") {
        addMultiItemBanner(casinoDebugTemplates)
    }

    // This is the only subgroup that takes no templates argument, because its mock comes from
    // MarketAccessModalViewDataMock instead.
    addSubgroup("Market Access Modal") {
        addCasinoMarketAccessEntry()
    }
}

// Adds a mock to this subgroup, labelled with the simple name of its type (empty when there is none).
private fun SubgroupBuilder.addMock(item: Any, name: String, type: String?) {
    // items is appended in place, so entries keep the order of the addMock calls, and no check
    // here rejects a repeated name. The fallback keeps SandboxItem's third argument a plain
    // String, since simpleName yields null for classes without a simple name, such as anonymous
    // ones.
    items.add(SandboxItem(item, name, type ?: ""))
}

/**
 * Adds a single hero banner item. Like every casinoDebugTemplates mock in this file, it is
 * labelled with CasinoTileContainerViewData's simple name.
 */
private fun SubgroupBuilder.addHeroBanner(casinoDebugTemplates: CasinoDebugTemplates) {
    addMock(
        item = casinoDebugTemplates.heroBannerSingleContainer,
        name = "Hero Banner",
        type = CasinoTileContainerViewData::class.simpleName,
    )
}

/**
 * Adds six horizontal-scroll trays in a fixed order: one categories tray, three game trays
 * labelled by size (Small, Medium, Large), and two theme containers (Small Theme, Medium Theme).
 * Each reads a different property of casinoDebugTemplates.
 */
private fun SubgroupBuilder.addCategoryAndThemeTrays(casinoDebugTemplates: CasinoDebugTemplates) {
    addMock(
        item = casinoDebugTemplates.smallCategoriesHorizontalScroll,
        name = "Categories",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.smallMostPlayedGamesHorizontalScroll,
        name = "Small",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.mediumPopularGamesHorizontalScroll,
        name = "Medium",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.largeNewThisMonthHorizontalScroll,
        name = "Large",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.smallTopGamesThemeContainer,
        name = "Small Theme",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.mediumTopGamesThemeContainer,
        name = "Medium Theme",
        type = CasinoTileContainerViewData::class.simpleName,
    )
}

/**
 * Enumerates jackpot theme cases for the small theme layout. There is one baseline item, then
 * three missingJackpots counts (1, 2, 3) for each of eight on/off combinations of missing
 * background, missing image and header text. That gives 8 × 3 = 24 variants plus the baseline, 25
 * items in all.
 */
private fun SubgroupBuilder.addSmallThemeJackpots(casinoDebugTemplates: CasinoDebugTemplates) {
    // This layout value is passed to every createThemeViewData call in the function. It is one of
    // the two things that distinguish this helper from the medium and no-games ones.
    val standardLayout = ContainerTypeViewData.SMALL_THEME_JACKPOT
    // The baseline passes only layout, so every other createThemeViewData argument takes its
    // default value.
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout),
        name = "Small Theme Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    // These three items vary only missingJackpots (1, 2, 3) and leave every flag at its default.
    // The labels spell out the count, so "Missing Two Jackpots" corresponds to missingJackpots =
    // 2.
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingJackpots = 1),
        name = "Missing One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingJackpots = 2),
        name = "Missing Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingJackpots = 3),
        name = "Missing Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // The flags are local vals fixed to true and are only ever passed as true. The earlier items
    // omit the argument entirely and so get createThemeViewData's default instead of an explicit
    // false.
    val missingBackground = true
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingJackpots = 1),
        name = "Missing Background and One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingJackpots = 2),
        name = "Missing Background and Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingJackpots = 3),
        name = "Missing Background and Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // Same three jackpot counts with only missingImage set, and missingBackground left at its
    // default.
    val missingImage = true
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingImage = missingImage, missingJackpots = 1),
        name = "Missing Image and One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingImage = missingImage, missingJackpots = 2),
        name = "Missing Image and Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingImage = missingImage, missingJackpots = 3),
        name = "Missing Image and Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // The plural "Images" in these labels marks items where both missingBackground and
    // missingImage are passed as true.
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingImage = missingImage, missingJackpots = 1),
        name = "Missing Images and One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingImage = missingImage, missingJackpots = 2),
        name = "Missing Images and Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingImage = missingImage, missingJackpots = 3),
        name = "Missing Images and Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // The header text series repeats the four flag combinations above (none, background, image,
    // both) with withHeaderText = true. That adds 4 × 3 = 12 items.
    val hasHeaderText = true
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingJackpots = 1),
        name = "Missing One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingJackpots = 2),
        name = "Missing Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingJackpots = 3),
        name = "Missing Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // Header text combined with a missing background, for jackpot counts 1 to 3.
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingBackground = missingBackground, missingJackpots = 1),
        name = "Missing Background, One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingBackground = missingBackground, missingJackpots = 2),
        name = "Missing Background, Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingBackground = missingBackground, missingJackpots = 3),
        name = "Missing Background, Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    // Header text combined with a missing image, for jackpot counts 1 to 3.
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingImage = missingImage, missingJackpots = 1),
        name = "Missing Image, One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingImage = missingImage, missingJackpots = 2),
        name = "Missing Image, Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingImage = missingImage, missingJackpots = 3),
        name = "Missing Image, Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // These three booleans are passed by position rather than by name. They fill
    // createThemeViewData's second, third and fourth parameters in declaration order, which
    // compiles only because the named layout argument sits in the first position. All three values
    // are true, so swapping them among those positions would pass the same arguments.
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground, missingImage, hasHeaderText, missingJackpots = 1),
        name = "Missing Images, One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground, missingImage, hasHeaderText, missingJackpots = 2),
        name = "Missing Images, Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground, missingImage, hasHeaderText, missingJackpots = 3),
        name = "Missing Images, Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
}

/**
 * Same 25-case grid and labels as addSmallThemeJackpots, except for the layout and the first
 * item's label. A change to one of the three jackpot helpers usually has to be repeated in the
 * other two to keep the subgroups comparable.
 */
private fun SubgroupBuilder.addMediumThemeJackpots(casinoDebugTemplates: CasinoDebugTemplates) {
    // The medium theme jackpot layout is used for every item in this function.
    val standardLayout = ContainerTypeViewData.MEDIUM_THEME_JACKPOT
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout),
        name = "Medium Theme Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingJackpots = 1),
        name = "Missing One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingJackpots = 2),
        name = "Missing Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingJackpots = 3),
        name = "Missing Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // From here on the order of flag combinations matches the small theme helper exactly, so the
    // labels line up item by item across the two subgroups.
    val missingBackground = true
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingJackpots = 1),
        name = "Missing Background and One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingJackpots = 2),
        name = "Missing Background and Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingJackpots = 3),
        name = "Missing Background and Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    val missingImage = true
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingImage = missingImage, missingJackpots = 1),
        name = "Missing Image and One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingImage = missingImage, missingJackpots = 2),
        name = "Missing Image and Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingImage = missingImage, missingJackpots = 3),
        name = "Missing Image and Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingImage = missingImage, missingJackpots = 1),
        name = "Missing Images and One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingImage = missingImage, missingJackpots = 2),
        name = "Missing Images and Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingImage = missingImage, missingJackpots = 3),
        name = "Missing Images and Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    val hasHeaderText = true
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingJackpots = 1),
        name = "Missing One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingJackpots = 2),
        name = "Missing Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingJackpots = 3),
        name = "Missing Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingBackground = missingBackground, missingJackpots = 1),
        name = "Missing Background, One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingBackground = missingBackground, missingJackpots = 2),
        name = "Missing Background, Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingBackground = missingBackground, missingJackpots = 3),
        name = "Missing Background, Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingImage = missingImage, missingJackpots = 1),
        name = "Missing Image, One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingImage = missingImage, missingJackpots = 2),
        name = "Missing Image, Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingImage = missingImage, missingJackpots = 3),
        name = "Missing Image, Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // Positional booleans again fill the second to fourth parameters after the named layout
    // argument, all three set to true.
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground, missingImage, hasHeaderText, missingJackpots = 1),
        name = "Missing Images, One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground, missingImage, hasHeaderText, missingJackpots = 2),
        name = "Missing Images, Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground, missingImage, hasHeaderText, missingJackpots = 3),
        name = "Missing Images, Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
}

/**
 * Third copy of the 25-case jackpot grid, built on the no-games theme layout.
 */
private fun SubgroupBuilder.addNoGamesThemeJackpots(casinoDebugTemplates: CasinoDebugTemplates) {
    // The no-games layout is the only argument that differs from the two previous helpers' calls,
    // apart from the first item's label.
    val standardLayout = ContainerTypeViewData.NO_GAMES_THEME_JACKPOT
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout),
        name = "No Games Theme Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingJackpots = 1),
        name = "Missing One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingJackpots = 2),
        name = "Missing Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingJackpots = 3),
        name = "Missing Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    // The missing background series starts here, with no blank line before it; the cases are the
    // same as in the other two helpers.
    val missingBackground = true
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingJackpots = 1),
        name = "Missing Background and One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingJackpots = 2),
        name = "Missing Background and Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingJackpots = 3),
        name = "Missing Background and Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    val missingImage = true
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingImage = missingImage, missingJackpots = 1),
        name = "Missing Image and One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingImage = missingImage, missingJackpots = 2),
        name = "Missing Image and Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingImage = missingImage, missingJackpots = 3),
        name = "Missing Image and Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingImage = missingImage, missingJackpots = 1),
        name = "Missing Images and One Jackpot",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingImage = missingImage, missingJackpots = 2),
        name = "Missing Images and Two Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground = missingBackground, missingImage = missingImage, missingJackpots = 3),
        name = "Missing Images and Three Jackpots",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // Header text series for the no-games layout, 12 items across the four flag combinations.
    val hasHeaderText = true
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingJackpots = 1),
        name = "Missing One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingJackpots = 2),
        name = "Missing Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingJackpots = 3),
        name = "Missing Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingBackground = missingBackground, missingJackpots = 1),
        name = "Missing Background, One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingBackground = missingBackground, missingJackpots = 2),
        name = "Missing Background, Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingBackground = missingBackground, missingJackpots = 3),
        name = "Missing Background, Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingImage = missingImage, missingJackpots = 1),
        name = "Missing Image, One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingImage = missingImage, missingJackpots = 2),
        name = "Missing Image, Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, withHeaderText = hasHeaderText, missingImage = missingImage, missingJackpots = 3),
        name = "Missing Image, Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // Final three items pass background, image and header flags by position, all true, for jackpot
    // counts 1 to 3.
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground, missingImage, hasHeaderText, missingJackpots = 1),
        name = "Missing Images, One Jackpot and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground, missingImage, hasHeaderText, missingJackpots = 2),
        name = "Missing Images, Two Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
    addMock(
        item = casinoDebugTemplates.createThemeViewData(layout = standardLayout, missingBackground, missingImage, hasHeaderText, missingJackpots = 3),
        name = "Missing Images, Three Jackpots and header text",
        type = CasinoTileContainerViewData::class.simpleName,
    )
}

/**
 * Adds two grid-style containers, labelled "Grid" and "Scrollable Grid", each read from its own
 * casinoDebugTemplates property.
 */
private fun SubgroupBuilder.addGridContainers(casinoDebugTemplates: CasinoDebugTemplates) {
    addMock(
        item = casinoDebugTemplates.mediumPopularGamesGridContainer,
        name = "Grid",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    // The scrollable grid entry comes from the multi-column container property, not from the grid
    // container property used just above.
    addMock(
        item = casinoDebugTemplates.mediumPopularGamesMultiColumnContainer,
        name = "Scrollable Grid",
        type = CasinoTileContainerViewData::class.simpleName,
    )
}

/**
 * Adds one extra-large carousel item, the only entry in its subgroup.
 */
private fun SubgroupBuilder.addXLargeCarousel(casinoDebugTemplates: CasinoDebugTemplates) {
    addMock(
        item = casinoDebugTemplates.xLargeCarousel,
        name = "XLarge",
        type = CasinoTileContainerViewData::class.simpleName,
    )
}

/**
 * Adds five list container styles in a fixed order: Standard, Fixed, Background, Arcade and
 * KeyArt. Each reads a separate casinoDebugTemplates property.
 */
private fun SubgroupBuilder.addListStyles(casinoDebugTemplates: CasinoDebugTemplates) {
    addMock(
        item = casinoDebugTemplates.popularGamesListStandardContainer,
        name = "List Standard",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.featuredGamesListFixedContainer,
        name = "List Fixed",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.topGamesListBackgroundContainer,
        name = "List Background",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.featuredGamesListArcadeContainer,
        name = "List Arcade",
        type = CasinoTileContainerViewData::class.simpleName,
    )

    addMock(
        item = casinoDebugTemplates.blackjackGamesListKeyArtContainer,
        name = "List KeyArt",
        type = CasinoTileContainerViewData::class.simpleName,
    )
}

/**
 * Adds the multi-item hero banner. It reads heroBannerContainer, which is a different property
 * from the heroBannerSingleContainer used in the single container subgroup.
 */
private fun SubgroupBuilder.addMultiItemBanner(casinoDebugTemplates: CasinoDebugTemplates) {
    addMock(
        item = casinoDebugTemplates.heroBannerContainer,
        name = "Multi-item Banner ",
        type = CasinoTileContainerViewData::class.simpleName,
    )
}

/**
 * The only helper that takes no CasinoDebugTemplates. Its item comes from a nested object in
 * MarketAccessModalViewDataMock instead.
 */
private fun SubgroupBuilder.addCasinoMarketAccessEntry() {
    // This is the one item whose type label is MarketAccessModalViewData's simple name; every
    // other item in the file is labelled CasinoTileContainerViewData.
    addMock(
        item = MarketAccessModalViewDataMock.MarketAccessModelViewDataComponent.casino,
        name = "Going to Casino",
        type = MarketAccessModalViewData::class.simpleName,
    )
}
