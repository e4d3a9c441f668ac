/*
 * Registers the KYC feature's objects with Koin. featureKycKoinModule0 runs declareKycBeans, which
 * binds each type to a private provide function that builds the concrete object from the resolving
 * scope. Most interactors are factories and are rebuilt on every request, while services,
 * view-data providers, action-handler factories and the post-registration limit prompt interactor
 * are singles, built once per Koin container on first use. Each scope.get() resolves by the type
 * the constructor expects at that position, at the moment the instance is created. So the order of
 * declarations here does not matter, but every needed type must be bound in some loaded module.
 */
package com.welbezo.shared.kyc.di

import com.welbezo.shared.kyc.DuplicateAccountScreenInteractor
import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.shared.kyc.KYCReviewInteractor
import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.kyc.PhoneNumberService
import com.welbezo.shared.kyc.TermsAndConditionsInteractor
import com.welbezo.shared.kyc.handler.KYCActionHandlerFactory
import com.welbezo.shared.kyc.handler.KYCReviewActionHandlerFactory
import com.welbezo.shared.kyc.handler.KYCUnifiedActionHandlerFactory
import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitPromptInteractor
import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitsPromptCheckService
import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitsPromptProvider
import com.welbezo.shared.kyc.provider.DefaultDuplicateAccountScreenProvider
import com.welbezo.shared.kyc.provider.DefaultKYCAddressViewDataProvider
import com.welbezo.shared.kyc.provider.DefaultKYCBottomSheetViewDataProvider
import com.welbezo.shared.kyc.provider.DefaultKYCDobViewDataProvider
import com.welbezo.shared.kyc.provider.DefaultKYCEntryPointProvider
import com.welbezo.shared.kyc.provider.DefaultKYCFooterViewDataProvider
import com.welbezo.shared.kyc.provider.DefaultKYCNameViewDataProvider
import com.welbezo.shared.kyc.provider.DefaultKYCPhoneNumberViewDataProvider
import com.welbezo.shared.kyc.provider.DefaultKYCReviewViewDataProvider
import com.welbezo.shared.kyc.provider.DefaultKYCSSNViewDataProvider
import com.welbezo.shared.kyc.provider.DefaultKYCUnifiedViewDataProvider
import com.welbezo.shared.kyc.provider.DuplicateAccountScreenProvider
import com.welbezo.shared.kyc.provider.KYCAddressViewDataProvider
import com.welbezo.shared.kyc.provider.KYCBottomSheetViewDataProvider
import com.welbezo.shared.kyc.provider.KYCDobViewDataProvider
import com.welbezo.shared.kyc.provider.KYCEntryPointProvider
import com.welbezo.shared.kyc.provider.KYCFooterViewDataProvider
import com.welbezo.shared.kyc.provider.KYCNameViewDataProvider
import com.welbezo.shared.kyc.provider.KYCPhoneNumberViewDataProvider
import com.welbezo.shared.kyc.provider.KYCReviewViewDataProvider
import com.welbezo.shared.kyc.provider.KYCSSNViewDataProvider
import com.welbezo.shared.kyc.provider.KYCUnifiedViewDataProvider
import com.welbezo.shared.kyc.service.IDComplyApiService
import com.welbezo.shared.kyc.service.KYCEntryPointService
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The module has to be passed to startKoin or loadModules before any of these types are requested.
 * No definition sets createdAtStart, so loading the module builds nothing.
 */
val featureKycKoinModule0: Module = module { declareKycBeans() }

// The screen input is passed in as an injection parameter; the rest comes from the scope.
private fun provideDuplicateAccountScreenInteractor(
    scope: Scope,
  params: ParametersHolder): DuplicateAccountScreenInteractor = DuplicateAccountScreenInteractor(
  params.get(),
  scope.get(),
  scope.get(),
  scope.get())

/**
 * All eight arguments come from the scope by type, so a missing binding shows up only when the
 * first KYCInteractor is requested, not when the module loads.
 */
private fun provideKYCInteractor(
    scope: Scope,
  it: ParametersHolder): KYCInteractor = KYCInteractor(
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get())

private fun providePostRegistrationLimitsPromptCheckService(
    scope: Scope,
  it: ParametersHolder): PostRegistrationLimitsPromptCheckService = PostRegistrationLimitsPromptCheckService(
  scope.get())

