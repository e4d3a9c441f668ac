/*
 * Records geo state updates: each updateGeoState call publishes a RegionCodeUpdate to a flow that
 * replays the latest value, then tells every delegate the operating state and whether it changed.
 * isInState and latestState both read that replay cache.
 */
package com.welbezo.shared.core.geo

import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class GeoStateUpdateHandler(
  private val delegates: List<GeoStateUpdateDelegate>,
  private val logbook: Logbook
): IGeoStateUpdateHandler {
  /**
   * replay = 1 keeps the last update for latestState and late collectors, and DROP_OLDEST means
   * tryEmit never fails.
   */
  override val regionCodeUpdates = MutableSharedFlow<RegionCodeUpdate>(
    replay = 1,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  private var currentState: Pair<String, String>? = null

  override fun isInState(stateCode: String): Boolean {
    return latestState()?.operatingCode.equals(stateCode, true)
  }

  override fun latestState(): RegionCodeUpdate? {
    return regionCodeUpdates.replayCache.firstOrNull()
  }

  override fun updateGeoState(operatingState: String, usersRegionCode: String) {
    regionCodeUpdates.tryEmit(RegionCodeUpdate(operatingState, usersRegionCode))
    logbook.d { "Updating State $operatingState" }

    // False on the first call, because there is no previous pair to compare.
    val hasStateChange = currentState?.let {
      (it.first != operatingState || it.second != usersRegionCode)
    } ?: false
    currentState = operatingState to usersRegionCode

    delegates.forEach { delegate ->
      delegate.invoke(operatingState, hasStateChange)
    }
  }
}
