/*
 * Passes each boolean it is called with to the use case's terms repository.
 */
package com.welbezo.shared.location.domain

class TermsTriggerUpdater(
    private val useCase: DefaultRetrieveVerifiedGeoLocationUpdatesUseCase
) : (Boolean) -> Unit {
    override fun invoke(trigger: Boolean) {
        useCase.termsRepository.updateTermsTrigger(trigger)
    }
}
