/*
 * Turns one My Bets card response from the content service into the card source data that the
 * cards domain consumes. invoke copies header and bet metadata fields across, derives a status
 * badge from the domain status, resolves the cashout result behind a feature flag with a fallback,
 * and builds per-leg and top-level tracker lists. Trackers at both levels go through the same
 * private converter, which uses feature and cards configuration to decide which data-viz trackers
 * survive. That converter also marks trackers live by looking up their event in the response's bet
 * id list. No state is kept between calls, and every dependency is injected through the
 * constructor.
 */
package com.welbezo.shared.broker.sportsbook.bets.usecase

import com.welbezo.shared.api.ats.model.bets.CalculateCashoutResponse
import com.welbezo.shared.api.contentservice.model.cards.MyBetsCardResponse
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsBadge
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsBetIdsResponse
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsTracker
import com.welbezo.shared.broker.sportsbook.cards.DefaultCardsDataSource
import com.welbezo.shared.broker.sportsbook.cashout.MapCashoutResponseToResultUseCase
import com.welbezo.shared.broker.sportsbook.markets.toAtsSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.DataVizSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBetType
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.data.source.MyBetsIdsSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsLegSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsMetaDataSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.domain.data.source.toDomainStatus
import com.welbezo.shared.cards.domain.data.source.toDomainType
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase

import kotlinx.datetime.Clock

