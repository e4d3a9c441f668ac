/*
 * Registers one shared ImpressionsService in Koin, injecting its constructor dependencies.
 */
package com.welbezo.shared.impressions.di

import com.welbezo.shared.impressions.ImpressionsService
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val featureImpressionsKoinModule0 = module {
    singleOf(::ImpressionsService)
}
