package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent

class WheelSpinViewModel(
    private val wheelSpinHapticFeedback: WheelSpinHapticFeedback,
    private val wheelSpinSoundManager: WheelSpinSoundManager,
) : ViewModel(), KoinComponent, DefaultLifecycleObserver {

    /**
     * The sound pool cannot play again after release, so this runs only when the view model is
     * destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        wheelSpinHapticFeedback.vibrator.cancel()
        // Release the sound resources
        wheelSpinSoundManager.soundPool.release()
    }

    /**
     * Pausing keeps the pool alive, so streams can resume later.
     */
    override fun onPause(owner: LifecycleOwner) {
        wheelSpinHapticFeedback.vibrator.cancel()
        // Suspend playback of all active streams
        wheelSpinSoundManager.soundPool.autoPause()
    }
}
