/*
 * Models the top bar a card screen can show as a closed set of variants, each with its own content
 * plus shared flags for back button, debug menu and auth display. Every variant passes its own
 * class's buildType() result up as viewDataType, so consumers can tell variants apart by that
 * string or by a when over the sealed type.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.commonui.HeaderImage

sealed class CardTopBarDisplay(val viewDataType: String) {
    /**
     * Defaults to GLOBAL_BLACK; only EventDetail and Search override it, and both require the
     * caller to pass it, with no default.
     */
    open val backgroundType: TopBarBackgroundType = TopBarBackgroundType.GLOBAL_BLACK
    abstract val hasDebugMenu: Boolean
    abstract val hasBackButton: Boolean
    abstract val displayAuth: Boolean

    /**
     * CustomTopBar and EventDetail default hasBackButton to true; every other variant defaults it
     * to false.
     */
    data class CustomTopBar(
        val ignoreTopBar: Boolean = true,
        override val hasBackButton: Boolean = true,
        override val hasDebugMenu: Boolean = false,
        override val displayAuth: Boolean = true,
        ) : CardTopBarDisplay(CustomTopBar::class.buildType())

    data class NoTopBar(
        override val hasBackButton: Boolean = false,
        override val hasDebugMenu: Boolean = false,
        override val displayAuth: Boolean = true,
        ) : CardTopBarDisplay(NoTopBar::class.buildType())

    data class WithTitle(
        val title: TextItemViewData,
        override val hasBackButton: Boolean = false,
        override val hasDebugMenu: Boolean = false,
        override val displayAuth: Boolean = true
        ) : CardTopBarDisplay(WithTitle::class.buildType())

    /**
     * Both extra fields may be left null, so the display must cope with a missing logo or switcher
     * action.
     */
    data class EventDetail(
        val leagueLogo: String? = null,
        val switcherCTAAction: SwitcherAction? = null,
        override val hasBackButton: Boolean = true,
        override val hasDebugMenu: Boolean = false,
        override val backgroundType: TopBarBackgroundType,
        override val displayAuth: Boolean = true
        ) : CardTopBarDisplay(EventDetail::class.buildType())

    data class Live(
        val count: String? = null,
        val text: TextItemViewData,
        override val hasBackButton: Boolean = false,
        override val hasDebugMenu: Boolean = false,
        override val displayAuth: Boolean = true
        ) : CardTopBarDisplay(Live::class.buildType())

    /**
     * Unlike every other variant, hasDebugMenu has no default here, so each caller must choose it.
     */
    data class WithLogoAndImages(
        val headerImages: List<HeaderImage>,
        override val hasBackButton: Boolean = false,
        override val hasDebugMenu: Boolean,
        override val displayAuth: Boolean = true
        ) : CardTopBarDisplay(WithLogoAndImages::class.buildType())

    data class Search(
        val text: TextItemViewData,
        val searchHint: String,
        override val hasBackButton: Boolean = false,
        override val hasDebugMenu: Boolean = false,
        override val backgroundType: TopBarBackgroundType,
        override val displayAuth: Boolean = true
    ) : CardTopBarDisplay((Search::class.buildType()))
}
