/*
 * Holds the ordered tabs for the navigation bar, with three preset layouts in the companion.
 */
package com.welbezo.shared.commonui

data class NavBarViewData(
    val tabs: List<NavBarItemViewData>
)  {
    companion object {
        /**
         * The default layout has five tabs in display order and ends with Live.
         */
        val default = NavBarViewData(
            tabs = listOf(
                NavBarItemViewData.Tab(TabType.DISCOVER),
                NavBarItemViewData.Tab(TabType.SCHEDULE),
                NavBarItemViewData.Tab(TabType.MY_BETS),
                NavBarItemViewData.Tab(TabType.SEARCH),
                NavBarItemViewData.Tab(TabType.LIVE)
            )
        )

        /**
         * Same first four tabs as the default layout, with Casino in the last slot instead of
         * Live.
         */
        val casinoDefault = NavBarViewData(
            tabs = listOf(
                NavBarItemViewData.Tab(TabType.DISCOVER),
                NavBarItemViewData.Tab(TabType.SCHEDULE),
                NavBarItemViewData.Tab(TabType.MY_BETS),
                NavBarItemViewData.Tab(TabType.SEARCH),
                NavBarItemViewData.Tab(TabType.CASINO)
            )
        )

        /**
         * Only two tabs, with Casino first; its search tab is a separate enum value that shares
         * the Search title with SEARCH.
         */
        val standaloneCasinoDefault = NavBarViewData(
            tabs = listOf(
                NavBarItemViewData.Tab(TabType.CASINO),
                NavBarItemViewData.Tab(TabType.STANDALONE_CASINO_SEARCH)
            )
        )
    }
}
