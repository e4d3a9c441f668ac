/*
 * Registers the account stats feature with Koin, giving out a fresh interactor on each request and
 * one shared sandbox group.
 */
package com.welbezo.shared.accountstats.di

import com.welbezo.shared.accountstats.AccountStatsInteractor
import com.welbezo.shared.accountstats.model.mock.AccountStatsTemplateSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

public val featureAccountStatsKoinModule0: Module = module {
  registerFeatureModule()
}

private fun Module.registerFeatureModule(
) {
  factory {  AccountStatsInteractor() }
  // bind also makes this single instance available under the SandboxGroup type, with
  // "accountstats" kept as its qualifier.
  single(named("accountstats")) {  AccountStatsTemplateSandboxProvider().provide() } bind(SandboxGroup::class)
}
