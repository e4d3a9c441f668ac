package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.Composable
import com.welbezo.shared.betslip.BetslipTabViewData
import com.welbezo.shared.ui.components.tabbar.DefaultTab
import com.welbezo.shared.ui.components.tabbar.TabBar
import kotlinx.collections.immutable.toImmutableList

@Composable
fun BetslipTabs(tabs: List<BetslipTabViewData>, onTabClicked: (BetslipTabViewData) -> Unit) {
    // Each tab's index is its position in this list. That keeps the position reported by
    // tabClicked valid for tabs[position]. A position outside the list throws.
    val tabsContent = tabs.mapIndexed { index, tab ->
        DefaultTab(index, tab.text.text, tab.isSelected)
    }.toImmutableList()

    TabBar(
        tabsContent,
        tabClicked = { tab ->
            onTabClicked(tabs[tab.position])
        },
    )
}
