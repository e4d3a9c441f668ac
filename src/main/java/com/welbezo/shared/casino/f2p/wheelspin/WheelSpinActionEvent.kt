/*
 * The closed set of one-off actions the wheel spin feature emits. Three carry a payload (a sound,
 * a game id, a URL); five are payload-free singletons.
 */
package com.welbezo.shared.casino.f2p.wheelspin

sealed class WheelSpinActionEvent {
    data class PlaySound(val sound: WheelSpinSound) : WheelSpinActionEvent()
    data class LaunchGame(val gameId: String) : WheelSpinActionEvent()
    data class OpenExternalUrl(val url: String) : WheelSpinActionEvent()
    /**
     * As data objects these have a single instance and need no arguments, so a `when` can match
     * them without a type check.
     */
    data object Error : WheelSpinActionEvent()
    data object Exit : WheelSpinActionEvent()
    data object Vibrate : WheelSpinActionEvent()
    data object OpenAppStore : WheelSpinActionEvent()
    data object Spin : WheelSpinActionEvent()
}
