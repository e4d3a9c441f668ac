/*
 * Exposes betting and game account preferences to the UI as view-level types. Reads fetch a
 * preference, unwrap it with getOrNull, cast it to the expected AccountPreferenceData subtype and
 * convert it, falling back to a fixed default when the value is absent or of another type. Writes
 * wrap the new value in an AccountPreferenceData and pass it to updatePreference. The non-suspend
 * setters launch that call in coreViewModelScope and return before it completes, so a read made
 * straight after may still see the old value.
 */
package com.welbezo.shared.accountpreferences

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceInitiatedFrom
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.accountpreferences.domain.actions.AccountPreferencesAnalyticsDomainActions
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.getOrNull
import kotlinx.coroutines.launch

class DefaultAccountPreferencesInteractor(
    private val actions: AccountPreferencesActions,
    private val trackBetslipInteractionsUseCase: TrackBetslipInteractionsUseCase,
    private val accountPreferencesAnalyticsDomainActions: AccountPreferencesAnalyticsDomainActions
) : CoreInteractor(), AccountPreferencesInteractor {

    companion object : CoreInteractorProvider<AccountPreferencesInteractor>(AccountPreferencesInteractor::class)

    /**
     * Same lookup as getOddsChangePreferences; ALWAYS_ASK is returned when the fetch fails or
     * carries no acceptance.
     */
    @Deprecated("Use getOddsChangePreferences")
    override suspend fun getAccountPreferences(): OddsChangeAcceptanceViewType =
        actions.getOddsChangeAccountPreference().getOrNull()
            ?.acceptance?.fromDomain() ?: OddsChangeAcceptanceViewType.ALWAYS_ASK

    @Deprecated("Use setAccountPreferences with AccountPreferenceData")
    override suspend fun setAccountPreferences(data: AccountPreferenceData.BetPlacementOddsChange) {
        // Both suspend setters tag the update with BET_SETTINGS as its origin, while the launched
        // setters below pass no origin.
        actions.updatePreference(data, AccountPreferenceInitiatedFrom.BET_SETTINGS)
    }

    override suspend fun setAccountPreferences(data: AccountPreferenceData) {
        actions.updatePreference(data, AccountPreferenceInitiatedFrom.BET_SETTINGS)
    }

    /**
     * NONE is the fallback when there is no stored lines-change acceptance.
     */
    override suspend fun getLinesChangePreferences(): LinesChangeAcceptanceViewType =
        actions.getLinesChangeAccountPreference().getOrNull()
            ?.acceptance?.fromDomain() ?: LinesChangeAcceptanceViewType.NONE

    override fun setOddsChangesAcceptance(viewType: OddsChangeAcceptanceViewType) {
        // Fire-and-forget: the caller cannot await this update or observe whether it failed.
        coreViewModelScope.launch {
            actions.updatePreference(AccountPreferenceData.BetPlacementOddsChange(viewType.toDomain()))
        }
    }

    override suspend fun getOddsChangePreferences(): OddsChangeAcceptanceViewType =
        actions.getOddsChangeAccountPreference().getOrNull()
            ?.acceptance?.fromDomain() ?: OddsChangeAcceptanceViewType.ALWAYS_ASK

    override fun setHalfSheetEnabled(enabled: Boolean) {
        coreViewModelScope.launch {
            actions.updatePreference(AccountPreferenceData.BetslipHalfSheetEnabledPref(enabled = enabled))
        }
    }

    /**
     * Defaults to true when unset or of an unexpected type, unlike the half-sheet and quick-bet
     * flags, which default to false.
     */
    override fun isInstantBlackjackEnabled(): Boolean =
        (actions.getPreference(AccountPreferenceType.INSTANT_BLACKJACK_ENABLED).getOrNull()
            as? AccountPreferenceData.InstantBlackjackEnabled)?.enabled ?: true

    override fun setInstantBlackjackEnabled(enabled: Boolean) {
        coreViewModelScope.launch {
            actions.updatePreference(AccountPreferenceData.InstantBlackjackEnabled(enabled = enabled))
        }
    }

    /**
     * Null means no game id is stored or the stored value has another type.
     */
    override fun getInstantBlackjackGameId(): String? =
        (actions.getPreference(AccountPreferenceType.INSTANT_BLACKJACK_GAME_ID).getOrNull()
            as? AccountPreferenceData.InstantBlackjackGameId)?.gameId

    override fun setInstantBlackjackGameId(gameId: String) {
        coreViewModelScope.launch {
            actions.updatePreference(AccountPreferenceData.InstantBlackjackGameId(gameId))
        }
    }

    override fun isHalfSheetEnabled(): Boolean =
        (actions.getPreference(AccountPreferenceType.BETSLIP_HALF_SHEET_ENABLED).getOrNull()
            as? AccountPreferenceData.BetslipHalfSheetEnabledPref)?.enabled ?: false

    /**
     * AMERICAN is used when no odds-display preference can be read.
     */
    override fun getOddsDisplay(): OddsDisplayViewType =
        (actions.getPreference(AccountPreferenceType.ODDS_DISPLAY).getOrNull()
            as? AccountPreferenceData.OddsDisplay)?.type?.fromDomain()
            ?: OddsDisplayViewType.AMERICAN

    /**
     * A missing preference gives false here, so quick bet counts as enabled by default.
     */
    override fun isQuickBetDisabled(): Boolean =
        (actions.getPreference(AccountPreferenceType.QB_DISABLED).getOrNull()
            as? AccountPreferenceData.QuickBetDisabledPref)?.enabled ?: false

    /**
     * An absent preference yields an empty list rather than null, so callers can iterate without
     * checks.
     */
    override fun getQuickBetIncrements(): List<Float> =
        (actions.getPreference(AccountPreferenceType.QUICK_BET_INCREMENT).getOrNull()
            as? AccountPreferenceData.QuickBetIncrements)?.increments.orEmpty()

    override fun getQuickBetPresets(): List<Float> =
        (actions.getPreference(AccountPreferenceType.QUICK_BET).getOrNull()
            as? AccountPreferenceData.QuickBetPresets)?.presets.orEmpty()

    override fun setOddsDisplay(viewType: OddsDisplayViewType) {
        coreViewModelScope.launch {
            actions.updatePreference(AccountPreferenceData.OddsDisplay(viewType.toDomain()))
        }
    }

    override fun setQuickBetDisabled(disabled: Boolean) {
        coreViewModelScope.launch {
            actions.updatePreference(AccountPreferenceData.QuickBetDisabledPref(disabled))
        }
    }

    @Deprecated("Use setQuickBetDisabled")
    override fun setQuickBetEnabled(enabled: Boolean) = setQuickBetDisabled(!enabled)

    override fun setQuickBetIncrements(increments: List<Float>) {
        // The old increments are read before the update is launched, so the event compares the
        // previous list with the new one. For example, replacing [1.0, 5.0, 10.0] with [2.0, 5.0,
        // 10.0] reports the first list as old and the second as new.
        trackBetslipInteractionsUseCase.quickbetIncrementWagerEdited(
            newIncrements = increments,
            oldIncrements = getQuickBetIncrements()
        )
        coreViewModelScope.launch {
            actions.updatePreference(AccountPreferenceData.QuickBetIncrements(increments))
        }
    }

    override fun setQuickBetPresets(presets: List<Float>) {
        coreViewModelScope.launch {
            actions.updatePreference(AccountPreferenceData.QuickBetPresets(presets))
        }
    }

    /**
     * Forwards the entry-point string unchanged to the analytics actions and does not touch stored
     * preferences.
     */
    override fun trackBetslipSettingsInitiated(initiatedThrough: String) {
        accountPreferencesAnalyticsDomainActions.trackBetslipSettingsInitiated(initiatedThrough)
    }
}
