/*
 * Persists the wheel spin music, sound and vibration toggles in a CacheStore, keyed by each
 * Setting's id. Every setter writes through putSetting and every getter reads through
 * getSettingOrDefault, so a toggle that has never been written reads back as its Setting default.
 */
package com.welbezo.shared.broker.sportsbook.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.data.source.WheelSpinSettingsDataSource
import com.welbezo.shared.core.cache.CacheStore

private const val CACHE_KEY = "wheelspin_settings"

class DefaultWheelSpinSettingsDataSource(
    private val cacheStore: CacheStore,
) : WheelSpinSettingsDataSource {

    private inline fun <reified T : Setting<R>, reified R: Any> getSettingOrDefault(setting: T): R {
        // The reified R lets the cache be queried by the value's class. A missing entry yields the
        // Setting's defaultValue; for example, getMusicEnabled returns true before any
        // setMusicEnabled call.
        return cacheStore.getItemOrNull(R::class, setting.id) ?: setting.defaultValue
    }

    // Settings are stored without expiry
    private inline fun <reified T : Setting<R>, reified R: Any> putSetting(setting: T, value: R) {
        cacheStore.putItem(value, setting.id, Long.MAX_VALUE)
    }

    override fun setMusicEnabled(enabled: Boolean) {
        putSetting(Setting.MusicEnabled, enabled)
    }

    override fun getMusicEnabled(): Boolean {
        return getSettingOrDefault(Setting.MusicEnabled)
    }

    override fun setSoundsEnabled(enabled: Boolean) {
        putSetting(Setting.SoundsEnabled, enabled)
    }

    override fun getSoundsEnabled(): Boolean {
        return getSettingOrDefault(Setting.SoundsEnabled)
    }

    override fun setVibrationEnabled(enabled: Boolean) {
        putSetting(Setting.VibrationEnabled, enabled)
    }

    override fun getVibrationEnabled(): Boolean {
        return getSettingOrDefault(Setting.VibrationEnabled)
    }
}
