/*
 * Draws one of two icons, both tinted with the theme's onBackground colour and sized from
 * dimension resources. Variant 0 gives the circular close button and any other value gives the
 * brand logo.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.welbezo.sportsbook.android.R

class IconContent(val variant: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only 0 is matched exactly, so an unexpected variant still draws the brand logo rather
        // than nothing.
        when (variant) {
            0 -> Icon(
                painterResource(R.drawable.ic_circular_close_btn),
                "Back button",
                Modifier.size(dimensionResource(R.dimen.kyc_header_divider_height)),
                tint = MaterialTheme.colors.onBackground,
            )
            else -> Icon(
                painterResource(R.drawable.ic_fanatics),
                "Brand Logo",
                Modifier.size(dimensionResource(R.dimen.what_is_bonus_bets_icon_size)),
                tint = MaterialTheme.colors.onBackground,
            )
        }
    }

    companion object {
        @JvmField
        val closeIcon = IconContent(0)

        @JvmField
        val brandLogo = IconContent(1)
    }
}
