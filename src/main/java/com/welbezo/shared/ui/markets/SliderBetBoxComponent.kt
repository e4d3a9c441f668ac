/*
 * Draws a selectable market bet box as a Compose button. SliderBetBoxComponent works out the
 * background, the animated highlight colours and the odds-change icon from SliderBetBoxViewData,
 * then hands them to SliderBetBoxButton. SliderBetBoxButton picks its content by market state.
 * Open markets show the title, line and odds, and the line and odds slide vertically whenever the
 * slider index changes. Pressing the button shrinks it. When debugging is switched on, holding it
 * past the long-press timeout copies marketSelectionId to the clipboard. A five-second odds-change
 * highlight runs in a LaunchedEffect keyed on odds status and item id.
 */
package com.welbezo.shared.ui.markets

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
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
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.AccentDarkThemeGreen
import com.welbezo.shared.AccentDarkThemeRed
import com.welbezo.shared.commonStyle
import com.welbezo.shared.selectedBetBoxBG
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonmarketui.model.SliderBetBoxViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.debugmenu.DefaultBetBoxDebuggingConfig
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.FontSizeRange
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_odds_down
import com.welbezo.ui_core_components.generated.resources.ic_odds_up
import com.welbezo.ui_core_components.generated.resources.lock
import com.welbezo.ui_core_components.generated.resources.market_suspended
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Spec enabling animation as it relates to sliding
 */
private val verticalSlideAnimationSpec =
    spring(
        dampingRatio = Spring.DampingRatioNoBouncy,
        stiffness = Spring.StiffnessLow,
        visibilityThreshold = IntOffset.VisibilityThreshold
    )

/**
 * Handles animation logic for sliding the line up or down depending on if the change is increasing or decreasing
 */
private fun <T : Comparable<T>> AnimatedContentTransitionScope<T>.slidingTransformation(): ContentTransform {
    // The direction comes from comparing the outgoing state with the incoming one. For Int
    // indices, moving from 3 to 2 counts as decreasing, and moving from 2 to 3, or staying equal,
    // counts as increasing.
    val decreasingLine = initialState > targetState

    // The slide lambdas get the content's full height and return the start or end offset, where
    // positive means below. With a height of 40 px on a decrease, the new content starts at +40
    // and rises to 0 while the old moves from 0 to -40. The increasing branch mirrors both signs.
    val slideTransformationOffset = if (decreasingLine) {
        // If we are decreasing, then we bring it in from the bottom
        slideInVertically(verticalSlideAnimationSpec) { offsetIntoSpaceFrom -> offsetIntoSpaceFrom } + fadeIn() togetherWith
            slideOutVertically(verticalSlideAnimationSpec) { offsetOutOfSpaceFrom -> -offsetOutOfSpaceFrom } + fadeOut() using
            // Without clip = false, the sliding content would be clipped to the animated container
            // size during the transition.
            SizeTransform(clip = false)
    } else {
        // If we are increasing, then we bring it in from the top
        slideInVertically(verticalSlideAnimationSpec) { offsetIntoSpaceFrom -> -offsetIntoSpaceFrom } + fadeIn() togetherWith
            slideOutVertically(verticalSlideAnimationSpec) { offsetOutOfSpaceFrom -> offsetOutOfSpaceFrom } + fadeOut() using
            SizeTransform(clip = false)
    }

    return slideTransformationOffset
}

/**
 * Used to display a line of text within the bet box
 */
@Composable
private fun BetBoxLine(
    index: Int,
    item: SliderBetBoxViewData,
    textColor: Color?,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    // The slide is keyed only on index. A change to item with the same index recomposes the text
    // in place, with no slide.
    AnimatedContent(
        targetState = index,
        modifier = modifier,
        transitionSpec = { slidingTransformation() },
        label = "bet box animated content",
    ) {
        // The given text color only applies when there is no bottom row text
        val displayTextColor = if (item.bottomRowText == null) {
            // A null textColor falls back to onSurface. Once bottom row text exists, the given
            // textColor is ignored entirely.
            textColor ?: MaterialTheme.colors.onSurface
        } else {
            MaterialTheme.colors.onSurface
        }

        // The font size range is bounded below by 6.sp and above by the value's own typography
        // size.
        CommonTextItemComponent(
            data = item.topRowValue,
            color = displayTextColor,
            textAlign = textAlign,
            maxLines = 2,
            range = FontSizeRange(
                min = 6.sp,
                max = item.topRowValue.typography.commonStyle().fontSize
            )
        )
    }
}

