package com.welbezo.shared.responsiblegaming

import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import org.koin.core.context.GlobalContext

/**
 * Holds no state of its own: reads and writes of the flag pass straight through to the domain
 * actions.
 */
class RGGateDebugSettings(private val domainActions: ResponsibleGamingDomainActions) {
    var isKmRGGateEnabled: Boolean
        get() = domainActions.isKmRGGateEnabled()
        set(value) {
            domainActions.setKmRGGateEnabled(value)
        }

    companion object {
        // Resolved from the global Koin container; fails if Koin has not been started
        fun get(): RGGateDebugSettings = GlobalContext.get().get()
    }
}
