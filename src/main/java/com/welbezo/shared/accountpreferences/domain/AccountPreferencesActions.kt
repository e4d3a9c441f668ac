package com.welbezo.shared.accountpreferences.domain

import com.welbezo.shared.core.DataResult
import kotlinx.coroutines.flow.Flow

interface AccountPreferencesActions {

    suspend fun updatePreference(data: AccountPreferenceData) {
        TODO()
    }

    /**
     * A call that passes only data binds to the one-argument overload above, not to this default,
     * because Kotlin prefers the candidate that needs no defaulted arguments.
     */
    suspend fun updatePreference(
        data: AccountPreferenceData,
        initiatedFrom: AccountPreferenceInitiatedFrom = AccountPreferenceInitiatedFrom.BET_SETTINGS,
    ) {
        TODO()
    }

    fun getPreference(type: AccountPreferenceType): DataResult<AccountPreferenceData, Unit> = TODO()

    fun observeAccountPreferences(): Flow<List<AccountPreferenceData>>

    @Deprecated("Use getOddsChangeAccountPreference instead.")
    suspend fun getAccountPreferences(): DataResult<AccountPreferenceData.BetPlacementOddsChange, Unit> = TODO()

    suspend fun getOddsChangeAccountPreference(): DataResult<AccountPreferenceData.BetPlacementOddsChange, Unit> = TODO()
    suspend fun getLinesChangeAccountPreference(): DataResult<AccountPreferenceData.BetPlacementLinesChange, Unit> = TODO()

    @Deprecated("Use updatePreference instead.")
    suspend fun setAccountPreferences(data: AccountPreferenceData.BetPlacementOddsChange) {
        TODO()
    }
}
