/*
 * Declares a Koin module that binds three domain-action interfaces and four repository interfaces
 * to their default implementations, each as a single shared instance. Koin builds each instance
 * lazily on first request and reuses it afterwards, so the order of declarations here does not
 * matter. The action implementations each take one constructor argument resolved from the
 * container. The repositories are built with no arguments.
 */
package com.welbezo.shared.betslipOffers.domain.di

import com.welbezo.shared.betslipOffers.domain.actions.AppliedOffersDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.AvailableOffersDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.DefaultAppliedOffersDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.DefaultAvailableOffersDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.DefaultOffersVisibilityDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.OffersVisibilityDomainActions
import com.welbezo.shared.betslipOffers.domain.repository.AppliedOffersRepository
import com.welbezo.shared.betslipOffers.domain.repository.AvailableOffersRepository
import com.welbezo.shared.betslipOffers.domain.repository.BetslipPromoStatusRepository
import com.welbezo.shared.betslipOffers.domain.repository.DefaultAppliedOffersRepository
import com.welbezo.shared.betslipOffers.domain.repository.DefaultAvailableOffersRepository
import com.welbezo.shared.betslipOffers.domain.repository.DefaultBetslipPromoStatusRepository
import com.welbezo.shared.betslipOffers.domain.repository.DefaultOffersVisibilityRepository
import com.welbezo.shared.betslipOffers.domain.repository.OffersVisibilityRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val domainBetslipOffersKoinModule0: Module = module {
    // get() resolves this constructor argument by its declared type, so a matching definition must
    // be loaded; otherwise Koin throws when the action is first requested.
    single<AppliedOffersDomainActions> { DefaultAppliedOffersDomainActions(get()) }
    single<AvailableOffersDomainActions> { DefaultAvailableOffersDomainActions(get()) }
    single<OffersVisibilityDomainActions> { DefaultOffersVisibilityDomainActions(get()) }
    // Bound only under the interface type, so asking Koin for the Default class itself would not
    // resolve.
    single<AppliedOffersRepository> { DefaultAppliedOffersRepository() }
    single<AvailableOffersRepository> { DefaultAvailableOffersRepository() }
    single<BetslipPromoStatusRepository> { DefaultBetslipPromoStatusRepository() }
    single<OffersVisibilityRepository> { DefaultOffersVisibilityRepository() }
}
