/*
 * Draws the start slot of a top bar as a class invoked like a composable lambda with the bar's
 * TopBarStartContentScope. The integer variant picks one of three layouts. Every layout shows the
 * scope's Back control, wired to onBack, together with the title; the layouts differ only in
 * arrangement and text style. The class holds nothing beyond its constructor values.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.AppTheme

// Start content of the account top bar; variant picks one of the layouts
class AccountTopBarContent(
    private val onBack: () -> Unit,
    private val title: String,
    private val variant: Int,
) : @Composable (TopBarStartContentScope) -> Unit {
    @Composable
    override fun invoke(p1: TopBarStartContentScope) {
        // Variant 0 and any value outside 0..2 render the same compact layout, so variant 7
        // reaches the else branch and looks like variant 0.
        when (variant) {
            // Back is passed as Title's trailing lambda, so the scope's Title places the control
            // together with the text.
            0 -> p1.Title(
                title,
                AppTypography.menuItemStyle,
            ) {
                p1.Back(onClick = onBack)
            }

            // Stacked layout: the back control on top, a 40 dp gap, then the title below in the
            // larger hero style.
            1 -> Column {
                p1.Back(onClick = onBack)
                Spacer(40.dp)
                Text(
                    text = title,
                    style = AppTypography.heroStyle,
                )
            }

            // Branded layout: 16 dp separates the back control from the inner group, and 8 dp
            // separates the 30 dp flag from the title.
            2 -> Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                p1.Back(onClick = onBack)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The app name string is the image's content description.
                    Image(
                        painterResource(R.drawable.ic_fanatics_flag_no_alpha),
                        stringResource(R.string.app_name),
                        Modifier.size(30.dp),
                    )
                    Text(
                        title,
                        color = AppTheme.getBackgroundColor(MaterialTheme.colors),
                        style = AppTypography.headlineSmallStyle,
                    )
                }
            }
            else -> p1.Title(
                title,
                AppTypography.menuItemStyle,
            ) {
                p1.Back(onClick = onBack)
            }
        }
    }
}
