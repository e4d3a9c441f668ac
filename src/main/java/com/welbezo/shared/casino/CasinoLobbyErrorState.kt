/*
 * Separates having no error from a full-page error and a tab-level error.
 */
package com.welbezo.shared.casino

enum class CasinoLobbyErrorState {
    NONE,
    FULL_PAGE_ERROR,
    TAB_ERROR,
}
