package com.welbezo.sportsbook.shared

import com.welbezo.shared.analytics.domain.datadog.DatadogPlatformDelegate
import com.welbezo.shared.datadog.AndroidDatadogPlatformDelegate
import com.welbezo.shared.location.domain.GeoLocationDelegate
import com.welbezo.shared.location.domain.SimpleStateCodeDelegate
import com.welbezo.shared.mivorio.MobileLocationTrackerDelegate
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
import org.koin.dsl.bind
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

fun sharedModule() =
    module {
        single<PromotionNetworkClient> {
            // The first dependency is resolved with "PromotionApiImpl" as a definition parameter,
            // so its definition must accept that parameter.
            PromotionNetworkClient(get { parametersOf("PromotionApiImpl") }, get<EnvironmentConfig>())
        }

        single<Clock> { Clock.System }

        single<DatadogPlatformDelegate> { AndroidDatadogPlatformDelegate() }

        single<MobileLocationTrackerDelegate> { MobileLocationTrackerDelegate() }

        single<GeoLocationDelegate> {
            // VelveTecLocationDelegate is declared further down; singles are built on first
            // lookup, so declaration order does not matter.
            DelegatingGeoLocationDelegate(get<VelveTecLocationDelegate>())
        }

        single<SimpleStateCodeDelegate> {
            DelegatingSimpleStateCodeDelegate(get<StateCodeProvider>())
        }

        single<GeoStateCodeRetriever> {
            GeoStateCodeRetriever(this)
        }

        single<VelveTecLocationDelegate> {
            VelveTecLocationDelegate(this)
        }

        single<TemplateUseCaseImpl> { // this is where we are "injecting" for usecase
            // Collects every SandboxGroup definition from the loaded modules; with none, the use
            // case receives an empty list.
            TemplateUseCaseImpl(getAll<SandboxGroup>())
        } bind GetAllTemplateSandboxGroupsUseCase::class
    }
