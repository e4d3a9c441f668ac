/*
 * Outcomes an interval update reports to the data provider: none, a new interval, or failure.
 */
package com.welbezo.shared.realitycheck

sealed class EditRealityActionHandlerProviderEvents {
  object NoAction : EditRealityActionHandlerProviderEvents()
  data class Success(val interval: Int) : EditRealityActionHandlerProviderEvents()
  object Error : EditRealityActionHandlerProviderEvents()
}
