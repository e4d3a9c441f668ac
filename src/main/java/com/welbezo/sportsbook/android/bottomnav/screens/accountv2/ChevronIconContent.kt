package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.ui.components.icons.IconView

/**
 * The expand/collapse chevron of an account row, drawn for the expanded flag it is given: 24 dp
 * when the row is clickable, 16 dp otherwise.
 */
class ChevronIconContent(@JvmField val isClickable: Boolean) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(expanded: Boolean) {
        val size = if (isClickable) 24.0 else 16.0
        if (expanded) {
            IconView(IconViewData.Local(CommonIcon.CHEVRON_EXPANDED, IconDimensions(size)), Modifier, false)
        } else {
            IconView(IconViewData.Local(CommonIcon.CHEVRON_COLLAPSED, IconDimensions(size)), Modifier, false)
        }
    }
}
