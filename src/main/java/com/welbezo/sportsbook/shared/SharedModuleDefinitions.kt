/*
 * Registers the shared Koin singletons: a promotion network client, the system clock, platform
 * Datadog and location-tracker delegates, geolocation and state-code delegates, and a template use
 * case. The location pieces form a chain: the geo delegate wraps the VelveTec delegate, and the
 * state-code delegate wraps the StateCodeProvider, which is a GeoStateCodeRetriever.
 * SharedModuleDefinitions repeats the same bodies as one function object chosen by an integer
 * index, so its numbering must follow the order of the single declarations.
 */
package com.welbezo.sportsbook.shared

import com.welbezo.shared.analytics.domain.datadog.DatadogPlatformDelegate
import com.welbezo.shared.datadog.AndroidDatadogPlatformDelegate
import com.welbezo.shared.location.domain.GeoLocationDelegate
import com.welbezo.shared.location.domain.SimpleStateCodeDelegate
import com.welbezo.shared.mivorio.MobileLocationTrackerDelegate
import com.welbezo.shared.mivorio.PlatformLocationTrackerDelegate
import com.welbezo.sportsbook.shared.network.PromotionNetworkClient
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import com.welbezo.sportsbook.shared.sdk.location.DelegatingGeoLocationDelegate
import com.welbezo.sportsbook.shared.sdk.location.DelegatingSimpleStateCodeDelegate
import com.welbezo.sportsbook.shared.sdk.location.StateCodeProvider
import com.welbezo.sportsbook.shared.sdk.location.di.VelveTecLocationDelegate
import com.welbezo.sportsbook.shared.sdk.location.di.GeoStateCodeRetriever
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.usecase.GetAllTemplateSandboxGroupsUseCase
import com.welbezo.templates.domain.usecase.TemplateUseCaseImpl
import kotlinx.datetime.Clock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

fun sharedModule() =
    module {
        single<PromotionNetworkClient> {
            // The first dependency is resolved with "PromotionApiImpl" as its definition
            // parameter; its type comes from the PromotionNetworkClient constructor.
            PromotionNetworkClient(get { parametersOf("PromotionApiImpl") }, get<EnvironmentConfig>())
        }

        single<Clock> { Clock.System }

        single<DatadogPlatformDelegate> { AndroidDatadogPlatformDelegate() }

        single<PlatformLocationTrackerDelegate> { MobileLocationTrackerDelegate() }

        single<GeoLocationDelegate> {
            // VelveTecLocationDelegate is declared further down; singles are built on first
            // lookup, so declaration order does not matter.
            DelegatingGeoLocationDelegate(get<VelveTecLocationDelegate>())
        }

        single<SimpleStateCodeDelegate> {
            DelegatingSimpleStateCodeDelegate(get<StateCodeProvider>())
        }

        single<StateCodeProvider> {
            // Receives the resolving Scope itself rather than already-resolved dependencies.
            GeoStateCodeRetriever(this)
        }

        single<VelveTecLocationDelegate> {
            VelveTecLocationDelegate(this)
        }

        // The bind makes the same singleton resolvable as GetAllTemplateSandboxGroupsUseCase too.
        single<TemplateUseCaseImpl> { // this is where we are "injecting" for usecase
            // getAll gathers every SandboxGroup definition in the container; with none registered
            // the list is empty.
            TemplateUseCaseImpl(getAll<SandboxGroup>())
        } bind GetAllTemplateSandboxGroupsUseCase::class
    }

/**
 * The definitions of the shared modules as one function object, chosen by [index]; each body is
 * the one [sharedModule] declares for the same type, in the same order.
 */
internal class SharedModuleDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * with(scope) lets the bodies call get exactly as the module lambdas do; params is never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        // Any index other than 0 to 7, negatives included, falls to the TemplateUseCaseImpl
        // branch.
        when (index) {
            0 -> PromotionNetworkClient(get { parametersOf("PromotionApiImpl") }, get<EnvironmentConfig>())
            1 -> Clock.System
            2 -> AndroidDatadogPlatformDelegate()
            3 -> MobileLocationTrackerDelegate()
            4 -> DelegatingGeoLocationDelegate(get<VelveTecLocationDelegate>())
            5 -> DelegatingSimpleStateCodeDelegate(get<StateCodeProvider>())
            6 -> GeoStateCodeRetriever(this)
            7 -> VelveTecLocationDelegate(this)
            else -> TemplateUseCaseImpl(getAll<SandboxGroup>())
        }
    }
}
