/*
 * Renders one search suggestion as a clickable row. The query chunks are merged into a single
 * styled text, and a search icon is placed before or after it. CombinedSearchSuggestion only draws
 * the text. SearchSuggestionComponent handles the layout, where the icon goes and the click, which
 * passes the suggestion's ScreenInputAction to the caller.
 */
package com.welbezo.shared.search

import _COROUTINE.searchIconResource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.commonStyle
import com.welbezo.shared.cards.models.SearchSuggestionViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.Spacer

import org.jetbrains.compose.resources.painterResource

@Composable
private fun CombinedSearchSuggestion(list: List<TextItemViewData>, modifier: Modifier = Modifier) {
    // Chunks are appended in list order into one annotated string, so the whole suggestion wraps
    // and measures as a single Text; an empty list yields empty text.
    val suggestionText = buildAnnotatedString {
        // A chunk whose color resolves to null gets Color.Unspecified, so the Text's default color
        // applies to it.
        list.forEach { text ->
            val textStyle = text.typography.commonStyle()
            // Only color, size, weight, family and letter spacing are carried into each chunk's span
            withStyle(
                style = SpanStyle(
                    color = text.textColor.colorOf() ?: Color.Unspecified,
                    fontSize = textStyle.fontSize,
                    fontWeight = textStyle.fontWeight,
                    fontFamily = textStyle.fontFamily,
                    letterSpacing = textStyle.letterSpacing,
                )
            ) {
                append(text.text)
            }
        }
    }

    Text(
        text = suggestionText,
        modifier = modifier,
    )
}

@Composable
fun SearchSuggestionComponent(
    viewData: SearchSuggestionViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val buttonViewData = viewData.buttonViewData
    // Both branches call searchIconResource(), so the same icon is drawn whatever
    // iconViewData.icon holds.
    val icon = when (buttonViewData.iconViewData.icon) {
        CommonIcon.WHITE_MAGNIFYING_GLASS -> searchIconResource()
        else -> searchIconResource()
    }


// The whole row is the click target; a tap passes viewData.screenInputAction to itemSelected
// rather than handling it here.
Row(
modifier = modifier
.fillMaxWidth()
.wrapContentHeight()
.padding(start = 7.dp)
.clickable { itemSelected(viewData.screenInputAction) },
verticalAlignment = Alignment.CenterVertically,
) {
    // isTrailingIcon picks exactly one of the two icon blocks, and in both the spacer sits between
    // icon and text.
    if (!buttonViewData.isTrailingIcon) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "Search Icon",
            modifier = Modifier.size(Margins.largeMargin.margin),
        )
        Spacer(Margins.defaultMargin.margin)
    }

    // weight(1f) gives the text all the width left after the icon and spacer, which keeps a
    // trailing icon at the row's end.
    CombinedSearchSuggestion(
        list = viewData.queryChunks,
        modifier = Modifier.weight(1f),
    )

    if (buttonViewData.isTrailingIcon) {
        Spacer(Margins.defaultMargin.margin)
        Icon(
            painter = painterResource(icon),
            contentDescription = "Search Icon",
            modifier = Modifier.size(Margins.largeMargin.margin),
        )
    }
}
}
