/*
 * Registers the sample feature's UI-side Koin definitions: a named sandbox group and a view-data
 * provider singleton.
 */
package com.welbezo.shared.samplefeature.di

import com.welbezo.shared.samplefeature.domain.data.source.SampleFeatureDataSource
import com.welbezo.shared.samplefeature.model.mock.SampleFeatureTemplateSandboxProvider
import com.welbezo.shared.samplefeature.providers.DefaultGetSampleFeatureViewDataProvider
import com.welbezo.shared.samplefeature.providers.GetSampleFeatureViewDataProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureSampleFeatureKoinModule0: Module = module {
    // Built once from SampleFeatureTemplateSandboxProvider under the "samplefeature" qualifier;
    // bind also registers it under SandboxGroup as a secondary type.
    single<SandboxGroup>(named("samplefeature")) {
        SampleFeatureTemplateSandboxProvider().provide()
    } bind SandboxGroup::class

    // SampleFeatureDataSource must be defined in a module loaded alongside this one, otherwise
    // Koin fails when this provider is first resolved.
    single<GetSampleFeatureViewDataProvider> {
        DefaultGetSampleFeatureViewDataProvider(
            dataSource = get<SampleFeatureDataSource>()
        )
    }
}
