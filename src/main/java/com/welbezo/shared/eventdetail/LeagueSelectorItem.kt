/*
 * Plain value holding a logo string and a name, compared by value.
 */
package com.welbezo.shared.eventdetail

data class LeagueSelectorItem(val logo: String, val name: String)
