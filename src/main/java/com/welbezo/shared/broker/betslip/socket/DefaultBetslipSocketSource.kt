/*
 * Turns the streaming socket feed into betslip updates and sends betslip selection ids back to the
 * socket. observeBetslipUpdates reacts to only two kinds of socket message. A betslip data message
 * becomes an ordered burst of parlay structure, odds, status and stake-limit updates. A fancash
 * earn-rate message becomes a single update, and every other kind is dropped. observeOffers pairs
 * the latest bonus associations with the current offers and emits offer structure updates built by
 * createOfferStructureUpdateItem. Instances come either from the constructor or from create, which
 * resolves the dependencies from the global Koin context.
 */
package com.welbezo.shared.broker.betslip.socket

import com.welbezo.shared.betslip.core.domain.BetslipSocketSource
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStakeLimits
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.betslip.core.domain.models.updates.BetStructureUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.FancashEarnRateUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.OddsUpdateItem
import com.welbezo.shared.betslip.core.domain.models.updates.OfferStructureUpdateItem
import com.welbezo.shared.betslip.core.domain.models.updates.StructureUpdateSource
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.usecase.CreateOffersEligibilityDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipIdItemData
import com.welbezo.shared.sportsbookstreamingsockets.domain.repository.SocketRequestMessageRepository
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.BetslipBonusAssociation
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.ObserveStreamingDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import org.koin.core.context.GlobalContext
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.BettingAvailablity

/**
 * Keeps no state of its own, so each flow it returns depends only on the injected sources at
 * collection time.
 */
