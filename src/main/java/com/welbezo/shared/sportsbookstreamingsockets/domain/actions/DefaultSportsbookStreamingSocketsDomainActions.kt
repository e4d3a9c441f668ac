/*
 * Exposes one use case's streaming-socket updates as typed flows and forwards betslip selections
 * and resend requests to the socket message repository. Every update flow comes from
 * observeUpdates: socketUpdates, betslipDataUpdates and betslipOffers take its flows directly, and
 * offers, earn rates and overask updates are built on top of those, so all consumers share one
 * source.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.actions

import com.welbezo.shared.betslipdatasource.domain.repository.FanCashEarnRateFlow
import com.welbezo.shared.betslipdatasource.domain.repository.OffersFlow
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipIdItemData
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers
import com.welbezo.shared.sportsbookstreamingsockets.domain.repository.SocketRequestMessageRepository
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.ObserveStreamingDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull

class DefaultSportsbookStreamingSocketsDomainActions(
    private val messageRepository: SocketRequestMessageRepository,
    observeUpdates: ObserveStreamingDataUseCase
) : SportsbookStreamingSocketsDomainActions {

    override val socketUpdates: Flow<StreamingSocketUpdate> = observeUpdates.updates
    override val betslipDataUpdates: Flow<StreamingSocketUpdate.BetslipDataUpdate> = observeUpdates.betslipDataUpdates
    override val betslipOffers: Flow<StreamingSocketUpdate.BetslipBonusUpdate> =
        observeUpdates.bonusUpdates.mapNotNull {
            // The cast to a nullable type turns null elements into null, and mapNotNull then drops
            // them, so collectors only receive non-null bonus updates.
            it as StreamingSocketUpdate.BetslipBonusUpdate?
        }

    override val offers: Flow<Map<String, Offers?>> = OffersFlow(betslipDataUpdates)

    override val fanCashEarnRates: Flow<Map<String, Double?>> = FanCashEarnRateFlow(betslipDataUpdates)

    /**
     * filterIsInstance takes its type from the declared property type, so only OveraskUpdate items
     * of socketUpdates pass through.
     */
    override val overaskUpdates: Flow<StreamingSocketUpdate.OveraskUpdate> =
        socketUpdates.filterIsInstance()

    override fun resendMessages() = messageRepository.resendMessages()

    override fun setBetslipSelections(selections: List<BetslipIdItemData>) {
        messageRepository.addItems(selections)
    }
}
