package com.welbezo.shared.casino.providers

import kotlinx.serialization.Serializable

/**
 * Generic app state for Casino public APIs.
 *
 * State objects should extend this class specifically.
 */
@Serializable
public sealed class CasinoAppState {
  /**
   * Placeholder held until the first config arrives; getCurrentState waits past it.
   */
  public data object Initial : CasinoAppState()
  public data object Normal : CasinoAppState()
  public data class MaintenanceMode(val content: String) : CasinoAppState()
}
