/*
 * Inputs the handler accepts: apply an interval choice, change the selected interval, or nothing.
 */
package com.welbezo.shared.realitycheck

sealed class EditRealityCheckInputAction {
  data class ApplyIntervalUpdate(val intervalSelection: Int) : EditRealityCheckInputAction()
  data class ChangeRealityCheckInterval(val intervalSelection: Int) : EditRealityCheckInputAction()
  object NoAction : EditRealityCheckInputAction()
}