class DefaultBetslipSocketSource(
    private val streamingSocketRequestMessageRepository: SocketRequestMessageRepository,
    private val observeStreamingDataUseCase: ObserveStreamingDataUseCase,
    private val offersDomainActions: OffersDomainActions,
    private val createOffersEligibilityDataUseCase: CreateOffersEligibilityDataUseCase,
) : BetslipSocketSource {

    /**
     * transform lets one socket update produce zero or several emissions. For a betslip data
     * update, collectors always see one ParlayUpdate, then one OddsChange, then the straight
     * status updates, then the parlay status updates, and last the straight stake limits, in that
     * order.
     */
    override fun observeBetslipUpdates(): Flow<BetslipUpdate> =
        observeStreamingDataUseCase.updates.transform { update ->
            when (update) {
                // The when lists every update kind, and the ignored ones emit nothing, so only
                // betslip data and fancash earn-rate messages reach collectors.
                StreamingSocketUpdate.KeepAliveUpdate -> {
                    // Do nothing.
                }

                is StreamingSocketUpdate.BalanceUpdate -> {
                    // Do nothing.
                }

                is StreamingSocketUpdate.AccountRegistrationStatusUpdate -> {
                    // Do nothing.
                }

                is StreamingSocketUpdate.W2GEvent -> {
                    // Do nothing.
                }

                is StreamingSocketUpdate.DepositCompletionUpdate -> {
                    // Do nothing.
                }

                is StreamingSocketUpdate.OveraskUpdate -> {
                    // Do nothing.
                }

                is StreamingSocketUpdate.BetslipDataUpdate -> {
                    // Only parlays whose selectionIds hold more than one entry become structure
                    // updates; a parlay with a single selection is left out here. A missing
                    // American odds display becomes an empty string.
                    val parlayUpdates = update.parlays
                        .filter { it.selectionIds.size > 1 }
                        .map { parlay ->
                            BetStructureUpdate.Parlay(
                                id = parlay.betId(),
                                betslipOfferId = parlay.combo.betslipOfferId,
                                legs = parlay.combo.selectionIds.map { it.toString() },
                                odds = BetSlipOdds(
                                    decimal = parlay.combo.oddsData.decimal,
                                    american = parlay.combo.oddsData.americanDisplay
                                        ?: "",
                                    decimalDisplay = parlay.combo.oddsData.decimalDisplay,
                                ),
                                type = when (parlay) {
                                    is AvailableParlay.PowerParlay -> {
                                        // A power parlay is reported as a same-game-parlay stack
                                        // with an empty sgps list, and its id comes from betId as
                                        // "standard:1".
                                        ParlayBetType.SameGameParlayStack(
                                            sgps = emptyList(),
                                        )
                                    }
                                    is AvailableParlay.SameGameParlay -> {
                                        // The event id carried here is the same value betId
                                        // embeds, so a parlay on event 42 gets id "sgp:42" and
                                        // eventId 42.
                                        ParlayBetType.SameGameParlay(
                                            eventId = parlay.eventId,
                                        )
                                    }
                                    is AvailableParlay.Standard -> {
                                        ParlayBetType.Standard
                                    }
                                },
                                status = parlay.combo.bettingAvailablity.asBetStatus(),
                                probability = parlay.combo.probability,
                                reasonForFailure = parlay.combo.reasonForFailure,
                            )
                        }
                    // The parlay list is copied into an ArrayList and emitted even when it is
                    // empty, for example when every parlay has a single selection.
                    emit(
                        BetslipUpdate.ParlayUpdate(
                            arrayListOf(*parlayUpdates.toTypedArray()),
                            StructureUpdateSource.STREAMING_SOCKET,
                        ),
                    )
                    // Each straight update becomes one odds item keyed by its id as a string, with
                    // the same empty-string fallback for American odds.
                    val straightUpdates = update.straightUpdates.map { straightUpdate ->
                        OddsUpdateItem(
                            id = straightUpdate.id.toString(),
                            odds = BetSlipOdds(
                                decimal = straightUpdate.oddsData.decimal,
                                american = straightUpdate.oddsData.americanDisplay
                                    ?: "",
                                decimalDisplay = straightUpdate.oddsData.decimalDisplay,
                            ),
                            betslipOfferId = straightUpdate.betslipOfferId,
                        )
                    }
                    // Emitted even when there are no straight updates, so collectors receive an
                    // OddsChange for every betslip data message.
                    emit(
                        BetslipUpdate.OddsChange(
                            straightUpdates,
                        ),
                    )
                    // One status update per straight selection, using the same string id as the
                    // odds item so the two can be matched.
                    update.straightUpdates.forEach { straightUpdate ->
                        emit(
                            BetslipUpdate.BetStatusUpdate(
                                straightUpdate.availability.asBetStatus(),
                                straightUpdate.id.toString(),
                            ),
                        )
                    }
                    // Iterates the unfiltered parlay list, so single-selection parlays dropped
                    // from the structure update still receive a status update under their betId.
                    update.parlays.forEach { parlay ->
                        emit(
                            BetslipUpdate.BetStatusUpdate(
                                parlay.combo.bettingAvailablity.asBetStatus(),
                                parlay.betId(),
                            ),
                        )
                    }
                    // Stake limits are emitted only for straight selections; parlays get none from
                    // this source.
                    update.straightUpdates.forEach { straightUpdate ->
                        emit(
                            BetslipUpdate.BetStakeLimitsUpdate(
                                BetStakeLimits(
                                    min = straightUpdate.minStake,
                                    max = straightUpdate.maxStake,
                                ),
                                straightUpdate.id.toString(),
                            ),
                        )
                    }
                }

                StreamingSocketUpdate.LogoffEvent -> {
                    // Do nothing.
                }

                is StreamingSocketUpdate.BetslipFancashEarnRateUpdate -> {
                    // A null earn-rate map becomes an empty list, so an update is still emitted
                    // and the message is never silently skipped.
                    emit(
                        BetslipUpdate.FancashEarnRateUpdates(
                            update.betslipOfferIdToEarnRate?.map { (betslipOfferId, value) ->
                                FancashEarnRateUpdate(betslipOfferId, value)
                            } ?: emptyList(),
                        ),
                    )
                }

                StreamingSocketUpdate.DepositThresholdTrigger -> {
                    // Do nothing
                }

                is StreamingSocketUpdate.BetslipBonusUpdate -> {
                    // Do nothing.
                }

                StreamingSocketUpdate.UnknownUpdate -> {
                    // Do nothing.
                }
            }
        }

    /**
     * combine emits only after both sources have produced a value, then again whenever either
     * changes, always pairing the latest of each. Nothing is emitted when the offers result holds
     * no value or the bonus update is null.
     */
    override fun observeOffers(): Flow<BetslipUpdate> = flow {
        // The bonus groups are concatenated in a fixed order: SGP stack, SGP, standard parlay,
        // then straight. Associations without offers are dropped by mapNotNull.
        observeStreamingDataUseCase.bonusUpdates
            .combine(offersDomainActions.getOffers(offerTypes = emptyList())) { bonusUpdate, offersResult ->
                bonusUpdate to offersResult
            }
            .collect { (bonusUpdate, offersOrNull) ->
                offersOrNull.getOrNull()?.let { offers ->
                    bonusUpdate?.let { betslipBonusAssociation ->
                        emit(
                            BetslipUpdate.OfferStructureUpdate(
                                (
                                    betslipBonusAssociation
                                        .sgpStackBonuses + betslipBonusAssociation
                                        .sgpBonuses + betslipBonusAssociation
                                        .standardParlayBonuses + betslipBonusAssociation
                                        .straightBonuses
                                    ).mapNotNull { bonusAssociation ->
                                    createOfferStructureUpdateItem(bonusAssociation, offers)
                                },
                            ),
                        )
                    }
                }
            }
    }

    /**
     * Returns null when the association carries no offers, which is how observeOffers filters such
     * associations out. Otherwise it builds eligibility data from the association's offers and the
     * full offers metadata.
     */
    internal fun createOfferStructureUpdateItem(
        bonusAssociation: BetslipBonusAssociation,
        offersMetadata: OffersData
    ): OfferStructureUpdateItem? {
        val offers = bonusAssociation.offers ?: return null

        // betId is always an empty string here.
        return OfferStructureUpdateItem(
            offersEligibilityData = createOffersEligibilityDataUseCase(offers, offersMetadata),
            betId = "",
            legs = bonusAssociation.selectionIds.map { it.toString() },
            betslipOfferId = bonusAssociation.betslipOfferId,
        )
    }

    /**
     * Each id becomes exactly one request item, in the same order as the input list. An empty list
     * forwards an empty list to addItems.
     */
    override fun send(ids: List<String>) {
        streamingSocketRequestMessageRepository.addItems(
            ids.map {
                // Ids sent from here are always flagged as not mainline.
                BetslipIdItemData(
                    selectionId = it,
                    isMainline = false,
                )
            },
        )
    }

    companion object {
        /**
         * Throws IllegalStateException when no Koin application has been started; otherwise each
         * constructor argument is resolved from Koin by its type.
         */
        fun create(): BetslipSocketSource {
            val koin = GlobalContext.getOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            return DefaultBetslipSocketSource(
                streamingSocketRequestMessageRepository = koin.get(),
                observeStreamingDataUseCase = koin.get(),
                offersDomainActions = koin.get(),
                createOffersEligibilityDataUseCase = koin.get(),
            )
        }
    }
}

@Suppress("FunctionName")
internal fun BettingAvailablity.asBetStatus() = when (this) {
    BettingAvailablity.Active -> BetStatus.ACTIVE
    BettingAvailablity.Suspended -> BetStatus.SUSPENDED
    BettingAvailablity.NonExistent -> BetStatus.CLOSED
    BettingAvailablity.NotAvailable -> BetStatus.CLOSED
    BettingAvailablity.NONE -> BetStatus.ACTIVE
}

/**
 * Builds the bet id shared by the parlay structure and status updates, so both must use this
 * function to stay matched. A same-game parlay on event 42 yields "sgp:42", a standard parlay
 * yields "standard", and a power parlay yields "standard:1".
 */
@Suppress("FunctionName")
internal fun AvailableParlay.betId() = when (this) {
    is AvailableParlay.PowerParlay -> "standard:1"
    is AvailableParlay.SameGameParlay -> "sgp:$eventId"
    is AvailableParlay.Standard -> "standard"
}
