/*
 * Lists the outgoing actions the registration handler sends to its consumer: welcome, offer or
 * arbitrary path navigation, closing, forwarding a registration result, and a no-op, all
 * serializable through kotlinx.serialization.
 */
package com.welbezo.shared.authenticationV2.registration

import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.shared.commonui.navigation.NavigationPath

import kotlinx.serialization.Serializable

@Serializable
sealed class RegistrationScreenActions {
    data object GoToWelcomeScreen : RegistrationScreenActions()
    data object Close : RegistrationScreenActions()
    data object NoAction : RegistrationScreenActions()
    data class HandleRegistrationResult(
        val result: RegistrationResult
    ) : RegistrationScreenActions()
    data object GoToChooseYourOwnOfferScreen : RegistrationScreenActions()
    data class Navigate(val path: NavigationPath) : RegistrationScreenActions()
}
