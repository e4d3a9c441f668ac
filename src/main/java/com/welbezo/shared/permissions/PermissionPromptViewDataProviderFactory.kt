/*
 * Creates a DefaultPermissionPromptViewDataProvider for each args value, handing every one the
 * same RetrieveOnboardingConfigUseCase that the factory holds.
 */
package com.welbezo.shared.permissions

class PermissionPromptViewDataProviderFactory(
    private val retrieveOnboardingConfigUseCase: RetrieveOnboardingConfigUseCase,
) {
    operator fun invoke(args: PermissionPromptArgs): DefaultPermissionPromptViewDataProvider {
        return DefaultPermissionPromptViewDataProvider(args, retrieveOnboardingConfigUseCase)
    }
}
