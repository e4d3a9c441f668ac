/*
 * Returns the shared casino cache Settings, the same instance on every call.
 */
package com.welbezo.shared.core.cache

import com.russhwolf.settings.Settings

const val CASINO_CACHE = "casino_cache"

public class CasinoCacheProvider {
    public fun provide(): Settings {
        return getCasinoCache();
    }
}
