/*
 * Small Android and Compose helpers for parsing colors, currency and base64, checking location and
 * installed packages, building resource URIs, sending WebView messages and rendering markdown.
 * Each of the three WebView helpers checks a WebViewFeature string first and throws
 * UnsupportedFeatureException if the feature is missing, so callers must be ready for that
 * exception. EncodedMarkupTitle decodes its base64 body with decodeBase64 and passes it to
 * MarkdownText, which recolours the library's default span styles to one text color.
 * rememberPendingEffect keeps one nullable suspend lambda in Compose state; a LaunchedEffect keyed
 * on that lambda runs each new value and then resets it to null.
 */
package com.welbezo.sportsbook.android.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebMessagePortCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.markdownBodyStyle
import com.welbezo.sportsbook.android.theme.markupBodyColor
import com.welbezo.sportsbook.android.theme.markupTitleColor
import com.welbezo.sportsbook.android.theme.markupTitleStyle
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.HeadingStyle
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.material.RichText
import com.halilibo.richtext.ui.resolveDefaults
import com.halilibo.richtext.ui.string.RichTextStringStyle
import io.ktor.util.decodeBase64String
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Ignores the heading level and returns the incoming text style unchanged for every level.
 */
val DefaultHeadingStyle: HeadingStyle = { _, textStyle -> textStyle }

fun String.parseColor(): Color? {
    // Input of three characters or fewer gives null, so "F00" is rejected while "FF0000" becomes
    // "#FF0000"; a longer string that is not a valid color still throws from parseColor.
    if (length <= 3) return null
    val hexColor = if (first() == '#') this else "#$this"
    return Color(android.graphics.Color.parseColor(hexColor))
}

// Strips thousands separators and the dollar sign before parsing; falls back to 0.0.
fun String.parseCurrency(): Double {
    val digits = StringBuilder()
    var index = 0
    while (index < length) {
        val ch = this[index]
        // Every other character is kept, so "-$1,234.50" becomes "-1234.50" and parses to -1234.5,
        // while an empty string parses to nothing and returns 0.0.
        if (!listOf(',', '$').contains(ch)) digits.append(ch)
        index++
    }
    return digits.toString().toDoubleOrNull() ?: 0.0
}

/**
 * Returns false when there is no LocationManager or the provider query throws; otherwise true if
 * either the GPS or the network provider is on.
 */
fun Context.isLocationEnabled(): Boolean =
    ContextCompat.getSystemService(this, LocationManager::class.java)?.let {
        runCatching {
            it.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }.getOrDefault(false)
    } ?: false

/**
 * Builds a file-scheme URI whose path is android_res, then the resource type name, then the entry
 * name, e.g. android_res/drawable/logo for a drawable named logo.
 */
fun Resources.resourceUri(resId: Int): Uri =
    Uri.Builder()
        .apply {
            scheme(ContentResolver.SCHEME_FILE)
            appendPath("android_res")
            appendPath(getResourceTypeName(resId))
            appendPath(getResourceEntryName(resId))
        }
        .build()

/**
 * Reuses the dimension's dp number as sp with no scaling, so a 16dp resource gives 16.sp.
 */
@Composable
fun dimensionSp(id: Int): TextUnit = dimensionResource(id).value.sp

@Composable
fun PaymentApp.isAppInstalled(): Boolean {
    val context = LocalContext.current
    // remember has no keys, so the check runs once for this call site and the result is kept
    // across recompositions.
    return remember {
        // getPackageInfo throws when the package is not found; runCatching turns that into a
        // failure, so isSuccess gives false.
        kotlin.runCatching {
            val packageManager = context.packageManager
            // From Android 13 the flags go in as PackageInfoFlags; older versions take a plain
            // int, and both pass no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(0),
                )
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
        }
            .isSuccess
    }
}

fun WebMessagePortCompat.postMessageToPort(message: WebMessageCompat) {
    if (!WebViewFeature.isFeatureSupported("WEB_MESSAGE_PORT_POST_MESSAGE")) {
        throw UnsupportedFeatureException("WEB_MESSAGE_PORT_POST_MESSAGE")
    }

    postMessage(message)
}

fun WebView.postWebMessage(message: WebMessageCompat, targetOrigin: Uri) {
    if (!WebViewFeature.isFeatureSupported("POST_WEB_MESSAGE")) {
        throw UnsupportedFeatureException("POST_WEB_MESSAGE")
    }

    WebViewCompat.postWebMessage(this, message, targetOrigin)
}

fun WebMessagePortCompat.setMessageCallback(callback: WebMessagePortCompat.WebMessageCallbackCompat) {
    if (!WebViewFeature.isFeatureSupported("WEB_MESSAGE_PORT_SET_MESSAGE_CALLBACK")) {
        throw UnsupportedFeatureException("WEB_MESSAGE_PORT_SET_MESSAGE_CALLBACK")
    }

    setWebMessageCallback(callback)
}

