/*
 * Draws the circular close icon in a top bar's end slot and reports a tap by calling onCloseClick
 * with true.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.sportsbook.android.R

@Composable
internal fun TopBarEndContentScope.TopBarCloseButton(
    onCloseClick: (Boolean) -> Unit,
) {
    // remember keyed on onCloseClick keeps the same click lambda across recompositions and
    // rebuilds it only when a different callback is passed in.
    val onClick = remember(onCloseClick) { { onCloseClick(true) } }
    // The icon's size comes from R.dimen.kyc_header_divider_height, and its tint comes from the
    // theme's onBackground colour.
    Icon(
        painter = painterResource(R.drawable.ic_circular_close_btn),
        contentDescription = "Close",
        modifier = Modifier
            .size(dimensionResource(R.dimen.kyc_header_divider_height))
            .clickable(onClick = onClick),
        tint = MaterialTheme.colors.onBackground,
    )
}
