/*
 * Immutable texts for one screen whose body is given as HTML.
 */
package com.welbezo.shared.limits.model

data class AccountTimeoutSetViewData(
    val title: String,
    val htmlContent: String,
    val buttonText: String
)
