/*
 * Holds the interactor's game id input and its fixed page source.
 */
package com.welbezo.shared.casinogameinfo

const val DEFAULT_PAGE_SOURCE = "action_menu"

class CasinoGameInfoArgs(
    val gameId: String,
)
