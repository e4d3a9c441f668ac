/*
 * Registers the parlay sandbox group as a lazily built Koin singleton under the "betslipparlay"
 * qualifier, produced by BetslipParlayTemplateSandboxProvider and also bound to the SandboxGroup
 * type.
 */
package com.welbezo.shared.betslipparlay.model.di

import com.welbezo.shared.betslipparlay.model.mock.BetslipParlayTemplateSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureBetslipParlayKoinModule0 = module {
	val qualifier = named("betslipparlay")
	single<SandboxGroup>(qualifier = qualifier) {
		BetslipParlayTemplateSandboxProvider().provide()
	} bind SandboxGroup::class
}
