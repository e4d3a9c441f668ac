/*
 * Registers the feature's dependencies with Koin. The data provider is one shared instance built
 * from the domain actions the container resolves. The interactor is a factory, and a sandbox group
 * of templates is registered under a name.
 */
package com.welbezo.shared.fancashemailverification.di

import com.welbezo.shared.fancashemailverification.DefaultFanCashEmailVerificationDataProvider
import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationDataProvider
import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationInteractor
import com.welbezo.shared.fancashemailverification.domain.actions.FanCashEmailVerificationDomainActions
import com.welbezo.shared.fancashemailverification.model.mock.FanCashEmailVerificationTemplateSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureFanCashEmailVerificationKoinModule0 = module {
    // region Data Providers
    single<FanCashEmailVerificationDataProvider> {
        // As a single, every interactor wraps this same provider instance.
        DefaultFanCashEmailVerificationDataProvider(
            fanCashEmailVerificationDomainActions = get<FanCashEmailVerificationDomainActions>(),
        )
    }
    // endregion
    // region Interactors
    factory<FanCashEmailVerificationInteractor> {
        // Factory scope means each request builds a new interactor, and with it a new StateFlow
        // over the shared provider.
        FanCashEmailVerificationInteractor(
            provider = get(),
            fanCashEmailVerificationDomainActions = get(),
        )
    }
    // endregion
    // region Template Sandboxes
    single<SandboxGroup>(named("fancashemailverification")) {
        // The name keeps this group apart from other SandboxGroup definitions. The bind call also
        // registers it under the plain SandboxGroup type.
        FanCashEmailVerificationTemplateSandboxProvider().provide()
    } bind SandboxGroup::class
    // endregion
}
