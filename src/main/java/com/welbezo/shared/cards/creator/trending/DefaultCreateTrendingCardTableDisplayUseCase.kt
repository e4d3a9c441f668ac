/*
 * Builds the market table for a trending card by passing the reference and fixed display options
 * to a MarketDisplayCreator, and keeps the result only when it is a table display. The overrides
 * map is keyed by market uuid. It feeds the main row's title, subtitle and icons through the entry
 * for the reference's own uuid, and it also supplies the full per-row override map. Stream
 * availability for the reference's event is looked up through the streaming actions' repository
 * while the UI arguments are built.
 */
package com.welbezo.shared.cards.creator.trending

import com.welbezo.domain.videostreaming.actions.StreamingActions
import com.welbezo.domain.videostreaming.actions.VideoStreamingAction
import com.welbezo.domain.videostreaming.repo.VideoStreamingRepository
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.constants.BetContentType
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.commonmarketui.model.display.RowTitleOverrides
import com.welbezo.shared.discover.domain.models.TrendingDisplayOverride
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketDisplayReference

/**
 * Holds the display creator and the streaming actions; as a data class, its equality and hashCode
 * follow these two dependencies.
 */
data class DefaultCreateTrendingCardTableDisplayUseCase(
    private val creator: MarketDisplayCreator,
    private val streamingDomainActions: VideoStreamingAction,
) : CreateTrendingCardTableDisplayUseCase {
    override fun invoke(
        reference: MarketDisplayReference,
        overrides: Map<String, TrendingDisplayOverride>,
        betPage: BetPage,
        widgetId: String,
        chapterId: String?,
    ): MarketDisplay.TableDisplay? {
        // Tags every bet from this card as trending content from the trending card for analytics.
        val analytics =
            BetAnalyticContext(
                page = betPage,
                contentType = BetContentType.TRENDING,
                widgetId = widgetId,
                chapterId = chapterId,
                cardSource = "trending_bet_card",
            )
        // The creator's result is unwrapped through marketDisplay, and the safe cast turns a null
        // result or any non-table display into null, so callers never get a different display
        // type. Every trending card is built with isFirst fixed at false and the selection table
        // header hidden; a missing uuid entry leaves the row title, subtitle and icons null.
        return creator.create(
            isFirst = false,
            displayReference = reference,
            betAnalyticContext = analytics,
            eventChipType =
                EventChipType.Condensed(
                    styleTemplate = EventChipStyleTemplate.SCHEDULE_PAGE,
                ),
            marketDisplayUIArgs =
                MarketDisplayUIArgs(
                    selectionTableHeaderVisible = false,
                    icons = overrides[reference.uuid]?.icons,
                    marketRowOverrides =
                        overrides.entries.associate {
                            // Each override becomes a row override under the same key. For
                            // example, "m1" with title "Top", no subtitle and icons i gives "m1"
                            // mapped to RowTitleOverrides("Top", null, i); map keys are unique, so
                            // no entries collide.
                            it.key to
                                RowTitleOverrides(
                                    rowTitle = it.value.title,
                                    rowSubtitle = it.value.subtitle,
                                    icons = it.value.icons,
                                )
                        },
                    rowTitle = overrides[reference.uuid]?.title,
                    rowSubtitle = overrides[reference.uuid]?.subtitle,
                    streamAvailable =
                        ((streamingDomainActions as StreamingActions).streamingRepository as VideoStreamingRepository)
                            .isStreamAvailable(reference.eventId),
                ),
        )?.marketDisplay as? MarketDisplay.TableDisplay
    }
}
