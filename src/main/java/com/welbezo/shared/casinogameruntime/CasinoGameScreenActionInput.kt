/*
 * Models the closed set of inputs a casino game screen reacts to, from game launch requests to
 * error and sheet button taps. Because the hierarchy is sealed, a `when` over these inputs can be
 * exhaustive without an else branch.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casinogameruntime.model.GameLaunchRequest
import kotlinx.serialization.Serializable

@Serializable
sealed class CasinoGameScreenActionInput {
    data class LaunchGame(
        val gameLaunchRequest: GameLaunchRequest
    ) : CasinoGameScreenActionInput()

    data object DebugInvokeGameLaunchError : CasinoGameScreenActionInput()

    @Serializable
    sealed class ErrorScreenButton() : CasinoGameScreenActionInput() {
        @Serializable
        data object Retry : ErrorScreenButton()

        @Serializable
        data object Login : ErrorScreenButton()

        @Serializable
        data object Close : ErrorScreenButton()

        @Serializable
        data object ShowKyc : ErrorScreenButton()

        @Serializable
        data object ShowKycDocumentUpload : ErrorScreenButton()

        @Serializable
        data object ShowUpdateApp : ErrorScreenButton()

        @Serializable
        class ShowCustomerSupport(
            val email: String? = null,
            val accountId: String? = null
        ) : ErrorScreenButton()
    }

    /**
     * One case covers every modal button, with the tapped button told apart only by its buttonId.
     */
    data class ErrorModalButton(val buttonId: ErrorModalButtonId) : CasinoGameScreenActionInput()

    @Serializable
    data object FillOutW9Form : CasinoGameScreenActionInput()

    /** Triggered when a CS button is clicked when a W2G sheet is showing */
    @Serializable
    data object GoToCustomerSupportFromW2GSheet : CasinoGameScreenActionInput()

    /** Triggered when the bottom sheet should be dismissed */
    @Serializable
    data object DismissBottomSheet : CasinoGameScreenActionInput()
}
