/*
 * Holds an observable DataState for an opt-in bonus request and fills it from the repository
 * reached through a KoinAware holder. A fetch first marks the state as loading, then replaces it
 * with the repository result forced to not loading. It returns that result's exception, which is
 * null when there is none.
 */
package com.welbezo.sportsbook.android.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.welbezo.sportsbook.shared.injectTagged
import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.models.KoinAware
import org.koin.core.component.KoinComponent

class OptInBonusViewModel : ViewModel(), KoinComponent {
    init {
        injectTagged("OptInBonusModel")
    }
    private val optInRepositoryHolder = KoinAware()
    /**
     * Starts as loading, so a UI that reads it before any fetch shows the loading state.
     */
    val dataState = mutableStateOf(DataState(loading = true))
    suspend fun fetchOptInBonus(token: String, bonusCode: String): String? {
        dataState.value = dataState.value.copy(loading = true)
        dataState.value = optInRepositoryHolder.repository.getOptInBonusInfo(token, bonusCode).copy(loading = false)
        return dataState.value.exception
    }
}
