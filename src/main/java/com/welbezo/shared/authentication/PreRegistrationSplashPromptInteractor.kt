/*
 * Exposes the registration splash page to the UI. The provider is called once at construction, and
 * its result becomes the only value after Loading. That flow runs in the interactor's view-model
 * scope.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.model.registration.RegistrationSplashPageViewData
import com.welbezo.shared.authentication.providers.RegistrationSplashScreenProvider
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import kotlin.Unit
import kotlinx.coroutines.flow.flowOf

class PreRegistrationSplashPromptInteractor(provider: RegistrationSplashScreenProvider) :
    ScreenDataCoreInteractor<RegistrationSplashPageViewData, Unit, Unit>() {
    companion object : CoreInteractorProvider<PreRegistrationSplashPromptInteractor>(
        PreRegistrationSplashPromptInteractor::class,
    )

    /**
     * provider() already returns a ViewState, so unlike the out-of-country screen, no
     * toLoadedViewState mapping is applied here.
     */
    override val screenViewData: CorePublisher<ViewState<RegistrationSplashPageViewData, Unit>> =
        flowOf(provider()).toCorePublisher(
            coreViewModelScope,
            ViewState.Loading(),
        )
}
