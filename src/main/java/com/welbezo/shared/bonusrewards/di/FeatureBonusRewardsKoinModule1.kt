/*
 * Registers the mock sandbox group as a Koin singleton under the "BonusRewardsMocksProvider"
 * qualifier. It is also bound to SandboxGroup, so type-based lookups can find it.
 */
package com.welbezo.shared.bonusrewards.di

import com.welbezo.shared.bonusrewards.component.generated.BonusRewardsMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureBonusRewardsKoinModule1: Module =
    module {
        single<SandboxGroup>(named("BonusRewardsMocksProvider")) {
            // provide runs once, when the singleton is first resolved.
            BonusRewardsMocksSandboxProvider().provide()
        } bind SandboxGroup::class
    }
