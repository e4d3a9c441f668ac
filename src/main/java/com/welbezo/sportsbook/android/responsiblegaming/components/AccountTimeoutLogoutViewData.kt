package com.welbezo.sportsbook.android.responsiblegaming.components

/**
 * What the timeout's logging-out screen shows: a plain title, the description (HTML, with the
 * return date already filled in) and the footer (HTML, the problem-gambling help line).
 */
data class AccountTimeoutLogoutViewData(
    val title: String,
    val descriptionHtml: String,
    val footerHtml: String
)
