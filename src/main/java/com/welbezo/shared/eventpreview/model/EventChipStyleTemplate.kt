/*
 * Holds fixed text and color styling presets for event chips, each a value of one data class, and
 * picks the preset for a given bet page. Only the companion object can build instances, so every
 * style comes from one of its named constants. The `toTemplate` extension is the single path from
 * a `BetPage` value to a preset; several pages share a preset, and some constants are only
 * reachable by naming them directly. Colors are hex strings, some with six digits and some with
 * eight, so whatever reads them must accept both lengths.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.models.domain.bets.BetPage

/**
 * The constructor is private, so only the companion object below can create instances. Six
 * properties must always be given (team name color, three typographies, metadata color and
 * metadata typography); the other ten are nullable with a null default, and `showCompName`
 * defaults to false. As a data class, equality covers all seventeen properties, so two presets
 * with the same values compare equal even when they have different names.
 */
data class EventChipStyleTemplate private constructor(
    val teamNameDefaultColor: String, // hex color string
    val teamNameTypography: Typography,
    val secondaryTitleTypography: Typography,
    val totalScoresTextTypography: Typography,
    val totalScoresTextColor: String? = null, // hex color string
    val winningTextColor: String? = null, // hex color string
    val losingTextColor: String? = null,  // hex color string
    val metadataTextColor: String, // hex color string
    val metadataTypography: Typography,
    val showCompName: Boolean = false,
    val backgroundColor: String? = null,    // hex color string
    val borderColor: String? = null,        // hex color string
    val borderWidth: Double? = null,
    val marketInfoTypography: Typography? = null,
    val marketInfoTextColor: String? = null, // hex color string
    val eventNotesTextColor: String? = null, // hex color string
    val eventNotesTypography : Typography? = null
) {
    /**
     * The presets are built when the companion object is first used and then shared. Presets that
     * differ in only a few values are easiest to compare property by property, as the notes below
     * do.
     */
    companion object {
        /**
         * Sets no optional property, so every nullable field stays null and `showCompName` stays
         * false.
         */
        val SINGLE_EVENT_PAGE_HEADER_TEAM = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.H5,
            secondaryTitleTypography = Typography.H5,
            totalScoresTextTypography = Typography.HEADLINE_H5,
            metadataTextColor = "#BFFFFFFF",
            metadataTypography = Typography.P4
        )
        /**
         * Used by `toTemplate` only for `BetPage.STATS`.
         */
        val SINGLE_EVENT_PAGE_HERO_DENSITY_HEADER = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2_SemiBold,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P3_Strong,
            metadataTextColor = "#BFBFBF",
            metadataTypography = Typography.P4_Strong
        )
        /**
         * Gives the event notes their own color and typography, which the page presets below
         * repeat with the same values.
         */
        val TOURNAMENT = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P1,
            secondaryTitleTypography = Typography.P1,
            totalScoresTextTypography = Typography.HEADLINE_H5,
            metadataTextColor = "#BFBFBF",
            metadataTypography = Typography.P4,
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        /**
         * `toTemplate` falls back to this preset for five pages: schedule, live schedule, league,
         * player page and `Unknown`.
         */
        val SCHEDULE_PAGE = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2,
            secondaryTitleTypography = Typography.P3,
            totalScoresTextTypography = Typography.P2_SemiBold,
            metadataTextColor = "#D9D9D9",
            metadataTypography = Typography.P4,
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        /**
         * Identical to `SCHEDULE_PAGE` except for `showCompName`, which only this preset sets to
         * true.
         */
        val SEARCH = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2,
            secondaryTitleTypography = Typography.P3,
            totalScoresTextTypography = Typography.P2_SemiBold,
            metadataTextColor = "#D9D9D9",
            metadataTypography = Typography.P4,
            showCompName = true,
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        /**
         * The team name color matches the metadata color here instead of using the lighter default
         * the other presets use; the my-bets and bet-placed pages both map here.
         */
        val BET_LEG = EventChipStyleTemplate(
            teamNameDefaultColor = "#BFBFBF",
            teamNameTypography = Typography.P3,
            secondaryTitleTypography = Typography.P3,
            totalScoresTextTypography = Typography.P3_SemiBold,
            metadataTextColor = "#BFBFBF",
            metadataTypography = Typography.P4,
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        /**
         * Differs from `MATCH_CHIP` only in the metadata color and the stronger metadata
         * typography.
         */
        val MARQUEE = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P2_SemiBold,
            metadataTextColor = "#FFFFFF",
            metadataTypography = Typography.P4_Strong,
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        /**
         * Has the same values as `TOURNAMENT_CHIP`, so the two compare equal under data class
         * equality.
         */
        val MATCH_CHIP = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P2_SemiBold,
            metadataTextColor = "#D9D9D9",
            metadataTypography = Typography.P4,
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        val TOURNAMENT_CHIP = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P2_SemiBold,
            metadataTextColor = "#D9D9D9",
            metadataTypography = Typography.P4,
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        /**
         * Has the same values as `CASINO_SEARCH`, so editing one does not change the other, and
         * `toTemplate` keeps the two pages on separate constants.
         */
        val CASINO = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2,
            secondaryTitleTypography = Typography.P3,
            totalScoresTextTypography = Typography.P2_SemiBold,
            metadataTextColor = "#D9D9D9",
            metadataTypography = Typography.P4
        )
        val CASINO_SEARCH = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2,
            secondaryTitleTypography = Typography.P3,
            totalScoresTextTypography = Typography.P2_SemiBold,
            metadataTextColor = "#D9D9D9",
            metadataTypography = Typography.P4
        )
        /**
         * Uses one semi-bold typography for the team name, the secondary title and the total
         * scores.
         */
        val MYBETSC2 = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P3_SemiBold,
            secondaryTitleTypography = Typography.P3_SemiBold,
            totalScoresTextTypography = Typography.P3_SemiBold,
            metadataTextColor = "#BFBFBF",
            metadataTypography = Typography.P4,
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        /**
         * Sets a border width of 1.0 but no border color, so `borderColor` stays null while
         * `borderWidth` is set.
         */
        val LEAGUE_SCOREBOARD = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P3_SemiBold,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P3_SemiBold,
            totalScoresTextColor = "#FFFFFF",
            metadataTextColor = "#8CFFFFFF",
            metadataTypography = Typography.P3,
            borderWidth = 1.0,
            marketInfoTextColor = "#8CFFFFFF",
            marketInfoTypography = Typography.P3,
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        /**
         * Has the same values as `PARLAY_HUB`; `PARLAY_EDITOR` adds only a background color to
         * these values.
         */
        val PARLAY_BUILDER = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P2_SemiBold,
            metadataTextColor = "#FFFFFF",
            metadataTypography = Typography.P4_Strong
        )
        /**
         * Same values as `PARLAY_BUILDER` plus `backgroundColor`, the same background value used
         * by the event tab presets.
         */
        val PARLAY_EDITOR = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P2_SemiBold,
            metadataTextColor = "#FFFFFF",
            metadataTypography = Typography.P4_Strong,
            backgroundColor = "#262626"
        )
        /**
         * Unselected tab style. It is the only preset pair, with `SELECTED_EVENT_TAB`, that sets
         * separate winning and losing text colors. It has no border color and no event notes
         * styling.
         */
        val EVENT_TAB = EventChipStyleTemplate(
            teamNameDefaultColor = "#BFFFFFFF",
            teamNameTypography = Typography.P3_SemiBold,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P3,
            totalScoresTextColor = "#8CFFFFFF",
            winningTextColor = "#FFFFFF",
            losingTextColor = "#8CFFFFFF",
            metadataTextColor = "#8CFFFFFF",
            metadataTypography = Typography.P3,
            backgroundColor = "#262626",
            borderWidth = 1.0,
            marketInfoTextColor = "#8CFFFFFF",
            marketInfoTypography = Typography.P3
        )
        /**
         * Live unselected tab. Unlike `EVENT_TAB`, it sets no winning or losing colors, uses
         * semi-bold typography for scores and market info, and adds event notes styling.
         */
        val LIVE_EVENT_TAB = EventChipStyleTemplate(
            teamNameDefaultColor = "#BFFFFFFF",
            teamNameTypography = Typography.P3_SemiBold,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P3_SemiBold,
            metadataTextColor = "#BFFFFFFF",
            metadataTypography = Typography.P4,
            backgroundColor = "#262626",
            borderWidth = 1.0,
            marketInfoTypography = Typography.P3_SemiBold,
            totalScoresTextColor = "#BFFFFFFF",
            marketInfoTextColor = "#BFFFFFFF",
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        /**
         * Selected form of `EVENT_TAB`. Four things change: the team name color, a border color is
         * added, the border width goes from 1.0 to 2.0, and event notes styling is added.
         * Everything else, including the winning and losing colors, is the same.
         */
        val SELECTED_EVENT_TAB = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P3_SemiBold,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P3,
            totalScoresTextColor = "#8CFFFFFF",
            winningTextColor = "#FFFFFF",
            losingTextColor = "#8CFFFFFF",
            metadataTextColor = "#8CFFFFFF",
            metadataTypography = Typography.P3,
            backgroundColor = "#262626",
            borderColor = "#FFFFFF",
            borderWidth = 2.0,
            marketInfoTextColor = "#8CFFFFFF",
            marketInfoTypography = Typography.P3,
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4
        )
        /**
         * Selected form of `LIVE_EVENT_TAB`. It changes the team name, total scores and metadata
         * colors, uses `P4_Strong` for metadata, adds a border color, and doubles the border width
         * from 1.0 to 2.0.
         */
        val LIVE_SELECTED_EVENT_TAB = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P3_SemiBold,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P3_SemiBold,
            metadataTextColor = "#FFFFFF",
            metadataTypography = Typography.P4_Strong,
            backgroundColor = "#262626",
            borderColor = "#FFFFFF",
            borderWidth = 2.0,
            marketInfoTypography = Typography.P3_SemiBold,
            totalScoresTextColor = "#FFFFFF",
            marketInfoTextColor = "#BFFFFFFF",
            eventNotesTextColor = "#8CFFFFFF",
            eventNotesTypography = Typography.P4,
        )
        /**
         * Sets a border color but no border width, which is the reverse of `LEAGUE_SCOREBOARD`.
         * All values match `PAGE_SWITCHER`.
         */
        val SWITCHER_PAGE = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P3_SemiBold,
            secondaryTitleTypography = Typography.P3,
            totalScoresTextTypography = Typography.P3_SemiBold,
            metadataTextColor = "#BFBFBF",
            metadataTypography = Typography.P4,
            borderColor = "#0DFFFFFF",
            marketInfoTypography = Typography.P3,
            marketInfoTextColor = "#BFBFBF"
        )
        
        /**
         * Has the same values as `PARLAY_BUILDER`, so the two presets compare equal.
         */
        val PARLAY_HUB = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P2,
            secondaryTitleTypography = Typography.P2,
            totalScoresTextTypography = Typography.P2_SemiBold,
            metadataTextColor = "#FFFFFF",
            metadataTypography = Typography.P4_Strong
        )
        /**
         * Has the same values as `SWITCHER_PAGE`, so the switcher bottom sheet and the page
         * switcher get equal styles through different constants.
         */
        val PAGE_SWITCHER = EventChipStyleTemplate(
            teamNameDefaultColor = "#FFFFFF",
            teamNameTypography = Typography.P3_SemiBold,
            secondaryTitleTypography = Typography.P3,
            totalScoresTextTypography = Typography.P3_SemiBold,
            metadataTextColor = "#BFBFBF",
            metadataTypography = Typography.P4,
            borderColor = "#0DFFFFFF",
            marketInfoTypography = Typography.P3,
            marketInfoTextColor = "#BFBFBF"
        )

        /**
         * Declared inside the companion, so callers outside this class must import it through
         * `EventChipStyleTemplate.Companion` or call it in that scope. The `when` has no `else`,
         * so the compiler requires every `BetPage` case to be listed. Adding a page therefore
         * fails to compile until it is mapped here. Each call returns one of the shared preset
         * instances rather than a new object.
         */
        fun BetPage.toTemplate(): EventChipStyleTemplate =
            when (this) {
                BetPage.DISCOVER -> MARQUEE
                BetPage.SCHEDULE -> SCHEDULE_PAGE
                // Live and non-live schedule pages get the same preset, so nothing in the chip
                // styling tells them apart.
                BetPage.SCHEDULE_LIVE -> SCHEDULE_PAGE
                BetPage.SEARCH -> SEARCH
                BetPage.SEP -> SINGLE_EVENT_PAGE_HEADER_TEAM
                BetPage.LEAGUE -> SCHEDULE_PAGE
                // `Unknown` gets the general schedule styling rather than a failure or a null
                // result.
                BetPage.Unknown -> SCHEDULE_PAGE
                BetPage.MYBETS -> BET_LEG
                // Both event detail pages share the header preset with `SEP`, and so do not use
                // the denser `STATS` preset.
                BetPage.EVENTDETAILS -> SINGLE_EVENT_PAGE_HEADER_TEAM
                BetPage.BET_PLACED -> BET_LEG
                BetPage.CASINO -> CASINO
                BetPage.CASINO_SEARCH -> CASINO_SEARCH
                BetPage.PARLAY_BUILDER -> PARLAY_BUILDER
                BetPage.PARLAY_HUB -> PARLAY_HUB
                // This maps to `SWITCHER_PAGE`, while `PAGE_SWITCHER` below maps to its own
                // constant. The two return equal values, so changing one preset makes them differ.
                BetPage.SWITCHER_BOTTOM_SHEET -> SWITCHER_PAGE
                BetPage.STATS -> SINGLE_EVENT_PAGE_HERO_DENSITY_HEADER
                BetPage.DOCS_PAGE -> MARQUEE
                BetPage.PARLAY_EDITOR -> PARLAY_EDITOR
                BetPage.PAGE_SWITCHER -> PAGE_SWITCHER
                // Along with `DISCOVER`, `DOCS_PAGE` and `PROMOS_FEED`, this is one of four pages
                // that map to `MARQUEE`.
                BetPage.STREAMING_MY_BETS -> MARQUEE
                BetPage.PLAYER_PAGE -> SCHEDULE_PAGE
                BetPage.PROMOS_FEED -> MARQUEE
            }
    }
}
