/*
 * Binds the acquisition offer domain actions interface to its default implementation in Koin.
 */
package com.welbezo.shared.acquisitionoffer.domain.di

import com.welbezo.shared.acquisitionoffer.domain.actions.AcquisitionOfferDomainActions
import com.welbezo.shared.acquisitionoffer.domain.actions.DefaultAcquisitionOfferDomainActions
import org.koin.dsl.module

val domainAcquisitionOfferKoinModule0 = module {
    // single creates one instance on first request and reuses it afterwards.
    single<AcquisitionOfferDomainActions> {
        // get() resolves the constructor argument from the Koin graph, so failing resolution
        // surfaces at first injection.
        DefaultAcquisitionOfferDomainActions(get())
    }
}
