/*
 * Registers the state interstitial services and their prompt provider with Koin so they can be
 * resolved by constructor injection.
 */
package com.welbezo.shared.stateinterstitial.di

import com.welbezo.shared.stateinterstitial.StateInterstitialPromptService
import com.welbezo.shared.stateinterstitial.UserAppLocationService
import com.welbezo.shared.stateinterstitial.domain.actions.StateInterstitialDomainActions
import com.welbezo.shared.stateinterstitial.domain.actions.UserAppLocationDomainActions
import com.welbezo.shared.stateinterstitial.provider.DefaultStateInterstitialPromptServiceProvider
import com.welbezo.shared.stateinterstitial.provider.StateInterstitialPromptServiceProvider
import org.koin.dsl.module

internal val featureStateInterstitialKoinModule0 =
    module {
        // factory builds a new service on each resolution, so every instance sets up its own
        // publisher on its own scope instead of sharing one.
        factory {
            StateInterstitialPromptService(
                domainActions = get<StateInterstitialDomainActions>(),
                provider = get<StateInterstitialPromptServiceProvider>(),
            )
        }
        factory {
            UserAppLocationService(
                domainActions = get<UserAppLocationDomainActions>(),
            )
        }
        // The provider is a single, so all service instances map prompts through one shared
        // DefaultStateInterstitialPromptServiceProvider; the label only names the lambda for
        // return.
        single<StateInterstitialPromptServiceProvider>CustomStateInterstitialPromptServiceProvider@{
            return@CustomStateInterstitialPromptServiceProvider DefaultStateInterstitialPromptServiceProvider()
        }
    }
