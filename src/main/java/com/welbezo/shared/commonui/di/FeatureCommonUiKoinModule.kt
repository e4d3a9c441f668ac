/*
 * Registers the common UI interactor and its default steps as Koin singletons.
 */
package com.welbezo.shared.commonui.di

import com.welbezo.shared.commonui.CommonUiInteractor
import com.welbezo.shared.commonui.CommonUiInteractorSteps
import com.welbezo.shared.commonui.DefaultCommonUiInteractorSteps
import org.koin.core.module.Module
import org.koin.dsl.module

private fun Module.defineCommonUiBeans() {
    single {
        // Each get() is resolved by parameter type, so every such type must be defined in a loaded
        // module.
        CommonUiInteractor(
            get(),
            get(),
            get(),
            get()
        )
    }

    // Bound to the interface type, so lookups of CommonUiInteractorSteps receive this default.
    single<CommonUiInteractorSteps> { DefaultCommonUiInteractorSteps() }
}

/** Koin definitions for feature common UI dependencies. */
public val featureCommonUiKoinModule: Module = module {
    defineCommonUiBeans()
}
