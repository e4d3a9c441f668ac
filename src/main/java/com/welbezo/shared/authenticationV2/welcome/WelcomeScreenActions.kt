/*
 * Closed set of welcome screen actions: close, no action, or navigation to MFA, registration,
 * login, the Cloudflare page or the choose-your-own-offer screen.
 */
package com.welbezo.shared.authenticationV2.welcome

sealed class WelcomeScreenActions {
    data object Close : WelcomeScreenActions()
    data object NoAction : WelcomeScreenActions()
    data object GoToMFA : WelcomeScreenActions()
    data object GoToRegistrationScreen: WelcomeScreenActions()
    data object GoToLoginScreen: WelcomeScreenActions()
    data object GoToCloudflarePage: WelcomeScreenActions()
    data object GoToChooseYourOwnOfferScreen: WelcomeScreenActions()
}
