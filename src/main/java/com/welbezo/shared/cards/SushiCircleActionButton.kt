package com.welbezo.shared.cards

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.z
import androidx.compose.ui.unit.dp

import com.welbezo.shared.ui.components.icons.MoreHoriz
import com.welbezo.shared.ui.components.icons.ValkyrieImageVector

/**
 * A fixed 16dp icon. Accessibility services announce the content description string, and tests can
 * match it.
 */
private val sushiCircleLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = ValkyrieImageVector.MoreHoriz,
        contentDescription = "casino-action-menu",
        modifier = Modifier.size(16.dp),
        tint = z.f,
    )
}
