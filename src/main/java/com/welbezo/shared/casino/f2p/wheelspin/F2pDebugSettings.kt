/*
 * Exposes free-to-play debug overrides as properties that read and write through
 * F2pDebugDomainActions. The mock data setter calls setUseMockData instead of assigning a
 * property.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.domain.actions.F2pDebugDomainActions
import org.koin.core.context.GlobalContext

class F2pDebugSettings(private val debugDomainActions: F2pDebugDomainActions) {

    var overrideF2pTheme: String
        get() = debugDomainActions.overrideF2pTheme
        set(value) {
            debugDomainActions.overrideF2pTheme = value
        }

    var useF2pMockData: Boolean
        get() = debugDomainActions.useF2pMockData
        set(value) {
            debugDomainActions.setUseMockData(value)
        }

    companion object {
        /**
         * Resolves the instance from Koin's global context, so Koin must already be started with
         * this type registered.
         */
        fun get(): F2pDebugSettings = GlobalContext.get().get()
    }
}
