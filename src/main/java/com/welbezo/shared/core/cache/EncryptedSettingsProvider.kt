/*
 * Supplies an encrypted platform Settings instance whose reported messages are passed to
 * logbook.s.
 */
package com.welbezo.shared.core.cache

import com.welbezo.shared.core.logging.Logbook

class EncryptedSettingsProvider(val logbook: Logbook) {

    fun provide(): com.russhwolf.settings.Settings = encryptedPlatformSettings { message: String ->
        logbook.s { message }
    }
}
