/*
 * Builds the registration splash page from feature configuration. When the authentication domain
 * flag allows it, the provider marks the splash as shown in the cache. It then maps the configured
 * title and paragraphs into view data with a fixed "Got it" button and wraps the result as a
 * loaded view state.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.model.registration.RegistrationSplashPageViewData
import com.welbezo.shared.authentication.model.registration.RegistrationSplashPageViewDataParagrah
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/** Returns the configured splash screen and records it in the cache as shown, or Empty when the registration splash is not enabled */
internal class DefaultRegistrationSplashScreenProvider(
    private val actions: AuthenticationDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val cache: CacheStore
) : RegistrationSplashScreenProvider {
    override fun invoke(): ViewState<RegistrationSplashPageViewData, Unit> {
        // Only this flag from the authentication actions picks the branch; the cache entry written
        // below is never read in this class.
        return if (actions.isRegistrationSplashShown) {
            // The flag is stored before the configuration is read, so it is recorded even if
            // building the view data fails.
            cache.putItem(true, "splash_shown", Long.MAX_VALUE)
            (featureConfigDomainActions.configurations.notLiveSplashConfig)
                .let { splashConfig ->
                    RegistrationSplashPageViewData(
                        title = splashConfig.title,
                        paragraphs = splashConfig.paragraphs
                            .map { RegistrationSplashPageViewDataParagrah(text = it.text, bold = it.bold) },
                        button = ButtonTemplates().active("Got it")
                    )
                }.toLoadedViewState()
        } else ViewState.Empty
    }
}
