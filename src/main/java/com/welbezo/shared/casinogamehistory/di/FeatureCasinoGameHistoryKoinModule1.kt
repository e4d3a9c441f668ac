/*
 * Registers the game history mock sandbox group with Koin under a named qualifier.
 */
package com.welbezo.shared.casinogamehistory.di

import com.welbezo.shared.casinogamehistory.component.generated.CasinoGameHistoryMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureCasinoGameHistoryKoinModule1: Module = module {
	// provide() runs once, when this single is first resolved. The name keeps it apart from other
	// SandboxGroup definitions.
	single<SandboxGroup>(named("CasinoGameHistoryMocksProvider")) { CasinoGameHistoryMocksSandboxProvider().provide() } bind SandboxGroup::class
}
