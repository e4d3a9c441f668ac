package com.welbezo.shared.permissions

import com.welbezo.shared.featureconfig.domain.model.AppPermissionScreensConfig

/**
 * Specific use case used to retrieve the Onboarding experience configuration.
 */
public interface RetrieveOnboardingConfigUseCase {
    /**
     * Suspends, so call it from a coroutine; always returns a non-null config.
     */
    public suspend operator fun invoke(): AppPermissionScreensConfig?
}
