/*
 * Declares the account-preference operations. Reads and writes of odds-change and lines-change
 * acceptance suspend. The getters and setters for odds display, quick-bet presets and increments,
 * and the half-sheet and instant-blackjack flags do not suspend. It also holds one analytics hook.
 */
package com.welbezo.shared.accountpreferences

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData

interface AccountPreferencesInteractor {
    fun isHalfSheetEnabled(): Boolean
    /**
     * Deprecated with an empty message. It returns the same type as getOddsChangePreferences.
     */
    @Suppress("StatelessServiceInterface")
    @Deprecated("")
    suspend fun getAccountPreferences(): OddsChangeAcceptanceViewType
    suspend fun getOddsChangePreferences(): OddsChangeAcceptanceViewType
    suspend fun getLinesChangePreferences(): LinesChangeAcceptanceViewType
    suspend fun setAccountPreferences(data: AccountPreferenceData)
    /**
     * Deprecated overload that takes only the odds-change subtype, while the overload above takes
     * any AccountPreferenceData.
     */
    @Deprecated("")
    suspend fun setAccountPreferences(data: AccountPreferenceData.BetPlacementOddsChange)
    fun getOddsDisplay(): OddsDisplayViewType
    fun setOddsDisplay(viewType: OddsDisplayViewType)
    fun setOddsChangesAcceptance(viewType: OddsChangeAcceptanceViewType)
    fun getQuickBetPresets(): List<Float>
    fun setQuickBetPresets(presets: List<Float>)
    fun trackBetslipSettingsInitiated(initiatedThrough: String)
    fun setHalfSheetEnabled(enabled: Boolean)
    fun getQuickBetIncrements(): List<Float>
    fun isQuickBetDisabled(): Boolean
    fun setQuickBetIncrements(increments: List<Float>)

    fun setQuickBetDisabled(disabled: Boolean)

    /**
     * Deprecated with an empty message; setQuickBetDisabled is the non-deprecated setter for the
     * quick-bet flag.
     */
    @Deprecated("")
    fun setQuickBetEnabled(enabled: Boolean)

    fun isInstantBlackjackEnabled(): Boolean

    fun setInstantBlackjackEnabled(enabled: Boolean)

    /**
     * The game id is nullable, while its setter takes a non-null String.
     */
    fun getInstantBlackjackGameId(): String?

    fun setInstantBlackjackGameId(gameId: String)
}
