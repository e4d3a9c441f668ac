/*
 * Defines the typed keys for the wheel spin settings. Each key pairs a storage id with the value
 * returned when nothing is stored.
 */
package com.welbezo.shared.broker.sportsbook.casino.f2p.wheelspin

internal sealed interface Setting<out T : Any> {
    val id: String
    val defaultValue: T

    data object MusicEnabled : Setting<Boolean> {
        /**
         * The ids are used as cache keys, so each id must stay distinct across Settings.
         */
        override val id = "music_enabled"
        override val defaultValue = true
    }

    data object SoundsEnabled : Setting<Boolean> {
        override val id = "sounds_enabled"
        override val defaultValue = true
    }

    data object VibrationEnabled : Setting<Boolean> {
        override val id = "vibration_enabled"
        override val defaultValue = true
    }
}
