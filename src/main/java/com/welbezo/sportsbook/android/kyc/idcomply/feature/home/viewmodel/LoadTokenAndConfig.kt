/*
 * Fetches the token, configuration and supported countries and copies them into the IdComplyState
 * from koinLazy. It then reports ConfigurationLoaded or an ErrorState through the view model's
 * liveData.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel

import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.kyc.service.IDComplyApiService
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState

/**
 * Get the token, configuration and supported countries data
 */
internal suspend fun HomeViewModel.loadTokenAndConfig() {
    IDComplyApiService.get().getIdComplyTokenAndConfiguration()
        .onSuccess {
            (koinLazy.value as IdComplyState).also { state ->
                state.configuration = it.configuration
                state.tokenModel = it.tokenModel
                state.supportedCountries = it.supportedCountries
            }
            // The state is filled before the event is posted, so observers that react to
            // ConfigurationLoaded read the new data.
            liveData.postValue(ConfigurationLoaded)
        }
        .onFailure {
            // A null or empty failure message falls back to the generic retry text.
            liveData.postValue(if (it == null || it.isEmpty())
                ErrorState("Something went wrong, please try again!") else ErrorState(it))
        }
}
