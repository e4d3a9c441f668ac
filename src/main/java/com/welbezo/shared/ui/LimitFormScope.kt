/*
 * Holds form input text and edit/submit flags, and reads the text as dollars, days or minutes.
 */
package com.welbezo.shared.ui

interface LimitFormScope {
    /**
     * Input is cents: "1500" gives 15.0, and unparsable text gives null.
     */
    val inputAsDollars: Float?
        get() = input.toFloatOrNull()?.let { it / 100f }

    val inputAsDays: Int
        get() = input.toIntOrZero()

    /**
     * Only the first two characters count, as hours: "0230" gives 120.
     */
    val inputAsMinutes: Int
        get() = input.toMinutes()

    var input: String
    var edited: Boolean
    var enabled: Boolean
}
