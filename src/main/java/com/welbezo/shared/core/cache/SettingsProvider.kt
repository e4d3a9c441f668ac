/*
 * Gives out the Settings object that getPlatformSettings returns on each provide call.
 */
package com.welbezo.shared.core.cache

import com.russhwolf.settings.Settings

class SettingsProvider {
    fun provide(): Settings = getPlatformSettings()
}
