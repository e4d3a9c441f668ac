/*
 * Carries the game id that the action menu interactor hands to its provider.
 */
package com.welbezo.shared.casino

internal class CasinoActionMenuInteractorData(
    val gameId: String,
)
