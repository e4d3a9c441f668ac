package com.welbezo.sportsbook.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.xsellpromotion.XSellPromotionService
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.shared.injectTagged
import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.models.LayoutRepository
import com.welbezo.sportsbook.shared.models.LocalSettingsModel
import com.welbezo.sportsbook.shared.models.RegOfferRepositoryHolder
import com.welbezo.sportsbook.shared.models.SignUpModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SignUpBonusViewModel :
    ViewModel(),
    KoinComponent {

    init {
        injectTagged("SignUpBonusViewModel")
    }

    private val analytics by lazy { get<AmplitudeAnalyticsDelegate>() }

    private val signUpModel = SignUpModel()
    private val signUpRepository = LayoutRepository()
    private val bonusRepository = LocalSettingsModel()
    internal val accountRepository = RegOfferRepositoryHolder()

    /**
     * Starts idle. applyBonusCode replaces it with each state from the bonus code check.
     */
    private val stateFlow= MutableStateFlow<UiEvent>(BonusStateIdle)
    val state = stateFlow.asStateFlow()

    private val errorFlow = MutableStateFlow(DataState<String>(isLoading = true))
    private val successFlow = MutableStateFlow<SessionState>(SignedInState)
    val success =successFlow.asStateFlow()

    private val xSellPromotionService by lazy { get<XSellPromotionService>() }

    suspend fun applyBonusCode(bonusCode: String) {
        // Suspends until the check flow completes. Each emitted state overwrites the previous one,
        // so only the latest stays visible.
        signUpRepository.checkBonusCode(bonusCode)
            .collect { stateFlow.value = it }
    }

    /**
     * Only a validated state is promoted to success, and any other state is left as is. The
     * session state is set to signed in either way.
     */
    fun onBonusAccepted() {
        // A validated bonus becomes a successful one
        stateFlow.update { state ->
            (state as? BonusStateValidated)?.let { BonusStateSuccess(it.response) } ?: state
        }
        successFlow.update { SignedInState }
    }

    fun onBonusSuccess(stateSuccess: BonusStateSuccess) {
        viewModelScope.launch {
        }
    }
}
