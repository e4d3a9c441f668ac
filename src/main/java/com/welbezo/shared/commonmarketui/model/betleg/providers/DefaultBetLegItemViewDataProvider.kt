/*
 * Builds the display model for one bet row, covering four kinds of row: a bet-slip selection, a
 * parlay header, a teaser header or teaser leg, and a placed bet or one leg of a placed bet. Each
 * public method reads selection, event and market data and feature flags, and decides the title,
 * struck and right-hand odds text, colours, error state and tappability. It then returns one
 * BetLegItemViewData. The shared private helpers build the league, event and time line, decide
 * whether a parlay leg shows its odds, and decide whether a row can be tapped. The only lookup
 * outside the arguments is the event match state read from MarketStore in the my-bets path, and no
 * state is kept between calls.
 */
package com.welbezo.shared.commonmarketui.model.betleg.providers

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.isClosed
import com.welbezo.shared.betslipdatasource.domain.repository.isSuspended
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.commonmarkets.domain.usecase.IsMarketOddsBoostUseCase
import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonmarketui.model.OddsStateProvider
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonmarketui.model.betleg.BetLegCheckboxActionInfo
import com.welbezo.shared.commonmarketui.model.betleg.BetLegCheckboxStatus
import com.welbezo.shared.commonmarketui.model.betleg.BetLegIconPosition
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegStatus
import com.welbezo.shared.commonmarketui.model.betleg.InfoIcon
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForProfitBoostOdds
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewDataForBetMetaData
import com.welbezo.shared.commonui.components.asTextItemViewDataForBetslipSubtitle
import com.welbezo.shared.commonui.components.asTextItemViewDataForStruckTitle
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.mybets.domain.usecase.GetProgressBarTrackerDataUseCase
import com.welbezo.shared.odds.domain.OddsActions

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * All of its dependencies are injected and only read, so one instance can serve any number of
 * rows. Odds text always comes from OddsActions, and boost detection comes from
 * isMarketOddsBoostUseCase.
 */
