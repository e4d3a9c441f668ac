/*
 * Defines reusable skeleton placeholders for the account screen as a functional interface whose
 * composable invoke paints shapes with a caller-supplied Brush. The companion holds fixed presets,
 * and each one passes a corner radius, a sized Modifier and the brush to applyRoundedClip. The
 * presets differ only in height, corner radius and whether they sit in a Row.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.welbezo.shared.api.ats.di.applyRoundedClip

/**
 * As a fun interface, each preset below can be built from a plain lambda.
 */
fun interface AccountSkeletonRenderer {
    @Composable
    operator fun invoke(shape: Brush)

    companion object {
        // Button/bar skeletons: height-only full-width rect (no horizontal padding)
        @JvmField val skeletonBar56  = AccountSkeletonRenderer { shape ->
            Box(applyRoundedClip(8.dp, Modifier.fillMaxWidth().height(56.dp), shape))
        }
        @JvmField val skeletonBar116 = AccountSkeletonRenderer { shape ->
            Box(applyRoundedClip(8.dp, Modifier.fillMaxWidth().height(116.dp), shape))
        }
        @JvmField val skeletonBar48  = AccountSkeletonRenderer { shape ->
            Box(applyRoundedClip(8.dp, Modifier.fillMaxWidth().height(48.dp), shape))
        }

        // Full-width row with bottom padding holding a single bar
        @JvmField val skeletonColumn = AccountSkeletonRenderer { shape ->
            Row(Modifier.fillMaxWidth().padding(bottom = 32.dp)) {
                // The 32dp bottom padding on the Row spaces stacked skeletonColumn items apart,
                // unlike the bare bars above.
                Box(applyRoundedClip(8.dp, Modifier.height(56.dp).fillMaxWidth(), shape))
            }
        }

        // Two weighted skeletons side by side
        @JvmField val skeletonRow = AccountSkeletonRenderer { shape ->
            Row(Modifier.fillMaxWidth()) {
                // Both boxes take equal weight after the 8dp spacer, so on a 360dp-wide parent
                // each gets (360 − 8) / 2 = 176dp.
                Box(applyRoundedClip(40.dp, Modifier.weight(1f).height(45.dp), shape))
                Spacer(Modifier.width(8.dp))
                // This box is 40dp tall and the first is 45dp; Row's default Top alignment lines
                // up their top edges.
                Box(applyRoundedClip(40.dp, Modifier.weight(1f).height(40.dp), shape))
            }
        }
    }
}
