/*
 * Sealed set of singleton input actions, so a `when` over them can be exhaustive without an else
 * branch.
 */
package com.welbezo.shared.postregistrationprompts.provider

sealed class GlobalPromptContainerInteractorInputActions {
    data object SinglePromptCompleted : GlobalPromptContainerInteractorInputActions()
    data object PromptCompleted : GlobalPromptContainerInteractorInputActions()
    data object OnNavigateToKyc : GlobalPromptContainerInteractorInputActions()
}
