/*
 * Sizes a themed container background from the box's incoming constraints, enlarged and shifted as
 * the inline comment on the size describes, then draws the caller's content in the same
 * BoxWithConstraints scope, where maxWidth and maxHeight stay available to it.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.welbezo.sportsbook.android.common.ui.StyledContent

@Composable
fun WheelSpinBoxContent(
    modifier: Modifier = Modifier,
    content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        val size = DpSize(maxWidth, maxHeight)
        // Background is 20% taller than the available space and shifted by half of the extra size
        val scaledSize = DpSize(size.width, size.height * 1.2f)
        // Example: a 300dp high box gives a 360dp background and an offset of 0dp wide by 30dp
        // high.
        val offset = (scaledSize - size) / 2f
        StyledContent(
            modifier = Modifier
                .requiredSize(scaledSize.width, scaledSize.height)
                .offset(offset.width, offset.height),
            style = LocalWheelSpinTheme.current.container
        )
        // Called after the background, so the content is drawn above it.
        content()
    }
}
