/*
 * Holds an optional nextLink and a manual-refresh flag; by default there is no link and the flag
 * is false.
 */
package com.welbezo.shared.mybets.domain.actions

data class RefreshMyBetsParams(
    val nextLink: String? = null,
    val refreshTriggeredManually: Boolean = false
)
