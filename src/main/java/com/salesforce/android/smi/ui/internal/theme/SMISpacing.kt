package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing on a 4 dp grid: xN is N units. */
object SMISpace {
    val x3: Dp = 12.dp
}

/** Sizes on a 4 dp grid: xN is N units. */
object SMISize {
    val x2: Dp = 8.dp
    val x10: Dp = 40.dp
}
