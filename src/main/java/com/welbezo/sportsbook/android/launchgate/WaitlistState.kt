/*
 * Wraps a US state name as an autocomplete item whose label is the name.
 */
package com.welbezo.sportsbook.android.launchgate

import com.welbezo.sportsbook.android.autocomplete.AutocompleteItem

internal data class WaitlistState(val state: String) : AutocompleteItem {
    override fun getLabel(): String = state

    override fun getId(): String = TODO()
}
