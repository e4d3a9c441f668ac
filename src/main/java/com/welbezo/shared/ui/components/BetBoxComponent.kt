/*
 * Draws a bet box as two stacked buttons: a base layer that is always shown, and an overlay copy
 * that fades in to highlight an odds change. The highlight effect in BetBoxComponent writes shared
 * state (text color, arrow icon, icon flag and visibility), and the overlay reads it on each
 * recomposition. BetBoxButton renders either layer. It picks the background and outline, shrinks
 * the box while pressed, and fills the content by market state. On a debug-enabled layer, it can
 * also copy the selection id to the clipboard after a long press.
 */
package com.welbezo.shared.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.AccentDarkThemeGreen
import com.welbezo.shared.AccentDarkThemeRed
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.debugmenu.DefaultBetBoxDebuggingConfig
import com.welbezo.shared.resized
import com.welbezo.shared.selectedBetBoxBG
import com.welbezo.shared.ui.components.animations.FadeIn
import com.welbezo.shared.ui.components.animations.FadeOut
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.FontSizeRange
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.ui.models.BetBoxData
import com.welbezo.shared.ui.models.BetBoxText
import com.welbezo.shared.ui.models.toBetBoxData
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_arrow_down
import com.welbezo.ui_core_components.generated.resources.ic_arrow_up
import com.welbezo.ui_core_components.generated.resources.lock
import com.welbezo.ui_core_components.generated.resources.lock_content_description
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Layers the highlight overlay above the base button; taps on either layer call itemSelected with
 * the selection id.
 */
@Composable
fun BetBoxComponent(
    item: BetBoxItemViewData,
    modifier: Modifier = Modifier,
    betBoxHeight: Dp = 40.dp,
    shape: Shape = RoundedCornerShape(4.dp),
    itemSelected: (String) -> Unit = {},
    isDebugToolEnabled: Boolean = false,
) {
    // Read during composition because the coroutine below cannot read the theme; it serves as both
    // the initial text color and the reset color.
    val onBackgroundColor = MaterialTheme.colors.onBackground
    // Remembered without keys, so the color, icon and flags survive recompositions and a change of
    // item; only the effect below changes them.
    val oddsColor = remember { mutableStateOf(onBackgroundColor) }
    val showedIcon = remember { mutableStateOf(Res.drawable.ic_arrow_up) }
    val showIcon = remember { mutableStateOf(false) }
    var visibility = remember { mutableStateOf(false) }

    val status = item.oddsState.status

    // Reruns when the odds status changes or the box shows a different item. The work runs as a
    // child of this effect, so restarting or leaving this effect cancels a highlight already
    // under way.
    LaunchedEffect(status, item.id) {
        // When animations are off or the check fails, the overlay is simply hidden and fades out
        // over its 1000 ms exit; the color and icon keep their last values.
        if (item.shouldShowAnimations && item.oddsState.isNotStaleUpdate()) {
            // Highlight the odds change for a few seconds, then fade the overlay out
            launch {
                // For example, ODDS_INCREASE gives green text and ODDS_DECREASE gives red; any
                // other status keeps the theme's onBackground color.
                oddsColor.value =
                    when (item.oddsState.status) {
                        OddsStatus.ODDS_INCREASE -> AccentDarkThemeGreen
                        OddsStatus.ODDS_DECREASE -> AccentDarkThemeRed
                        else -> onBackgroundColor
                    }

                // Every status other than ODDS_INCREASE gets the down arrow, including statuses
                // that map to the neutral color above.
                showedIcon.value =
                    if (item.oddsState.status == OddsStatus.ODDS_INCREASE) {
                        Res.drawable.ic_arrow_up
                    } else {
                        Res.drawable.ic_arrow_down
                    }

                showIcon.value = true
                visibility.value = true

                // Timeline: the overlay fades in over 1000 ms and stays for 5000 ms. It then fades
                // out over 1000 ms while still showing the highlight color and arrow, so the reset
                // at 6000 ms happens only after it has disappeared.
                delay(5000)

                visibility.value = false
                delay(1000)
                // A newer highlight cancels this coroutine, so visibility is false here and the
                // icon and color reset.
                showIcon.value = visibility.value
                oddsColor.value = if (visibility.value) oddsColor.value else onBackgroundColor
            }
        } else {
            visibility.value = false
        }
    }

    // Box stacks its children in order, so the overlay is drawn over the base button; both use
    // fillMaxWidth and betBoxHeight, so they cover the same area.
    Box(modifier = modifier) {
        // The base layer gets no text color, which means no outline, neutral text and no arrow,
        // and its debug handling is turned off.
        BetBoxButton(
            item = item.toBetBoxData(),
            textColor = null,
            showIcon = false,
            betBoxModifier =
                Modifier
                    .then(
                        if (!item.borderColor.isNullOrBlank()) {
                            // An outer border is added only when borderColor has non-blank text; a
                            // value that colorOfOrDefault cannot resolve draws a transparent
                            // border.
                            Modifier.border(
                                BorderStroke(1.dp, colorOfOrDefault(item.borderColor!!, default = Color.Transparent)),
                                shape,
                            )
                        } else {
                            Modifier
                        },
                    ).fillMaxWidth()
                    .height(betBoxHeight),
            shape = shape,
            defaultView = true,
            onClick = itemSelected,
            shouldShowDebug = false,
        )

        // The overlay exists only while visible or fading out, so its debug long-press handling is
        // active only during that window.
        AnimatedVisibility(
            visible = visibility.value,
            enter = FadeIn(duration = 1000),
            exit = FadeOut(duration = 1000),
        ) {
            // The overlay's text color comes from the highlight state, so it also draws the 1 dp
            // outline in that color and shows the arrow while showIcon is true.
            BetBoxButton(
                item = item.toBetBoxData(),
                textColor = oddsColor.value,
                showIcon = showIcon.value,
                showedIcon = showedIcon.value,
                betBoxModifier =
                    Modifier
                        .fillMaxWidth()
                        .height(betBoxHeight),
                shape = shape,
                defaultView = false,
                onClick = itemSelected,
                shouldShowDebug = isDebugToolEnabled,
            )
        }
    }
}

