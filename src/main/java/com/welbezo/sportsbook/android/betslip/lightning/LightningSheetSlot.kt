/*
 * Supplies one of three pieces of top-bar content, picked by a fixed variant, all wired to the
 * same callback. Variant 0 is an info icon whose click runs an ActionInvoker built over the
 * callback. Variant 1 is a top bar whose close control sends GeoLocationClientInput.DismissClicked
 * through the callback. Any other value is a flat top bar whose start content is the back control,
 * given the callback.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.wallet.ui.TopBarBackContent

/**
 * A (Nothing) -> Unit parameter accepts a one-argument function of any parameter type, because
 * function parameters are contravariant. To call it, the code must cast it first, as variant 1
 * does when it sends the dismiss input.
 */
class LightningSheetSlot(
    private val callback: (Nothing) -> Unit,
    private val variant: Int,
) : @Composable () -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                // Keyed on callback, so the same click handler survives recompositions until a
                // different callback arrives.
                val onClick = remember(callback) { ActionInvoker(callback, 19) } as () -> Unit
                // The description string is what accessibility services read. The circular scrim
                // is drawn under the whole clickable area, and the icon is tinted scrimLight.
                Icon(
                    painterResource(com.welbezo.sportsbook.android.R.drawable.info_icon),
                    "Input Information",
                    Modifier.background(AppColors.scrimSubtle, CircleShape).clickable(onClick = onClick),
                    AppColors.scrimLight,
                )
            }
            // Only the start content, the close content built from the callback, is supplied.
            1 -> CommonTopBar(startContent = {
                Close({ (callback as (Any?) -> Unit)(GeoLocationClientInput.DismissClicked) })
            })
            // All four padding sides are zero, and the same zero is passed as the bar's elevation.
            else -> CommonTopBar(
                startContent = { TopBarBackContent(callback) },
                elevation = 0.dp,
                contentPadding = PaddingValues(0.dp),
            )
        }
    }
}
