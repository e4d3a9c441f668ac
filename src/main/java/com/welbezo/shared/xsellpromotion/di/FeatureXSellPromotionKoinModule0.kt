/*
 * Declares the Koin definitions for the cross-sell promotion feature: a shared data provider, an
 * interactor and a service that are built fresh per request, and a sandbox group under the
 * "xsellpromotion" qualifier.
 */
package com.welbezo.shared.xsellpromotion.di

import com.welbezo.shared.xsellpromotion.DefaultXSellPromotionDataProvider
import com.welbezo.shared.xsellpromotion.XSellPromotionDataProvider
import com.welbezo.shared.xsellpromotion.XSellPromotionInteractor
import com.welbezo.shared.xsellpromotion.XSellPromotionService
import com.welbezo.shared.xsellpromotion.model.mock.XSellPromotionTemplateSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

public val featureXSellPromotionKoinModule0: Module = module {
  // single keeps one provider instance for the whole container, and each get() resolves a
  // constructor argument by its type.
  single<XSellPromotionDataProvider> { DefaultXSellPromotionDataProvider(get(), get()) }
  // factory creates a new interactor on every lookup, so no state carries over between callers.
  factory<XSellPromotionInteractor> { XSellPromotionInteractor(get(), get(), get()) }
  factory<XSellPromotionService> { XSellPromotionService(get(), get()) }
  // The named qualifier keeps this group apart from other SandboxGroup definitions, and bind also
  // registers it under the SandboxGroup type.
  single<SandboxGroup>(named("xsellpromotion")) {
    XSellPromotionTemplateSandboxProvider().provide()
  } bind SandboxGroup::class
}
