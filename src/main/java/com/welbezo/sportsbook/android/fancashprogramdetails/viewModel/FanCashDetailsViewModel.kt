/*
 * Exposes FanCash program details and balance to the UI as StateFlows built from Koin-injected
 * dependencies. The details flow watches the stored Login preference. With no login it yields an
 * error with no message; otherwise it fetches program details from the FanCash interactor and maps
 * the result to a success model with section rows, or to an error that carries the failure's text.
 * The balance state is derived from the interactor's update flow, and clearing the view model
 * stops the interactor.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.fancash.FanCashData
import com.welbezo.shared.utils.analytics.EventParams
import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.viewmodels.ImageUrlIcon
import com.welbezo.sportsbook.android.viewmodels.SectionRow
import com.welbezo.sportsbook.android.utils.parseCurrency
import com.welbezo.sportsbook.android.viewmodels.injectFanCashInteractor
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.qualifier
import timber.log.Timber

/**
 * details starts as FanCashProgramDetailsHolder and is collected eagerly in viewModelScope from
 * creation, so the fetch begins before any screen subscribes.
 */
class FanCashDetailsViewModel: ViewModel(), KoinComponent {
    val analyticsTracker: AmplitudeAnalyticsDelegate by inject()
    /**
     * Read through the preference delegate on each access, so trackFanCashBalance sends the fan id
     * of the current login rather than the one present at creation.
     */
    private val login: Login? by get<SharedPreferenceProperty<Login>>(qualifier = qualifier<Login>())

    /**
     * The details fetch, the balance flow and onCleared all share this interactor; because
     * fanCashUpdates reads it during construction, it is created together with the view model.
     */
    private val fanCashInteractorLazy = injectFanCashInteractor()

    // State
    val details: StateFlow<FanCashProgramDetailsMarker> = get<SharedPreferenceProperty<Login>>(qualifier = qualifier<Login>())
        .stateFlow
        .map { it != null }
        .transformLatest {
            // A switch to another non-null Login maps to true again and starts a new fetch;
            // transformLatest cancels any fetch still running when a new value arrives.
            if (!it) {
                emit(FanCashDetailsError(errorMessage = null))
                return@transformLatest
            }

            val result =  fanCashInteractorLazy.value.getFancashProgramDetails()
            val data = when (result) {
                is DataResult.Success -> {
                    FanCashDetailsSuccess(
                        title = result.data.title,
                        subtitle = result.data.description.title,
                        callToAction =  result.data.actionText,
                        sections = ArrayList<SectionRow>(result.data.description.bullets.map {
                            SectionRow(
                                icon = ImageUrlIcon(it.iconURL),
                                description = it.subTitle,
                                subTitle = it.title
                            )
                        })
                    )
                }
                is DataResult.Error -> {
                    Timber.e("Error retrieving FanCash Details")
                    // Uses the text form of errorData, so this path never leaves errorMessage
                    // null, unlike the logged-out case.
                    FanCashDetailsError(errorMessage = "${result.errorData}")
                }
            }
            emit(data)
        }
        .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = FanCashProgramDetailsHolder.INSTANCE)

    val fanCashUpdates = fanCashInteractorLazy.value.fanCashUpdates.asStateFlow()

    /** The FanCash balance as a number; null until a balance is available. */
    val uiState: StateFlow<FanCashDetailsUiState> = fanCashUpdates
        .map { FanCashDetailsUiState((it as? FanCashData.Available)?.balance?.parseCurrency()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, FanCashDetailsUiState())

    /**
     * The fan id falls back to an empty string when no login is stored.
     */
    fun trackFanCashBalance(fancashBalanceAvailable:String) =
        analyticsTracker.trackEvent(
            "convert_fancash_result",
            mapOf(
                EventParams.FANCASH_BALANCE_AVAILABLE.key to CoreAnalyticProperty.createString(fancashBalanceAvailable),
                EventParams.FAN_ID.key to CoreAnalyticProperty.createString(login?.fanId.orEmpty())
            )
        )

    override fun onCleared() {
        super.onCleared()
        fanCashInteractorLazy.value.stop()
    }
}
