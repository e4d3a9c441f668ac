package com.welbezo.shared.authenticationV2.login

import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.model.WelcomePageNavigationType
import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class LoginScreenActions {
/** Action to handle [LoginResult] */
@Serializable data class HandleLoginResult(val result: LoginResult) : LoginScreenActions()

// region Navigation
/** Action for navigating to the Password Reset Screen */
@Serializable data object GoToPasswordResetScreen : LoginScreenActions()

/** Action for navigating to the Password Reset Screen with verification. */
@Serializable data object GoToPasswordResetScreenWithVerification : LoginScreenActions()

/** Action for navigating to Welcome Page Screen */
@Serializable
data class GoToLoginWelcomePage(val source: WelcomePageNavigationType) : LoginScreenActions()

/** Action to close this screen */
@Serializable data object Close : LoginScreenActions()

/** Action to navigate to a given [NavigationPath] */
@Serializable data class Navigate(val path: NavigationPath) : LoginScreenActions()

/** Action to navigate to the Cloudflare web page. */
@Serializable data object GoToCloudflarePage : LoginScreenActions()

/** Action to navigate to the Choose Your Own Offer screen */
@Serializable data object GoToChooseYourOwnOfferScreen : LoginScreenActions()

/** Action used to indicate no work for this feature needs to be done */
@Serializable data object NoAction : LoginScreenActions()
}
