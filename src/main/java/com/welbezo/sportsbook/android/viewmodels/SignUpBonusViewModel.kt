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
import com.welbezo.sportsbook.shared.models.BonusCodeSummary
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

    internal val analytics = lazy { get<AmplitudeAnalyticsDelegate>() }

    private val signUpRepository = LayoutRepository()
    internal val settings = LocalSettingsModel()
    internal val accountRepository = RegOfferRepositoryHolder()

    /**
     * Starts as DismissedEvent (the screen shows its loader). redeemBonusCode replaces it with the
     * state from the bonus code check.
     */
    private val stateFlow= MutableStateFlow<UiEvent>(DismissedEvent.instance)
    val state = stateFlow

    private val errorFlow = MutableStateFlow(DataState(loading = true))
    private val successFlow = MutableStateFlow<SessionState>(SignedInState.instance)
    val success =successFlow.asStateFlow()
    // The KYC address check (LaunchValidationFlow) writes its states here.
    internal val kycState get() = successFlow

    internal val xSellPromotionService = lazy { get<XSellPromotionService>() }

    suspend fun redeemBonusCode(bonusCode: String) {
        // Suspends until the check completes. Its result, bonus info or an error, overwrites the
        // previous state.
        BonusCodeStateMapper(stateFlow)
            .emit(signUpRepository.loadLayout(bonusCode))
    }

    /**
     * A checked bonus (BonusInfoStateSuccess) is already the success state, so the bonus state is
     * left as is. The session state is set to signed in.
     */
    fun onBonusAccepted() {
        successFlow.update { SignedInState.instance }
    }

    /**
     * Loads the promotion details of the checked bonus; the state becomes PromotionInfoStateSuccess
     * or an error that keeps the bonus info as its previous state.
     */
    fun publishSuccess(stateSuccess: BonusInfoStateSuccess) {
        viewModelScope.launch {
            PromotionStateLoader(this@SignUpBonusViewModel, stateSuccess).load()
        }
    }

    /** The details are requested only once the bonus info has loaded. */
    fun fetchPromotionDetails(state: UiEvent) {
        (state as? BonusInfoStateSuccess)?.let { publishSuccess(it) }
    }

    /** Loaded promotion details go back to the bonus info they were loaded for, so they are handled once. */
    fun resetBonusCodeState() {
        stateFlow.update { state -> (state as? PromotionInfoStateSuccess)?.let { BonusInfoStateSuccess(it.bonusCode) } ?: state }
    }
}
