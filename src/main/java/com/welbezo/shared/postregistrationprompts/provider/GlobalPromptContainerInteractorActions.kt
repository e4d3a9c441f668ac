/*
 * Defines the closed set of actions a global prompt container interactor can emit: do nothing,
 * show one specific prompt, or report that the prompt flow has finished. Every action exposes a
 * singlePrompt flag, so a consumer can read it without first matching on the subtype, and a `when`
 * over this sealed type can be exhaustive.
 */
package com.welbezo.shared.postregistrationprompts.provider

sealed class GlobalPromptContainerInteractorActions {
    /**
     * Abstract, so every subtype must supply a value. The show variants take it from the caller.
     */
    abstract val singlePrompt: Boolean

    /**
     * A singleton data object whose flag is fixed to false.
     */
    data object NoAction : GlobalPromptContainerInteractorActions() {
        override val singlePrompt = false
    }

    data class ShowTimeoutAcknowledgementPrompt(
        override val singlePrompt: Boolean,
    ) : GlobalPromptContainerInteractorActions()

    data class ShowDepositThresholdPrompt(
        override val singlePrompt: Boolean,
    ) : GlobalPromptContainerInteractorActions()

    data class ShowLimitsPrompt(
        override val singlePrompt: Boolean,
    ) : GlobalPromptContainerInteractorActions()

    data class ShowMFAEnrollmentPrompt(
        override val singlePrompt: Boolean,
    ) : GlobalPromptContainerInteractorActions()

    data class ShowPointsBetMigrationPrompt(
        override val singlePrompt: Boolean,
    ) : GlobalPromptContainerInteractorActions()

    data class ShowSyncLockPrompt(
        override val singlePrompt: Boolean,
    ) : GlobalPromptContainerInteractorActions()

    data class ShowPurchaseMatchPrompt(
        override val singlePrompt: Boolean,
    ) : GlobalPromptContainerInteractorActions()

    data class ShowKYCVerifiedPrompt(
        override val singlePrompt: Boolean,
    ) : GlobalPromptContainerInteractorActions()

    data class ShowWelcomeScreenPrompt(
        override val singlePrompt: Boolean,
    ) : GlobalPromptContainerInteractorActions()

    data class ShowTermsPrompt(
        override val singlePrompt: Boolean,
    ) : GlobalPromptContainerInteractorActions()

    /**
     * The only show variant that carries extra data, a destination value alongside the flag.
     */
    data class ShowAcquisitionOfferPrompt(
        override val singlePrompt: Boolean,
        val destination: AcquisitionOfferDestination,
    ) : GlobalPromptContainerInteractorActions()

    /**
     * The flag defaults to false, so callers may omit it when building a completion.
     */
    data class PromptsFlowCompleted(
        val destination: PromptsCompletedDestination,
        val isRegistrationPromptFlow: Boolean,
        override val singlePrompt: Boolean = false,
    ) : GlobalPromptContainerInteractorActions()
}
