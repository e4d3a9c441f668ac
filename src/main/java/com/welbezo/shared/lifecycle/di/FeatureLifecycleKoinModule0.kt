/*
 * Registers CommonLifecycleService and ScreenOrientationService as Koin singletons, each built
 * with a dependency resolved through get().
 */
package com.welbezo.shared.lifecycle.di

import com.welbezo.shared.lifecycle.CommonLifecycleService
import com.welbezo.shared.lifecycle.ScreenOrientationService
import org.koin.dsl.module

val featureLifecycleKoinModule0 = module {
    single { CommonLifecycleService(get()) }
    single { ScreenOrientationService(get()) }
}
