/*
 * Declares storage for three wheel-spin on/off preferences, sounds, music and vibration, each read
 * and written independently through its own getter and setter.
 */
package com.welbezo.shared.casino.f2p.wheelspin.domain.data.source

internal interface WheelSpinSettingsDataSource {

    fun getSoundsEnabled(): Boolean

    fun getMusicEnabled(): Boolean

    fun getVibrationEnabled(): Boolean

    fun setSoundsEnabled(enabled: Boolean)

    fun setMusicEnabled(enabled: Boolean)

    fun setVibrationEnabled(enabled: Boolean)
}
