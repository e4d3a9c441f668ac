/*
 * Deeplink state that asks for a url to be handled.
 */
package com.welbezo.sportsbook.android.deeplinks

import kotlin.random.Random

/**
 * The random default key makes each new request unequal to an earlier one for the same url.
 */
data class DeeplinkRequest(
    val url: String,
    val key: Int = Random.nextInt()
) : DeeplinkState() {
    override fun toString(): String {
        return "Request(url=$url, key=$key)"
    }
}
