/*
 * Exposes the mock sandbox group to Koin under the name ChooseYourOwnOfferMocksProvider. As a
 * single, provide runs once and its result is reused, and the qualifier keeps it apart from other
 * SandboxGroup definitions.
 */
package com.welbezo.shared.chooseyourownoffer.di

import com.welbezo.shared.chooseyourownoffer.component.generated.ChooseYourOwnOfferMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureChooseYourOwnOfferKoinModule1 = module {
    single(named("ChooseYourOwnOfferMocksProvider")) {
        ChooseYourOwnOfferMocksSandboxProvider().provide()
    } bind SandboxGroup::class
}
