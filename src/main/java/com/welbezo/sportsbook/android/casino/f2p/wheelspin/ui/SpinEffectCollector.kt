package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import android.os.VibrationEffect
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinSound
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.KoinComponent

// Collects spin events and turns them into side effects.
//   variant 0 -> sound: arrow collision clicks on start; win or loss sound on end
//   variant 1 -> haptics: repeating waveform on start; one long pulse on end for a win
internal class SpinEffectCollector(
    val handler: KoinComponent,
    /**
     * Fixed at construction, so the end sound and end pulse follow the outcome known when the
     * collector was made.
     */
    val isWin: Boolean,
    val variant: Int,
) : FlowCollector<SpinEvent> {

    override suspend fun emit(value: SpinEvent) {
        when (variant) {
            0 -> {
                val soundHandler = handler as WheelSpinSoundPlayer
                // Only SPIN_START and SPIN_END are handled; a new SpinEvent constant does not
                // compile here until it gets a branch.
                when (value) {
                    // May suspend; the caller resumes once the repeated sound has started.
                    SpinEvent.SPIN_START -> soundHandler.playRepeatedly(WheelSpinSound.ARROW_COLLISION, 3, 100L)
                    SpinEvent.SPIN_END -> soundHandler.playSound(if (isWin) WheelSpinSound.WIN else WheelSpinSound.LOSS)
                }
            }
            else -> {
                val vibrationHandler = handler as VibratorComponent
                when (value) {
                    SpinEvent.SPIN_START -> {
                        // Timings start with an off segment: 0 ms off, 40 on, 100 off;
                        // repeat index 1 loops the 40/100 pair, a 140 ms cycle.
                        val effect = VibrationEffect.createWaveform(longArrayOf(0L, 40L, 100L), 1)
                        vibrationHandler.vibrator.vibrate(effect)
                    }
                    SpinEvent.SPIN_END -> if (isWin) {
                        // One second at the default amplitude (-1); a loss ends with no
                        // pulse.
                        val effect = VibrationEffect.createOneShot(1000L, -1)
                        vibrationHandler.vibrator.vibrate(effect)
                    } else {
                        vibrationHandler.vibrator.cancel()
                    }
                }
            }
        }
    }
}
