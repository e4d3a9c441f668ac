/*
 * Lists the user inputs the limits screen can send: add and edit take a limit type, cancel and
 * confirm take an id, and the remaining objects carry no data.
 */
package com.welbezo.shared.limitsV2

public sealed class LimitsV2InputActions {
  public data class AddLimit(val type: String) : LimitsV2InputActions()
  public data class EditLimit(val type: String) : LimitsV2InputActions()
  public data class CancelLimit(val id: String) : LimitsV2InputActions()
  public data class ConfirmLimit(val id: String) : LimitsV2InputActions()
  public data object LimitHistoryPressed : LimitsV2InputActions()
  public data object NoAction : LimitsV2InputActions()

  /** Operator limits */
  public data object OperatorLimitInfoIconPressed : LimitsV2InputActions()
  public data object OperatorLimitInfoBottomSheetButtonPressed : LimitsV2InputActions()
}
