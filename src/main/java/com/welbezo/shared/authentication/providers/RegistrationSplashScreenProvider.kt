/*
 * Contract for the registration splash screen; the default implementation returns either loaded
 * view data or ViewState.Empty.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.model.registration.RegistrationSplashPageViewData
import com.welbezo.shared.core.ViewState

interface RegistrationSplashScreenProvider {
    operator fun invoke(): ViewState<RegistrationSplashPageViewData, Unit>
}
