/*
 * Registers the acquisition-offer feature's dependencies in a Koin module created through
 * logbookModule under the featureAcquisitionOffer name. The interactor draws the provider,
 * analytics, Datadog and domain actions from the graph, while the provider wraps the same domain
 * actions.
 */
package com.welbezo.shared.acquisitionoffer.di

import com.welbezo.shared.acquisitionoffer.AcquisitionOfferContext
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferProvider
import com.welbezo.shared.acquisitionoffer.DefaultAcquisitionOfferProvider
import com.welbezo.shared.acquisitionoffer.domain.actions.AcquisitionOfferDomainActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module

val featureAcquisitionOfferKoinModule0: Module = logbookModule("featureAcquisitionOffer") {
    // Factory scope builds a fresh interactor on each request; the caller must pass an
    // AcquisitionOfferContext as a parameter, and it fills voucherCode.
    factory<AcquisitionOfferInteractor> { params ->
        AcquisitionOfferInteractor(
            voucherCode = params.get<AcquisitionOfferContext>(),
            provider = get<AcquisitionOfferProvider>(),
            analyticsActions = get<AnalyticsActions>(),
            acquisitionOfferDomainActions = get<AcquisitionOfferDomainActions>(),
            datadogActions = get<DatadogActions>(),
            logbook = getLogbook("featureAcquisitionOffer"),
        )
    }
    // Single scope: every interactor this module creates shares one provider instance.
    single<AcquisitionOfferProvider> {
        DefaultAcquisitionOfferProvider(
            get<AcquisitionOfferDomainActions>()
        )
    }
}
