/*
 * Draws one badge by passing its badge text-group data and the caller's modifier straight to the
 * shared text-group component.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent

@Composable
fun BadgeComponent(
    viewData: CommonBadge,
    modifier: Modifier = Modifier
) {
    CommonTextGroupComponent(
        viewData.badge,
        modifier
    )
}
