package com.welbezo.shared.casino.f2p.wheelspin

/**
 * Names the wheel's sound cues, from spin start through suspense steps to win, loss and setting
 * toggles.
 */
enum class WheelSpinSound {
    SPIN_START,
    ARROW_COLLISION,
    SUSPENSE_1,
    SUSPENSE_2,
    SUSPENSE_3,
    SUSPENSE_4,
    WIN,
    LOSS,
    GENERIC_SETTING_SOUND,
    SETTING_ENABLED,
    SETTING_DISABLED,
}
