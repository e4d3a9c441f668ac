package com.salesforce.android.smi.ui.internal.common.component

import android.util.Patterns
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * [text] in [color] and [style], with each web address in it a link (in the branding's URL colour, underlined) that
 * the platform's URI handler opens when tapped.
 */
@Composable
internal fun AutoLinkText(text: String, color: Color, style: TextStyle) {
    val linkStyles = TextLinkStyles(
        style = SpanStyle(color = MaterialTheme.branding.common.urlText, textDecoration = TextDecoration.Underline),
    )
    val annotated = remember(text, linkStyles) {
        buildAnnotatedString {
            append(text)
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                val url = matcher.group()
                // A bare host ("example.com") opens as an https address.
                val target = if (url.contains("://")) url else "https://$url"
                addLink(LinkAnnotation.Url(target, linkStyles), matcher.start(), matcher.end())
            }
        }
    }
    Text(text = annotated, color = color, style = style)
}
