/*
 * Client actions for the casino menu; LaunchGame carries the id of the game to launch.
 */
package com.welbezo.shared.casino

sealed class CasinoMenuClientAction {

    class LaunchGame(val gameId: String) : CasinoMenuClientAction()
}
