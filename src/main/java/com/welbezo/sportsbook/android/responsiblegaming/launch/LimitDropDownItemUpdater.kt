package com.welbezo.sportsbook.android.responsiblegaming.launch

import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem
import com.welbezo.shared.responsiblegaming.model.TimeUnit

/** Applies a frequency, money or time input to a limit drop-down item and passes the updated item on. */
class LimitDropDownItemUpdater(
  private val onItemUpdated: (LimitDropDownItem) -> Unit,
  private val item: LimitDropDownItem,
  private val selectionType: Int,
) : (Any?) -> Unit {

  /**
   * selectionType must match the item's subtype: 0 expects a Frequency item with a TimeUnit, 1 a
   * Money item with a String, any other value a Time item with a String; a mismatch throws
   * ClassCastException.
   */
  override fun invoke(input: Any?) {
    when (selectionType) {
      0 -> {
        onItemUpdated((item as LimitDropDownItem.Frequency).updatedWithSelection(input as TimeUnit))
      }

      1 -> {
        onItemUpdated((item as LimitDropDownItem.Money).updatedWithValue(input as String))
      }

      else -> {
        onItemUpdated((item as LimitDropDownItem.Time).updatedWithValue(input as String))
      }
    }
  }
}
