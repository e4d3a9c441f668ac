/*
 * Keeps the user's odds-change and lines-change acceptance settings as state flows for the
 * settings screen. Each setter first saves the chosen domain value through the interactor, then
 * maps it to the matching view value and pushes it into the flow, so a save that throws leaves the
 * shown value unchanged. loadPreferences hands this view model to PreferencesLoadCoroutine, which
 * overwrites both flows with stored values. Until that happens the flows hold ALWAYS_ASK and ALL.
 */
package com.welbezo.sportsbook.android.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welbezo.shared.accountpreferences.AccountPreferencesInteractor
import com.welbezo.shared.accountpreferences.DefaultAccountPreferencesInteractor
import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType
import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.LinesChangeAcceptanceType
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.koin.core.component.KoinComponent

class AccountPreferencesViewModel : ViewModel(), KoinComponent {
    val interactor: AccountPreferencesInteractor = DefaultAccountPreferencesInteractor.get()
    /**
     * Internal and mutable so PreferencesLoadCoroutine can write loaded values, while screens
     * observe only the read-only oddsChangeFlow.
     */
    internal val oddsChangeState = MutableStateFlow(OddsChangeAcceptanceViewType.ALWAYS_ASK)
    val oddsChangeFlow = oddsChangeState.asStateFlow()

    internal val linesChangeState = MutableStateFlow(LinesChangeAcceptanceViewType.ALL)
    val linesChangeFlow = linesChangeState.asStateFlow()

    suspend fun setLinesChangeAcceptance(type: LinesChangeAcceptanceType) {
        interactor.setAccountPreferences(AccountPreferenceData.BetPlacementLinesChange(type))
        linesChangeState.update {
            // The mapping is one to one by name, and because this when is an expression over an
            // enum, adding a LinesChangeAcceptanceType constant stops compilation until a view
            // value is mapped here.
            when (type) {
                LinesChangeAcceptanceType.ALL -> LinesChangeAcceptanceViewType.ALL
                LinesChangeAcceptanceType.IN_FAVOR -> LinesChangeAcceptanceViewType.IN_FAVOR
                LinesChangeAcceptanceType.NONE -> LinesChangeAcceptanceViewType.NONE
            }
        }

    }

    /** Loads the saved odds and line change preferences into the flows (PreferencesLoadCoroutine). */
    suspend fun loadPreferences() = PreferencesLoadCoroutine(this)(viewModelScope)

    suspend fun setOddsChangeAcceptance(type: OddsChangeAcceptanceType) {
        interactor.setAccountPreferences(AccountPreferenceData.BetPlacementOddsChange(type))
        oddsChangeState.update {
            when (type) {
                OddsChangeAcceptanceType.ALWAYS_ASK -> OddsChangeAcceptanceViewType.ALWAYS_ASK
                OddsChangeAcceptanceType.ALWAYS_ACCEPT -> OddsChangeAcceptanceViewType.ALWAYS_ACCEPT
                OddsChangeAcceptanceType.ALWAYS_ACCEPT_HIGHER -> OddsChangeAcceptanceViewType.ALWAYS_ACCEPT_HIGHER
            }
        }
    }
}
