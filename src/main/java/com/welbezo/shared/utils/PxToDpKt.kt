package com.welbezo.shared.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * Returns pixel value to dp
 *
 * @receiver the value in pixels
 * @return the value in dp
 */
@Composable
fun Int.pxToDp() = with(LocalDensity.current) { this@pxToDp.toDp() }
