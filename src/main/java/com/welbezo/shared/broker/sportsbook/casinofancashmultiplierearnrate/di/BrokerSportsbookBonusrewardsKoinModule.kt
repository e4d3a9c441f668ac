/*
 * Registers two Koin singletons for bonus rewards. One binds the data source interface to
 * DefaultBonusRewardsDataSource; the other is the mappings class, bound to its own concrete type
 * and built with no dependencies.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.bonusrewards.domain.data.source.BonusRewardsDataSource
import com.welbezo.shared.broker.sportsbook.bonusrewards.DefaultBonusRewardsDataSource
import com.welbezo.shared.broker.sportsbook.bonusrewards.DefaultBonusRewardsDataSourceMappings
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module

public val brokerSportsbookBonusrewardsKoinModule: Module = logbookModule("brokerSportsbook - Bonusrewards") {
    single<BonusRewardsDataSource> {
        // The dependency is looked up by type only when the data source is first requested, so the
        // order of definitions does not matter.
        DefaultBonusRewardsDataSource(get(), getLogbook("brokerSportsbook - Bonusrewards"))
    }
    single<DefaultBonusRewardsDataSourceMappings> {
        DefaultBonusRewardsDataSourceMappings()
    }
}
