/*
 * Wires the responsible-gaming feature into Koin by registering each of its interactors, providers
 * and services. Every binding hands its resolving Scope and request parameters to a private
 * provide function. That function builds the concrete class and fills each constructor argument
 * with scope.get(), which Koin resolves by that argument's declared type. Koin runs a definition
 * only when its type is first requested, so the order of registration here places no constraint on
 * dependencies.
 */
package com.welbezo.shared.responsiblegaming.di

import com.welbezo.shared.responsiblegaming.DefaultResponsibleGamingGateActionHandler
import com.welbezo.shared.responsiblegaming.RGGateDebugSettings
import com.welbezo.shared.responsiblegaming.RGGateInteractorData
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateActionHandler
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateActionHandlerFactory
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateInteractor
import com.welbezo.shared.responsiblegaming.ResponsibleGamingInteractor
import com.welbezo.shared.responsiblegaming.SelfExclusionInteractor
import com.welbezo.shared.responsiblegaming.model.mock.ExclusionsTemplateSandboxProvider
import com.welbezo.shared.responsiblegaming.provider.DefaultResponsibleGamingGateScreenViewDataProvider
import com.welbezo.shared.responsiblegaming.provider.DefaultResponsibleGamingGateWidgetProvider
import com.welbezo.shared.responsiblegaming.provider.DefaultResponsibleGamingScreenViewDataProvider
import com.welbezo.shared.responsiblegaming.provider.DefaultSelfExclusionFormViewDataProvider
import com.welbezo.shared.responsiblegaming.provider.ResponsibleGamingGateScreenViewDataProvider
import com.welbezo.shared.responsiblegaming.provider.ResponsibleGamingGateWidgetProvider
import com.welbezo.shared.responsiblegaming.provider.ResponsibleGamingScreenViewDataProvider
import com.welbezo.shared.responsiblegaming.provider.SelfExclusionFormViewDataProvider
import com.welbezo.shared.responsiblegaming.service.ResponsibleGamingService
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The public entry point that the application passes to Koin; its whole definition list is built
 * by configureModule.
 */
public val featureResponsibleGamingKoinModule0: Module = module { configureModule(this) }

private fun configureModule(module: Module) {
   // Inside each definition lambda, this is the Scope and it is the ParametersHolder of the
   // current request; each provide function receives both.
   module.single<RGGateDebugSettings> { provideRGGateDebugSettings(this, it) }
   module.single<ResponsibleGamingGateActionHandlerFactory> { provideActionHandlerFactory(this, it) }
   module.single<ResponsibleGamingGateActionHandler> { provideGateActionHandler(this, it) }
   // A factory builds a new interactor on every request, so each caller can pass its own
   // RGGateInteractorData through the parameters.
   module.factory<ResponsibleGamingGateInteractor> { provideGateInteractor(this, it) }
   // Also a factory, so every request gets a new interactor even though no parameters are read.
   module.factory<ResponsibleGamingInteractor> { provideResponsibleGamingInteractor(this, it) }
   // Built once and then shared by every consumer, unlike the two interactors above.
   module.single<SelfExclusionInteractor> { provideSelfExclusionInteractor(this, it) }
   // Sandbox template for the exclusions screen, registered under the "exclusions" qualifier.
   module.single<SandboxGroup>(named("exclusions")) {
      ExclusionsTemplateSandboxProvider().provide()
   } bind SandboxGroup::class
   // The four providers and the service below are singletons: one instance each for the life of
   // the Koin container.
   module.single<ResponsibleGamingGateScreenViewDataProvider> { provideGateScreenViewDataProvider(this, it) }
   module.single<ResponsibleGamingGateWidgetProvider> { provideGateWidgetProvider(this, it) }
   module.single<ResponsibleGamingScreenViewDataProvider> { provideResponsibleGamingScreenViewDataProvider(this, it) }
   module.single<SelfExclusionFormViewDataProvider> { provideSelfExclusionFormViewDataProvider(this, it) }
   module.single<ResponsibleGamingService> { provideResponsibleGamingService(this, it) }
}

private fun provideGateWidgetProvider(scope: Scope, params: ParametersHolder): ResponsibleGamingGateWidgetProvider {
   // Needs no dependencies, and the request parameters go unused.
   return DefaultResponsibleGamingGateWidgetProvider()
}

private fun provideGateScreenViewDataProvider(scope: Scope, params: ParametersHolder): ResponsibleGamingGateScreenViewDataProvider {
   // Each scope.get() takes its type from the matching constructor parameter; if no definition
   // exists for one, Koin throws when this provider is first requested.
   return DefaultResponsibleGamingGateScreenViewDataProvider(
      scope.get(),
      scope.get()
   )
}

private fun provideRGGateDebugSettings(scope: Scope, params: ParametersHolder): RGGateDebugSettings {
   return RGGateDebugSettings(
      scope.get()
   )
}

private fun provideActionHandlerFactory(scope: Scope, params: ParametersHolder): ResponsibleGamingGateActionHandlerFactory {
   return ResponsibleGamingGateActionHandlerFactory(
         scope.get(),
         scope.get(),
         scope.get()
      )
}

private fun provideGateActionHandler(scope: Scope, params: ParametersHolder): ResponsibleGamingGateActionHandler {
   // All seven arguments look alike here because the compiler infers each requested type from its
   // constructor position. Reordering or retyping that constructor's parameters changes what is
   // resolved without any edit to this function.
   return DefaultResponsibleGamingGateActionHandler(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
   )
}

private fun provideGateInteractor(scope: Scope, params: ParametersHolder): ResponsibleGamingGateInteractor {
   // Looks up the caller-supplied parameter by type, not by position; Koin throws if the request
   // passed no RGGateInteractorData.
   val data = params.get<RGGateInteractorData>()
   // The per-request data goes first, and the remaining four arguments come from the container.
   return ResponsibleGamingGateInteractor(
      data,
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
   )
}

private fun provideResponsibleGamingInteractor(scope: Scope, params: ParametersHolder): ResponsibleGamingInteractor {
   return ResponsibleGamingInteractor(
      scope.get(),
      scope.get()
   )
}

private fun provideSelfExclusionInteractor(scope: Scope, params: ParametersHolder): SelfExclusionInteractor {
   return SelfExclusionInteractor(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
   )
}

private fun provideResponsibleGamingScreenViewDataProvider(scope: Scope, params: ParametersHolder): ResponsibleGamingScreenViewDataProvider {
   return DefaultResponsibleGamingScreenViewDataProvider(
      scope.get(),
      scope.get()
   )
}

private fun provideSelfExclusionFormViewDataProvider(scope: Scope, params: ParametersHolder): SelfExclusionFormViewDataProvider {
   return DefaultSelfExclusionFormViewDataProvider(
      scope.get()
   )
}

private fun provideResponsibleGamingService(scope: Scope, params: ParametersHolder): ResponsibleGamingService {
   return ResponsibleGamingService(
      scope.get()
   )
}
