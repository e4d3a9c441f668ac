package com.welbezo.shared.casinocommon.domain

import com.welbezo.shared.models.domain.casino.CasinoContainerItem.CasinoGameDomainItem
import com.welbezo.shared.models.domain.casino.CasinoGameRuntimeAnalyticsConstants

/**
 * Casino game analytics events. Only the two launch events accept a null game item. Launch
 * initiated also takes a separate gameId, so it can be reported before an item is available. The
 * game-played event takes nullable ids and balances, and the default implementation sends nothing
 * when any of them is null.
 */
public interface CasinoAnalyticsEvents {
    /**
     * Track when player opens action menu
     * @param casinoGameDomainItem domain game item
     * @param pageSource page where the player is playing the game
     */
    public fun trackActionMenuOpened(
        casinoGameDomainItem: CasinoGameDomainItem,
        pageSource: String,
    )

    /**
     * Track when player plays a game, flagging the first game played
     * @param casinoGameId gameId uniqueId
     * @param userId users Player Profile Id
     * @param notPlayedBalance player play total balance
     * @param lifetimeDeposits player deposits total balance
     */
    public fun trackCasinoGamePlayed(
        casinoGameId: String?,
        userId: String?,
        notPlayedBalance: Double?,
        lifetimeDeposits: Double?,
    )

    /**
     * Track when player exits game
     * @param casinoGameDomainItem domain game item
     * @param gameReady boolean to check if game is ready to be played
     * @param gameRoundActive boolean to check if player active game round
     */
    public fun trackGameExit(
        casinoGameDomainItem: CasinoGameDomainItem,
        gameReady: Boolean,
        gameRoundActive: Boolean,
    )

    /**
     * Track when game launch is initiated
     * @param casinoGameDomainItem domain game item
     */
    public fun trackGameLaunchInitiated(
        casinoGameDomainItem: CasinoGameDomainItem?,
        gameId: String,
    )

    /**
     * Track result of game launch
     * @param casinoGameDomainItem domain game item
     * @param launchResult result of game launch
     * @param launchResultReason reason or message of launch result
     */
    public fun trackGameLaunchResult(
        casinoGameDomainItem: CasinoGameDomainItem?,
        launchResult: CasinoGameRuntimeAnalyticsConstants.LaunchResult,
        launchResultReason: String,
    )

    /**
     * Track when game round ends
     * @param casinoGameDomainItem domain game item
     */
    public fun trackGameRoundEnded(
        casinoGameDomainItem: CasinoGameDomainItem,
    )

    /**
     * Track when game round starts
     * @param casinoGameDomainItem domain game item
     */
    public fun trackGameRoundStarted(
        casinoGameDomainItem: CasinoGameDomainItem,
    )
}
