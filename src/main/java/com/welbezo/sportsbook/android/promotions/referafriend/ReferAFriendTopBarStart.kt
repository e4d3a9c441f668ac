/*
 * Draws the top bar's back control in opaque white, and forwards each tap to onBackClick.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import android.graphics.Color as AndroidColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

@Composable
internal fun TopBarStartContentScope.ReferAFriendTopBarStart(onBackClick: () -> Unit) {
    Back(contentColor = Color(AndroidColor.parseColor("#FFFFFFFF")), onClick = { onBackClick() })
}
