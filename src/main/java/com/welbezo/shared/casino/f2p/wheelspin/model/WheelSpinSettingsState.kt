/*
 * Keeps settings navigation as an immutable list of pages, where pushing and popping each return a
 * new state.
 */
package com.welbezo.shared.casino.f2p.wheelspin.model

data class WheelSpinSettingsState(
    val pages: List<Page>
) {
    // Pages form a stack; the most recently opened one is shown.
    internal fun currentPage(): Page? = pages.lastOrNull()

    /**
     * Nothing stops the same page being pushed twice.
     */
    internal operator fun plus(page: Page): WheelSpinSettingsState = copy(pages = pages + page)

    /**
     * On an empty stack this returns another empty state rather than throwing.
     */
    internal fun popPage(): WheelSpinSettingsState = copy(pages = pages.dropLast(1))

    enum class Page {
        QUICK_SETTINGS,
        SETTINGS,
        WHEEL_SPIN_GUIDE,
        PRIZE_TABLE,
        SCOREBOARD
    }

    companion object {
        /**
         * With no pages, currentPage returns null.
         */
        val NONE = WheelSpinSettingsState(emptyList())
    }
}
