/*
 * Collects the stored Login preference as a flow, after first setting the view model's state to
 * DismissedEvent. PromotionDetailsCollector then maps each login into a promotion or error event
 * on that state.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import org.koin.core.component.get
import org.koin.core.qualifier.named

internal class PromotionStateLoader(
    private val viewModel: SignUpBonusViewModel,
    private val stateSuccess: BonusInfoStateSuccess
) {

    suspend fun load() {
        val loginJson: MutableStateFlow<Login?> = viewModel.get<SharedPreferenceProperty<Login>>(
            qualifier = named<Login>()
        ).stateFlow

        // This collects a StateFlow, which never completes, so load suspends until its coroutine
        // is cancelled and re-fetches whenever the stored login changes.
        loginJson
            .onStart {
                ClearLoadingStateAction(viewModel).run()
            }
            .collect(
                PromotionDetailsCollector(
                    viewModel.state,
                    stateSuccess,
                    viewModel
                )
            )
    }
}
