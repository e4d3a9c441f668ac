/*
 * Exposes a string id and a string label for an item.
 */
package com.welbezo.sportsbook.android.autocomplete;

public interface AutocompleteItem {
    String getId();
    String getLabel();
}
