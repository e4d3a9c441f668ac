/*
 * Contract that exposes the terms-prompt flag as a flow and lets callers set it.
 */
package com.welbezo.shared.location.domain.repository

import kotlinx.coroutines.flow.StateFlow

interface GeoTermsRepository {
    val listenForTermsPrompt: StateFlow<Boolean>

    fun updateTermsTrigger(needsTermsAcceptance: Boolean)
}
