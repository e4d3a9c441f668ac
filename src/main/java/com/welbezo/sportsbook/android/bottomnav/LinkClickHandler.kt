package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.sportsbook.android.selfexclusion.resolveLinkClick

// Every variant forwards the clicked link to the same handler.
class LinkClickHandler(
    val navController: NavHostController,
    val onNavigate: (Any?) -> Unit,
    val variant: Int,
) : (LinkClick) -> Any? {
    /**
     * Whatever resolveLinkClick returns is passed back unchanged as this function's result.
     */
    override fun invoke(link: LinkClick): Any? = resolveLinkClick(navController, link, onNavigate)
}
