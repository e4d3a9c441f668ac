package com.welbezo.sportsbook.android.composeable.web

/**
 * An error the inline browser reports for the page: [LocalPageError] or [SslPageError].
 */
sealed interface PageError
