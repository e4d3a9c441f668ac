/*
 * Holds the URL string of a clicked link as a value type.
 */
package com.welbezo.shared.ui.components.text

data class LinkClick(val url: String)
