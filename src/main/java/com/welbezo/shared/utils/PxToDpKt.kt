package com.welbezo.shared.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * Returns pixel value to dp
 *
 * @param px the value in pixels
 * @return the value in dp
 */
@Composable
fun pxToDp(px: Int) = with(LocalDensity.current) { px.toDp() }
