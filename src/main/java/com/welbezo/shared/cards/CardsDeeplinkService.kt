/*
 * Parses a deep-link path into a cards page tab and an optional sub-tab and stores them in the
 * deep-link repository; paths that match no rule are ignored.
 */
package com.welbezo.shared.cards

import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.repository.DeepLinkRepository
import com.welbezo.shared.core.CoreInteractor
import org.koin.core.context.GlobalContext

class CardsDeeplinkService(
    private val deepLinkRepository: DeepLinkRepository,
) : CoreInteractor() {
    fun switchTabViaDeepLink(deepLinkPath: String) {
        // Dropping blank segments makes leading, trailing and doubled slashes harmless, and
        // lowercasing makes matching case-insensitive, e.g. "/Schedule/Tab/In_Play" becomes
        // ["schedule", "tab", "in_play"].
        val paths = deepLinkPath.split("/").filter { it.isNotBlank() }.map { it.lowercase() }
        val tab = when {
            // Checked first, so any path starting with mybets selects My Bets whatever its length.
            paths.firstOrNull() == MY_BETS_BASE_PATH -> CardsPageSetup.MyBets()
            // Other tabs need exactly three segments with "tab" in the middle.
            paths.size == 3 && paths[1].lowercase() == "tab" -> {
                // Tab paths, e.g. schedule/tab/all
                when (paths.firstOrNull()) {
                    DISCOVER_BASE_PATH -> CardsPageSetup.Discover
                    SCHEDULE_BASE_PATH -> CardsPageSetup.Schedule
                    LIVE_BASE_PATH -> CardsPageSetup.ScheduleLive
                    else -> null
                }
            }

            else -> null
        }

        if (tab != null) {
            // Underscores become spaces, e.g. "in_play" becomes "in play".
            val subTab = paths.lastOrNull()?.replace("_", " ")
            deepLinkRepository.setDeepLinkTab(tab, subTab)
        }
    }

    companion object {
        private const val MY_BETS_BASE_PATH = "mybets"
        private const val DISCOVER_BASE_PATH = "discover"
        private const val SCHEDULE_BASE_PATH = "schedule"
        private const val LIVE_BASE_PATH = "live"

        /**
         * Looked up from the global Koin container, so Koin must already be started with this type
         * registered.
         */
        fun get(): CardsDeeplinkService = GlobalContext.get().get()
    }
}
