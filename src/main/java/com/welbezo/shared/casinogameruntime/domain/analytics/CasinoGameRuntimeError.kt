/*
 * Names the two error events reported to analytics, each with its event string.
 */
package com.welbezo.shared.casinogameruntime.domain.analytics

sealed class CasinoGameRuntimeError(
  val name: String
) {
    data object GameError : CasinoGameRuntimeError("game_error")

    data object GameLaunchFailure : CasinoGameRuntimeError("game_launch_failure")
}
