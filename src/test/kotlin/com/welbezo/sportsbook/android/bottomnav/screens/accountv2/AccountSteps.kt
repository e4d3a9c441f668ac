package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welbezo.sportsbook.android.bottomnav.SportsHost
import org.robolectric.Shadows.shadowOf

/** The account screen's steps on SportsHost's main screen (AccountRewardsCardsTest, FanCashCardThroughAccountTest, ResponsibleGamingCardTest, HalfSheetBetslipThroughFeedTest). */

/** Opens the account screen through the main screen header's account button. */
internal fun SportsHost.openAccount(root: View) =
    tap(nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "account button" })

/** Waits for a text holding [text] on the account list, scrolling the list (the vertical one holding the balance) to its end if it doesn't show. */
internal fun SportsHost.reveal(root: View, text: String): Boolean {
    step(5_000) { texts(root).any { text in it } }
    if (texts(root).none { text in it }) nodes(root).last { SemanticsProperties.VerticalScrollAxisRange in it.config && all(it).any { "Cash balance" in label(it) } }
        .config[SemanticsActions.ScrollBy].action!!(0f, 5_000f)
    step { texts(root).any { text in it } }
    return texts(root).any { text in it }
}

/**
 * Taps [node], or the nearest parent that takes the tap, once the main thread has run what is due (as the Compose test
 * rule syncs before an action: the effects of the composition that drew the node, such as its actions' collection, start).
 */
internal fun tap(node: SemanticsNode) {
    shadowOf(Looper.getMainLooper()).idle()
    var clickable = node
    while (SemanticsActions.OnClick !in clickable.config) clickable = clickable.parent!!
    clickable.config[SemanticsActions.OnClick].action!!()
}
