/*
 * Adapts the prompt interactor into a plain function of a client input, so each selection it
 * receives is forwarded unchanged to itemSelected.
 */
package com.welbezo.sportsbook.android.onboarding.screens

import com.welbezo.shared.permissions.PermissionPromptClientInput
import com.welbezo.shared.permissions.PermissionPromptInteractor

internal class PermissionItemSelectedHandler(
    private val interactor: PermissionPromptInteractor,
) : (PermissionPromptClientInput) -> Unit {
    override fun invoke(selected: PermissionPromptClientInput) {
        interactor.itemSelected(selected)
    }
}
