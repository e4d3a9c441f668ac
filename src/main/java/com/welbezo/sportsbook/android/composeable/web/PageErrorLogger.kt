/*
 * Writes one Timber warning per PageError: description and code for resource errors, URL and
 * primary error for SSL errors.
 */
package com.welbezo.sportsbook.android.composeable.web

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class PageErrorLogger(private val data: PageError) {
    suspend fun log(coroutineScope: CoroutineScope) {
        // There is no else branch, so each new PageError subtype needs its own branch here.
        val message = when (val e = this.data) {
            is LocalPageError -> "PageError.Local: ${e.error.description}, code = ${e.error.errorCode}"
            is SslPageError -> "PageError.Ssl: ${e.error.url}, primaryError = ${e.error.primaryError}"
        }

        Timber.w("Inline Browser error. $message")
    }
}
