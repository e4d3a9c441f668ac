/*
 * Storage contract that DefaultAccountPreferencesActions forwards to. Here initiatedFrom is
 * nullable and has no default, so each caller passes it explicitly; the one-argument action
 * overload passes null. updatePreference, observeAccountPreferences and
 * updateAccountPreferencesCache must be implemented, while the others throw NotImplementedError
 * unless overridden.
 */
package com.welbezo.shared.accountpreferences.domain

import com.welbezo.shared.core.DataResult
import kotlinx.coroutines.flow.Flow

interface AccountPreferencesDataSource {

    suspend fun updatePreference(
        data: AccountPreferenceData,
        initiatedFrom: AccountPreferenceInitiatedFrom?,
    )

    fun getPreference(type: AccountPreferenceType): DataResult<AccountPreferenceData, Unit> = TODO()

    fun observeAccountPreferences(): Flow<List<AccountPreferenceData>>

    fun resetPreferences() {
        TODO()
    }

    suspend fun updateAccountPreferencesCache()

    @Deprecated("Use getOddsChangeAccountPreference instead.")
    suspend fun getAccountPreferences(): DataResult<AccountPreferenceData.BetPlacementOddsChange, Unit> = TODO()

    suspend fun getLinesChangeAccountPreference(): DataResult<AccountPreferenceData.BetPlacementLinesChange, Unit> = TODO()

    suspend fun getOddsChangeAccountPreference(): DataResult<AccountPreferenceData.BetPlacementOddsChange, Unit> = TODO()

    @Deprecated("Use updatePreference instead.")
    suspend fun updateAccountPreferences(data: AccountPreferenceData.BetPlacementOddsChange) {
        TODO()
    }
}
