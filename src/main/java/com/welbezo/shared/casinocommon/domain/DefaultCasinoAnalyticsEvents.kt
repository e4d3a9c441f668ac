/*
 * Turns casino game lifecycle calls into AnalyticEvent objects and passes each one to
 * AnalyticsActions.track. Most events share a base payload from standardProperties, which merges
 * game item fields with the launch id, session id and page source held by the session manager at
 * call time, and go to Amplitude. Game-played tracking instead reads and writes a first-game flag
 * in the cache to choose between two events, and sends them to AppsFlyer and Crashlytics.
 * Round-end events are sent only when a config flag allows them.
 */
package com.welbezo.shared.casinocommon.domain

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.platformType
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.casinocommon.domain.ldConfig.DomainCasinoCommonConfigAccess
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.models.domain.casino.CasinoAnalyticsSessionManager
import com.welbezo.shared.models.domain.casino.CasinoContainerItem.CasinoGameDomainItem
import com.welbezo.shared.models.domain.casino.CasinoGameRuntimeAnalyticsConstants.Event
import com.welbezo.shared.models.domain.casino.CasinoGameRuntimeAnalyticsConstants.LaunchResult
import com.welbezo.shared.models.domain.casino.CasinoGameRuntimeAnalyticsConstants.Property

/**
 * The cache holds the first-game flag across calls, so every call of trackCasinoGamePlayed depends
 * on what earlier calls stored.
 */
