/*
 * Shared Jetpack Compose building blocks for the sportsbook app: timed dialogs, self-shrinking
 * text, layout containers, error views, a WebView screen and state-driven styled buttons and text.
 * Most are thin layouts around Material or shared components. A few keep their own state:
 * FullScreenDialog advances progress through animateProgress, AnimatedText lowers a remembered
 * scale, WebViewScreen keeps one WebView plus a load flag, and StyledButton works out its state
 * from press and enabled inputs. WebView load errors leave through onError as JSON built by
 * buildWebViewErrorJson.
 */
package com.welbezo.sportsbook.android.common.ui

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welbezo.shared.commonui.style.CoreButtonState
import com.welbezo.shared.commonui.style.CoreButtonStyle
import com.welbezo.shared.commonui.style.CoreButtonStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.viewstate.ErrorContent
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.GradientText
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.theme.BottomSheetBackground
import com.welbezo.sportsbook.android.theme.ButtonTextStyle
import com.welbezo.sportsbook.android.theme.textPrimary
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Shows a dialog that counts down durationSeconds. It passes the current progress, from 0 to 1, to
 * content, hides itself once progress reaches 1 and then calls onFinished.
 */
@Composable
fun FullScreenDialog(
    properties: DialogProperties,
    durationSeconds: Int,
    onDismissRequest: () -> Unit = {},
    onFinished: () -> Unit,
    content: @Composable (Float) -> Unit
) {
    // Progress starts at 0 and is raised by animateProgress in steps of 0.01. The remember key is
    // durationSeconds, so a new duration starts from 0 again.
    val progress = remember(durationSeconds) { mutableStateOf(0f) }
    val isFinished = derivedStateOf { progress.value >= 1f }

    // Keyed on Unit, so the countdown starts once when the dialog enters composition. onFinished
    // runs after animateProgress returns, which is one step delay after progress hit 1 and the
    // dialog was removed.
    LaunchedEffect(Unit) {
        animateProgress(durationSeconds) { progress.value = it }
        onFinished()
    }

    // Once progress is at least 1, the Dialog leaves composition even though the caller still
    // includes this composable.
    if (!isFinished.value) {
        Dialog(onDismissRequest = onDismissRequest, properties = properties) {
            content(progress.value)
        }
    }
}

/**
 * Single-line text that shrinks its font until the text fits the available width, and ellipsizes
 * while it still overflows.
 */
@Composable
fun AnimatedText(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    // A multiplier on the style's font size. It is only ever lowered and is not reset when the
    // text changes.
    val scale = remember { mutableStateOf(1f) }
    // Keyed on style, so a new style is scaled by the current multiplier. Example: 20sp text that
    // overflows twice is drawn at 20, then 18, then 16.2sp, each step set off by the next layout
    // pass.
    val scaledStyle = remember(style) { derivedStateOf { style.copy(fontSize = style.fontSize * scale.value) } }

    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        // shrink the text until it fits on one line
        onTextLayout = { result -> if (result.didOverflowWidth) scale.value *= 0.9f },
        style = scaledStyle.value
    )
}

/**
 * Stacks the primary, secondary and extra slots above content in that fixed order in one column.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionContainer(
    modifier: Modifier = Modifier,
    state: HeaderOffsetState,
    primary: @Composable () -> Unit,
    secondary: @Composable () -> Unit,
    extra: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // Providing null here turns off the overscroll effect for every scrollable inside these slots.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        Column(modifier) {
            primary()
            secondary()
            extra()
            content()
        }
    }
}

/**
 * A bottom sheet panel half the screen height tall, with a drag handle image at the top and
 * content centred.
 */
@Composable
fun BottomSheetContainer(content: @Composable () -> Unit) {
    // screenHeightDp is in dp, so integer division gives the sheet height directly. For example,
    // 731dp gives 365dp.
    val config = LocalConfiguration.current
    Box(
        Modifier
            .background(BottomSheetBackground, RectangleShape)
            .fillMaxWidth()
            .height((config.screenHeightDp / 2).dp)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_drag_handle),
            contentDescription = "Bottom sheet indicator",
            modifier = Modifier
                .padding(top = 6.dp)
                .align(Alignment.TopCenter)
        )
        Box(Modifier.align(Alignment.Center)) {
            content()
        }
    }
}

