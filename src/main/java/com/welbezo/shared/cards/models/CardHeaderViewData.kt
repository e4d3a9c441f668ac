/*
 * Models the header section of a card screen as one closed set of view-data variants, each
 * carrying its own display payload. Every variant passes the base constructor a type string that
 * buildType derives from that variant's own KClass, so the concrete header kind can be told apart
 * from that field. Variants also map their own fields onto the shared headerBackgroundColor,
 * backgroundImage and revision. Any of these three a variant does not forward keeps the base
 * default.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventdetail.EventTrackerContainerViewData
import com.welbezo.shared.eventdetail.StreamingViewData

/**
 * Base defaults apply wherever a subclass omits an argument: color "#121212", no background image,
 * and revision 1.
 */
sealed class CardHeaderViewData(
    val type: String,
    val headerBackgroundColor: String = "#121212",
    val backgroundImage: String? = null,
    val revision: Int = 1
) {

    /**
     * Singleton header with no payload that keeps every base default, so its revision is always 1.
     */
    data object EmptyCardHeaderViewData: CardHeaderViewData(EmptyCardHeaderViewData::class.buildType())

    /**
     * Forwards only type, so whatever fields are set, this header keeps color "#121212", a null
     * background image and revision 1.
     */
    data class ParlayEditorHeader(
        val title: TextGroupRowViewData,
        val subtitle: TextGroupRowViewData? = null,
        val switcherAction: SwitcherAction? = null,
        val isBackClose: Boolean = true,
        val backAction: ScreenInputAction = ScreenInputAction.NoAction
    ): CardHeaderViewData(ParlayEditorHeader::class.buildType())

    /**
     * headerCardBackgroundImage has no default, so callers must pass it even when it is null; it
     * and headerRevision are copied into the base backgroundImage and revision.
     */
    data class ParlayBuilderHeader(
        val iconUrl: String? = null,
        val headerCardBackgroundImage: String?,
        val parlayBuilderTitle: TextItemViewData? = null,
        val parlayBuilderSubtitle: TextItemViewData? = null,
        val headerRevision: Int = 1
    ) : CardHeaderViewData(
        type = ParlayBuilderHeader::class.buildType(),
        backgroundImage = headerCardBackgroundImage,
        revision = headerRevision
    )

    /**
     * Forwards all three shared fields, and unlike most variants has no default for
     * backgroundColor or headerRevision, so callers must supply both; only betaBadge and
     * streamingViewData may be omitted.
     */
    data class EntityCardHeader(
        val entityNameGroup: EntityNameGroup,
        val cardBackgroundImage: String?,
        val backgroundColor: String,
        val entityStatsTable: EntityStatsTable,
        val headerRevision: Int,
        val collapsedTitle: TextGroupViewData,
        val betaBadge: IconViewData? = null,
        val streamingViewData: StreamingViewData? = null
    ) : CardHeaderViewData(
        type = EntityCardHeader::class.buildType(),
        headerBackgroundColor = backgroundColor,
        backgroundImage = cardBackgroundImage,
        revision = headerRevision
    )

    /**
     * The icon must be an IconViewData.Local; only headerRevision reaches the base, so color and
     * background image stay at their defaults.
     */
    data class StatsHeader(
        val icon: IconViewData.Local,
        val title: TextItemViewData? = null,
        val closeAction: ScreenInputAction = ScreenInputAction.NoAction,
        val headerRevision: Int = 1
    ) : CardHeaderViewData(
        type = StatsHeader::class.buildType(),
        revision = headerRevision
    )

    /**
     * Only headerRevision is forwarded; every payload except id is optional and defaults to null.
     */
    data class EventDetailCardHeader(
        val id: String,
        val leagueName: String? = null,
        val leagueIconUrl: String? = null,
        val dataViz: DataVizViewDataResponse? = null,
        val tracker: CardsViewData? = null,
        val trackerContainer: EventTrackerContainerViewData? = null,
        val eventChip: CardsViewData.EventCard? = null,
        val headerRevision: Int = 1,
        val startStreamingAnalytics: AnalyticEvent? = null,
        val stopStreamingAnalytics: AnalyticEvent? = null
    ) : CardHeaderViewData(
        type = EventDetailCardHeader::class.buildType(),
        revision = headerRevision
    )

    data class TitleSubtitleCloseHeader(
        val title: TextItemViewData,
        val subtitle: TextItemViewData? = null,
        val headerRevision: Int = 1
    ) : CardHeaderViewData(
        type = TitleSubtitleCloseHeader::class.buildType(),
        revision = headerRevision
    )

    /**
     * Unlike closeAction in StatsHeader, this one has no default, so callers must always pass it.
     */
    data class SwitcherHeader(
        val iconUrl: String? = null,
        val title: TextItemViewData? = null,
        val hasCloseCTA: Boolean = true,
        val closeAction: ScreenInputAction.NoAction,
        val headerRevision: Int = 1
    ) : CardHeaderViewData(
        type = SwitcherHeader::class.buildType(),
        revision = headerRevision
    )

    /**
     * headerCardBackgroundImage must be passed explicitly, even as null, and becomes the base
     * backgroundImage.
     */
    data class TournamentHeaderViewData(
        val title: TextItemViewData,
        val logo: String? = null,
        val marquee: Boolean = false,
        val headerCardBackgroundImage: String?,
        val collapsableTracker: CollapsableTrackerViewData? = null,
        val headerRevision: Int = 1
    ) : CardHeaderViewData(
        type = TournamentHeaderViewData::class.buildType(),
        revision = headerRevision,
        backgroundImage = headerCardBackgroundImage
    )

    /**
     * leagueIconUrl and title are required, while the background image may be left out and then
     * stays null.
     */
    data class LeagueDetailHeader(
        val id: String,
        val leagueIconUrl: String,
        val headerCardBackgroundImage: String? = null,
        val title: TextGroupRowViewData,
        val subtitle: TextGroupRowViewData? = null,
        val metadata: TextGroupRowViewData? = null,
        val headerRevision: Int = 1,
    ) : CardHeaderViewData(
        type = LeagueDetailHeader::class.buildType(),
        revision = headerRevision,
        backgroundImage = headerCardBackgroundImage
    )

    /**
     * Its own color default of "#000000" is forwarded, so a search header built without a color
     * gets "#000000" rather than the base "#121212".
     */
    data class SearchPageHeader(
        val title: String? = null,
        val headerCardBackgroundColor: String = "#000000",
        val typeAheadSuggestion: CardsViewData.SearchSuggestionCard,
        val headerRevision: Int = 1
    ) : CardHeaderViewData(
        type = SearchPageHeader::class.buildType(),
        headerBackgroundColor = headerCardBackgroundColor,
        revision = headerRevision
    )
}
