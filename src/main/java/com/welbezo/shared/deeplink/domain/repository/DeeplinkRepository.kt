/*
 * Declares a single boolean flag that can be read and set.
 */
package com.welbezo.shared.deeplink.domain.repository

interface DeeplinkRepository {
    fun hasDeeplinked(): Boolean
    fun setHasDeeplinked(value: Boolean)
}
