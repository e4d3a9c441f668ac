/*
 * Builds a Koin module that registers one singleton BetBoxDebuggingConfig, backed by a
 * SettingsCacheStore over the "settings" Settings instance, using the cache key "debug_prefs" and
 * the "domainDebugMenu" logbook.
 */
package com.welbezo.shared.debugmenu.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.debugmenu.BetBoxDebuggingConfig
import com.welbezo.shared.debugmenu.DefaultBetBoxDebuggingConfig
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val domainDebugMenuKoinModule0: Module =
    logbookModule("domainDebugMenu", ::registerDomainDebugMenu)

private fun registerDomainDebugMenu(koinModule: Module) {
    koinModule.single<BetBoxDebuggingConfig> {
        // A Settings binding named "settings" must be registered in another loaded module, or
        // resolving this singleton fails.
        val settings = get<Settings>(qualifier = named("settings"))
        DefaultBetBoxDebuggingConfig(
            SettingsCacheStore(
                settings,
                CacheKey("debug_prefs", null),
                getLogbook("domainDebugMenu"),
            ),
        )
    }
}
