/*
 * Holds the four waitlist form fields. EMPTY gives a shared blank starting value, and the input
 * handler replaces only state through copy.
 */
package com.welbezo.sportsbook.android.launchgate

public data class WaitlistInput(
    val firstName: String,
    val lastName: String,
    val email: String,
    val state: String,
) {
    public companion object {
        @JvmField
        public val EMPTY: WaitlistInput = WaitlistInput("", "", "", "")
    }
}
