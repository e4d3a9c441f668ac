package com.welbezo.sportsbook.shared.models

// Passport dates are passed through unchanged; other ID dates are reordered from MMDDYYYY to YYYY-MM-DD
fun formatDate(date: String?, type: String?): String? {
    return when (type) {
        // Without an ID type no date is sent, even when one is given.
        null, "" -> null
        "PASSPORT" -> date
        else -> when (date) {
            null, "" -> null
            else -> "${ date.takeLast(4) }-${ date.take(2)}-${ date.substring(2..3)}"
        }
    }
}