public class DefaultCasinoAnalyticsEvents(
    private val analyticsActions: AnalyticsActions,
    private val casinoAnalyticsSessionManager: CasinoAnalyticsSessionManager,
    private val domainCasinoCommonConfigAccess: DomainCasinoCommonConfigAccess,
    public val cache: CacheStore,
) : CasinoAnalyticsEvents {

    /**
     * Converts the Event enum to its key string so that all events go through the single builder
     * below.
     */
    private fun track(
        analyticEvent: Event,
        payload: Map<String, CoreAnalyticProperty> = emptyMap(),
        vararg delegates: CoreAnalyticsDestination,
    ) = track(analyticEvent.key, payload, *delegates)

    /**
     * Destinations pass through a set before becoming a list, so a destination passed twice is
     * sent the event only once.
     */
    private fun track(
        analyticEvent: String,
        payload: Map<String, CoreAnalyticProperty> = emptyMap(),
        vararg delegates: CoreAnalyticsDestination,
    ) {
        analyticsActions.track(
            AnalyticEvent(
                name = analyticEvent,
                properties = payload,
                destinations = delegates.toSet().toList(),
            ),
        )
    }

    /**
     * An explicit gameId wins over the item's own id. For example, gameId "abc" with an item id
     * "xyz" records "abc", and null for both records "". A null item turns every game field into
     * an empty string instead of dropping it.
     */
    private fun standardProperties(
        casinoGameDomainItem: CasinoGameDomainItem?,
        gameId: String?,
    ) = mapOf(
        Property.GAME_ID.key to (gameId ?: casinoGameDomainItem?.gameId).orEmpty().toCoreAnalyticProperty(),
        Property.GAME_RGS.key to casinoGameDomainItem?.aggregator.orEmpty().toCoreAnalyticProperty(),
        Property.GAME_NAME.key to casinoGameDomainItem?.name.orEmpty().toCoreAnalyticProperty(),
        Property.GAME_TYPE.key to casinoGameDomainItem?.type.orEmpty().toCoreAnalyticProperty(),
        Property.LAUNCH_ID.key to casinoAnalyticsSessionManager.launchId.toCoreAnalyticProperty(),
        Property.GAME_SESSION_ID.key to
            casinoAnalyticsSessionManager.sessionId
                .toCoreAnalyticProperty(),
        Property.PAGE_SOURCE.key to casinoAnalyticsSessionManager.pageSource.toCoreAnalyticProperty(),
    )

    /**
     * Track when player opens action menu
     * @param casinoGameDomainItem domain game item
     * @param pageSource page where the player is playing the game
     */
    override fun trackActionMenuOpened(
        casinoGameDomainItem: CasinoGameDomainItem,
        pageSource: String,
    ) {
        // The right-hand map wins on duplicate keys, so the pageSource argument replaces the page
        // source taken from the session manager. Amplitude is the only destination.
        analyticsActions.track(
            AnalyticEvent(
                Event.ACTION_MENU_TAPPED.key,
                standardProperties(casinoGameDomainItem, null) +
                    mapOf(Property.PAGE_SOURCE.key to pageSource.toCoreAnalyticProperty()),
                CoreAnalyticsDestination.AMPLITUDE,
            ),
        )
    }

    /**
     * Track when player plays a game, flagging the first game played
     * @param casinoGameId gameId uniqueId
     * @param userId users Player Profile Id
     * @param notPlayedBalance player play total balance
     * @param lifetimeDeposits player deposits total balance
     */
    override fun trackCasinoGamePlayed(
        casinoGameId: String?,
        userId: String?,
        notPlayedBalance: Double?,
        lifetimeDeposits: Double?,
    ) {
        // A null in any of the four arguments drops the event silently, with no cache read or
        // write.
        userId ?: return
        casinoGameId ?: return
        lifetimeDeposits ?: return
        notPlayedBalance ?: return

        // A missing cache entry counts as not yet played.
        val isAlreadyPlayedGame = cache.getItemOrNull(Boolean::class, "first_game_played") ?: false
        // A first game needs no stored flag, positive deposits, and an unplayed balance exactly
        // equal to the deposits. For example, deposits 50.0 and balance 50.0 qualify, balance 30.0
        // does not, and deposits 0.0 never qualify.
        if (!isAlreadyPlayedGame && lifetimeDeposits > 0 && notPlayedBalance == lifetimeDeposits) {
            // Stores the flag so later calls read true and fall through to the regular played
            // event.
            cache.putItem(true, "first_game_played", Long.MAX_VALUE)
        }

        // The condition is checked again against the value read before the write, so the same call
        // that stores the flag still emits the first-game event.
        track(
            if (!isAlreadyPlayedGame && lifetimeDeposits > 0 && notPlayedBalance == lifetimeDeposits) {
                Event.FIRST_CASINO_GAME_PLAYED
            } else {
                Event.CASINO_GAME_PLAYED
            },
            mapOf(
                "fbg_product" to "casino".toCoreAnalyticProperty(),
                "fbg_app_channel" to platformType.toCoreAnalyticProperty(),
                "user_id" to userId.toCoreAnalyticProperty(),
                Property.GAME_ID.key to casinoGameId.toCoreAnalyticProperty(),
            ),
            CoreAnalyticsDestination.APPSFLYER,
            CoreAnalyticsDestination.FIREBASE_CRASHLYTICS,
        )
    }

    /**
     * Track when player exits game
     * @param casinoGameDomainItem domain game item
     * @param gameReady boolean to check if game is ready to be played
     * @param gameRoundActive boolean to check if player active game round
     */
    override fun trackGameExit(casinoGameDomainItem: CasinoGameDomainItem, gameReady: Boolean, gameRoundActive: Boolean) {
        // An exit is always recorded as an abandoned game. The ready and round-active flags are
        // added to the payload to describe its state.
        track(
            Event.GAME_ABANDONED,
            standardProperties(casinoGameDomainItem, null) +
                mapOf(
                    Property.GAME_READY.key to gameReady.toCoreAnalyticProperty(),
                    Property.GAME_ROUND_ACTIVE.key to gameRoundActive.toCoreAnalyticProperty(),
                ),
            CoreAnalyticsDestination.AMPLITUDE,
        )
    }

    /**
     * Track when game launch is initiated
     * @param casinoGameDomainItem domain game item
     */
    override fun trackGameLaunchInitiated(casinoGameDomainItem: CasinoGameDomainItem?, gameId: String) {
        // This is the only event that passes an explicit gameId, so it still records the id when
        // the item is null.
        track(
            Event.GAME_LAUNCH_INITIATED,
            standardProperties(casinoGameDomainItem, gameId),
            CoreAnalyticsDestination.AMPLITUDE,
        )
    }

    /**
     * Track result of game launch
     * @param casinoGameDomainItem domain game item
     * @param launchResult result of game launch
     * @param launchResultReason reason or message of launch result
     */
    override fun trackGameLaunchResult(
        casinoGameDomainItem: CasinoGameDomainItem?,
        launchResult: LaunchResult,
        launchResultReason: String,
    ) {
        // The launch result is recorded by its key, together with the free-text reason.
        track(
            Event.GAME_LAUNCH_RESULT,
            standardProperties(casinoGameDomainItem, null) + mapOf(
                Property.LAUNCH_RESULT.key to launchResult.key.toCoreAnalyticProperty(),
                Property.LAUNCH_RESULT_REASON.key to launchResultReason.toCoreAnalyticProperty(),
            ),
            CoreAnalyticsDestination.AMPLITUDE,
        )
    }

    /**
     * Track when game round ends
     * @param casinoGameDomainItem domain game item
     */
    override fun trackGameRoundEnded(casinoGameDomainItem: CasinoGameDomainItem) {
        // The config is read on each call, so a change to sendRoundCompleteEvent affects the next
        // round end. When it is false, nothing is tracked.
        if (!domainCasinoCommonConfigAccess.clientCasinoAmplitudeConfig.sendRoundCompleteEvent) {
            return
        }

        track(
            Event.GAME_ROUND_ENDED,
            standardProperties(casinoGameDomainItem, null),
            CoreAnalyticsDestination.AMPLITUDE,
        )
    }

    /**
     * Track when game round starts
     * @param casinoGameDomainItem domain game item
     */
    override fun trackGameRoundStarted(casinoGameDomainItem: CasinoGameDomainItem) {
        // Unlike round end, round start has no config gate, so a start event is sent even when the
        // matching end event is suppressed.
        track(
            Event.GAME_ROUND_STARTED,
            standardProperties(casinoGameDomainItem, null),
            CoreAnalyticsDestination.AMPLITUDE,
        )
    }
}
