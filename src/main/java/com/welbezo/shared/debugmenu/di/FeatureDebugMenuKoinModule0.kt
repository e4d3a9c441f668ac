/*
 * Declares the debug menu's Koin bindings: one shared action handler factory, a new
 * DebugMenuInteractor per request, a sections provider and a sandbox group.
 */
package com.welbezo.shared.debugmenu.di

import com.welbezo.shared.debugmenu.DebugItemProvider
import com.welbezo.shared.debugmenu.DebugMenuActionHandlerFactory
import com.welbezo.shared.debugmenu.DebugMenuInteractor
import com.welbezo.shared.debugmenu.DebugSectionsProvider
import com.welbezo.shared.debugmenu.DefaultDebugSectionsProvider
import com.welbezo.shared.debugmenu.model.mock.DebugMenuTemplateSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureDebugMenuKoinModule0: Module =
    module {
        registerFeatureDebugMenu()
    }

private fun Module.registerFeatureDebugMenu() {
    single<DebugMenuActionHandlerFactory> {
        DebugMenuActionHandlerFactory()
    }

    // Because this is a factory, each injection builds a new interactor, and its three arguments
    // are resolved by type.
    factory<DebugMenuInteractor> {
        DebugMenuInteractor(
            get(),
            get(),
            get(),
        )
    }

    single<DebugSectionsProvider> {
        DefaultDebugSectionsProvider(
            getAll<DebugItemProvider>(),
        )
    }

    // Bound under "debugmenu" and also to SandboxGroup, so getAll<SandboxGroup>() finds it with
    // other groups.
    single<SandboxGroup>(named("debugmenu")) {
        DebugMenuTemplateSandboxProvider().provide()
    } bind SandboxGroup::class
}
