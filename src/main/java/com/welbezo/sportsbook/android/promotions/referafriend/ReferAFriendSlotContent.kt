/*
 * Draws the row content for two slots, chosen by an integer kind. Kind 0 emits only a 24 dp
 * spacer. Any other kind draws the white my_referrals title, a 4 dp gap and an 8 dp chevron tinted
 * the same white. The companion holds one lambda per kind; each call builds a new instance and
 * invokes it.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

class ReferAFriendSlotContent(private val kind: Int) {
    // Shared instances for the two slot contents
    companion object {
        @JvmField
        val ITEM_CONTENT: @Composable RowScope.() -> Unit = { ReferAFriendSlotContent(0)(this) }

        @JvmField
        val TEXT_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { ReferAFriendSlotContent(1)(this) }
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        // Every kind other than 0 falls into the text-button branch, so kind 1 and, for example,
        // kind 5 render identically.
        when (kind) {
            0 -> {
                Spacer(24.dp)
            }
            else -> {
                run {
                    val color = Color.White
                    Text(
                        stringResource(R.string.my_referrals),
                        style = AppTypography.titleLargeStyle.copy(color = color),
                    )
                    Spacer(4.dp)
                    val chevron = painterResource(R.drawable.ic_chevron_icon)
                    val iconModifier = Modifier.size(8.dp)
                    // Tint filter with blend mode SrcIn
                    val tint = ColorFilter.tint(color, BlendMode.SrcIn)
                    // The same string is used as the image's content description, so accessibility
                    // services read the label a second time.
                    Image(
                        chevron,
                        stringResource(R.string.my_referrals),
                        iconModifier, colorFilter = tint
                    )
                }
            }
        }
    }
}
