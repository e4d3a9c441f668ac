/*
 * Contract for publishing geo state updates and reading the latest one, either as a flow or
 * directly.
 */
package com.welbezo.shared.core.geo

import kotlinx.coroutines.flow.MutableSharedFlow

interface IGeoStateUpdateHandler {
  val regionCodeUpdates: MutableSharedFlow<RegionCodeUpdate>

  fun isInState(stateCode: String): Boolean

  fun latestState(): RegionCodeUpdate?

  fun updateGeoState(operatingState: String, usersRegionCode: String)
}
