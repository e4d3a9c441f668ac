/*
 * Exposes promotions as a StateFlow that starts collecting the account state holder only when
 * first subscribed and then keeps running for the life of viewModelScope, showing a loading
 * DataState until the first result. Each account state passes through KycSkipFilterCollector, then
 * through PromotionInformationCollector, which is given this view model. transformLatest cancels a
 * lookup still running when a newer account state arrives, and each result is logged. The Compose
 * states and the other fields beside it hold screen selections.
 */
package com.welbezo.sportsbook.android.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.sportsbook.android.auth.AccountStateHolder
import com.welbezo.sportsbook.android.featuredPromoCard.NavButtonState
import com.welbezo.sportsbook.shared.injectTagged
import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.models.LocalSettingsModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PromotionViewModel : ViewModel(), KoinComponent {
    val logger by injectTagged("PromotionViewModel")

    /**
     * Resolved from Koin on first read; SYNCHRONIZED makes concurrent first reads share one
     * instance.
     */
    private val authService: AccountStateHolder by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val promotionsRepository = LocalSettingsModel()

    val navButtonState = mutableStateOf(NavButtonState())

    val expanded: MutableState<Boolean> = mutableStateOf(false)

    /** The session token the promotions were last requested with. */
    val searchQuery = MutableStateFlow("")

    /**
     * Reads searchQuery on each access, so it is empty until a token has been stored there.
     */
    val token: String
        get() = searchQuery.value

    var selectedItem: Any? = null

    // Reading authService here resolves the auth service during construction rather than on first
    // use.
    val promotionInformation: StateFlow<DataState> =
        // Only finished account states reach the promotions lookup; loading ones are dropped.
        flow { authService.collect(KycSkipFilterCollector(this)) }
            .transformLatest(PromotionInformationCollector(this))
            .onEach(promotionDataStateLogger)
            .stateIn(viewModelScope, SharingStarted.Lazily, DataState(loading = true))

    val states = listOf("New York", "Florida", "California", "Idaho", "Georgia", "Arkansas")
}
