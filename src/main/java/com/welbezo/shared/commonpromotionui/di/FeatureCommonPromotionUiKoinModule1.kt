/*
 * Registers two sandbox mock groups as SandboxGroup singletons told apart by string qualifiers,
 * and each provider's provide() runs once on first lookup.
 */
package com.welbezo.shared.commonpromotionui.di

import com.welbezo.shared.commonpromotionui.component.generated.PromoCardUiMocksSandboxProvider
import com.welbezo.shared.commonpromotionui.component.generated.PromoDetailsUiMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.module

val featureCommonPromotionUiKoinModule1 = module {
  // Both definitions share the SandboxGroup type, so only this name keeps them apart, and lookups
  // must pass the exact string.
  single<SandboxGroup>(
    qualifier = named(
      "PromoCardUiMocksProvider",
    ),
  ) { PromoCardUiMocksSandboxProvider().provide() }
  single<SandboxGroup>(
    qualifier = named(
      "PromoDetailsUiMocksProvider",
    ),
  ) { PromoDetailsUiMocksSandboxProvider().provide() }
}
