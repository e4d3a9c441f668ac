/*
 * Registers four sandbox groups as Koin singletons, each built by calling provide() on a new
 * generated provider and stored under its own string qualifier; loading the public module makes
 * all four available.
 */
package com.welbezo.shared.commonui.di

import com.welbezo.shared.commonui.component.generated.ButtonViewDataMocksSandboxProvider
import com.welbezo.shared.commonui.component.generated.ModalViewDataMockSandboxProvider
import com.welbezo.shared.commonui.component.generated.NotificationBoxMockSandboxProvider
import com.welbezo.shared.commonui.component.generated.PromoItemViewDataMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private fun Module.declareBeans() {

    // All four share the SandboxGroup type, so a lookup must pass the matching named qualifier;
    // Koin builds each group once, on first lookup, and then reuses it.
    single<SandboxGroup>(named("ButtonViewDataMocksProvider")) {
        ButtonViewDataMocksSandboxProvider().provide()
    }

    single<SandboxGroup>(named("PromoItemViewDataMocksProvider")) {
        PromoItemViewDataMocksSandboxProvider().provide()
    }

    single<SandboxGroup>(named("ModalViewDataMockProvider")) {
        ModalViewDataMockSandboxProvider().provide()
    }

    single<SandboxGroup>(named("NotificationBoxMockProvider")) {
        NotificationBoxMockSandboxProvider().provide()
    }
}

public val featureCommonUiComponentKoinModule: Module = module {
    declareBeans()
}
