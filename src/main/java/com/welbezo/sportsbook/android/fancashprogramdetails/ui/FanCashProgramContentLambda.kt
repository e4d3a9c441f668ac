/*
 * Draws one part of a SectionRow, picked by a number: the FanCash section built from the row's
 * icon and description, the description alone as small label text, or the subtitle as caption
 * text.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.viewmodels.SectionRow
import com.welbezo.sportsbook.android.whatIsFanCash.ui.FancashSection

class FanCashProgramContentLambda(
    @JvmField val programState: SectionRow,
    // Selects which part of the section row is rendered.
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                FancashSection(programState.icon, ContentScale.FillBounds, programState.description)
            }
            1 -> {
                Text(programState.description, style = AppTypography.labelSmallStyle)
            }
            else -> {
                // Every variant other than 0 and 1, negative ones included, falls through to the
                // subtitle in caption style.
                Text(programState.subTitle, style = AppTypography.captionStyle)
            }
        }
    }
}