/**
 * Used to display the odds text representation within the bet box
 */
@Composable
private fun BetBoxOdds(
    item: SliderBetBoxViewData,
    index: Int,
    textColor: Color?,
    modifier: Modifier = Modifier,
) {
    // When bottomRowText is null, or its text is null or blank, nothing is composed at all, not
    // even the AnimatedContent.
    item.bottomRowText?.takeIf { !it.text.isNullOrBlank() }?.let { bottomText ->
        AnimatedContent(
            targetState = index,
            modifier = modifier,
            transitionSpec = { slidingTransformation() },
            label = "bet box animated content",
        ) {
            // For OddsStatus.NONE, a given textColor is dimmed to 75% alpha. If textColor is null,
            // both branches give plain onSurface.
            val oddsTextColor = if (item.oddsState.status != OddsStatus.NONE) {
                textColor ?: MaterialTheme.colors.onSurface
            } else {
                textColor?.copy(alpha = 0.75f) ?: MaterialTheme.colors.onSurface
            }

            CommonTextItemComponent(
                data = bottomText,
                color = oddsTextColor,
            )
        }
    }
}

/**
 * Used to display the selection title within the bet box
 */
@Composable
private fun BetBoxTitle(
    data: SliderBetBoxViewData,
    textColor: Color?,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    // The title is skipped when it is null or blank. Its size cap uses topRowValue's typography
    // rather than the title's own, so the title and the line share the same maximum.
    data.topRowTitle?.takeIf { !it.text.isNullOrBlank() }?.let { titleData ->
        // The given text color only applies when there is no bottom row text
        val displayTextColor = if (data.bottomRowText == null) {
            textColor ?: MaterialTheme.colors.onSurface
        } else {
            MaterialTheme.colors.onSurface
        }

        CommonTextItemComponent(
            data = titleData,
            modifier = modifier,
            color = displayTextColor,
            maxLines = 2,
            textAlign = textAlign,
            range = FontSizeRange(
                min = 6.sp,
                max = data.topRowValue.typography.commonStyle().fontSize
            )
        )
    }
}

/**
 * Draws the bet box from colours and an icon already resolved by the caller. The enabled parameter
 * only gates the debug clipboard copy. Whether the button is clickable comes from item.isEnabled,
 * and a click reports item.marketSelectionId through onValueChange.
 */
