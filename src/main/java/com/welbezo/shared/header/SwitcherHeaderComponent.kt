package com.welbezo.shared.header

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_close
import org.jetbrains.compose.resources.painterResource

// Close icon shown in the switcher header
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.ic_close),
        contentDescription = "Close Icon",
        modifier = Modifier.size(32.dp),
        tint = Color.White,
    )
}
