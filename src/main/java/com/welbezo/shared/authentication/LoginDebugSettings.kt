/*
 * Exposes login debug values: a device id read from the cache store on each access, and a
 * native-authentication flag passed through to the domain actions.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.device.getDeviceId
import org.koin.core.context.GlobalContext

class LoginDebugSettings(
    private val domainActions: AuthenticationDomainActions,
    val cacheStore: CacheStore
) {
    val deviceId: String
        get() = getDeviceId(cacheStore)

    var nativeAuthenticationEnabled: Boolean
        get() = domainActions.nativeAuthenticationEnabled
        set(isEnabled) { domainActions.nativeAuthenticationEnabled = isEnabled }

    companion object {
        /**
         * Resolves the instance from Koin's global container, so Koin must already be started.
         */
        fun get(): LoginDebugSettings {
            return GlobalContext.get().get()
        }
    }
}
