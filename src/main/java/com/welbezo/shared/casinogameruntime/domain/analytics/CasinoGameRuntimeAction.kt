/*
 * Names the analytics events a game session emits, from launch and loading through readiness,
 * rounds, abandonment and token timeout to exit. Each object carries its event name as a
 * snake_case string.
 */
package com.welbezo.shared.casinogameruntime.domain.analytics

sealed class CasinoGameRuntimeAction(
  val name: String
) {
    data object GameExit : CasinoGameRuntimeAction("game_exit")
    data object GameLaunchInit : CasinoGameRuntimeAction("game_launch_initiated")
    data object GameReady : CasinoGameRuntimeAction("game_ready")
    data object GameRoundCompleted : CasinoGameRuntimeAction("game_round_completed")
    data object FirstGameRoundStarted : CasinoGameRuntimeAction("first_game_round_started")
    data object GameAbandon : CasinoGameRuntimeAction("game_abandon")
    data object GameLoadingStart : CasinoGameRuntimeAction("game_loading_start")
    data object SessionTokenTimeout : CasinoGameRuntimeAction("game_session_token_timeout")
}