/**
 * Renders one bet box layer; a non-null textColor marks a highlighted layer, and defaultView tells
 * the bottom line which layer it is on.
 */
@Composable
fun BetBoxButton(
    item: BetBoxData,
    textColor: Color? = null,
    showIcon: Boolean = false,
    showedIcon: DrawableResource = Res.drawable.ic_arrow_up,
    betBoxModifier: Modifier,
    shape: Shape,
    defaultView: Boolean,
    onClick: (String) -> Unit = {},
    shouldShowDebug: Boolean = false,
) {
    // Set to true once a press outlasts the long-press timeout; the copy effect below watches it.
    val shouldCopyDebugData = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    val viewConfiguration = LocalViewConfiguration.current
    val clipboardManager = LocalClipboardManager.current

    val buttonEnabled = item.isEnabled
    val isPressed by interactionSource.collectIsPressedAsState()
    // A pressed box animates down to 85% of its size and back to full size on release.
    val buttonScale by animateFloatAsState(if (isPressed) 0.85F else 1F)
    val selectedBetBoxColor = MaterialTheme.colors.selectedBetBoxBG

    // The item's own background color wins; otherwise selected boxes use the theme color.
    val backgroundColor =
        when (item.backgroundColor) {
            null -> {
                if (item.isSelected) selectedBetBoxColor else Color.Transparent
            }

            else -> {
                // If the color string does not yield a Color, this falls back to the same
                // selected-or-transparent choice as a null background.
                item.backgroundColor?.colorOf() ?: if (item.isSelected) selectedBetBoxColor else Color.Transparent
            }
        }

    // A given text color also outlines the box
    val borderStroke = BorderStroke(if (textColor == null) 0.dp else 1.dp, textColor ?: Color.Transparent)

    // Debug copying needs both the caller's flag and the global debug config; otherwise no
    // interaction collector is started.
    if (shouldShowDebug) {
        val debugConfig = DefaultBetBoxDebuggingConfig.get()

        if (debugConfig.enabled) {
            // Check for long presses from the app
            LaunchedEffect(interactionSource) {
                // collectLatest cancels the pending delay whenever a new interaction arrives. With
                // a 500 ms timeout, a release at 300 ms cancels the wait, so the flag becomes true
                // only if the press is held past the timeout.
                interactionSource.interactions.collectLatest { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> {
                            shouldCopyDebugData.value = false
                            delay(viewConfiguration.longPressTimeoutMillis)
                            shouldCopyDebugData.value = true
                        }
                        is PressInteraction.Release -> {
                            shouldCopyDebugData.value = false
                        }
                    }
                }
            }

            // Keyed on the flag. After copying, the flag is reset to false, so the next long press
            // changes it from false to true again and triggers another copy.
            LaunchedEffect(shouldCopyDebugData.value) {
                if (shouldCopyDebugData.value) {
                    coroutineScope.launch {
                        // Copies the selection id, the same value passed to onClick.
                        clipboardManager.setText(AnnotatedString(item.marketSelectionId))
                        shouldCopyDebugData.value = false
                    }
                }
            }
        }
    }

    // The box stays tappable only while item.isEnabled is true; a disabled box keeps its computed
    // background.
    Button(
        onClick = { onClick(item.marketSelectionId) },
        modifier =
            betBoxModifier
                .clip(shape)
                .scale(buttonScale),
        enabled = buttonEnabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                contentColor = backgroundColor,
                disabledBackgroundColor = backgroundColor,
                disabledContentColor = Color.Transparent,
            ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The outline is drawn inside the button area; it is 0 dp wide and transparent when no
        // text color was given.
        Box(modifier = Modifier.fillMaxSize().border(borderStroke, shape)) {
            // A small 6 by 5 dp arrow sits in the top-left corner, tinted like the text.
            if (showIcon) {
                Icon(
                    painter = painterResource(showedIcon),
                    contentDescription = "odds status",
                    modifier =
                        Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 4.dp, top = 4.dp)
                            .width(6.dp)
                            .height(5.dp),
                    tint = textColor ?: MaterialTheme.colors.onBackground,
                )
            }

            Column(
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                when (item.marketState) {
                    BetBoxMarketState.OPEN -> {
                        // An odds boost shows a single text in the highlight color, or
                        // onBackground on the base layer.
                        when (val text = item.betBoxText) {
                            is BetBoxText.OddsBoost -> {
                                Text(
                                    text = text.text,
                                    color = textColor ?: MaterialTheme.colors.onBackground,
                                    style = commonStyle(type = Typography.P2_SemiBold).resized,
                                )
                            }
                            is BetBoxText.Standard -> {
                                // When there is a bottom line, the top line stays onBackground and
                                // the highlight color goes to the bottom line instead. The top
                                // text may use up to two lines, with its font size ranging from 6
                                // sp up to its own style's size.
                                CommonTextItemComponent(
                                    data = text.topDisplay,
                                    color =
                                        if (text.bottomDisplay == null) {
                                            textColor ?: MaterialTheme.colors.onBackground
                                        } else {
                                            MaterialTheme.colors.onBackground
                                        },
                                    maxLines = 2,
                                    minLines = 1,
                                    range =
                                        FontSizeRange(
                                            min = 6.sp,
                                            max = commonStyle(text.topDisplay.typography).fontSize,
                                        ),
                                )

                                val bottomDisplay = text.bottomDisplay
                                if (bottomDisplay != null) {
                                    // On the overlay, with any status other than NONE, the bottom
                                    // line gets the full highlight color. Otherwise it gets the
                                    // highlight color at 75% alpha, or onBackground on the base
                                    // layer, where textColor is null.
                                    val bottomTextColor =
                                        if (
                                            defaultView.not() &&
                                            item.oddsState?.status != OddsStatus.NONE
                                        ) {
                                            textColor ?: MaterialTheme.colors.onBackground
                                        } else {
                                            textColor?.copy(alpha = 0.75f) ?: MaterialTheme.colors.onBackground
                                        }

                                    CommonTextItemComponent(
                                        data = bottomDisplay,
                                        color = bottomTextColor,
                                    )
                                }
                            }
                        }
                    }

                    // A suspended market shows a lock; it is tinted white only on a selected box,
                    // to contrast with the selected background.
                    BetBoxMarketState.SUSPENDED -> {
                        Image(
                            painter = painterResource(Res.drawable.lock),
                            contentDescription = stringResource(Res.string.lock_content_description),
                            colorFilter =
                                if (item.isSelected) {
                                    ColorFilter.tint(Color.White)
                                } else {
                                    null
                                },
                        )
                    }

                    // A closed market shows dashes in the item's top text color, falling back to
                    // onSurface.
                    BetBoxMarketState.CLOSED -> {
                        Text(
                            text = "--",
                            color = item.topTextColor?.toColor() ?: MaterialTheme.colors.onSurface,
                            style = commonStyle(type = Typography.P2).copy(textAlign = TextAlign.Center),
                        )
                    }
                }
            }
        }
    }
}
