package com.welbezo.shared.authenticationV2.welcome.provider

import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData

/**
 * Builds the view data of the welcome screen.
 */
interface WelcomeScreenViewDataProvider {
    operator fun invoke(showError: Boolean = false): WelcomeScreenViewData
}
