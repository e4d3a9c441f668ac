/*
 * Registers with Koin one shared BottomNavSheetsService, built from authentication actions,
 * feature flag actions and account details config access that other modules must bind.
 */
package com.welbezo.shared.bottomnavsheets.di

import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.bottomnavsheets.BottomNavSheetsService
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

val featureBottomNavSheetsKoinModule0: Module = module {
    single {
        // Each dependency is resolved by type when the singleton is first created, so a missing
        // binding fails at that point.
        BottomNavSheetsService(
            authDomainActions = get<AuthenticationDomainActions>(),
            featureFlagsActions = get<FeatureFlagsDomainActions>(),
            domainAccountDetailsConfigAccess = get<DomainAccountDetailsConfigAccess>()
        )
    }
}
