/*
 * Turns one sporting event into the view data for a marquee card, or returns null when it cannot
 * be shown. create first drops events flagged as not displayed. It then asks MarketDisplayCreator
 * for the odds table and turns a non-blank bet count into a trending-arrow chip. Next it picks one
 * of three layouts by sport, checked in order: tournament sports get the outright layout,
 * set-based sports the set-based one, and all other sports the total-score one. Each layout has
 * its own header creator, and each needs a matching event subtype and a table display, or it gives
 * null.
 */
package com.welbezo.shared.cards.creator.marquee

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.commondiscoverui.constants.DiscoverConstants
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeBackground
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportsType

/**
 * Holds only its injected collaborators as read-only fields and keeps no state between calls, so
 * one instance can build many cards.
 */
class DefaultMarqueeDisplayCreator(
    private val marketDisplayCreator: MarketDisplayCreator,
    private val marqueeTotalScoreHeaderCreator: MarqueeTotalScoreHeaderCreator,
    private val marqueeSetBasedHeaderCreator: MarqueeSetBasedHeaderCreator,
    private val marqueeOutrightHeaderCreator: MarqueeOutrightHeaderCreator
) : MarqueeDisplayCreator {
    /**
     * Most arguments are passed straight through to the table creator or to a header creator.
     * revision is copied unchanged into the result, and sourceData supplies the title, the
     * background and the participant overrides.
     */
    override fun create(
        isFirst: Boolean,
        sourceData: CardSourceData.MarqueeCardSourceData,
        marketReference: MarketDisplayReference,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        tableDisplayId: String,
        viewAllExpanded: Boolean,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
        prefixedMetadataItems: List<String>,
        betCount: String?,
        revision: Int,
        event: SportingEventData
    ): MarqueeEventViewData? {
        // Checked before any table is built, so a hidden event costs no work and yields no card.
        if (!event.displayed) return null

        // The table is built for every displayed event, even when a later branch returns null
        // because the event subtype does not match.
        val display = marketDisplayCreator.createTableDisplay(
            isFirst = isFirst,
            event = event,
            displayReference = marketReference,
            betAnalyticContext = betAnalyticContext,
            eventChipType = eventChipType,
            tableDisplayId = tableDisplayId,
            viewAllExpanded = viewAllExpanded,
            prefixedMetadataItems = prefixedMetadataItems,
            marketDisplayUIArgs = marketDisplayUIArgs
        )

        // Null, empty and whitespace-only counts all give null, and the header creators then leave
        // the chip out. A count of "1.2K" becomes the chip text unchanged.
        val betCountTextGroupViewData = betCount?.takeIf {
            it.isNotBlank()
        }?.let {
            TextGroupViewData(
                startIcon = IconViewData.Local(CommonIcon.TRENDING_UP_ARROW, IconDimensions(width = 16.0, height = 16.0)),
                text = TextItemViewData(
                    text = it,
                    typography = Typography.P4_Strong,
                    textColor = "#BFFFFFFF"
                )
            )
        }
        return when {
            // Reads the sport from sourceData's own event rather than from the event parameter,
            // and lowercases both sides, so a sport stored as "Abc" matches a list entry "ABC".
            // Because this branch comes first, a sport in both lists gets the outright layout.
            SportsType.TOURNAMENT_SPORTS.map { it.lowercase() }.contains(sourceData.data.event.sport.lowercase())-> {
                // A tournament-sport event that is not a TournamentEvent, or a display that is not
                // a table, gives no card instead of falling through to another layout.
                if (event is SportingEventData.TournamentEvent) {
                    if (display is MarketDisplay.TableDisplay) {
                        MarqueeEventViewData.MarqueeOutrightEventViewData(
                            eventId = marketReference.eventId,
                            backgroundImage = sourceData.backgroundUrl?.takeIf { it.isNotBlank() }?.let {
                                // A null or blank backgroundUrl falls back to a fixed
                                // single-colour background, and the same rule is repeated in all
                                // three layouts.
                                MarqueeBackground.BackgroundUrl(it)
                            } ?: MarqueeBackground.SingleColorBackground("#262626"),
                            header = marqueeOutrightHeaderCreator.invoke(sourceData, event, betCountTextGroupViewData),
                            tableDisplay = EventChipSelectionDisplay.TableDisplay(display.table),
                            revision = revision
                        )
                    } else null
                }
                else null
            }

            // Compares event.sport as it stands, without the lowercasing used in the tournament
            // test above.
            DiscoverConstants.setBasedSports.contains(event.sport) -> {
                if (event is SportingEventData.MatchSportingEvent) {
                    if (display is MarketDisplay.TableDisplay) {
                        // Like the outright layout, and unlike the total-score one, this layout
                        // carries the event id and keeps the table at its own width.
                        MarqueeEventViewData.MarqueeSetBasedEventViewData(
                            eventId = marketReference.eventId,
                            backgroundImage = sourceData.backgroundUrl?.takeIf { it.isNotBlank() }?.let {
                                MarqueeBackground.BackgroundUrl(it)
                            } ?: MarqueeBackground.SingleColorBackground("#262626"),
                            header = marqueeSetBasedHeaderCreator.invoke(sourceData.title, event, betAnalyticContext, prefixedMetadataItems, marketDisplayUIArgs?.streamAvailable ?: false, betCountTextGroupViewData),
                            tableDisplay = EventChipSelectionDisplay.TableDisplay(display.table),
                            revision = revision
                        )
                    } else null
                }
                else null
            }

            else -> {
                // All remaining sports still need a match event, so a TournamentEvent whose sport
                // is not in the tournament list yields null here.
                if (event is SportingEventData.MatchSportingEvent) {
                    if (display is MarketDisplay.TableDisplay) {
                        // This layout copies the table with titlePercentSize 0.40f, so only here the
                        // odds table is narrowed. A missing stream flag counts as false.
                        MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData(
                            backgroundImage = sourceData.backgroundUrl?.takeIf { it.isNotBlank() }?.let {
                                MarqueeBackground.BackgroundUrl(it)
                            } ?: MarqueeBackground.SingleColorBackground("#262626"),
                            header = marqueeTotalScoreHeaderCreator.invoke(sourceData.title, sourceData.participantOverrides, event, marketDisplayUIArgs?.streamAvailable
                                ?: false, prefixedMetadataItems, betCountTextGroupViewData, betAnalyticContext),
                            tableDisplay = EventChipSelectionDisplay.TableDisplay(
                                display.table.copy(titlePercentSize = 0.40f)
                            ),
                            revision = revision
                        )
                    } else null
                }
                else null
            }
        }
    }
}
