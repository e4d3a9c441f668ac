/*
 * Turns the domain availability stream into an availability publisher for shareable betslips. Each
 * domain Available becomes Available with a uuid, and NotAvailable becomes Unavailable. The mapped
 * flow is converted in coreViewModelScope from CoreInteractor, is passed SharingStarted.Eagerly,
 * and holds Unavailable as its initial value until the repository emits.
 */
package com.welbezo.shared.shareablebetslip

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.domain.shareablebetslip.repositories.SharedBetslipAvailabilityRepository
import com.welbezo.shared.domain.shareablebetslip.repositories.SharedBetslipDomainAvailability
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext

/**
 * Default [SharedBetslipAvailableService] implementation.
 *
 * @param domainRepository The underlying [SharedBetslipAvailabilityRepository] that reports
 * availability
 */
public class DefaultSharedBetslipAvailableService(
    domainRepository: SharedBetslipAvailabilityRepository
) : CoreInteractor(),
    SharedBetslipAvailableService {

    public companion object {
        /**
         * Resolves the instance from the global Koin container, which throws if Koin has not been
         * started or this class has no registered definition.
         */
        public fun get(): DefaultSharedBetslipAvailableService = GlobalContext.get().get()
    }

    override val availability: CorePublisher<SharedBetslipAvailability> =
        domainRepository.listenForAvailability.map { availability ->
            when (availability) {
                // uuid() is called on every Available emission, so repeated Available values each
                // carry a separate id.
                SharedBetslipDomainAvailability.Available ->
                    SharedBetslipAvailability.Available(NativeExtensionsAndroid.uuid())

                SharedBetslipDomainAvailability.NotAvailable ->
                    SharedBetslipAvailability.Unavailable
            }
        }.toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = SharedBetslipAvailability.Unavailable,
            SharingStarted.Eagerly
        )
}
