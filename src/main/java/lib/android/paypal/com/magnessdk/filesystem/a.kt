package lib.android.paypal.com.magnessdk.filesystem

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * The app's composable that the original build merged into this package under the name a:
 * ClickableLinkText of the merged AppUtils (launchgate's waitlist and privacy rows), moved here.
 */
object a {

    /**
     * [fullText] in [textStyle] with the first occurrence of [linkText] underlined and tagged "URL";
     * a tap on the tagged range calls [callback]. Its callers always pass [textStyle].
     */
    @Composable
    @JvmStatic
    fun ClickableLinkText(
        modifier: Modifier = Modifier,
        fullText: String,
        linkText: String,
        callback: () -> Unit,
        textStyle: SpanStyle,
    ) {
        val annotatedString = buildAnnotatedString {
            append(fullText)
            // Only the first occurrence of linkText is styled and tagged. In "Read the terms"
            // with "terms", the range is 9 until 14.
            val startIndex = fullText.indexOf(linkText)
            val endIndex = linkText.length + startIndex
            // The base style is added over the whole text first, and the link style over the
            // link range after it.
            addStyle(textStyle, 0, fullText.length)
            if (startIndex >= 0) {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), startIndex, endIndex)
                // this tag can be used to differentiate between multiple links
                addStringAnnotation("URL", linkText, startIndex, endIndex)
            }
        }
        // The click lambda captures the annotated string and callback; it is rebuilt when either
        // differs.
        val onTextClick = remember(callback, annotatedString) {
            { offset: Int ->
                if (annotatedString.getStringAnnotations("URL", offset, offset).isNotEmpty()) callback()
            }
        }
        ClickableText(annotatedString, modifier, onClick = onTextClick)
    }

    /**
     * w: a text line of the cross-sell content (XsellComposables), drawn in [modifier] when given.
     * Its body survives nowhere; written from its callers (XsellContentLambda, ComposeSwitchLambda
     * id 14), which pass a modifier and a text, both may be null.
     */
    @Composable
    @JvmStatic
    fun w(modifier: Modifier?, text: String?) {
        Text(text.orEmpty(), modifier ?: Modifier)
    }
}
