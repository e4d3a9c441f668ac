package com.welbezo.sportsbook.android.selfexclusion

import androidx.navigation.NavController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution

/**
 * Resolves a link tapped in the HTML text of the responsible-gaming and wallet screens. A link
 * tagged "contact_support" (any case) opens support through [onTagAction] and counts as consumed,
 * the same rule the auth screens' link handler applies; every other link is left to the text
 * component's default handling. [navController] is the screen's controller that callers hand in.
 */
fun resolveLinkClick(
    navController: NavController,
    action: LinkClick,
    onTagAction: (SupportInitiationSource) -> Any?,
): LinkClickResolution =
    if (action.url.lowercase().contains("contact_support")) {
        onTagAction(SupportInitiationSource.UNKNOWN)
        LinkClickResolution.Consumed
    } else {
        LinkClickResolution.Default
    }