@Composable
fun SliderBetBoxButton(
    item: SliderBetBoxViewData,
    sliderIndex: Int,
    backgroundColor: Color,
    borderColor: Color,
    iconColor: Color,
    oddsChangeIcon: DrawableResource?,
    modifier: Modifier = Modifier,
    textColor: Color? = null,
    shape: Shape,
    enabled: Boolean = false,
    onValueChange: (String) -> Unit = {},
) {
    // Both the enabled argument (default false) and the global debugging config must be on.
    // SliderBetBoxComponent does not pass enabled, so through that path the debug copy stays off.
    val shouldEnableDebugging = enabled && DefaultBetBoxDebuggingConfig.get().enabled

    val coroutineScope = rememberCoroutineScope()
    val viewConfiguration = LocalViewConfiguration.current
    // Set to true once a press has been held past the long-press timeout. The second
    // LaunchedEffect consumes it.
    val shouldCopyDebugData = remember { mutableStateOf(false) }
    val clipboardManager = LocalClipboardManager.current
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    // isPressed reads the same interactionSource that is handed to the Button, so the scale
    // follows the button's real press state.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Animates toward 0.85 while pressed and back to 1.0 on release, using the default spring.
    val sizeScaleFactor by animateFloatAsState(
        targetValue = if (isPressed) {
            0.85f
        } else {
            1.0f
        },
        label = "bet box size scale"
    )

    // borderColor is the animated highlight colour from the caller. It is Color.Unspecified while
    // no odds change is being highlighted.
    val borderStroke = BorderStroke(1.dp, borderColor)

    // Both effects live inside this branch. If shouldEnableDebugging turns false, they leave
    // composition and their coroutines are cancelled.
    if (shouldEnableDebugging) {
        LaunchedEffect(interactionSource) {
            // collectLatest cancels the previous handler whenever a new interaction arrives. A
            // Release or Cancel that comes before the timeout therefore cuts the delay short, and
            // the flag never becomes true. Cancel falls through to the else branch, but it still
            // aborts the pending delay.
            interactionSource.interactions.collectLatest { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> {
                        // Listening for the press down so we can copy the market+selection id
                        // to the users clipboard as a debugging tool
                        shouldCopyDebugData.value = false
                        // This handles the scenario where the user does not hold long enough
                        delay(viewConfiguration.longPressTimeoutMillis)
                        // This is reached only if no other interaction arrived during the whole
                        // long-press timeout.
                        shouldCopyDebugData.value = true
                    }

                    is PressInteraction.Release -> {
                        shouldCopyDebugData.value = false
                    }

                    else -> Unit
                }
            }
        }

        // Keyed on the flag's value, so the effect restarts on each change. When it restarts with
        // false, it does nothing.
        LaunchedEffect(shouldCopyDebugData.value) {
            if (shouldCopyDebugData.value) {
                // Copies the id and then clears the flag, which re-keys the effect back to its
                // false branch. The next long press can then trigger again.
                coroutineScope.launch {
                    clipboardManager.setText(AnnotatedString(item.marketSelectionId))
                    shouldCopyDebugData.value = false
                }
            }
        }
    }

    // The caller's modifier comes first, then clip, then the press scale. Modifiers placed before
    // graphicsLayer, such as the caller's outer border, do not shrink on press.
    // disabledBackgroundColor matches backgroundColor, so a disabled box keeps its fill. Zero
    // content padding lets the inner Box reach the button edges.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .then(
                Modifier
                    .clip(shape = shape)
                    .graphicsLayer(scaleX = sizeScaleFactor, scaleY = sizeScaleFactor)
            ),
        onClick = { onValueChange(item.marketSelectionId) },
        enabled = item.isEnabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = backgroundColor,
            disabledBackgroundColor = backgroundColor,
            disabledContentColor = Color.Unspecified,
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The Box fills the button and draws the animated border in the same shape. It also stacks
        // the odds-change icon over the centred content.
        Box(
            modifier = Modifier.fillMaxSize().border(borderStroke, shape),
            content = {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        when (item.marketState) {
                            // The title and line share one row. The title is weighted with fill =
                            // false, so it takes only the width it needs and can give space to the
                            // line. The odds text sits below that row.
                            BetBoxMarketState.OPEN -> {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    content = {
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                            content = {
                                                BetBoxTitle(
                                                    data = item,
                                                    textColor = textColor,
                                                    modifier = Modifier.weight(1f, fill = false)
                                                )
                                                BetBoxLine(
                                                    index = sliderIndex,
                                                    item = item,
                                                    textColor = textColor,
                                                )
                                            }
                                        )

                                        BetBoxOdds(
                                            item = item,
                                            index = sliderIndex,
                                            textColor = textColor
                                        )
                                    }
                                )
                            }

                            // A suspended market shows only a lock image, tinted blue when the
                            // selection is selected.
                            BetBoxMarketState.SUSPENDED -> {
                                Image(
                                    painter = painterResource(Res.drawable.lock),
                                    contentDescription = stringResource(Res.string.market_suspended),
                                    colorFilter = if (item.isSelected) {
                                        ColorFilter.tint(Color.Blue)
                                    } else {
                                        null
                                    },
                                )
                            }

                            // A closed market shows "--" in topRowValue's text colour, or
                            // onBackground when colorOfOrDefault falls back.
                            BetBoxMarketState.CLOSED -> {
                                Text(
                                    text = "--",
                                    color = colorOfOrDefault(
                                        item.topRowValue.textColor,
                                        MaterialTheme.colors.onBackground
                                    ),
                                    style = Typography.P2.commonStyle().copy(textAlign = TextAlign.Center)
                                )
                            }
                        }
                    }
                )

                if (oddsChangeIcon != null) {
                    // The icon appears in every market state whenever the caller supplies one. It
                    // is 6 by 5 dp, inset 4 dp from the top-start corner. When the tint is
                    // Color.Unspecified, no tint is applied, so outside the highlight the drawable
                    // shows its own colours.
                    Icon(
                        painter = painterResource(oddsChangeIcon),
                        contentDescription = "odds status",
                        tint = iconColor,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 4.dp, top = 4.dp)
                            .width(6.dp)
                            .height(5.dp),
                    )
                }
            }
        )
    }
}

/**
 * @param index used for index of animated line change
 * @param shape, used for shaping the bet box, defaults to rounded rect
 */
