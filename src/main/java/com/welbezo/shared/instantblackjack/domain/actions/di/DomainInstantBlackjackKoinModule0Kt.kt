/*
 * Registers a Koin module binding InstantBlackjackDomainActions to one shared
 * DefaultInstantBlackjackDomainActions, built from the casino games, feature config and account
 * preferences actions that the same Koin graph must provide.
 */
package com.welbezo.shared.instantblackjack.domain.actions.di

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.instantblackjack.domain.actions.DefaultInstantBlackjackDomainActions
import com.welbezo.shared.instantblackjack.domain.actions.InstantBlackjackDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

val domainInstantBlackjackKoinModule0: Module =
  module {
    single<InstantBlackjackDomainActions> {
      // Arguments are resolved by type in constructor order; a missing binding fails when this
      // instance is first requested.
      DefaultInstantBlackjackDomainActions(
        get<CasinoGamesDomainActions>(),
        get<FeatureConfigDomainActions>(),
        get<AccountPreferencesActions>(),
      )
    }
  }
