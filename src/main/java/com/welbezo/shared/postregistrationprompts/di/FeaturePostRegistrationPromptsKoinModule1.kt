/*
 * Exposes the deposit threshold mocks sandbox group to Koin under a named qualifier. The group is
 * built once, when it is first resolved.
 */
package com.welbezo.shared.postregistrationprompts.di

import com.welbezo.shared.postregistrationprompts.component.generated.DepositThresholdMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

public val featurePostRegistrationPromptsKoinModule1: Module = module {
  configureMocksModule()
}

private fun Module.configureMocksModule() {
  // The name lets this SandboxGroup be resolved separately from any other SandboxGroup
  // definitions.
  single<SandboxGroup>(qualifier = named("DepositThresholdMocksProvider")) {
      DepositThresholdMocksSandboxProvider().provide()
  }.bind<SandboxGroup>()
}
