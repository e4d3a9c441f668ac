package com.welbezo.shared.analytics.domain.constants

import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Context information for analytics tracking.
 *
 * This provides the environmental/placement details.
 *
 * @property page Where the interaction occurred
 * @property deepLinkSource For deep link interactions, where the user came from
 * @property tabName Tab name
 * @property subTabName Sub-tab name
 * @property contentType Type of the content
 * @property isMainline Whether the interaction is part of mainline odds or not
 * @property betCounter Bet counter context, optional
 * @property inlineStatAvailable Whether inline stats are available
 * @property streamStatus Status of the stream
 * @property dataVizStatus Status of the data viz
 * @property searchQuery Search term entered by user
 * @property resultIndex Index of the result
 * @property widgetId Widget ID
 * @property chapterId Chapter ID
 * @property topPropMarketFilter Top Prop market filter selected
 * @property cardSource Source of the market card/container
 * @property editorContext Optional editor context
 * @property pageNumber Page number in multi-page contexts
 * @property widgetSelectedFrom Source/context of widget selection
 * @property sliderContext Optional slider context
 * @property marketCardStyle Market card style
 *
 * @property isSelected Function to check if an entry is selected; not serialized
 */
@Serializable
public data class BetAnalyticContext(
    val page: BetPage,
    val deepLinkSource: String? = null,
    val tabName: String? = null,
    val subTabName: String? = null,
    val contentType: BetContentType = BetContentType.OTHER,
    val isMainline: Boolean = false,
    val betCounter: BetCounterContext? = null,
    val inlineStatAvailable: Boolean = false,
    val streamStatus: String? = null,
    val dataVizStatus: String? = null,
    val searchQuery: String? = null,
    val resultIndex: Int? = null,
    val widgetId: String? = null,
    val chapterId: String? = null,
    val topPropMarketFilter: String? = null,
    val cardSource: String? = null,
    /** Optional editor context */
    val editorContext: EditorContext? = null,
    /** Page number in multi-page contexts */
    val pageNumber: Int? = null,
    /** Source/context of widget selection */
    val widgetSelectedFrom: String? = null,
    /** Optional slider context */
    val sliderContext: SliderContext? = null,
    /** Market card style */
    val marketCardStyle: String? = null,
    /** Whether interaction is from a Market Container card */
    val fromMarketContainerCard: Boolean = false,
    /** Player name for player-specific tracking */
    val playerName: String? = null,
    @Transient
    val isSelected: ((String) -> Boolean)? = null
) {
    public companion object {
        /**
         * Creates a default context
         */
        public fun createDefault(): BetAnalyticContext {
            // Only page is set. Every other field keeps its declared default: contentType is
            // OTHER, the Boolean flags are false, and all nullable fields, isSelected included,
            // are null.
            return BetAnalyticContext(page = BetPage.Unknown)
        }
    }
}
