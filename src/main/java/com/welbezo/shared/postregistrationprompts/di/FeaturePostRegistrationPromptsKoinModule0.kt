/*
 * Registers the dependencies of the post-registration prompt feature in a Koin module, which
 * logbookModule creates under the feature name. The interactors are factories, so each resolution
 * builds a fresh instance. The listener service, both view data providers and the action handler
 * factory are singles, shared by every injection in the container. Every constructor argument is
 * resolved by type with get(), so each one needs a matching definition in this module or in
 * another loaded module. The prompt view data providers are registered under their interfaces,
 * with the default implementations behind them.
 */
package com.welbezo.shared.postregistrationprompts.di

import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInteractor
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor
import com.welbezo.shared.postregistrationprompts.ftue.provider.DefaultFirstTimeUxViewDataProvider
import com.welbezo.shared.postregistrationprompts.ftue.provider.FirstTimeUxViewDataProvider
import com.welbezo.shared.postregistrationprompts.provider.DefaultDepositThresholdPromptViewDataProvider
import com.welbezo.shared.postregistrationprompts.provider.DepositThresholdPromptViewDataProvider
import com.welbezo.shared.postregistrationprompts.provider.PromptsActionHandlerFactory
import org.koin.core.module.Module

public val featurePostRegistrationPromptsKoinModule0: Module =
    logbookModule("featurePostRegistrationPrompts") {
  // A new interactor is built per resolution, and its provider comes from the
  // DepositThresholdPromptViewDataProvider single below.
  factory<DepositThresholdPromptInteractor>(qualifier = null) {
      DepositThresholdPromptInteractor(provider = get(),
          actions = get())
  }
  factory<GlobalPromptContainerInteractor>(qualifier = null) {
      // The logbook is built directly with the module's own tag, not resolved from the container.
      GlobalPromptContainerInteractor(handlerFactory = get(),
          actions = get(), logbook = getLogbook("featurePostRegistrationPrompts"),
          authDomainActions = get(),
          authenticationConfigAccess = get(), promotionsDomainActions = get(),
          postRegPromptsAnalytics = get()
              )
  }
  // A single, so one listener service is created per Koin container and shared by every class that
  // injects it.
  single<GlobalPromptListenerService>(qualifier = null) {
      GlobalPromptListenerService(actions = get(), authenticationDomainActions = get(),
          authenticationConfigAccess = get(), domainAccountDetailsConfigAccess = get())
  }
  factory<FirstTimeUXInteractor>(qualifier = null) {
      FirstTimeUXInteractor(provider = get())
  }
  single<FirstTimeUxViewDataProvider>(qualifier = null) {
      DefaultFirstTimeUxViewDataProvider(featureConfigDomainActions = get()
          )
  }
  single<DepositThresholdPromptViewDataProvider>(qualifier = null) {
      DefaultDepositThresholdPromptViewDataProvider(configDomainActions =
          get())
  }
  // The interactor factory above receives this shared instance through handlerFactory = get().
  single<PromptsActionHandlerFactory>(qualifier = null) {
      PromptsActionHandlerFactory(actions = get())
  }
}
