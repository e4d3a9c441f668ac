/*
 * Shows a loading dialog. l puts the card drawn by m inside a Compose Dialog that uses the
 * caller's DialogProperties. m draws a loading indicator, a centred title and a subtitle in the
 * secondary text colour on a rounded card. Because m is public, the same card can also be placed
 * inline without a dialog.
 */
package androidx.work.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.utils.resize
import com.welbezo.sportsbook.android.theme.LoadingCardBackgroundColor
import com.welbezo.sportsbook.android.theme.SmallBodyStyle
import com.welbezo.sportsbook.android.theme.TitleStyle
import com.welbezo.sportsbook.android.theme.scaledTextStyle
import com.welbezo.sportsbook.android.theme.secondaryTextColor

@Composable
fun l(title: String, subtitle: String, modifier: Modifier, properties: DialogProperties) {
    // The dismiss request is ignored, so back and outside taps do not close the dialog; it stays
    // until it leaves composition.
    Dialog(onDismissRequest = {}, properties = properties) {
        // The modifier goes to the card's background box, not to the dialog, so any size and
        // placement the caller sets apply to the card itself.
        m(modifier, title, subtitle)
    }
}

@Composable
fun m(modifier: Modifier, title: String, subtitle: String) {
    // One shape serves both the background and the clip, so the fill and the clipped content share
    // the same 8dp rounded corners.
    val shape = RoundedCornerShape(8.dp)
    Box(modifier = modifier.background(LoadingCardBackgroundColor, shape)) {
        // The column adds only vertical padding, so how close the text sits to the card's side
        // edges depends on the modifier passed in.
        Column(
            modifier = Modifier
                .padding(vertical = resize(24f).dp)
                .clip(shape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingIndicator()
            Spacer(modifier = Modifier.height(resize(8f).dp))
            // Only the title goes through scaledTextStyle. The subtitle uses SmallBodyStyle
            // unchanged.
            val titleStyle = scaledTextStyle(TitleStyle)
            Text(text = title, textAlign = TextAlign.Center, style = titleStyle)
            Spacer(modifier = Modifier.height(resize(8f).dp))
            Text(
                text = subtitle,
                color = MaterialTheme.colors.secondaryTextColor,
                textAlign = TextAlign.Center,
                style = SmallBodyStyle
            )
        }
    }
}
