/*
 * Registers the in-app rating service and its provider in a Koin module.
 */
package com.welbezo.shared.inapprating.di

import com.welbezo.shared.inapprating.DefaultInAppRatingServiceProvider
import com.welbezo.shared.inapprating.InAppRatingService
import com.welbezo.shared.inapprating.InAppRatingServiceProvider
import org.koin.core.module.Module
import org.koin.dsl.module

val featureInAppRatingKoinModule0: Module = module {
    // factory creates a new service on each injection.
    factory {
        InAppRatingService(get(), get())
    }
    
    // single shares one provider instance.
    single<InAppRatingServiceProvider> {
        DefaultInAppRatingServiceProvider(get())
    }
    
}
