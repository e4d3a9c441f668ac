/*
 * Pairs the icons a layout tab shows when active and when inactive.
 */
package com.welbezo.shared.models.domain.markets

import com.welbezo.shared.core.commonui.CommonIcon

data class LayoutTabLocalIcon(
    val activeIcon: CommonIcon,
    val inactiveIcon: CommonIcon,
)
