/*
 * Describes one casino tab for the shared tab bar, adding an id and the action fired when it is
 * selected.
 */
package com.welbezo.shared.cards

import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.tabbar.Tab

data class CasinoTab(
    val id: String,
    val tabSelectedAction: ScreenInputAction,
    override val position: Int,
    override val title: String,
    override val isSelected: Boolean,
    override val trailingText: String? = null,
    override val logoUrl: String? = null
) : Tab