@Composable
fun SliderBetBoxComponent(
    item: SliderBetBoxViewData,
    index: Int,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 40.dp,
    shape: Shape = RoundedCornerShape(4.dp),
    onValueChange: (String) -> Unit = {},
) {
    // A colour parsed from item.backgroundColor wins. Otherwise a selected item keeps the theme's
    // selectedBetBoxBG, and an unselected one gets Color.Unspecified. For example, with a null
    // backgroundColor and isSelected true, the fill is selectedBetBoxBG.
    var selectedBetBoxBG = MaterialTheme.colors.selectedBetBoxBG
    val calculatedColor = colorOf(item.backgroundColor)

    if (calculatedColor != null) {
        selectedBetBoxBG = calculatedColor
    } else if (!item.isSelected) {
        selectedBetBoxBG = Color.Unspecified
    }

    // Only the LaunchedEffect below writes this flag. It gates both colour animations.
    var showOddsChangeAnimation by remember { mutableStateOf(false) }

    // Green for an increase and red for a decrease, but only while the flag is on, animations are
    // allowed and the update is not stale. Otherwise the target is Unspecified. The target is
    // re-evaluated on every recomposition, so turning off shouldShowAnimations mid-highlight fades
    // the border out early.
    val borderColor by animateColorAsState(
        targetValue = if (showOddsChangeAnimation && item.shouldShowAnimations && item.oddsState.isNotStaleUpdate()) {
            when (item.oddsState.status) {
                OddsStatus.ODDS_INCREASE -> AccentDarkThemeGreen
                OddsStatus.ODDS_DECREASE -> AccentDarkThemeRed
                else -> Color.Unspecified
            }
        } else {
            Color.Unspecified
        },
        label = "Bet Box border color animation",
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
    )

    // Uses the same condition and spec as borderColor, so the icon tint and the border change in
    // step.
    val iconColor by animateColorAsState(
        targetValue = if (showOddsChangeAnimation && item.shouldShowAnimations && item.oddsState.isNotStaleUpdate()) {
            when (item.oddsState.status) {
                OddsStatus.ODDS_INCREASE -> AccentDarkThemeGreen
                OddsStatus.ODDS_DECREASE -> AccentDarkThemeRed
                else -> Color.Unspecified
            }
        } else {
            Color.Unspecified
        },
        label = "Bet Box icon color animation",
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
    )

    // The icon depends only on status, so it stays visible after the highlight ends. Only its tint
    // reverts to Unspecified.
    val oddsChangeIcon: DrawableResource? = when (item.oddsState.status) {
        OddsStatus.ODDS_INCREASE -> Res.drawable.ic_odds_up
        OddsStatus.ODDS_DECREASE -> Res.drawable.ic_odds_down
        OddsStatus.NONE -> null
    }

    // A new odds value with the same status and id leaves both keys unchanged. For example, two
    // increases in a row do not restart the timer, and the second one gets no fresh highlight.
    LaunchedEffect(item.oddsState.status, item.id) {
        // Highlight the odds change for five seconds
        if (item.shouldShowAnimations && item.oddsState.isNotStaleUpdate()) {
            // The timer runs in this effect, so a key change cancels it and the new highlight gets
            // its full five seconds. The 1000 ms tweens fade in over about 1 s, hold for about 4 s
            // and fade out over about 1 s.
            showOddsChangeAnimation = true
            delay(5000L)
        }
        // This runs after the delay, or straight away when the condition fails. A stale update or
        // disabled animations therefore clears any highlight left over when the keys change.
        showOddsChangeAnimation = false
    }

    // This optional static border from item.borderColor sits outside the button's animated border.
    // Because it comes before the button's graphicsLayer, it does not scale on press.
    val borderModifier = if (!item.borderColor.isNullOrBlank()) {
        Modifier.border(
            border = BorderStroke(1.dp, colorOfOrDefault(item.borderColor, Color.Unspecified)),
            shape = shape
        )
    } else {
        Modifier
    }

    // The cornerRadius parameter is used as the box height (40.dp by default), not as a corner
    // radius. The corners come from shape.
    Box(modifier = modifier) {
        SliderBetBoxButton(
            item = item,
            sliderIndex = index,
            backgroundColor = selectedBetBoxBG,
            borderColor = borderColor,
            iconColor = iconColor,
            oddsChangeIcon = oddsChangeIcon,
            modifier = borderModifier.fillMaxWidth().height(cornerRadius),
            shape = shape,
            onValueChange = onValueChange,
        )
    }
}
