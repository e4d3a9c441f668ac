/*
 * Plays the wheel-spin game's sound effects through one SoundPool that the constructor builds and
 * loads, with one resource for each WheelSpinSound entry. playSound plays a sound once.
 * playRepeatedly starts several looping streams of one sound at timed intervals and records their
 * stream IDs, so pauseSound can later pause them together. loadedSoundIds maps each sound to its
 * pool ID, and activeStreamIds holds the streams that playRepeatedly last started for each sound.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinSound
import com.welbezo.sportsbook.android.R
import java.util.EnumMap
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent

/**
 * Manages sound effects for the wheel spin game using [SoundPool].
 */
internal class WheelSpinSoundPlayer(private val context: Context) : KoinComponent {
    val soundPool: SoundPool

    private val loadedSoundIds: EnumMap<WheelSpinSound, Int>

    private val activeStreamIds: EnumMap<WheelSpinSound, List<Int>>

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // At most 15 streams can play at once, and every looping stream from playRepeatedly counts
        // against this limit.
        soundPool = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(15)
            .build()

        loadedSoundIds = EnumMap<WheelSpinSound, Int>(WheelSpinSound::class.java)
        activeStreamIds = EnumMap<WheelSpinSound, List<Int>>(WheelSpinSound::class.java)

        for (sound in WheelSpinSound.entries) {
            val resId = when (sound) {
                WheelSpinSound.SPIN_START -> R.raw.f2p_spin_button_sound
                WheelSpinSound.ARROW_COLLISION -> R.raw.f2p_singular_wheel_sound_1
                WheelSpinSound.SUSPENSE_4 -> R.raw.f2p_suspense_04
                WheelSpinSound.SUSPENSE_3 -> R.raw.f2p_suspense_03
                WheelSpinSound.SUSPENSE_2 -> R.raw.f2p_suspense_02
                WheelSpinSound.SUSPENSE_1 -> R.raw.f2p_suspense_01
                WheelSpinSound.WIN -> R.raw.f2p_win_level_4_sound
                WheelSpinSound.LOSS -> R.raw.f2p_loss_sound
                WheelSpinSound.GENERIC_SETTING_SOUND -> R.raw.f2p_generic_settings_sound
                WheelSpinSound.SETTING_ENABLED -> R.raw.f2p_setting_enabled
                WheelSpinSound.SETTING_DISABLED -> R.raw.f2p_setting_disabled
            }
            // Stores the sound ID that load returns for each enum entry, so every sound has a
            // mapping once construction ends.
            loadedSoundIds[sound] = soundPool.load(context, resId, 1)
        }
    }

    suspend fun playRepeatedly(sound: WheelSpinSound, numberOfTimes: Int, delay: Long) {
        // Pauses any streams left from an earlier call for this sound before new ones start, so
        // the loops do not stack up.
        if (activeStreamIds[sound] != null) {
            pauseSound(sound)
        }
        val newStreamIds = mutableListOf<Int>()
        // Recorded before the first stream starts, so a pauseSound during the loop reaches every
        // stream started so far.
        activeStreamIds[sound] = newStreamIds
        repeat(numberOfTimes) {
            // Loop argument -1 makes each stream repeat until it is paused. For example,
            // numberOfTimes 3 with delay 200 starts streams at 0, 200 and 400 ms, and the call
            // returns after 400 ms with three loops still playing.
            val streamId = soundPool.play(
                loadedSoundIds[sound] ?: 0,
                1f,
                1f,
                1,
                -1,
                1f
            )
            newStreamIds.add(streamId)
            if (it != numberOfTimes - 1) {
                delay(delay)
            }
        }
    }

    fun pauseSound(sound: WheelSpinSound) {
        activeStreamIds[sound]?.forEach { streamId -> soundPool.pause(streamId) }
    }

    /**
     * Loop argument 0 plays the sound once, and the stream ID is not kept, so pauseSound cannot
     * stop it.
     */
    fun playSound(sound: WheelSpinSound) {
        soundPool.play(
            loadedSoundIds[sound] ?: 0,
            1f,
            1f,
            1,
            0,
            1f
        )
    }
}
