/*
 * Text header item whose toString prints Header(text=...) instead of the class name.
 */
package com.welbezo.sportsbook.android.viewmodels

data class HeaderItem(
    val text: String
): ViewModelBase() {
    override fun toString() = "Header(text=$text)"
}
