/*
 * Builds placeholder market tables for a sporting event's key markets and picks the layout from
 * the market types its codes map to. invoke maps the codes once through MapMarketTypeUseCase,
 * sends match events to one of three private builders and returns MarketDisplay.None for any other
 * event. Each builder resolves participants, makes header items and TableDisplaySelectionRow
 * entries filled with placeholder bet boxes, and wraps them in a MarketDisplay.TableDisplay keyed
 * by a prefix plus the joined participant ids. getRowParticipantTitle picks participant labels for
 * two of the builders. Feature config and GetTitleSizeUseCase supply column labels and title
 * width.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.utils.shouldIndent
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketTypeName
import com.welbezo.shared.models.domain.markets.OrderingType
import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketTypeUseCase

/**
 * The class keeps no state of its own between calls, so each result comes only from the arguments
 * and the three injected collaborators.
 */
public class DefaultKeyMarketHolderCreator(
    private val mapMarketsType: MapMarketTypeUseCase,
    private val getTitleSizeUseCase: GetTitleSizeUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : KeyMarketHolderCreator {
    /**
     * Only MatchSportingEvent values can produce a table, and the mapped type list alone picks the
     * layout. isFirst, eventChipType and prefixedMetadataItems reach only the six-box layout.
     */
    override operator fun invoke(
        event: SportingEventData,
        keyMarketCodes: List<String>,
        isFirst: Boolean,
        eventChipType: EventChipType,
        tableDisplayId: String,
        prefixedMetadataItems: List<String>,
        betAnalyticContext: BetAnalyticContext,
    ): MarketDisplay =
        mapMarketsType(keyMarketCodes).let { marketsType ->
            return when (event) {
                is SportingEventData.MatchSportingEvent -> {
                    when {
                        // Six boxes need exactly these three types: with the size fixed at 3 and
                        // all three present, no other type can be in the list, so [MONEYLINE,
                        // SPREAD] or a list with a fourth type falls through.
                        marketsType.size == 3 && marketsType.contains(MarketTypeName.MONEYLINE) && marketsType.contains(MarketTypeName.OVERUNDER) && marketsType.contains(
                            MarketTypeName.SPREAD,
                        ) -> {
                            sixBoxHolderCreator(
                                event,
                                isFirst,
                                eventChipType,
                                tableDisplayId,
                                prefixedMetadataItems,
                                betAnalyticContext,
                            )
                        }
                        // [MONEYLINE, MONEYLINE_3WAY] lands here because each test is met by the
                        // other element, and so does [SPREAD]. A list of only MONEYLINE fails the
                        // second test, and a list of only MONEYLINE_3WAY fails the first.
                        marketsType.any { it != MarketTypeName.MONEYLINE_3WAY } &&
                            marketsType.any {
                                it != MarketTypeName.MONEYLINE
                            }
                        -> MarketDisplay.None // Markets other than moneyline or three-way moneyline alone get no holder
                        // This is reached only when every type is MONEYLINE, so [MONEYLINE] gives
                        // the two-box table. The else branch covers lists of only MONEYLINE_3WAY
                        // and also an empty mapping, because any() is false on an empty list.
                        marketsType.any { it != MarketTypeName.MONEYLINE_3WAY } -> twoBoxHolderCreator(event, tableDisplayId)
                        else ->
                            threeBoxHolderCreator(
                                betAnalyticContext,
                                event,
                                tableDisplayId,
                            )
                    }
                }
                else -> MarketDisplay.None
            }
        }

    /**
     * Tries the fields in order and skips empty ones. Dense pages prefer shortName then abbrev,
     * other pages prefer abbrev then shortName, and both end at name. For shortName "" and abbrev
     * "NYY", either mode returns "NYY", and a null participant gives an empty string.
     */
    private fun getRowParticipantTitle(
        participant: ParticipantData?,
        sepDensity: Boolean,
    ): String {
        val title =
            participant?.let {
                if (sepDensity) {
                    it.shortName.ifEmpty { it.abbrev.ifEmpty { it.name } }
                } else {
                    it.abbrev.ifEmpty { it.shortName.ifEmpty { it.name } }
                }
            }
        return title ?: ""
    }

    /**
     * Builds two rows, one per participant, each with three placeholder boxes. Rank text is
     * attached only when metaDataItems holds the exact, case-sensitive entry "ranking".
     */
    @Suppress("LongMethod", "UnusedPrivateMember")
    private fun sixBoxHolderCreator(
        event: SportingEventData.MatchSportingEvent,
        isFirst: Boolean,
        eventChipType: EventChipType,
        tableDisplayId: String,
        metaDataItems: List<String> = emptyList(),
        betAnalyticContext: BetAnalyticContext,
    ): MarketDisplay {
        val withRanking = metaDataItems.contains("ranking")
        // The first row's participant is looked up by awayParticipantId when awayAtHomeEvent is
        // set and by homeParticipantId otherwise, and the second row takes the other id. An id
        // with no match leaves null, which later gives an empty title and an empty row id.
        val moneyLineAway: ParticipantData? =
            when {
                event.awayAtHomeEvent -> event.participants.firstOrNull { event.awayParticipantId == it.id }
                else -> event.participants.firstOrNull { event.homeParticipantId == it.id }
            }
        val moneyLineHome: ParticipantData? =
            when {
                event.awayAtHomeEvent -> event.participants.firstOrNull { event.homeParticipantId == it.id }
                else -> event.participants.firstOrNull { event.awayParticipantId == it.id }
            }
        // Only the table flagged isFirst gets headers, and other tables get an empty list. The
        // sport is compared after lowercase(), so "Ice_Hockey" also gets "Puck", and any unlisted
        // sport gets "Spread".
        val moneyLineSelectionHeaders =
            if (isFirst) {
                listOf(
                    TableDisplayHeaderItem(
                        when (event.sport.lowercase()) {
                            "ice_hockey" -> "Puck"
                            "baseball" -> "Run"
                            else -> "Spread"
                        },
                    ),
                    TableDisplayHeaderItem("Money"),
                    TableDisplayHeaderItem("Total"),
                )
            } else {
                emptyList()
            }
        // SEP and PARLAY_BUILDER count as dense pages. On them the title fallback tries shortName
        // first, and true is passed to getTitleSizeForSixBox.
        val isSepDensity =
            betAnalyticContext.page == BetPage.SEP || betAnalyticContext.page == BetPage.PARLAY_BUILDER
        // One indent flag from shouldIndent is applied to both rows, so they are always indented
        // together.
        val indentItems = betAnalyticContext.shouldIndent(eventChipType)

        // The two rows differ only in which participant they read. Ranking stays null unless
        // "ranking" was requested and the participant has a non-null rank.
        val rows =
            listOf(
                TableDisplaySelectionRow(
                    title = getRowParticipantTitle(moneyLineAway, isSepDensity),
                    titleViewData =
                        getRowParticipantTitle(moneyLineAway, isSepDensity)
                            .asTextItemViewData(
                                typography = Typography.P3,
                                textColor = "#FFFFFF",
                            ),
                    isIndented = indentItems,
                    id = moneyLineAway?.id ?: "",
                    selections =
                        listOf(
                            BetBoxItemViewData.createPlaceholder(),
                            BetBoxItemViewData.createPlaceholder(),
                            BetBoxItemViewData.createPlaceholder(),
                        ),
                    ranking =
                        moneyLineAway
                            ?.takeIf {
                                withRanking
                            }?.rank
                            ?.toString()
                            ?.asTextItemViewData(
                                typography = Typography.P5,
                                textColor = "#8CFFFFFF",
                            ),
                ),
                TableDisplaySelectionRow(
                    title = getRowParticipantTitle(moneyLineHome, isSepDensity),
                    titleViewData =
                        getRowParticipantTitle(moneyLineHome, isSepDensity)
                            .asTextItemViewData(
                                typography = Typography.P3,
                                textColor = "#FFFFFF",
                            ),
                    isIndented = indentItems,
                    id = moneyLineHome?.id ?: "",
                    selections =
                        listOf(
                            BetBoxItemViewData.createPlaceholder(),
                            BetBoxItemViewData.createPlaceholder(),
                            BetBoxItemViewData.createPlaceholder(),
                        ),
                    ranking =
                        moneyLineHome
                            ?.takeIf { withRanking }
                            ?.rank
                            ?.toString()
                            ?.asTextItemViewData(
                                typography = Typography.P5,
                                textColor = "#8CFFFFFF",
                            ),
                ),
            )

        // The display key joins participant ids with the default ", " separator, so ids "a" and
        // "b" give "SIX_BOX_HOLDER_a, b", while the table carries tableDisplayId. visibleRows
        // equals the row count, so both rows show.
        return MarketDisplay.TableDisplay(
            "SIX_BOX_HOLDER_${event.participants.joinToString { it.id }}",
            table =
                TableBetDisplayViewData(
                    headers = moneyLineSelectionHeaders,
                    rows = rows,
                    titlePercentSize = getTitleSizeUseCase.getTitleSizeForSixBox(isSepDensity),
                    description = "",
                    visibleRows = rows.size,
                    viewAllText = "",
                    id = tableDisplayId,
                ),
        )
    }

    /**
     * Builds a single row for a three-way market. The first resolved participant's name is the
     * row's title text, the second's name is its subtitle, and three placeholder boxes sit beside
     * them while the plain title stays empty.
     */
    @Suppress("LongMethod", "UnusedPrivateMember")
    private fun threeBoxHolderCreator(
        betAnalyticContext: BetAnalyticContext,
        event: SportingEventData,
        tabId: String,
    ): MarketDisplay {
        // For calls from invoke the cast always succeeds, because only match events are passed;
        // for any other event both participants would stay null.
        val matchEvent = event as? SportingEventData.MatchSportingEvent
        // Participants are resolved with the same awayAtHomeEvent rule as the six-box table.
        val moneyLineAway: ParticipantData? =
            if (matchEvent != null) {
                if (matchEvent.awayAtHomeEvent) {
                    event.participants.firstOrNull { matchEvent.awayParticipantId == it.id }
                } else {
                    event.participants.firstOrNull { matchEvent.homeParticipantId == it.id }
                }
            } else {
                null
            }
        val moneyLineHome: ParticipantData? =
            if (matchEvent != null) {
                if (matchEvent.awayAtHomeEvent) {
                    event.participants.firstOrNull { matchEvent.homeParticipantId == it.id }
                } else {
                    event.participants.firstOrNull { matchEvent.awayParticipantId == it.id }
                }
            } else {
                null
            }
        // Configured column labels take precedence by index, and getOrElse fills any index past
        // the end of the list. With a one-entry list the headers become that entry, "Tie", and the
        // second participant's abbrev, which is empty if that participant is missing.
        val columns = featureConfigDomainActions.configurations.soccerKeyMarketsConfig.columns
        val moneyLineSelectionHeaders =
            listOf(
                TableDisplayHeaderItem(
                    columns.getOrElse(
                        0,
                    ) { moneyLineAway?.abbrev ?: "" },
                ),
                TableDisplayHeaderItem(
                    columns.getOrElse(
                        1,
                    ) { "Tie" },
                ),
                TableDisplayHeaderItem(
                    columns.getOrElse(
                        2,
                    ) { moneyLineHome?.abbrev ?: "" },
                ),
            )

        val rows =
            listOf(
                TableDisplaySelectionRow(
                    title = "",
                    titleViewData =
                        buildString {
                            // On the SEARCH page the name comes from getAvailableName with
                            // ascending ordering. Every other page uses the plain name, and a
                            // missing participant gives an empty string.
                            append(
                                when (betAnalyticContext.page) {
                                    BetPage.SEARCH -> moneyLineAway?.getAvailableName(OrderingType.ASCENDING) ?: ""
                                    else -> moneyLineAway?.name ?: ""
                                },
                            )
                        }.asTextItemViewData(
                            typography = Typography.P3,
                            textColor = "#FFFFFF",
                        ),
                    selections =
                        listOf(
                            BetBoxItemViewData.createPlaceholder(),
                            BetBoxItemViewData.createPlaceholder(),
                            BetBoxItemViewData.createPlaceholder(),
                        ),
                    subtitleViewData =
                        TextGroupRowViewData(
                            groups =
                                listOf(
                                    TextGroupViewData(
                                        text =
                                            buildString {
                                                // The subtitle uses the same page rule, applied to
                                                // the second participant.
                                                append(
                                                    when (betAnalyticContext.page) {
                                                        BetPage.SEARCH -> moneyLineHome?.getAvailableName(OrderingType.ASCENDING) ?: ""
                                                        else -> moneyLineHome?.name ?: ""
                                                    },
                                                )
                                            }.asTextItemViewData(
                                                typography = Typography.P3,
                                                textColor = "#FFFFFF",
                                            ),
                                    ),
                                ),
                        ),
                    id = "THREE_HOLDER_${event.participants.joinToString { it.id }}",
                ),
            )

        // Unlike the six-box table, the title width is a fixed 0.5F instead of coming from
        // GetTitleSizeUseCase. The row id repeats this THREE_HOLDER_ key.
        return MarketDisplay.TableDisplay(
            "THREE_HOLDER_${event.participants.joinToString { it.id }}",
            table =
                TableBetDisplayViewData(
                    headers = moneyLineSelectionHeaders,
                    rows = rows,
                    titlePercentSize = 0.5F,
                    description = "",
                    visibleRows = rows.size,
                    viewAllText = "",
                    id = tabId,
                ),
        )
    }

    /**
     * Puts the two participants in column headers, with their ranks as header metadata, above one
     * untitled row of two placeholder boxes. Rank text appears whenever a rank is present, with no
     * metadata check.
     */
    @Suppress("LongMethod", "UnusedPrivateMember")
    private fun twoBoxHolderCreator(
        event: SportingEventData,
        tabId: String,
    ): MarketDisplay {
        // Participants are taken by list position, not by home or away id. With one participant
        // both headers show the same team, and with none both titles are empty.
        val moneyLineAway: ParticipantData? = event.participants.firstOrNull()
        val moneyLineHome: ParticipantData? = event.participants.lastOrNull()
        // Titles always use the non-dense fallback, abbrev first, whatever the page is.
        val moneyLineSelectionHeaders =
            listOf(
                TableDisplayHeaderItem(
                    title = getRowParticipantTitle(moneyLineAway, false),
                    metadata = moneyLineAway?.rank?.toString()?.asTextItemViewData(typography = Typography.P5, textColor = "#8CFFFFFF"),
                ),
                TableDisplayHeaderItem(
                    title = getRowParticipantTitle(moneyLineHome, false),
                    metadata = moneyLineHome?.rank?.toString()?.asTextItemViewData(typography = Typography.P5, textColor = "#8CFFFFFF"),
                ),
            )

        // The single row has no title or title view data, so the participant names appear only in
        // the headers.
        val rows =
            listOf(
                TableDisplaySelectionRow(
                    title = "",
                    selections =
                        listOf(
                            BetBoxItemViewData.createPlaceholder(),
                            BetBoxItemViewData.createPlaceholder(),
                        ),
                    id = "TWO_HOLDER_${event.participants.joinToString { it.id }}",
                ),
            )

        // The table id and the row id share the same "TWO_HOLDER_" key built from the
        // participant ids.
        return MarketDisplay.TableDisplay(
            "TWO_HOLDER_${event.participants.joinToString { it.id }}",
            table =
                TableBetDisplayViewData(
                    headers = moneyLineSelectionHeaders,
                    rows = rows,
                    description = "",
                    visibleRows = rows.size,
                    viewAllText = "",
                    id = tabId,
                ),
        )
    }
}
