package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.v0
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.sportsbook.android.selfexclusion.handleLinkClick

// Every variant forwards the clicked link to the same handler.
class LinkClickHandler(
    val navController: v0,
    val onNavigate: (String) -> Unit,
    val variant: Int,
) : (LinkClick) -> Any? {
    /**
     * Whatever handleLinkClick returns is passed back unchanged as this function's result.
     */
    override fun invoke(link: LinkClick): Any? = handleLinkClick(navController, link, onNavigate)
}
