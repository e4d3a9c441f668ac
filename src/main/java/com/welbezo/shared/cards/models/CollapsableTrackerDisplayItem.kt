/*
 * Describes the item shown inside a collapsable tracker: either a call-to-action with a message or
 * a tracker with an optional link. Both variants share a title, metadata text groups, an optional
 * background image and the input action to dispatch. Because these are declared on the sealed
 * parent, callers can read them without matching on the subtype.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction

sealed class CollapsableTrackerDisplayItem {

    abstract val title: TextItemViewData
    abstract val metadata: List<TextGroupViewData>
    abstract val backgroundImage: String?
    abstract val action: ScreenInputAction

    data class Cta(
        override val title: TextItemViewData,
        override val metadata: List<TextGroupViewData>,
        override val backgroundImage: String?,
        val message: TextGroupViewData,
        val messageBackgroundColor: String? = null,
        val messageBackgroundImage: String? = null,
        override val action: ScreenInputAction
    ): CollapsableTrackerDisplayItem()

    data class Tracker(
        override val title: TextItemViewData,
        override val metadata: List<TextGroupViewData>,
        val url: String? = null,
        override val backgroundImage: String?,
        override val action: ScreenInputAction
    ): CollapsableTrackerDisplayItem()
}
