package com.welbezo.sportsbook.android.betplaced

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.welbezo.sportsbook.android.navigation.NavTab

/**
 * Composable content that R8 merged under this name (BetPlacedComposables.java, the static holder of
 * the bet-placed list's spacer item, stays out of the build). Kind 1, the one bottomnav/ScaffoldContent
 * builds as the BadgedBox content of a bottom-nav tab: the tab's icon, its selected or unselected
 * drawable as [enabled] says. Other kinds draw nothing.
 */
class BetPlacedComposables(
    private val enabled: Boolean,
    private val payload: Any?,
    private val kind: Int,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        when (kind) {
            1 -> {
                val tab = payload as NavTab
                Icon(
                    painter = painterResource(if (enabled) tab.selectedIcon else tab.unselectedIcon),
                    contentDescription = tab.title,
                )
            }
        }
    }
}