internal class DefaultMapMyBetsDataUseCase(
    private val mapCashoutToResult: MapCashoutResponseToResultUseCase,
    private val statTrackerResponseToStatTrackerDataUseCase: StatTrackerResponseToStatTrackerDataUseCase,
    private val mapSportingEventDataUseCase: MapSportingEventDataUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val domainCardsConfigAccess: DomainCardsConfigAccess,
) : MapMyBetsDataUseCase {

    override operator fun invoke(
        data: MyBetsCardResponse,
        ipAddress: String?,
    ): CardSourceData.MyBetsCardSourceData {
        val title = data.header.title
        val subtitle = data.header.subtitle
        // One entry per bet id record, in response order; the response's marketCode becomes
        // marketType.
        val betsId = data.betsId.map {
            MyBetsIdsSourceData(
                eventId = it.eventId,
                marketId = it.marketId,
                marketType = it.marketCode,
                selectionId = it.selectionId,
                isLive = it.isLive,
                isResulted = it.isResulted
            )
        }
        // The single cashout entry is wrapped in a one-item response so the shared mapper can be
        // reused, and its first item is taken. A missing entry, an empty mapping result, or
        // cash-out turned off in feature config all give an Unavailable failure for this bet,
        // stamped with the current epoch milliseconds. The mapping runs before the flag is
        // checked.
        val cashoutResult = data.data.cashoutResult
            ?.run { mapCashoutToResult(CalculateCashoutResponse(listOf(this))).items.firstOrNull() }
            ?.takeIf { featureConfigDomainActions.configurations.cashOutEnabled }
            ?: CalculateCashoutItemResult.Failure.Unavailable(
                data.betMetaData.betId,
                "Unavailable",
                Clock.System.now().toEpochMilliseconds(),
            )
        val betType: MyBetsBetType = data.header.betType.toDomainType()
        val betid = data.betMetaData.betId
        val placementTime = data.betMetaData.placementTime
        val oddData = data.header.oddsData
        // Despite its name, payout holds the header wager and is passed as wager; the header
        // payout is payoutData.
        val payout = data.header.wager
        val status = data.header.betStatus.toDomainStatus()
        // Used as an expression with no else branch, so every domain status must be listed here.
        // Open, half-settled, none and cancelled bets get no status badge.
        val badge = when (status) {
            MyBetsDomainStatus.WON -> MyBetsBadgeSourceData.Won
            MyBetsDomainStatus.LOST -> MyBetsBadgeSourceData.Loss
            MyBetsDomainStatus.VOID -> MyBetsBadgeSourceData.Void
            MyBetsDomainStatus.PUSH -> MyBetsBadgeSourceData.Push
            MyBetsDomainStatus.CASH_OUT -> MyBetsBadgeSourceData.CashedOut
            MyBetsDomainStatus.CONTACT_SUPPORT -> MyBetsBadgeSourceData.CustomerSupport
            MyBetsDomainStatus.PENDING -> MyBetsBadgeSourceData.Pending
            MyBetsDomainStatus.OPEN -> null
            MyBetsDomainStatus.HALF_LOSE -> null
            MyBetsDomainStatus.HALF_WIN -> null
            MyBetsDomainStatus.NONE -> null
            MyBetsDomainStatus.CANCELLED -> null
        }
        // Only league, event and time carry over to the card-level metadata. Event and selection
        // ids are kept only on legs.
        val metaData = data.header.metaData?.run {
            com.welbezo.shared.cards.domain.data.source.MyBetsMetaData(this.league, this.event, this.time)
        }
        val originalOdd = data.header.originalOdds
        val returned = data.header.returned
        val payoutData = data.header.payout
        val cashedOut = data.header.cashedOut
        // A null badge list stays null. A NoResult badge is dropped, and each other badge kind is
        // converted through the shared cards data source mapping.
        val badges = data.header.badges?.mapNotNull {
            when (it) {
                is MyBetsBadge.Fancash, is MyBetsBadge.BonusBet, is MyBetsBadge.ProfitBoost,
                is MyBetsBadge.FairPlay, is MyBetsBadge.Promo -> with(DefaultCardsDataSource) { it.toSourceData() }
                MyBetsBadge.NoResult -> null
            }
        }
        // A leg id combines the bet id and the leg's position, so the second leg of bet B1 becomes
        // B1:1. Legs are null when the response has no parlay legs.
        val legs = data.parlayLegs?.mapIndexed { index, leg ->
            val legId = "${data.betMetaData.betId}:$index"
            val legTitle = leg.title
            val legSubtitle = leg.subtitle
            val legMeta = leg.metadata?.run {
                MyBetsMetaDataSourceData(
                    league = this.league,
                    event = this.event,
                    eventId = this.eventId,
                    selectionId = this.selectionId,
                    time = this.time,
                )
            }
            val legOdds = leg.oddsData
            val legStatus = leg.betStatus.toDomainStatus()
            // A non-empty trackers list wins. Otherwise the single tracker is wrapped in a list,
            // and with neither present the leg has no trackers.
            val sources = (
                leg.trackers?.takeIf { it.isNotEmpty() }
                    ?: leg.tracker?.asList()
                    ?: listOf()
            ).mapNotNull { myBetsTracker ->
                myBetsTracker.toMyBetsTrackerSourceData(
                    ipAddress = ipAddress,
                    eventMetadata = leg.metadata?.let {
                        EventMetadata(
                            id = it.eventId,
                            title = it.event,
                            time = it.time,
                            isLive = isEventLive(it.eventId, data.betsId),
                        )
                    },
                    featureConfigDomainActions = featureConfigDomainActions,
                    domainCardsConfigAccess = domainCardsConfigAccess,
                )
            }
            // fairPlay is true only when fairness is exactly true; null counts as false.
            MyBetsLegSourceData(
                id = legId,
                trackers = sources,
                title = legTitle,
                subtitle = legSubtitle,
                metadata = legMeta,
                betStatus = legStatus,
                oddsData = legOdds,
                fairPlay = leg.fairness == true
            )
        }
        val live = data.header.isLive
        val status2 = data.header.betStatus.toDomainStatus()

        // Unlike legs, an empty top-level trackers list is used as is and does not fall back to
        // the single tracker. Trackers the converter rejects are dropped by mapNotNull.
        val tracker = (data.trackers ?: data.tracker?.asList() ?: listOf())
            .mapNotNull { myBetsTracker ->
                myBetsTracker.toMyBetsTrackerSourceData(
                    ipAddress = ipAddress,
                    eventMetadata = data.header.metaData?.let {
                        EventMetadata(
                            id = it.eventId,
                            title = it.event,
                            time = it.time,
                            isLive = isEventLive(it.eventId, data.betsId),
                        )
                    },
                    featureConfigDomainActions = featureConfigDomainActions,
                    domainCardsConfigAccess = domainCardsConfigAccess,
                )
            }
        // isPointsBetBet is true whenever the bet metadata carries a pointsbetBetId, whatever its
        // value.
        return CardSourceData.MyBetsCardSourceData(
            widgetId = data.renderId,
            chapterId = data.chapterId,
            betId = betid,
            betIds = betsId,
            cashoutResult = cashoutResult,
            betType = betType,
            trackers = tracker,
            statusBadge = badge,
            status = status2,
            title = title,
            originalOdds = originalOdd,
            oddsData = oddData,
            subtitle = subtitle,
            metadata = metaData,
            wager = payout,
            badges = badges,
            cashedOut = cashedOut,
            returned = returned,
            payout = payoutData,
            placementTime = placementTime,
            legs = legs,
            isLive = live,
            isW2gEvent = data.header.isW2gEvent,
            isPointsBetBet = data.betMetaData.pointsbetBetId != null
        )
    }

    /**
     * Takes the first bet id record with a matching event id. When no record matches, the event
     * counts as not live.
     */
    private fun isEventLive(eventId: String, betIdsResponses: List<MyBetsBetIdsResponse>): Boolean {
        return betIdsResponses.find { it.eventId == eventId }?.isLive ?: false
    }

    /**
     * Returns null when a tracker should not be shown. mapNotNull in invoke then removes it, so a
     * null here never reaches the card.
     */
    private fun MyBetsTracker.toMyBetsTrackerSourceData(
        ipAddress: String? = null,
        eventMetadata: EventMetadata?,
        featureConfigDomainActions: FeatureConfigDomainActions,
        domainCardsConfigAccess: DomainCardsConfigAccess,
    ): MyBetsTrackerSourceData? {
        return when (this) {
            is MyBetsTracker.DataVizTracker -> {
                // Both data-viz toggles also require the global dataVizEnabled flag, so turning
                // that flag off hides every data-viz tracker.
                val isEventChipEnabled = featureConfigDomainActions.configurations.dataVizEnabled &&
                        featureConfigDomainActions.configurations.myBetsDataVizConfig.eventChipDataVizEnabled
                val playerPropEnabled = featureConfigDomainActions.configurations.dataVizEnabled &&
                        featureConfigDomainActions.configurations.myBetsDataVizConfig.playerPropDataVizEnabled
                // For these URLs a null ipAddress makes the whole branch null, so the tracker is
                // dropped.
                if (dataViz.url?.contains("imgarena") == true) {
                    // These trackers need the client IP appended to the URL
                    ipAddress?.let {
                        // The IP is appended with an ampersand directly after the existing URL.
                        // Title, time, event id and liveness come from the event metadata, and
                        // liveness defaults to false without it.
                        val golfDataViz = MyBetsTrackerSourceData.MyBetsTournamentSourceData(
                            title = eventMetadata?.title,
                            metaData = eventMetadata?.time,
                            dataViz = DataVizSourceData(
                                type = dataViz.type,
                                url = "${dataViz.url}&ip=$it",
                            ),
                            isLive = eventMetadata?.isLive ?: false,
                            eventId = eventMetadata?.id,
                        )
                        // The tournament tracker is built first and discarded unless the golf
                        // data-viz config and the event chip toggle are both on.
                        if (domainCardsConfigAccess.golfDataVizConfig.enabled && isEventChipEnabled) golfDataViz else null
                    }
                } else {
                    // A non-golf data-viz tracker survives when either the event chip or the
                    // player prop toggle is on.
                    MyBetsTrackerSourceData.MyBetsDataVizSourceData(
                        dataViz = DataVizSourceData(
                            type = dataViz.type,
                            url = dataViz.url,
                        )
                    ).takeIf { isEventChipEnabled || playerPropEnabled }
                }
            }

            is MyBetsTracker.EventTracker -> {
                // The event is first converted to ATS source data, then mapped by the injected
                // sporting event use case. Liveness comes from the bet id lookup, not from the
                // event itself.
                MyBetsTrackerSourceData.MyBetsEventSourceData(
                    event = mapSportingEventDataUseCase(event.toAtsSourceData()),
                    isLive = eventMetadata?.isLive ?: false,
                )
            }

            is MyBetsTracker.StatTracker -> {
                // Stats are mapped by the injected stat tracker use case. Any tracker kind not
                // matched above falls to else and yields null.
                MyBetsTrackerSourceData.MyBetsStatsSourceData(
                    stats = statTrackerResponseToStatTrackerDataUseCase(stats),
                    isLive = eventMetadata?.isLive ?: false,
                )
            }

            else -> null
        }
    }

}
