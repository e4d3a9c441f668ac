package com.welbezo.shared.casinorecentgames.domain.actions

/**
 * Watches casino game launches and records each launched game as recently played, from the
 * moment it is created (see observeCasinoGames).
 */
public interface ObserveLaunchGames
