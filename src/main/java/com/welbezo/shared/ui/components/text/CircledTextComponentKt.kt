/*
 * Draws text centred in a circle. A Box is clipped to CircleShape before the caller's modifier is
 * applied, so the square background in that modifier is cut to a circle. The data-class entry
 * point turns CircularTextViewData into a size and background modifier and then delegates to the
 * TextItemViewData variant. That variant renders through CommonTextItemComponent, while the String
 * variant draws a plain Text with its own style and colour.
 */
package com.welbezo.shared.ui.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.CircularTextViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.extensions.colorOfOrDefault

@Composable
fun CircledTextComponent(modifier: Modifier,circularTextViewData: CircularTextViewData) {
    // radius is used as both width and height in dp, so it sets the diameter; for example, a
    // radius of 24 gives a 24dp circle. onBackground is passed as the default for the background
    // colour.
    CircledTextComponent(
        modifier = modifier
            .size(circularTextViewData.radius.toFloat().dp)
            .background(
                color = circularTextViewData.backgroundColor.colorOfOrDefault(MaterialTheme.colors.onBackground),
                shape = RectangleShape
            ),
        textItemViewData = circularTextViewData.text
    )
}

@Composable
fun CircledTextComponent(
    modifier: Modifier = Modifier
        .size(24.dp)
        .background(MaterialTheme.colors.onBackground, shape = RectangleShape),
    textItemViewData: TextItemViewData
) {
    // The clip comes first so that the background added later by the modifier is clipped. A
    // caller-supplied modifier replaces the default entirely, so it must bring its own size and
    // background.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        CommonTextItemComponent(textItemViewData)
    }
}

@Composable
fun CircledTextComponent(
    text: String,
    modifier: Modifier = Modifier
        .size(24.dp)
        .background(MaterialTheme.colors.onBackground, shape = RectangleShape),
    style: TextStyle = commonStyle(Typography.P2_SemiBold),
    color: Color = MaterialTheme.colors.background
) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // The default colour is the theme background, which contrasts with the default
        // onBackground fill.
        Text(text = text, color = color, style = style)
    }
}