private fun providePostRegistrationLimitsPromptProvider(
    scope: Scope,
  it: ParametersHolder): PostRegistrationLimitsPromptProvider = PostRegistrationLimitsPromptProvider(
  scope.get())

/**
 * The Default implementation is returned under the interface type, so Koin knows it only as
 * DuplicateAccountScreenProvider. A request for DefaultDuplicateAccountScreenProvider itself would
 * not resolve.
 */
private fun provideDuplicateAccountScreenProvider(
    scope: Scope,
  it: ParametersHolder): DuplicateAccountScreenProvider = DefaultDuplicateAccountScreenProvider(
  scope.get(),
  scope.get())

private fun provideKYCAddressViewDataProvider(
    scope: Scope,
  it: ParametersHolder): KYCAddressViewDataProvider = DefaultKYCAddressViewDataProvider(
  scope.get(),
  scope.get())

/**
 * This provider has no dependencies, so the single is just one shared instance. The
 * ParametersHolder is accepted only to match the other providers and is ignored.
 */
private fun provideKYCBottomSheetViewDataProvider(
    scope: Scope,
  it: ParametersHolder): KYCBottomSheetViewDataProvider = DefaultKYCBottomSheetViewDataProvider()

private fun provideKYCDobViewDataProvider(
    scope: Scope,
  it: ParametersHolder): KYCDobViewDataProvider = DefaultKYCDobViewDataProvider(
  scope.get(),
  scope.get())

private fun provideKYCEntryPointProvider(
    scope: Scope,
  it: ParametersHolder): KYCEntryPointProvider = DefaultKYCEntryPointProvider(
  scope.get())

private fun provideKYCFooterViewDataProvider(
    scope: Scope,
  it: ParametersHolder): KYCFooterViewDataProvider = DefaultKYCFooterViewDataProvider()

private fun provideKYCNameViewDataProvider(
    scope: Scope,
  it: ParametersHolder): KYCNameViewDataProvider = DefaultKYCNameViewDataProvider(
  scope.get(),
  scope.get())

private fun provideKYCPhoneNumberViewDataProvider(
    scope: Scope,
  it: ParametersHolder): KYCPhoneNumberViewDataProvider = DefaultKYCPhoneNumberViewDataProvider(
  scope.get(),
  scope.get(),
  scope.get())

private fun provideKYCReviewInteractor(
    scope: Scope,
  it: ParametersHolder): KYCReviewInteractor = KYCReviewInteractor(
  scope.get(),
  scope.get(),
  scope.get())

private fun provideKYCReviewViewDataProvider(
    scope: Scope,
  it: ParametersHolder): KYCReviewViewDataProvider = DefaultKYCReviewViewDataProvider(
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get())

private fun provideKYCSSNViewDataProvider(
    scope: Scope,
  it: ParametersHolder): KYCSSNViewDataProvider = DefaultKYCSSNViewDataProvider(
  scope.get(),
  scope.get())

/**
 * All six arguments are resolved once, because the binding is a single. They are kept for the life
 * of the container even if some of their types are declared as factories elsewhere.
 */
private fun provideKYCUnifiedViewDataProvider(
    scope: Scope,
  it: ParametersHolder): KYCUnifiedViewDataProvider = DefaultKYCUnifiedViewDataProvider(
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get())

private fun provideIDComplyApiService(scope: Scope, it: ParametersHolder): IDComplyApiService
    = IDComplyApiService(scope.get(), scope.get())

