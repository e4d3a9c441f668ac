/*
 * Stops wheel-spin vibration and sound when the observed lifecycle pauses and when the view model
 * is cleared.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent

internal class WheelSpinViewModel(
    val vibratorComponent: VibratorComponent,
    val soundPlayer: WheelSpinSoundPlayer,
) : ViewModel(), KoinComponent, DefaultLifecycleObserver {

    override fun onCleared() {
        super.onCleared()
        vibratorComponent.vibrator.cancel()
        // Release the sound resources
        soundPlayer.soundPool.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        vibratorComponent.vibrator.cancel()
        // Suspend playback of all active streams
        soundPlayer.soundPool.autoPause()
    }
}
