/*
 * Carries the optional route and tab route that seed the lobby interactor.
 */
package com.welbezo.shared.casino

internal class CasinoLobbyInteractorData(
    val route: String?,
    val tabRoute: String?,
)
