/*
 * Draws tappable rounded rows for selection lists in Compose. The content overload wraps any
 * content in a gray875 surface with 8dp rounded corners. It merges the children's accessibility
 * info so the row is read as a single element. The two title and subtitle overloads reuse it to
 * show a text column next to a right chevron whose content description defaults to the subtitle.
 */
package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonStyle
import com.welbezo.shared.gray875
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun SelectionListItemComponent(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit
)
{
    // Clipping comes before clickable, so the touch ripple stays inside the rounded corners. When
    // onClick is null, clicking is turned off but the surface is still drawn.
    Surface(
        modifier = modifier.clip(RoundedCornerShape(8.dp)).clickable(enabled = onClick != null) { onClick?.invoke() }
            // Merge the children so the item is read as a single element.
            .semantics(mergeDescendants = true) {},
        color = gray875
    ) {
        content()
    }
}

@Composable
fun SelectionListItemComponent(
    modifier: Modifier = Modifier,
    title: String, subtitle: String, onClick: () -> Unit,
    contentDescription: String? = subtitle)
{
    // The caller's modifier goes to the inner Row, not the Surface, so any padding or size it sets
    // applies inside the rounded background.
    SelectionListItemComponent(onClick = onClick) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            // Weight 1f gives the text column all the width the chevron leaves, which pushes the
            // icon to the right edge.
            Column(
                modifier = Modifier.weight(1f)
            )
            {
                Title(title)
                SubTitle(subtitle)
            }
            // Only the chevron is centred vertically here, so a tall title block stays aligned to
            // the top.
            Icon(
                imageVector = Chevron.right,
                contentDescription = contentDescription,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

@Composable
fun SelectionListItemComponentV2(
    modifier: Modifier = Modifier,
    title: TextItemViewData, subtitle: TextItemViewData, onClick: () -> Unit,
    contentDescription: String? = subtitle.text)
{
    SelectionListItemComponent(onClick = onClick) {
        // Unlike the string overload, verticalAlignment centres both the text column and the
        // chevron.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f)
            )
            {
                CommonTextItemComponent(title)
                CommonTextItemComponent(subtitle)
            }
            Icon(
                imageVector = Chevron.right,
                contentDescription = contentDescription,
                tint = Color.White
            )
        }
    }
}

@Composable
private fun Title(text: String)
{
    val style = Typography.P2_SemiBold.commonStyle()
    Text(
        text = text,
        color = MaterialTheme.colors.onSurface,
        style = style,
    )
}

@Composable
private fun SubTitle(text: String)
{
    // The subtitle uses the same onSurface colour at 75% alpha in the regular weight, so it reads
    // as secondary to the semibold title.
    val style = Typography.P2.commonStyle()
    Text(text = text,
         color = MaterialTheme.colors.onSurface.copy(alpha = 0.75f),
         style = style)
}
