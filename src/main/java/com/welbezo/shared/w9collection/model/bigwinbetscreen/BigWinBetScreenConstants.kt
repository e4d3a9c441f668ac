/*
 * Fixed English copy for the big-win bet screen: section and button labels, plus the text that
 * explains a pending settlement.
 */
package com.welbezo.shared.w9collection.model.bigwinbetscreen

object BigWinBetScreenConstants {
    const val BIG_WIN_DETAILS = "Big win details"
    const val COMPLETE_W9 = "Complete W-9"
    const val SETTLEMENT_DETAILS = "Settlement details"
    const val CHAT_WITH_US = "Chat with us"

    const val PENDING_SETTLEMENT_TITLE = "Why is my settlement pending?"
    /**
     * The two literals join into one string, and the trailing space in the first one keeps the
     * sentences apart.
     */
    const val PENDING_SETTLEMENT_SUBTITLE =
        "Gaming operators are required by law to check for any debts owed to the state where the winnings occurred and to comply with state and federal tax regulations. " +
                "While that's in progress, your settlement will remain in a pending status."
}