/**
 * Full-screen error state built from the shared ErrorContent with this app's title, subtitle and
 * retry label strings.
 */
@Composable
fun ErrorScreen(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The test tag is put on the modifier handed to ErrorContent, so UI tests find the whole error
    // content under that tag.
    ErrorContent(
        stringResource(R.string.error_screen_title),
        stringResource(R.string.error_screen_subtitle),
        onRetry,
        stringResource(R.string.try_again),
        modifier.testTag("try again button")
    )
}

/**
 * A top bar with a back arrow on the left and a close icon on the right, placed below the status
 * bar.
 */
@Composable
fun TopBarContainer(
    onNavigateUp: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    CommonBackgroundBoxComponent(modifier.statusBarsPadding()) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
            // The weighted spacer takes all free width, which pushes the close button to the far
            // end of the row.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Full-screen WebView for url. It hides the page behind a loading indicator until the page has
 * finished, sends load errors out as JSON and puts the WebView's history ahead of leaving the
 * screen.
 */
@OptIn(FlowPreview::class)
@Composable
fun WebViewScreen(
    url: String,
    showClose: Boolean,
    onError: (String) -> Unit,
    onBack: () -> Unit,
    onDispose: () -> Unit
) {
    // Set to true by onPageFinished and never set back to false within this composable.
    val isPageLoaded = remember { MutableStateFlow(false) }
    // The debounce lets true through only after it has held for 500 ms, so the indicator stays up
    // at least half a second after the first page finish.
    val isLoaded by isPageLoaded.debounce(500L).collectAsState(false)
    // The WebView stays laid out at zero alpha while loading, so it keeps loading even though it
    // cannot be seen.
    val alpha = if (isLoaded) 1f else 0f
    val context = LocalContext.current

    // keep webview across recompositions
    val webView = remember { mutableStateOf(WebView(context)) }

    DisposableEffect(Unit) {
        // Runs onDispose when the screen leaves composition, then tears down the WebView.
        this.onDispose {
            onDispose()
            // The caller's onDispose runs before destroy, so it can still reach the live WebView
            // through its own references.
            webView.value.destroy()
        }
    }

    BackHandler {
        // Back first steps through the WebView's own history and calls onBack only when there is
        // no earlier page.
        if (webView.value.canGoBack()) webView.value.goBack() else onBack()
    }

    Column(Modifier.background(MaterialTheme.colors.background, RectangleShape)) {
        Box(Modifier.weight(1f)) {
            AndroidView(
                factory = {
                    webView.value.apply {
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                isPageLoaded.value = true
                            }

                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?
                            ) {
                                // A null error gives a null code, and its description becomes the
                                // literal text "null" through toString.
                                onError(buildWebViewErrorJson(error?.errorCode, error?.description.toString()))
                            }
                        }
                        loadUrl(url)
                    }
                },
                modifier = Modifier
                    .alpha(alpha)
                    .imePadding()
                    .fillMaxSize()
            )

            // The indicator sits on top of the transparent WebView inside the same Box until the
            // debounced flag turns true.
            if (!isLoaded) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingIndicator()
                }
            }
        }

        // The optional close bar calls onBack directly and skips the WebView's history.
        if (showClose) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background, RectangleShape)
                    .clickable { onBack() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.close),
                    Modifier.padding(24.dp),
                    color = MaterialTheme.colors.textPrimary,
                    style = ButtonTextStyle
                )
            }
        }
    }
}

/**
 * Common Error Dialog for simplified Error presentation
 *
 * @param title Error title
 * @param message Error text
 * @param icon Icon shown with the error
 * @param tintColor Tint for the icon
 * @param onButtonClick Lambda that's invoked when the button is clicked.
 */
@Composable
fun ErrorDialog(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    icon: Painter = painterResource(R.drawable.ic_error_red),
    tintColor: Color = Color.Unspecified,
    onButtonClick: () -> Unit
) {
    Surface {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painter = icon, contentDescription = null, tint = tintColor)
            Text(text = title)
            Text(text = message)
            TextButton(onClick = onButtonClick) {
                // The button label uses the platform's own OK string, not an app resource.
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}

/**
 * A 12dp strip at the bottom of the enclosing Box that fades from transparent to color. It softens
 * the edge where scrolled content is cut off.
 */
@Composable
fun BoxScope.ScrollTransition(
    color: Color = MaterialTheme.colors.background,
) {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(12.dp)
            .align(Alignment.BottomCenter)
            .background(Brush.verticalGradient(listOf(Color.Transparent, color)))
    )
}

