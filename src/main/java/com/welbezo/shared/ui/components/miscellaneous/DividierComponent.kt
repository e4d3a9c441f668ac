package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonui.components.DividerViewData
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified

/**
 * Renders a full-width divider line with the color and thickness given in [data].
 */
@Composable
public fun DividerComponent(modifier: Modifier = Modifier, data: DividerViewData) {
  // `data.thickness` is read as dp, so a thickness of 2 draws a 2dp line whatever the screen
  // density.
  Divider(
    modifier = modifier.fillMaxWidth(),
    color = data.color.colorOfOrUnspecified(),
    thickness = data.thickness.dp
  )
}
