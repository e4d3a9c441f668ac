/*
 * Holds the New Jersey arrival and departure messages and the bare words "in" and "leaving".
 */
package com.welbezo.shared.location.model

object LocationConstants {
    const val OUT_NJ =
        "Looks like you're leaving New Jersey. Give us a few minutes to gather the info we need."

    const val IN_NJ =
        "Looks like you're in New Jersey. Give us a few minutes to gather the info we need."

    /**
     * These words are separate constants; the full messages above do not build on them.
     */
    const val IN = "in"
    const val LEAVING = "leaving"
}
