/*
 * Registers the bonus rewards feature with Koin. It adds one shared action handler factory, a new
 * interactor on each request, and one shared DefaultBonusRewardsProvider exposed as
 * BonusRewardsProvider.
 */
package com.welbezo.shared.bonusrewards.di

import com.welbezo.shared.bonusrewards.BonusRewardsActionHandlerFactory
import com.welbezo.shared.bonusrewards.BonusRewardsInteractor
import com.welbezo.shared.bonusrewards.BonusRewardsProvider
import com.welbezo.shared.bonusrewards.DefaultBonusRewardsProvider
import org.koin.core.module.Module
import org.koin.dsl.module

val featureBonusRewardsKoinModule0: Module =
    module {
        single { BonusRewardsActionHandlerFactory() }
        factory { BonusRewardsInteractor(get(), get()) }
        // Each get() resolves a constructor argument from the container. The three domain action
        // types must therefore be defined in a loaded module.
        single<BonusRewardsProvider> { DefaultBonusRewardsProvider(get(), get(), get()) }
    }
