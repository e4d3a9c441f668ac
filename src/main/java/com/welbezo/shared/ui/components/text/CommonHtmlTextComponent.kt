/*
 * Shows an HTML string as Compose text, with the same alpha, optional whole-text click, colour,
 * alignment, line limit and style on every platform. On the JVM the raw string is shown unparsed.
 * Elsewhere it is parsed with AnnotatedString.fromHtml, links are underlined in linkColor, and
 * link taps go either to onLinkClick or to the platform URI handler.
 */
package com.welbezo.shared.ui.components.text

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.isJvm
import com.welbezo.shared.neutral75

/**
 * onLinkClick defaults to returning LinkClickResolution.Default, so a caller that only needs plain
 * text can leave it out.
 */
@Composable
fun CommonHtmlTextComponent(
    htmlText: String,
    modifier: Modifier = Modifier,
    onLinkClick: (LinkClick) -> LinkClickResolution = { LinkClickResolution.Default },
    alignment: HtmlTextAlignment = HtmlTextAlignment.Undetermined,
    color: Color = MaterialTheme.colors.neutral75,
    linkColor: Color = MaterialTheme.colors.neutral75,
    style: TextStyle = Typography.P2.commonStyle(),
    onClick: (() -> Unit)? = null,
    alpha: Float = 1f,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The handler is read here during composition because CompositionLocal.current cannot be read
    // inside the listener lambda, which runs later, on tap.
    val uriHandler = LocalUriHandler.current
    if (isJvm()) {
        // On the JVM the content is shown as plain text without parsing the HTML.
        Text(
            text = htmlText,
            modifier = modifier.alpha(alpha).clickable(enabled = onClick != null) { onClick?.invoke() },
            color = Color(color.toArgb()),
            textAlign = when (alignment) {
                // Undetermined is treated the same as Start.
                HtmlTextAlignment.Start, HtmlTextAlignment.Undetermined -> TextAlign.Start
                HtmlTextAlignment.Center -> TextAlign.Center
                HtmlTextAlignment.End -> TextAlign.End
            },
            maxLines = maxLines,
            style = style,
        )
    } else {
        // The ARGB round trip turns linkColor into an sRGB colour with 8-bit channels before it
        // goes into the span style.
        val linkStyles = TextLinkStyles(
            style = SpanStyle(color = Color(linkColor.toArgb()), textDecoration = TextDecoration.Underline)
        )
        // Deep links go to the callback; other links are opened by the URI handler, falling back to the callback.
        val linkInteractionListener = LinkInteractionListener { link ->
            if (link is LinkAnnotation.Url) {
                val url = link.url
                if (url.contains("/deeplink")) {
                    onLinkClick(LinkClick(url))
                } else if (url.contains("fanaticssportsbook")) {
                    onLinkClick(LinkClick(url))
                } else {
                    // If openUri throws, the URL goes to onLinkClick instead of the exception
                    // escaping the tap handler.
                    try {
                        uriHandler.openUri(link.url)
                    } catch (e: Exception) {
                        onLinkClick(LinkClick(url))
                    }
                }
            }
        }
        // When onClick is null, clickable stays in the chain but is disabled, so taps on the text
        // do nothing.
        Text(
            text = AnnotatedString.fromHtml(htmlText, linkStyles, linkInteractionListener),
            modifier = modifier.alpha(alpha).clickable(enabled = onClick != null) { onClick?.invoke() },
            color = Color(color.toArgb()),
            textAlign = when (alignment) {
                HtmlTextAlignment.Start, HtmlTextAlignment.Undetermined -> TextAlign.Start
                HtmlTextAlignment.Center -> TextAlign.Center
                HtmlTextAlignment.End -> TextAlign.End
            },
            maxLines = maxLines,
            style = style,
        )
    }
}
