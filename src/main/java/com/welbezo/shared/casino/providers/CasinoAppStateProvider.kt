package com.welbezo.shared.casino.providers

import kotlinx.coroutines.flow.Flow

/**
 * Interface for providing the current AppState and Flow of it.
 *
 * App State providers should implement this interface specifically.
 *
 */
public interface CasinoAppStateProvider {
  public val state: Flow<CasinoAppState>
  /**
   * Suspends until a real state is known; the default provider never returns Initial.
   */
  public suspend fun getCurrentState(): CasinoAppState
}