class DefaultBetLegItemViewDataProvider(
    private val oddsActions: OddsActions,
    private val oddsStateProvider: OddsStateProvider,
    private val marketStore: MarketStore,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val isMarketOddsBoostUseCase: IsMarketOddsBoostUseCase,
    private val getProgressBarTrackerDataUseCase: GetProgressBarTrackerDataUseCase,
    private val statTrackerViewDataProvider: StatTrackerViewDataProvider
) : BetLegItemViewDataProvider {

    /**
     * Joins the available parts into one metadata line, or returns null when every part is empty.
     * For example, league L, event E and time T give "L • E (T)". League L and time T alone give
     * "L (T)". Time T alone gives " (T)", with a leading space.
     */
    private fun getMetaDataViewData(
        leagueName: String,
        eventName: String,
        eventTime: String
    ): TextItemViewData? {
        // Empty strings mean "absent" here, because callers pass orEmpty() for every nullable
        // source value.
        val metaDataText = buildString {
            if (leagueName.isNotEmpty()) {
                append("$leagueName")
                // The bullet is added only when both league and event are present, so a lone
                // league never ends in a dangling separator.
                if (eventName.isNotEmpty()) {
                    append(" • ")
                }
            }
            if (eventName.isNotEmpty()) {
                append("$eventName")
            }
            // The time is wrapped in parentheses and always preceded by a space, whatever came
            // before it.
            if (eventTime.isNotEmpty()) {
                append(" ($eventTime)")
            }
        }.takeIf { it.isNotEmpty() }

        // takeIf turns an all-empty result into null, so the row gets no metadata line at all
        // rather than a blank one.
        return metaDataText?.asTextItemViewDataForBetMetaData()
    }

    /**
     * Decides whether a leg inside a parlay shows its own odds. When the parlayBetLegOddsEnabled
     * flag is passed as true, the leg always shows them. Otherwise same-game and PP legs get null
     * and other parlay legs still show odds. A null titleSize falls back to P3_SemiBold.
     */
    private fun getParlayLegText(
        showALlParlays: Boolean,
        isSgp: Boolean,
        isPP: Boolean,
        oddsData: OddsData,
        titleSize: Typography?
    ): TextGroupViewData? {
        // The flag takes priority over the SGP and PP flags, so the same odds text is produced for
        // every parlay type when it is on.
        return if (showALlParlays) {
            oddsActions.getOddsDisplay(oddsData)
            .asTextGroupViewData(
                typography = titleSize ?: Typography.P3_SemiBold,
                textColor = "#FFFFFF"
            )
        } else if (isSgp || isPP) {
            // A null here leaves the leg's right-hand text empty, and the row's combined odds are
            // expected to appear on the parlay header instead.
            null
        } else {
            oddsActions.getOddsDisplay(oddsData)
                .asTextGroupViewData(
                    typography = titleSize ?: Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                )
        }
    }

    // A leg is tappable only for a known, not yet completed event whose market is not odds-boosted.
    private fun isBetLegTappable(
        eventMatchState: SportingEventMatchState?,
        marketData: MarketData?
    ): Boolean {
        // A null match state, meaning the event is unknown, counts as not open, so the leg is not
        // tappable.
        val isEventOpen = eventMatchState != null && eventMatchState != SportingEventMatchState.COMPLETED
        // Without market data the boost check is skipped and the market is treated as not boosted.
        val isOddsBoostMarket = marketData?.let { isMarketOddsBoostUseCase(it) } ?: false
        return isEventOpen && !isOddsBoostMarket
    }

    /**
     * Builds the metadata line for a placed bet in the my-bets list. The event name comes from the
     * first parlay leg or from the straight bet, and the start time is formatted against the
     * supplied now and timeZone. Teasers contribute neither value, so their line can only hold the
     * league.
     */
    private fun makeBetLegMetadata(
        betData: BetData,
        isLive: Boolean,
        timeZone: TimeZone,
        now: Instant,
        eventChipHeader: EventChipHeader?,
        leagueName: String?
    ): TextItemViewData? {
        // When an event chip header is supplied, the event name is left out of this line and only
        // league and time remain.
        val eventName = if (eventChipHeader == null) {
            when (betData) {
                is BetData.ParlayBetData -> {
                    // A parlay with no legs yields a null name, which becomes an empty string
                    // below.
                    betData.betLegs.firstOrNull()?.eventName
                }

                is BetData.StraightBetData -> {
                    betData.eventName
                }

                is BetData.TeaserBetData -> {
                    null
                }
            }
        } else null


        // Live events show no start time, so a live straight bet with league L and event E renders
        // as "L • E".
        val eventTime = if (isLive) {
            null
        } else {
            when (betData) {
                is BetData.ParlayBetData -> {
                    // Formatting uses the caller's clock and time zone rather than the system
                    // defaults that the bet-slip paths use.
                    betData.betLegs.firstOrNull()?.eventTime
                        ?.format(DateTimePatternFormat.DAY_TIME, now = now, timeZone = timeZone)
                }

                is BetData.StraightBetData -> {
                    betData.eventTime
                        .format(DateTimePatternFormat.DAY_TIME, now = now, timeZone = timeZone)
                }

                is BetData.TeaserBetData -> null
            }
        }

        return getMetaDataViewData(
            leagueName = leagueName.orEmpty(),
            eventName = eventName.orEmpty(),
            eventTime = eventTime.orEmpty()
        )
    }

    /**
     * Builds a bet-slip row for one selection, either alone or as a leg of a parlay. Suspended or
     * closed selections replace the odds with an orange status word and mark the row as an error.
     * Odds boosts show the original odds struck through beside the boosted odds. Parlay legs use
     * the smaller P3 title size and a delete status.
     */
    override fun getBetLegData(
        betslipSelectionData: SelectionBetslipData,
        isParlayLeg: Boolean,
        isSgp: Boolean,
        isPP: Boolean
    ): BetLegItemViewData {
        val selectionData = betslipSelectionData.selection
        val eventData = betslipSelectionData.eventData
        val marketData = betslipSelectionData.marketData
        // Only the LIVE match state counts as live; a missing event counts as not live.
        val isEventLive = eventData?.eventMatchState == SportingEventMatchState.LIVE
        val isBetLegTappable = isBetLegTappable(eventData?.eventMatchState, marketData)
        val oddsDisplay = oddsActions.getOddsDisplay(betslipSelectionData.selection)
        // Suspended and closed status come from the betslip data's own extension checks, not from
        // the event state.
        val isSelectionSuspended = betslipSelectionData.isSuspended()
        val isSelectionClosed = betslipSelectionData.isClosed()
        // Only an OddsBoost offer changes how odds are drawn; any other applied offer keeps the
        // plain odds display.
        val isOddsBoost = betslipSelectionData.appliedBetOffer is AppliedBetOffer.OddsBoost
        val parlayBetLegOddsEnabled = featureConfigDomainActions.configurations.parlayBetLegOddsEnabled
        // This size is reused for both the title and the right-hand text, so the two always stay
        // the same size.
        val titleSize = if (isParlayLeg) Typography.P3_SemiBold else Typography.P2_SemiBold


        // Inside run, id and name resolve to the selection's own fields.
        return selectionData.run {
            BetLegItemViewData(
                id = id,
                title = name.asTextItemViewData(
                    typography = titleSize
                ),
                subtitle = marketData?.name.orEmpty()
                    .asTextItemViewDataForBetslipSubtitle(),
                struckTitle = if (isSelectionSuspended || isSelectionClosed) {
                    null
                } else if (isParlayLeg) {
                    null
                } else if (isOddsBoost) {
                    oddsActions.getOddsDisplay(betslipSelectionData.selection).asTextItemViewDataForStruckTitle(true)
                } else {
                    null
                },
                marketNotes = marketData?.description?.takeIf {
                    featureConfigDomainActions.configurations.betslipMarketNotesEnabled &&
                            !it.isNullOrBlank()
                }?.asTextItemViewData(
                    typography = Typography.P4,
                    textColor = "#BFFFFFFF"
                ),
                rightText = if (isSelectionClosed) {
                    "CLOSED".asTextGroupViewData(
                        typography = titleSize,
                        textColor = "#FFAB48"
                    )
                } else if (isSelectionSuspended) {
                    "SUSPENDED".asTextGroupViewData(
                        typography = titleSize,
                        textColor = "#FFAB48"
                    )
                } else if (isParlayLeg) {
                    if (isParlayLeg) {
                        getParlayLegText(
                            showALlParlays = parlayBetLegOddsEnabled,
                            isSgp = isSgp,
                            isPP = isPP,
                            oddsData = betslipSelectionData.selection.oddsData,
                            titleSize = titleSize
                        )

                    } else null
                } else {
                    if (isOddsBoost) {
                        // The boosted price is computed from the raw odds and the offer's
                        // boostPercentage. It is styled as profit-boost odds next to the struck
                        // original.
                        oddsActions.getBoostedBetOddsData(
                            betslipSelectionData.selection.oddsData,
                            (betslipSelectionData.appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage
                        ).asTextGroupViewDataForProfitBoostOdds(
                            typography = titleSize
                        )
                    } else {
                        oddsDisplay
                            .asTextGroupViewData(
                                typography = titleSize,
                                textColor = "#FFFFFF"
                            )
                    }
                },
                metadata = if (isSgp) {
                    null
                } else {
                    // The start time is formatted in the device's current time zone, and takeIf
                    // drops it for live events so that only league and event remain.
                    val eventTime = eventData?.dateTime?.format(
                        DateTimePatternFormat.DAY_TIME, timeZone = TimeZone.currentSystemDefault()
                    )?.takeIf {
                        !isEventLive
                    }
                    getMetaDataViewData(
                        leagueName = betslipSelectionData.eventData?.leagueName.orEmpty(),
                        eventName = eventData?.name.orEmpty(),
                        eventTime = eventTime.orEmpty()
                    )
                },
                isLive = if (isSgp) false else isEventLive,
                oddsState = oddsStateProvider.invoke(selectionData),
                status = if (isParlayLeg) BetLegStatus.DELETE else BetLegStatus.NONE,
                isError = isSelectionSuspended || isSelectionClosed,
                isTappable = isBetLegTappable
            )
        }
    }

    /**
     * Builds the header row that sums up a parlay on the bet slip. It is in error if any leg is
     * suspended or closed. It shows the combined odds only once the bet slip reports
     * ParlaysCalculated, and it shows the league, event and time line only for same-game parlays.
     */
    override fun getHeaderLegData(
        parlayItem: ParlayItemData,
        parlayEventData: SportingEventData?,
        betslipActionState: BetslipActionState,
        now: Instant
    ): BetLegItemViewData {
        val isEventLive = parlayEventData?.eventMatchState == SportingEventMatchState.LIVE
        // A single suspended or closed leg is enough to put the whole header into its suspended or
        // closed state.
        val isSuspended = parlayItem.legs.any { it.selectionState == SelectionStateName.SUSPENDED }
        val isClosed = parlayItem.legs.any { it.selectionState == SelectionStateName.CLOSED }
        val isOddsBoost = parlayItem.appliedBetOffer is AppliedBetOffer.OddsBoost
        return parlayItem.run {
            BetLegItemViewData(
                id = id,
                title = title.asTextItemViewData(
                    typography = Typography.P2_SemiBold
                ),
                subtitle = "".asTextItemViewDataForBetslipSubtitle(),
                struckTitle = if (isSuspended || isClosed) {
                    null
                } else if (isOddsBoost) {
                    oddsActions.getOddsDisplay(parlayItem.odds).asTextItemViewDataForStruckTitle(true)
                } else {
                    null
                },
                rightText = if (isClosed) {
                    "CLOSED".asTextGroupViewData(
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFAB48"
                    )
                } else if (isSuspended) {
                    "SUSPENDED".asTextGroupViewData(
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFAB48"
                    )
                } else if (betslipActionState is BetslipActionState.ParlaysCalculated) {
                    if (isOddsBoost) {
                        oddsActions.getBoostedBetOddsData(
                            parlayItem.odds,
                            (parlayItem.appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage
                        ).asTextGroupViewDataForProfitBoostOdds(
                            typography = Typography.P2_SemiBold
                        )
                    } else {
                        oddsActions.getOddsDisplay(parlayItem.odds)
                            .asTextGroupViewData(
                                typography = Typography.P2_SemiBold,
                                textColor = "#FFFFFF"
                            )
                    }
                } else null,
                metadata = if (isSgp) {
                    // A live event gets an empty time, so the line reads "L • E" instead of
                    // including the start.
                    val eventTime = if (isEventLive) "" else parlayItem.eventData?.startTime?.format(
                        DateTimePatternFormat.DAY_TIME, timeZone = TimeZone.currentSystemDefault()
                    )

                    getMetaDataViewData(
                        leagueName = parlayEventData?.leagueName.orEmpty(),
                        eventName = parlayItem.eventData?.title.orEmpty(),
                        eventTime = eventTime.orEmpty()
                    )
                } else null,
                isLive = isEventLive,
                oddsState = if (betslipActionState is BetslipActionState.ParlaysCalculated) {
                    parlayItem.selectionUpdate?.let { selectionUpdate ->
                        oddsStateProvider.invoke(
                            selectionUpdate = selectionUpdate,
                            state = if (parlayItem.legs.count {
                                    it.selectionState == SelectionStateName.SUSPENDED ||
                                        it.selectionState == SelectionStateName.CLOSED
                                } == parlayItem.legs.size) SelectionStateName.CLOSED else SelectionStateName.ACTIVE,
                            selectionId = parlayItem.id
                        )
                    } ?: OddsState(OddsStatus.NONE)
                } else OddsState(OddsStatus.NONE),
                status = BetLegStatus.NONE,
                isError = isSuspended || isClosed
            )
        }
    }

    /**
     * Builds a my-bets row either for a whole bet or for one leg shown under its containing bet. A
     * non-null parlay or teaser marks the row as such a leg. Leg rows use the smaller P3 size,
     * show settlement status per leg and show void or push in place of odds. Whole-bet rows show
     * struck original odds and boost styling instead.
     */
    override fun getMyBetsLegData(
        betData: BetData,
        parlay: BetData.ParlayBetData?,
        teaser: BetData.TeaserBetData?,
        isSettled: Boolean,
        now: Instant,
        timeZone: TimeZone,
        createBetLegId: (couchMarkElementIdPair: Pair<String, String>) -> String,
        createHouseRuleButtonId: () -> String,
        eventChipHeader: EventChipHeader?
    ): BetLegItemViewData {
        // Legs are taken only from same-game parlays. For any other parlay the event id and league
        // below stay null, so no event lookup happens.
        val betLegs = when (betData) {
            is BetData.ParlayBetData -> if (betData.isSgp) betData.betLegs else null
            else -> null
        }
        val eventId = when (betData) {
            is BetData.ParlayBetData -> betLegs?.firstOrNull()?.eventId
            is BetData.StraightBetData -> betData.eventId
            else -> null
        }
        // The match state comes from the current MarketStore entry. If the event is not in the
        // store, the bet is treated as not live and not tappable.
        val eventMatchState: SportingEventMatchState? =
            eventId?.let { marketStore.getEvent(it)?.eventMatchState }

        val leagueName = when (betData) {
            is BetData.ParlayBetData -> {
                betLegs?.firstOrNull()?.league
            }

            is BetData.StraightBetData -> betData.league
            is BetData.TeaserBetData -> null
        }
        // A row nested under a parlay or teaser is drawn at P3; a top-level bet is drawn at P2.
        val defaultSize = if (parlay != null || teaser != null) Typography.P3_SemiBold else Typography.P2_SemiBold
        // Settled bets are never live. For SGP bets, live is shown only on the top-level row. For
        // example, a leg under an SGP parlay has defaultSize P3, so it shows as not live even
        // while its event is live.
        val isLive = if (isSettled || eventMatchState == null) {
            false
        } else {
            val isSgpBet = parlay?.isSgp ?: (betData as? BetData.ParlayBetData)?.isSgp ?: false
            eventMatchState == SportingEventMatchState.LIVE &&
                    (isSgpBet && defaultSize == Typography.P2_SemiBold || !isSgpBet)
        }
        // Only straight bets supply market data. Parlays and teasers skip the odds-boost check and
        // depend only on the event state.
        val isTappable = isBetLegTappable(
            eventMatchState,
            if (betData is BetData.StraightBetData) {
                betData.marketData
            } else {
                null
            }
        )
        // This flag only controls whether the metadata line is drawn. A straight bet gets it
        // unless it sits inside a same-game parlay, a parlay gets it only when it is SGP, and a
        // teaser never gets it.
        val isSgp = if (betData is BetData.ParlayBetData) {
            betData.isSgp
        } else if (betData is BetData.StraightBetData) {
            parlay == null || !parlay.isSgp
        } else {
            false
        }
        val parlayBetLegOddsEnabled = featureConfigDomainActions.configurations.parlayBetLegOddsEnabled
        return BetLegItemViewData(
            id = when (betData) {
                is BetData.ParlayBetData -> {
                    // Ids pair the bet id with an event id: the first leg's event for parlays and
                    // teasers, or an empty string when there are no legs.
                    createBetLegId(
                        Pair(
                            betData.id,
                            betData.betLegs.firstOrNull()?.eventId.orEmpty()
                        )
                    )
                }

                is BetData.StraightBetData -> createBetLegId(Pair(betData.id, betData.eventId))
                is BetData.TeaserBetData -> {
                    createBetLegId(
                        Pair(
                            betData.id,
                            betData.betLegs.firstOrNull()?.eventId.orEmpty()
                        )
                    )
                }
            },
            title = when (betData) {
                    is BetData.ParlayBetData -> {
                        // The leg count is put into the title. For example, 3 legs of a same-game
                        // parlay give "3 Leg Same Game Parlay".
                        if (betData.isSgp) {
                            "${betData.betLegs.size} Leg Same Game Parlay"
                        } else if (betData.isPP) {
                            "${betData.betLegs.size} Leg SGP Stack"
                        } else {
                            "${betData.betLegs.size} Leg Parlay"
                        }
                    }

                    is BetData.StraightBetData -> {
                        betData.selectionName
                    }

                    is BetData.TeaserBetData -> {
                        // A missing adjustment counts as 0.0. Non-negative values get an explicit
                        // plus, and negatives keep their own minus. For example, 2 legs with
                        // adjustment 6.0 give "2 Leg <teaserId> Teaser +6.0".
                        val line = betData.teaserAdjust ?: 0.0
                        val sign = if (line >= 0) "+" else ""

                        "${betData.betLegs.size} Leg ${betData.teaserId} Teaser $sign$line"
                    }
                }
                .asTextItemViewData(
                    typography = defaultSize
                ),
            subtitle = (betData as? BetData.StraightBetData)?.marketName?.asTextItemViewDataForBetslipSubtitle(),
            struckTitle = if (parlay == null && teaser == null) {
                // Top-level bets show their originalOdds, when present, with a diagonal strike in
                // grey.
                betData.originalOdds?.let {
                    oddsActions.getOddsDisplay(it).asTextItemViewData(
                        typography = defaultSize,
                        fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,
                        textColor = "#8C8C8C"
                    )
                }
            } else if (betData is BetData.StraightBetData && teaser != null) {
                // A teaser leg shows its unadjusted line struck through in grey, followed by the
                // adjusted line in secondTitle.
                betData.line.toString().asTextItemViewData(
                    typography = Typography.P2_SemiBold,
                    fontStyle = FontStyle.STRIKETHROUGH,
                    textColor = "#8C8C8C"
                )
            } else null,
            secondTitle = if (betData is BetData.StraightBetData && teaser != null) {
                val line = betData.line
                // The adjusted line adds the teaser's point adjustment. For example, line -3.5
                // with adjustment 6.0 gives "2.5".
                val line2 = (line + (teaser.teaserAdjust ?: 0.0)).toString()
                line2
            } else null,
            isLive = isLive,
            metadata = if (isSgp) makeBetLegMetadata(
                betData,
                isLive,
                timeZone,
                now,
                eventChipHeader,
                leagueName
            ) else null,
            status = if (betData is BetData.StraightBetData) {
                // Only legs inside a parlay or teaser show per-leg settlement. WON, LOST, VOID and
                // PUSH map across, and any other bet status becomes EMPTY.
                if (parlay != null || teaser != null) {
                    when (betData.betStatus) {
                        BetStatus.WON -> {
                            BetLegStatus.WON
                        }

                        BetStatus.LOST -> {
                            BetLegStatus.LOST
                        }

                        BetStatus.VOID -> {
                            BetLegStatus.VOID
                        }

                        BetStatus.PUSH -> {
                            BetLegStatus.PUSH
                        }

                        else -> {
                            BetLegStatus.EMPTY
                        }
                    }
                } else BetLegStatus.NONE
            } else if (betData is BetData.ParlayBetData) BetLegStatus.NONE else BetLegStatus.NONE,
            infoIcon = if (betData.showInfoIcon()) {
                // The void-leg explainer is attached whenever betData.showInfoIcon() is true. Its
                // secondary button id comes from the caller's createHouseRuleButtonId.
                InfoIcon(
                    modalAction = ModalViewData(
                        description = "At least one leg of the original parlay is void. When this happens, the bet is settled using the remaining selections. The combined odds and total payout are updated to reflect the revised bet.",
                        button = ButtonTemplates(id = "voidInfoGotItId").active("Got it"),
                        secondaryButton =ButtonTemplates(id = createHouseRuleButtonId()).textOnlyActive("Acme Wagers House Rules"),
                        title = "Odds and payout updated"
                    )
                )
            } else {
                null
            },
            eventChipHeaderViewData = eventChipHeader,
            rightText = if (parlay == null && teaser == null) {
                // Top-level bets show their own odds, using profit-boost styling when
                // oddsBoostBonus is set.
                oddsActions.getOddsDisplay(betData.oddsData).let {
                    if (betData.oddsBoostBonus) {
                        it.asTextGroupViewDataForProfitBoostOdds(typography = defaultSize)
                    } else {
                        it.asTextGroupViewData(
                            typography = defaultSize,
                            textColor = "#FFFFFF"
                        )
                    }
                }
            } else if (betData.betStatus == BetStatus.VOID) {
                // The status name is lower-cased and its first letter capitalised, so VOID is
                // shown as "Void" in orange.
                BetLegStatus.VOID.toString().lowercase().replaceFirstChar { it.uppercase() }
                    .asTextGroupViewData(
                        typography = defaultSize,
                        textColor = "#FFAB48"
                    )
            } else if (betData.betStatus == BetStatus.PUSH) {
                BetLegStatus.PUSH.toString().lowercase().replaceFirstChar { it.uppercase() }
                    .asTextGroupViewData(
                        typography = defaultSize,
                        textColor = "#FFAB48"
                    )
            } else {
                // Parlay legs follow the same show-or-hide rule as on the bet slip. Teaser legs
                // always show plain odds.
                if (parlay != null && teaser == null) {
                    getParlayLegText(
                        showALlParlays = parlayBetLegOddsEnabled,
                        isSgp = parlay.isSgp,
                        isPP = parlay.isPP,
                        oddsData = betData.oddsData,
                        titleSize = defaultSize
                    )
                } else {
                    oddsActions.getOddsDisplay(betData.oddsData).asTextGroupViewData(
                        typography = defaultSize,
                        textColor = "#FFFFFF"
                    )
                }
            },
            statTrackerListViewData = when (betData) {
                is BetData.StraightBetData -> {
                    // Stat trackers are built for straight bets, including top-level ones, where
                    // parlay is null and so never equals CASH_OUT. They are skipped only when the
                    // containing parlay was cashed out.
                    if (parlay?.betStatus != BetStatus.CASH_OUT) {
                        statTrackerViewDataProvider(
                            betData = betData,
                            progressBarDataList = getProgressBarTrackerDataUseCase(betData),
                            isEventLive = eventMatchState == SportingEventMatchState.LIVE
                        )
                    } else null
                }
                is BetData.ParlayBetData -> null
                is BetData.TeaserBetData -> null
            },
            inBetweenIcon = if (betData is BetData.StraightBetData && teaser != null) {
                CommonIcon.TEASERS_PRICING_CHANGE_ICON
            } else null,
            isError = (parlay != null || teaser != null) && (betData.betStatus == BetStatus.VOID || betData.betStatus == BetStatus.PUSH),
            isTappable = isTappable
        )
    }

    /**
     * Builds either the teaser header or one selection row inside a teaser. The header prices the
     * teaser from the points table for the selected points and leg count. Leg rows show the
     * original line struck through, the line moved by the selected points, and a checkbox state.
     */
    override fun getTeaserData(
        teasersItemData: TeasersItemData,
        isHeader: Boolean,
        betslipSelectionData: SelectionBetslipData?,
        now: Instant
    ): BetLegItemViewData {
        val selectedPoint = teasersItemData.selectedState.selectedPoint
        val selectionData = betslipSelectionData?.selection
        val eventData = betslipSelectionData?.eventData
        val isEventLive = eventData?.eventMatchState == SportingEventMatchState.LIVE
        // This picks the pointsAvailable entry for the selected points, then the table row for the
        // number of selected legs. For example, 6 selected points with 3 selected ids use the
        // numOfLegs 3 row of the 6-point entry. If no entry or row matches, the price falls back
        // to 0.0.
        val teaserPointViewTable = teasersItemData
            .pointsAvailable
            .firstOrNull { it.points == teasersItemData.selectedState.selectedPoint }
            ?.table?.firstOrNull{
                it.numOfLegs == teasersItemData.selectedState.selectionIds.size
            }

        // As with parlays, any one suspended or closed leg marks the whole header.
        val isSuspended = teasersItemData.legs.any { it.selectionState == SelectionStateName.SUSPENDED }
        val isClosed = teasersItemData.legs.any { it.selectionState == SelectionStateName.CLOSED }
        val isOddsBoost = teasersItemData.appliedBetOffer is AppliedBetOffer.OddsBoost
        return if (isHeader) {
            BetLegItemViewData(
                id = teasersItemData.id,
                title = (if (teasersItemData.selectedState.selectionIds.size <= 1) {
                    "${teasersItemData.id} Teaser"
                } else {
                    "${teasersItemData.selectedState.selectionIds.size} Legs ${teasersItemData.id} Teaser"
                })
                    .asTextItemViewData(
                        typography = Typography.P2_SemiBold
                    ),
                struckTitle = if (isSuspended || isClosed) {
                    null
                } else if (isOddsBoost) {
                    oddsActions.getOddsDisplay(teaserPointViewTable?.price ?: 0.0).asTextItemViewDataForStruckTitle(true)
                } else {
                    null
                },
                oddsState = oddsStateProvider.invoke(teasersItemData),
                rightText = if (isClosed) {
                    "CLOSED".asTextGroupViewData(
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFAB48"
                    )
                } else if (isSuspended) {
                    "SUSPENDED".asTextGroupViewData(
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFAB48"
                    )
                } else if (isOddsBoost) {
                    oddsActions.getBoostedBetOddsData(
                        teaserPointViewTable?.price ?: 0.0,
                        (teasersItemData.appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage
                    ).asTextGroupViewDataForProfitBoostOdds(
                        typography = Typography.P2_SemiBold
                    )
                } else {
                    oddsActions.getOddsDisplay(teaserPointViewTable?.price ?: teaserPointViewTable?.price  ?: 0.0).asTextGroupViewData(
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF"
                    )
                },
                status = BetLegStatus.NONE,
                infoIcon = InfoIcon(
                    modalAction = ModalViewData(
                        title = "Teasers",
                        description = """
                      1. Combine 2 or more total or spread selections in football or basketball
                      2. Adjust the points to change the odds
                      3. Win the teaser by winning all legs
                    """.trimIndent(),
                        button = ButtonTemplates(id = "voidInfoGotItId").active("Got it")
                    ),
                    position = BetLegIconPosition.LEFT
                ),
                isError = isSuspended || isClosed
            )
        } else {
            // The checkbox is ACTIVE when the selection is among the selected ids. It is INACTIVE
            // when it is only among the teaser's selectionIds, which are compared as Long, and
            // NONE otherwise. A missing selection uses an empty id.
            val selectionCheckboxInfo =  BetLegCheckboxActionInfo(
                primaryId = selectionData?.id ?: "",
                secondaryId = teasersItemData.id,
                status = if (teasersItemData.selectedState.selectionIds.contains(selectionData?.id ?: "")) BetLegCheckboxStatus.ACTIVE
                else if(teasersItemData.selectionIds.contains(selectionData?.id?.toLongOrNull())) BetLegCheckboxStatus.INACTIVE
                else BetLegCheckboxStatus.NONE
            )
            // Status is taken from the teaser leg whose selectionId matches this selection; with
            // no matching leg, neither flag is set.
            val isSelectionSuspended = teasersItemData.legs.firstOrNull { it.selectionId == selectionData?.id }?.selectionState == SelectionStateName.SUSPENDED
            val isSelectionClosed = teasersItemData.legs.firstOrNull { it.selectionId == selectionData?.id }?.selectionState == SelectionStateName.CLOSED

            BetLegItemViewData(
                id = selectionData?.id ?: "",
                title = selectionData?.name
                    .orEmpty()
                    .asTextItemViewData(
                        typography = Typography.P3_SemiBold
                    ),
                subtitle = betslipSelectionData?.marketData?.name?.asTextItemViewDataForBetslipSubtitle(),
                struckTitle = "${selectionData?.line ?: 0}".asTextItemViewDataForStruckTitle(),
                isLive = isEventLive,
                status = BetLegStatus.NONE,
                rightText = if (isSelectionClosed) {
                    "CLOSED".asTextGroupViewData(
                        typography = Typography.P3_SemiBold,
                        textColor = "#FFAB48"
                    )
                } else if (isSelectionSuspended) {
                    "SUSPENDED".asTextGroupViewData(
                        typography = Typography.P3_SemiBold,
                        textColor = "#FFAB48"
                    )
                } else null,
                metadata = getMetaDataViewData(
                    leagueName = betslipSelectionData?.eventData?.leagueName.orEmpty(),
                    eventName = eventData?.name.orEmpty(),
                    eventTime = if (isEventLive) "" else eventData?.dateTime?.format(
                        DateTimePatternFormat.DAY_TIME, timeZone = TimeZone.currentSystemDefault()
                    ).orEmpty()
                ),
                inBetweenIcon =
                    if (teasersItemData.legs.firstOrNull { it.selectionId == selectionData?.id }?.selectionState == SelectionStateName.CLOSED || teasersItemData.legs.firstOrNull { it.selectionId == selectionData?.id }?.selectionState == SelectionStateName.SUSPENDED) {
                        null
                    } else {
                        CommonIcon.TEASERS_PRICING_CHANGE_ICON
                    },
                secondTitle = (selectionData?.line?.plus(selectedPoint) ?: 0).toString(),
                checkboxActionInfo = selectionCheckboxInfo,
                isError = isSelectionSuspended || isSelectionClosed,
                lineStatePosition = BetLegIconPosition.RIGHT,
                isTappable = eventData != null && eventData.eventMatchState != SportingEventMatchState.COMPLETED
            )
        }
    }
}
