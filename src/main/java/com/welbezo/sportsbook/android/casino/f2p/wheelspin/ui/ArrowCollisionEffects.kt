package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import android.os.VibrationEffect
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinSound

/**
 * The suspense sounds of an arrow collision (moved from the app's merged collector). While the
 * wheel is fast (velocity above 6, or NaN) the spin start's repeated clicks go on and nothing more
 * plays; slower, those clicks stop and each collision clicks once. Over the last four items the
 * bucket spinDistanceRemaining.toInt() / itemSize + 1 picks a suspense sound instead; with item
 * size 10 and 25 left it gives 2, SUSPENSE_2. Exactly four items left gives bucket 5: no sound.
 */
internal fun playCollisionSound(player: WheelSpinSoundPlayer, event: ArrowCollisionEvent) {
    if (!(event.wheelInfo.velocity <= 6.0f)) return
    player.pauseSound(WheelSpinSound.ARROW_COLLISION)
    val spin = event.wheelInfo.spinDistanceRemaining
    val tick = event.wheelInfo.itemSize
    if (spin > tick * 4) {
        player.playSound(WheelSpinSound.ARROW_COLLISION)
        return
    }
    when (spin.toInt() / tick + 1) {
        1 -> player.playSound(WheelSpinSound.SUSPENSE_1)
        2 -> player.playSound(WheelSpinSound.SUSPENSE_2)
        3 -> player.playSound(WheelSpinSound.SUSPENSE_3)
        4 -> player.playSound(WheelSpinSound.SUSPENSE_4)
    }
}

/**
 * The haptics of an arrow collision (moved from the app's merged collector). Any earlier pattern
 * is cancelled first. Above velocity 6 the waveform is 0 ms off, 40 ms on, 100 ms off, looping
 * from index 1 until cancelled; slower, a single 40 ms pulse at the default amplitude (-1).
 */
internal fun vibrateOnCollision(component: VibratorComponent, event: ArrowCollisionEvent) {
    component.vibrator.cancel()
    if (event.wheelInfo.velocity > 6.0f) {
        component.vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0L, 40L, 100L), 1))
        return
    }
    component.vibrator.vibrate(VibrationEffect.createOneShot(40L, -1))
}