/** button composables */
@Composable
fun StyledButton(
    modifier: Modifier,
    style: CoreButtonStyle,
    contentScale: ContentScale = ContentScale.Fit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = null,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Follows press and release events from the same interaction source that the clickable
    // modifier below reports to.
    val isPressed = interactionSource.collectIsPressedAsState()
    // Keyed on enabled so a new derived state is built when it changes. INACTIVE outranks PRESSED,
    // so a disabled button never shows its pressed background.
    val buttonState = remember(enabled) {
        derivedStateOf {
            when {
                !enabled -> CoreButtonState.INACTIVE
                isPressed.value -> CoreButtonState.PRESSED
                else -> CoreButtonState.ACTIVE
            }
        }
    }

    // Clicks, the indication and the enabled flag all go through one clickable on the outer Box,
    // so content adds no click handling of its own.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        // every state's background is laid out, only the current one is drawn
        CoreButtonState.entries.forEach { state ->
            StyledContent(
                Modifier
                    .matchParentSize()
                    .drawWithContent { if (buttonState.value == state) drawContent() },
                style.style(state),
                contentScale
            )
        }
        // content is drawn above the state layers because it is emitted after them in the Box.
        content()
    }
}

/**
 * Forwards to StyledButton using the style object taken from the styleable wrapper.
 */
@Composable
fun StyleableButton(
    modifier: Modifier,
    style: CoreButtonStyleable,
    contentScale: ContentScale = ContentScale.Fit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = null,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit = {}
) = StyledButton(modifier, style.buttonStyle, contentScale, enabled, interactionSource, indication, onClick, content)

/**
 * Draws text through GradientText with the gradient from textStyle. If textStyle has a color
 * string, that color overrides the color in style.
 */
@Composable
fun StyledText(
    text: String,
    textStyle: CoreTextStyle,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle
) {
    val gradient = textStyle.gradient
    val colorString = textStyle.color
    // A color string that colorOfOrUnspecified cannot turn into a color gives Color.Unspecified,
    // so merging it leaves the style's own color in place.
    val colorStyle = if (colorString != null) TextStyle(color = colorString.colorOfOrUnspecified()) else null

    GradientText(
        text,
        gradient,
        modifier,
        fontSize,
        fontStyle,
        fontWeight,
        fontFamily,
        letterSpacing,
        textDecoration,
        textAlign,
        lineHeight,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout,
        style.merge(colorStyle)
    )
}

/**
 * Forwards to StyledText using the text style taken from the styleable wrapper, with every other
 * argument unchanged.
 */
@Composable
fun StyleableText(
    text: String,
    textStyleable: CoreTextStyleable,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle
) = StyledText(
    text,
    textStyleable.textStyle,
    modifier,
    fontSize,
    fontStyle,
    fontWeight,
    fontFamily,
    letterSpacing,
    textDecoration,
    textAlign,
    lineHeight,
    overflow,
    softWrap,
    maxLines,
    minLines,
    onTextLayout,
    style
)

/**
 * Reports progress from 0.01 to 1.00 in 100 equal steps and suspends between them. It ends one
 * full step after reporting 1.
 */
suspend fun animateProgress(durationSeconds: Int, onProgress: (Float) -> Unit) {
    // 100 steps spread over the whole duration
    val stepDelay = (durationSeconds / 100f * 1000).toLong()
    for (i in 1..100) {
        onProgress(i / 100f)
        delay(stepDelay)
    }
}

/**
 * Wraps a WebView error as a JSON object with a webViewError key that holds an errorCode and a
 * description.
 */
fun buildWebViewErrorJson(errorCode: Int?, message: String?): String {
    val json = buildJsonObject {
        putJsonObject("webViewError") {
            // A null code or message is written as JSON null and is not left out.
            put("errorCode", errorCode)
            put("description", message)
        }
    }
    return json.toString()
}
