/*
 * Holds an in-memory flag, initially false, that says whether terms acceptance is needed.
 * updateTermsTrigger replaces the flag, and collectors of the flow then see the new value.
 */
package com.welbezo.shared.location.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultGeoTermsRepository : GeoTermsRepository {
    private val termsPrompt = MutableStateFlow(false)
    override val listenForTermsPrompt: StateFlow<Boolean> = termsPrompt

    override fun updateTermsTrigger(needsTermsAcceptance: Boolean) {
        termsPrompt.value = needsTermsAcceptance
    }
}
