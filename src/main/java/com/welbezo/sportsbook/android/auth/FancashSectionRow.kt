package com.welbezo.sportsbook.android.auth

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.viewmodels.SectionIcon
import com.welbezo.sportsbook.android.whatIsFanCash.ui.FancashSection

/**
 * One row of the what is FanCash list: the section icon in its circle, then the description, as
 * the FanCash program details list draws a section row's icon and text.
 */
@Composable
fun FancashSectionRow(icon: SectionIcon?, description: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        FancashSection(icon, ContentScale.FillBounds, description)
        Spacer(Modifier.width(16.dp))
        Text(description, style = AppTypography.labelSmallStyle)
    }
}
