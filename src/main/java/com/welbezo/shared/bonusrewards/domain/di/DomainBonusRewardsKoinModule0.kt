/*
 * Registers a Koin module that supplies the bonus rewards domain actions as one shared instance,
 * built from a data source and the feature config actions, both of which must also be bound in the
 * container.
 */
package com.welbezo.shared.bonusrewards.domain.di

import com.welbezo.shared.bonusrewards.domain.actions.BonusRewardsDomainActions
import com.welbezo.shared.bonusrewards.domain.actions.DefaultBonusRewardsDomainActions
import com.welbezo.shared.bonusrewards.domain.data.source.BonusRewardsDataSource
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

val domainBonusRewardsKoinModule0: Module = module {
    single<BonusRewardsDomainActions> {
        DefaultBonusRewardsDomainActions(
            get<BonusRewardsDataSource>(),
            get<FeatureConfigDomainActions>(),
        )
    }
}