/**
 * Returns at once; the scroll runs in a coroutine in this scope and jumps to item 0 without
 * animation.
 */
fun CoroutineScope.scrollToTop(state: LazyListState) {
    launch { state.scrollToItem(0) }
}

/**
 * Decodes the base64 text with Ktor's decodeBase64String.
 */
fun String.decodeBase64(): String =
    try {
        // A failed decode returns an empty string instead of throwing, so no body text is
        // rendered.
        decodeBase64String()
    } catch (e: Exception) {
        ""
    }

@Composable
fun EncodedMarkupTitle(
    encodedString: String,
    markupTitle: String,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colors.markupTitleColor,
    bodyTextColor: Color = MaterialTheme.colors.markupBodyColor,
    backgroundColor: Color = Color.Transparent,
) {
    // The background comes before the caller's modifier, so it also fills any padding the caller
    // adds.
    Column(modifier = Modifier.background(backgroundColor).then(modifier)) {
        // The same margin sets the title's side padding and the gap above the body; the markdown
        // body gets no side padding.
        val margin = dimensionResource(R.dimen.margin_medium)
        Text(
            text = markupTitle,
            modifier = Modifier.padding(start = margin, end = margin).fillMaxWidth(),
            color = textColor,
            fontWeight = FontWeight.Bold,
            style = markupTitleStyle,
        )
        Spacer(modifier = Modifier.height(margin))
        MarkdownText(markdownText = encodedString.decodeBase64(), textColor = bodyTextColor)
    }
}

@Composable
fun MarkdownText(
    markdownText: String,
    textStyle: TextStyle = markdownBodyStyle,
    content: HeadingStyle = DefaultHeadingStyle,
    textColor: Color,
) {
    // Default rich text style with every string span recoloured to the text color.
    val richTextStyle by remember(textColor, content) {
        // Keyed on textColor and content, so it is rebuilt when either changes. Spans with no default
        // style stay unstyled.
        mutableStateOf(
            RichTextStyle().resolveDefaults().let { resolvedStyle ->
                resolvedStyle.copy(
                    headingStyle = content,
                    stringStyle = resolvedStyle.stringStyle?.let { stringStyle ->
                        RichTextStringStyle(
                            boldStyle = stringStyle.boldStyle?.copy(color = textColor),
                            italicStyle = stringStyle.italicStyle?.copy(color = textColor),
                            underlineStyle = stringStyle.underlineStyle?.copy(color = textColor),
                            strikethroughStyle = stringStyle.strikethroughStyle?.copy(color = textColor),
                            subscriptStyle = stringStyle.subscriptStyle?.copy(color = textColor),
                            superscriptStyle = stringStyle.superscriptStyle?.copy(color = textColor),
                            codeStyle = stringStyle.codeStyle?.copy(color = textColor),
                            linkStyle = stringStyle.linkStyle?.let {
                                // Only the base link style is recoloured; the focused, hovered and
                                // pressed styles are kept as they are.
                                TextLinkStyles(it.style?.copy(color = textColor), it.focusedStyle, it.hoveredStyle, it.pressedStyle)
                            },
                        )
                    },
                )
            },
        )
    }

    // Plain text takes its color from this provided style, while bold, link and other spans use
    // the recoloured styles above.
    ProvideTextStyle(textStyle.copy(color = textColor)) {
        RichText(style = richTextStyle) {
            Markdown(content = markdownText)
        }
    }
}

// Runs the pending effect once it is set, then clears it.
@Composable
fun rememberPendingEffect(): MutableStateHolder {
    val pendingEffect = remember { mutableStateOf<(suspend () -> Unit)?>(null) }

    // Keyed on the lambda, so setting a different lambda cancels a running one and starts the new
    // one; when the value is null the effect does nothing.
    LaunchedEffect(pendingEffect.value) {
        pendingEffect.value?.invoke()
        // Clearing after the run means the same lambda can be set again to run once more; if a new
        // value cancels the effect first, this line is not reached.
        pendingEffect.value = null
    }

    // The holder is created once and wraps the same state object on every recomposition.
    return remember { MutableStateHolder(pendingEffect) }
}

fun Context.shareReferralLink(link: String, voucherCode: String, landingPageRAFConfig: LandingPageRAFConfig) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        // With title "Join" and code "ABC", the subject becomes "Join | ABC".
        putExtra(Intent.EXTRA_SUBJECT, "${landingPageRAFConfig.linkPreviewTitle} | $voucherCode")
        // The body is the description and the code, then a newline, a space and the link.
        putExtra(Intent.EXTRA_TEXT, "${landingPageRAFConfig.linkPreviewDescription} $voucherCode\n $link")
        type = "text/plain"
    }

    // The chooser has no title, and the call runs whenever this function is called.
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivity(shareIntent)
}
