package com.welbezo.sportsbook.android.autocomplete

internal class AutoCompleteItemAt(private val items: List<AutocompleteItem>) : (Int) -> Any? {
  // Touches the item at the index; no content type is reported
  override fun invoke(index: Int): Any? {
    // An out-of-range index throws here, before null is returned.
    items[index]
    return null
  }
}
