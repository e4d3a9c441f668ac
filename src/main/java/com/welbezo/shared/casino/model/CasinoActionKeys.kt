/*
 * Shared string keys naming casino actions: launching or switching a category, launching a game,
 * switching tabs.
 */
package com.welbezo.shared.casino.model

object CasinoActionKeys {

    const val ACTION_KEY_LAUNCH_CATEGORY: String = "launch-category"
    const val ACTION_KEY_SWITCH_CATEGORY: String = "switch-category"
    const val ACTION_KEY_LAUNCH: String = "launch-game"
    const val ACTION_KEY_SWITCH_TAB: String = "switch-tab"
}
