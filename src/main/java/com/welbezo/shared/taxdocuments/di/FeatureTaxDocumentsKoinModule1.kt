package com.welbezo.shared.taxdocuments.di

import com.welbezo.shared.taxdocuments.component.generated.TaxDocumentsMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * DI module for mocks/sandbox data provisioning.
 *
 * Provides the Tax Documents mocks [SandboxGroup] as a named singleton.
 */
val featureTaxDocumentsKoinModule1 = module {
    // provide() runs once, on first resolution; every later lookup under this name receives that
    // same cached group.
    single<SandboxGroup>(named("TaxDocumentsMocksProvider")) { TaxDocumentsMocksSandboxProvider().provide() } bind SandboxGroup::class
}
