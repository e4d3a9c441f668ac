/*
 * Names the wheel spin theme variants; Lottie.get maps each one to an animation set.
 */
package com.welbezo.shared.casino.f2p.wheelspin.theme.model

enum class WheelSpinThemeFlavor {
    DEFAULT,
    NFL,
}
