/*
 * Renders bottom navigation content from a single object whose mode is fixed by the constructor
 * used, so callers pick the behaviour through argument order: an Int then a String, or the content
 * then an Int. When invoked, it either draws a badge whose number comes from BottomNavSlotContent
 * in mode 0, or lays out an icon and a label inside a row.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Badge
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.sportsbook.android.theme.AppTheme

// Mode 0: count badge for a bottom nav item; mode 1: icon and label of a text button
class BottomNavItemContent {
    val mode: Int
    val value: Int
    val content: Any?

    constructor(value: Int, content: String) {
        mode = 1
        this.value = value
        this.content = content
    }

    /**
     * In this overload, value is a count, and content is only tested for being a ScheduleLive
     * instance.
     */
    constructor(content: Any?, value: Int) {
        mode = 0
        this.content = content
        this.value = value
    }

    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                // The badge appears only for ScheduleLive content with a positive count. A count
                // of 3 shows 3, while 0 or a negative count draws nothing.
                if (content is ScheduleLive) {
                    val value = this.value
                    if (value > 0) {
                        Badge(modifier = Modifier.padding(top = 8.dp)) {
                            BottomNavSlotContent(value, 0)(this)
                        }
                    }
                }
            }

            else -> with(scope as RowScope) {
                // The scope must be a RowScope, since the cast throws otherwise. Row alignment
                // needs it to centre both the icon and the text vertically.
                Icon(
                    painter = painterResource(id = value),
                    contentDescription = "$content icon",
                    modifier = Modifier
                        .height(18.dp)
                        .width(18.dp)
                        .align(Alignment.CenterVertically)
                        .padding(end = 4.dp),
                    tint = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
                )
                // The cast to String holds only when the Int-then-String constructor was used.
                Text(
                    text = content as String,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically),
                    color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button,
                )
            }
        }
    }
}
