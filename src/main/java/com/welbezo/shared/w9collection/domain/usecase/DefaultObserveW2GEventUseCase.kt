/*
 * Turns W2G socket messages into domain events and notifications, but only while the user is
 * authenticated, KYC-verified and the W9 config is enabled. Authentication changes are keyed by
 * the verified flag and switch between socket observation and an empty flow that clears repository
 * W9 state. Each socket event waits for a casino game not in progress, is stored in the
 * repository, and may then send a notification and track analytics. Sharing starts eagerly with no
 * replay, so collectors only see events emitted after they subscribe.
 */
package com.welbezo.shared.w9collection.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import com.welbezo.shared.w9collection.domain.Utils
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.data.CasinoGameState
import com.welbezo.shared.w9collection.domain.data.W2GEventDomainModel
import com.welbezo.shared.w9collection.domain.data.W2GEventType
import com.welbezo.shared.w9collection.domain.ldConfig.DomainW9CollectionConfigAccess
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*

internal class DefaultObserveW2GEventUseCase(
    private val domainActions: AuthenticationDomainActions,
    private val socketActions: SportsbookStreamingSocketsDomainActions,
    private val notificationServiceDomainActions: NotificationServiceDomainActions,
    private val w9Repository: W9Repository,
    private val w9configAccess: DomainW9CollectionConfigAccess,
    private val w9Analytics: W9Analytics,
    private val scope: CoroutineScope = coreScope,
) : ObserveW2GEventUseCase {

    // Yields null for any non-authenticated status, so logout-to-logout repeats are dropped, while
    // verified-to-unverified still counts as a change.
    private fun mapKycVerified(status: AuthenticationStatus) = (status as? AuthenticationStatus.Authenticated)?.kycRegStatus?.isVerified

    // Only the exact source "SPORTSBOOK" marks a sportsbook event, and displayNotification is
    // always true here.
    private fun mapSocketMessageToDomainModel(message: StreamingSocketUpdate.W2GEvent) : W2GEventDomainModel {
        return W2GEventDomainModel(
            w9Required = message.w9Required,
            displayNotification = true,
            isSportsbook = message.transactionSource == "SPORTSBOOK",
            transactionId = message.transactionId,
            w2gEventType = Utils.mapW2Event(message.w9Required, message.payout)
        )
    }

    // flatMapLatest cancels the running socket observation whenever the verified key changes.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _w2gEvents: Flow<W2GEventDomainModel> =
        domainActions.observeAuthenticationChanges()
            .distinctUntilChangedBy(::mapKycVerified)
            .flatMapLatest { authenticationStatus ->
                if (authenticationStatus is AuthenticationStatus.Authenticated && authenticationStatus.kycRegStatus.isVerified && w9configAccess.getW9Config().w9Enabled) {
                    // Wrapping in flow defers the call to w2gEventObserver until collection.
                    flow {
                        emitAll(w2gEventObserver())
                    }
                } else {
                    // Runs on each distinct non-qualifying status, clearing the login fetch flag
                    // and W9 required data before emitting nothing.
                    w9Repository.hasFetchedW2GOnLogin = false
                    w9Repository.resetW9RequiredData()
                    emptyFlow()
                }
            }
            .shareIn(scope, replay = 0, started = SharingStarted.Eagerly)

    override val w2gEvents: Flow<W2GEventDomainModel> = _w2gEvents

    // The map suspends per event, so later socket events wait while a casino game is IN_PROGRESS.
    // If the game-state flow completes first, firstOrNull gives null and filterNotNull drops the
    // event.
    private fun w2gEventObserver() = socketActions.socketUpdates
        .filterIsInstance<StreamingSocketUpdate.W2GEvent>()
        .map { w2GEvent ->
            // Waits until no casino game is in progress before mapping the event
            w9Repository.getCasinoGameStateFlow()
                .filter { gameState -> gameState != CasinoGameState.IN_PROGRESS }
                .map { mapSocketMessageToDomainModel(w2GEvent) }
                .firstOrNull()
        }
        .filterNotNull()
        .onEach { message ->
            val w9configAccess = w9configAccess.getW9Config()
            // Stored before any delay or skip, so the repository holds the event even when no
            // notification follows.
            w9Repository.setW9RequiredEvent(message)

            // Sportsbook events of any type other than W9_REQUIRED wait 2000 ms before the
            // notification.
            if (message.isSportsbook && message.w2gEventType != W2GEventType.W9_REQUIRED) {
                delay(2000)
            }
            // Casino events requiring W9 skip the notification when w2gBottomSheetCasino is on.
            if (!message.isSportsbook && message.displayNotification && message.w9Required && w9configAccess.w2gBottomSheetCasino) {
                return@onEach
            }
            // Null content sends nothing and records no analytics.
            Utils.getBigWinContent(message, w9configAccess)?.let {
                notificationServiceDomainActions.sendNotification(it)
                w9Analytics.trackW9NotificationViewed(message.isSportsbook)
            }
        }
}
