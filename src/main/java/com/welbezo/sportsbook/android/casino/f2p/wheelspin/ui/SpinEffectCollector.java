package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import android.os.VibrationEffect;

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinSound;

import kotlin.Unit;

// Collects spin events and turns them into side effects.
//   variant 0 -> sound: arrow collision clicks on start; win or loss sound on end
//   variant 1 -> haptics: repeating waveform on start; one long pulse on end for a win
public final class SpinEffectCollector implements kotlinx.coroutines.flow.p {
    public final int variant;
    public final org.koin.core.component.a handler;
    /**
     * Fixed at construction, so the end sound and end pulse follow the outcome known when the
     * collector was made.
     */
    public final boolean isWin;

    public SpinEffectCollector(org.koin.core.component.a handler, boolean isWin, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.isWin = isWin;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.f continuation) {
        boolean isWin = this.isWin;
        org.koin.core.component.a handler = this.handler;
        switch (variant) {
            case 0:
                {
                    SpinEvent event = (SpinEvent) value;
                    int ordinal = event.ordinal();
                    WheelSpinSoundHandler soundHandler = (WheelSpinSoundHandler) handler;
                    Object result;
                    switch (ordinal) {
                        case 0:
                            // May suspend; COROUTINE_SUSPENDED must be returned unchanged so the
                            // caller resumes later instead of treating the event as done.
                            result = soundHandler.playRepeated(WheelSpinSound.ARROW_COLLISION, 3, 100L, continuation);
                            if (result == kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED) {
                                break;
                            }
                            result = Unit.a;
                            break;
                        case 1:
                            soundHandler.play(isWin ? WheelSpinSound.WIN : WheelSpinSound.LOSS);
                            result = Unit.a;
                            break;
                        default:
                            // Only SPIN_START and SPIN_END are handled; a new SpinEvent constant
                            // throws here until it gets a case.
                            throw new kotlin.q();
                    }
                    return result;
                }
            default:
                {
                    SpinEvent event = (SpinEvent) value;
                    int ordinal = event.ordinal();
                    WheelSpinVibrationHandler vibrationHandler = (WheelSpinVibrationHandler) handler;
                    switch (ordinal) {
                        case 0:
                            {
                                // Timings start with an off segment: 0 ms off, 40 on, 100 off;
                                // repeat index 1 loops the 40/100 pair, a 140 ms cycle.
                                VibrationEffect effect = VibrationEffect.createWaveform(new long[]{0L, 40L, 100L}, 1);
                                vibrationHandler.vibrator.vibrate(effect);
                                break;
                            }
                        case 1:
                            if (isWin) {
                                // One second at the default amplitude (-1); a loss ends with no
                                // pulse.
                                VibrationEffect effect = VibrationEffect.createOneShot(1000L, -1);
                                vibrationHandler.vibrator.vibrate(effect);
                            }
                            break;
                        default:
                            throw new kotlin.q();
                    }
                    return Unit.a;
                }
        }
    }
}
