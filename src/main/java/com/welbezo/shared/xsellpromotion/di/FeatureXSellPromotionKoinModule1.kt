/*
 * Registers the generated mocks group as a lazily built singleton under the "MocksProvider"
 * qualifier, beside the "xsellpromotion" group from the other module.
 */
package com.welbezo.shared.xsellpromotion.di

import com.welbezo.shared.xsellpromotion.component.generated.MocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

public val featureXSellPromotionKoinModule1: Module = module {
  single<SandboxGroup>(named("MocksProvider")) {
    MocksSandboxProvider().provide()
  } bind SandboxGroup::class
}
