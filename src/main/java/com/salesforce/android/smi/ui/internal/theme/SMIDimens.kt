/*
 * Holds fixed Dp constants grouped by use, so callers write SMIDimens.Padding.dp8; nothing is
 * computed.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The chat UI's spacing, stroke, corner, icon and size steps: each dpN is N dp.
 */
object SMIDimens {
    val zero: Dp = 0.dp

    /**
     * Padding.dp8 and dp4 are the input bar's outer paddings.
     */
    object Padding {
        val dp2: Dp = 2.dp
        val dp4: Dp = 4.dp
        val dp8: Dp = 8.dp
        val dp12: Dp = 12.dp
        val dp16: Dp = 16.dp
        val dp64: Dp = 64.dp
    }

    object Stroke {
        val dp1: Dp = 1.dp
        val dp3: Dp = 3.dp
    }

    object Radius {
        val dp4: Dp = 4.dp
        val dp8: Dp = 8.dp
        val dp16: Dp = 16.dp
        val dp24: Dp = 24.dp
    }

    object Icon {
        val dp20: Dp = 20.dp
        val dp24: Dp = 24.dp
        val dp32: Dp = 32.dp
    }

    /**
     * Size.dp64 and Padding.dp64 are separate constants, so changing one group leaves the other as
     * it is.
     */
    object Size {
        val dp12: Dp = 12.dp
        val dp48: Dp = 48.dp
        val dp64: Dp = 64.dp
        val dp128: Dp = 128.dp
        val dp256: Dp = 256.dp
    }
}
