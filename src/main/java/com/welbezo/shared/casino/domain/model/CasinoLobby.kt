package com.welbezo.shared.casino.domain.model

/**
 * Combined result for "lobby".
 * Holds the categories, the layout items for the selected tab and the tab's loading and error state.
 */
data class CasinoLobby(
    val categories: CasinoCategoriesDomainData,
    val layoutItems: List<CasinoLayoutDomainItem>,
    val isLoadingTab: Boolean,
    val tabError: Boolean,
    val selectedTabRoute: String?
)