private fun provideKYCEntryPointService(scope: Scope, it: ParametersHolder):
    KYCEntryPointService = KYCEntryPointService(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

private fun provideKYCUnifiedInteractor(scope: Scope, it: ParametersHolder):
    KYCUnifiedInteractor = KYCUnifiedInteractor(scope.get(), scope.get(), scope.get(), scope.get())

private fun providePhoneNumberService(scope: Scope, it: ParametersHolder):
    PhoneNumberService = PhoneNumberService(scope.get())

private fun provideTermsAndConditionsInteractor(scope: Scope, it: ParametersHolder):
    TermsAndConditionsInteractor = TermsAndConditionsInteractor(scope.get())

/**
 * The nine arguments are matched by type. If two constructor parameters share a type, both are
 * served by the same definition.
 */
private fun provideKYCActionHandlerFactory(scope: Scope, it: ParametersHolder):
    KYCActionHandlerFactory = KYCActionHandlerFactory(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

private fun provideKYCReviewActionHandlerFactory(scope: Scope,
  it: ParametersHolder): KYCReviewActionHandlerFactory = KYCReviewActionHandlerFactory(
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get())

private fun provideKYCUnifiedActionHandlerFactory(scope: Scope,
  it: ParametersHolder): KYCUnifiedActionHandlerFactory = KYCUnifiedActionHandlerFactory(
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get(),
  scope.get())

private fun providePostRegistrationLimitPromptInteractor(scope: Scope,
  it: ParametersHolder): PostRegistrationLimitPromptInteractor = PostRegistrationLimitPromptInteractor(
  scope.get())

/**
 * declareKycBeans is an extension on Module so that it runs as the receiver of the module block.
 * Inside each definition lambda, this is the resolving Scope, and it is handed to the provider
 * together with the call's ParametersHolder.
 */
private fun Module.declareKycBeans() {
  // This is the only definition that reads its parameters. Callers must request it with
  // parametersOf carrying the screen input, or the params.get() in the provider fails.
  factory<DuplicateAccountScreenInteractor> { params -> provideDuplicateAccountScreenInteractor(this, params) }

  // As a factory, each get or inject returns a new KYCInteractor whose eight dependencies are
  // resolved again.
  factory<KYCInteractor> { provideKYCInteractor(this, it) }

  factory<KYCReviewInteractor> { provideKYCReviewInteractor(this, it) }

  factory<KYCUnifiedInteractor> { provideKYCUnifiedInteractor(this, it) }

  single<PhoneNumberService> { providePhoneNumberService(this, it) }

  factory<TermsAndConditionsInteractor> { provideTermsAndConditionsInteractor(this, it) }

  // As a single, one handler factory is built on the first request and then shared, so its nine
  // dependencies are fixed at that moment.
  single<KYCActionHandlerFactory> { provideKYCActionHandlerFactory(this, it) }

  single<KYCReviewActionHandlerFactory> { provideKYCReviewActionHandlerFactory(this, it) }

  single<KYCUnifiedActionHandlerFactory> { provideKYCUnifiedActionHandlerFactory(this, it) }

  // Unlike the interactors above, this one is a single and is shared by every caller.
  single<PostRegistrationLimitPromptInteractor> { providePostRegistrationLimitPromptInteractor(this, it) }

  single<PostRegistrationLimitsPromptCheckService> { providePostRegistrationLimitsPromptCheckService(this, it) }

  single<PostRegistrationLimitsPromptProvider> { providePostRegistrationLimitsPromptProvider(this, it) }

  single<DuplicateAccountScreenProvider> { provideDuplicateAccountScreenProvider(this, it) }

  // Each view-data provider from here down is a single bound under its interface type, not under
  // its Default class.
  single<KYCAddressViewDataProvider> { provideKYCAddressViewDataProvider(this, it) }

  single<KYCBottomSheetViewDataProvider> { provideKYCBottomSheetViewDataProvider(this, it) }

  single<KYCDobViewDataProvider> { provideKYCDobViewDataProvider(this, it) }

  single<KYCEntryPointProvider> { provideKYCEntryPointProvider(this, it) }

  single<KYCFooterViewDataProvider> { provideKYCFooterViewDataProvider(this, it) }

  single<KYCNameViewDataProvider> { provideKYCNameViewDataProvider(this, it) }

  single<KYCPhoneNumberViewDataProvider> { provideKYCPhoneNumberViewDataProvider(this, it) }

  single<KYCReviewViewDataProvider> { provideKYCReviewViewDataProvider(this, it) }

  single<KYCSSNViewDataProvider> { provideKYCSSNViewDataProvider(this, it) }

  single<KYCUnifiedViewDataProvider> { provideKYCUnifiedViewDataProvider(this, it) }

  single<IDComplyApiService> { provideIDComplyApiService(this, it) }

  // KYCEntryPointService takes five dependencies and, like the other singles, is created lazily on
  // its first request.
  single<KYCEntryPointService> { provideKYCEntryPointService(this, it) }
}
