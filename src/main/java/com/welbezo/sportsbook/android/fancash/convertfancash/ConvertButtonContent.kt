/*
 * Shows exactly one child per composition, chosen from values fixed at construction. Loading takes
 * priority over the enabled flag, so a disabled button that is loading still shows the animation.
 * To change what shows, the caller recomposes with a new instance.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/**
 * Content of the convert button: a loading animation while a conversion runs,
 * otherwise the button title, dimmed when the button is disabled.
 */
internal class ConvertButtonContent(
    private val isLoading: Boolean,
    private val lottieComposition: LottieComposition?,
    private val text: String,
    private val isEnabled: Boolean
) {
    /**
     * Called with the button's row scope so the content is placed inside that row.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        if (isLoading) {
            // Plays three times and then stops, even if loading takes longer. The height is fixed
            // at 26 dp. The composition is passed as is, including when it is null.
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier.fillMaxWidth().height(26.dp),
                iterations = 3,
            )
        } else {
            Text(
                text = text,
                color = if (isEnabled) {
                    Color.White
                } else {
                    // A disabled button keeps the white text at 55% opacity instead of switching
                    // to another color.
                    Color.White.copy(alpha = 0.55f)
                },
                style = MaterialTheme.typography.button.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold),
            )
        }
    }
}
