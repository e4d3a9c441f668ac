/*
 * Registers the sorted template group use case as a Koin singleton, built from a dependency Koin
 * resolves with get.
 */
package com.welbezo.shared.templates.di

import com.welbezo.shared.templates.usecase.CreateSortedTemplateGroupViewDataUseCase
import com.welbezo.shared.templates.usecase.DefaultCreateSortedTemplateGroupViewDataUseCase
import org.koin.dsl.module

val featureTemplateSandboxKoinModule0 = module {
    single<CreateSortedTemplateGroupViewDataUseCase> { DefaultCreateSortedTemplateGroupViewDataUseCase(get()) }
}
