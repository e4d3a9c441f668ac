/*
 * Renders rounded (CircleShape) buttons from ButtonViewData, plus a helper that turns one
 * CommonIcon value into a drawable or vector with its own size and tint.
 * CommonButtonViewDataComponent chooses between the base item and an alternate data object and
 * parses the chosen one's colors. When selected, the button's width comes from the screen width
 * and animates. While pressed, the button scales down through an interaction source it shares with
 * the Button. Clicks go through TrackClick, named by the tap action or the primary text. The
 * content is a centered row: an optional leading icon, a column of primary, secondary and styled
 * text, then an optional trailing icon.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral75
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.modifiers.TrackClick
import com.welbezo.shared.ui.components.text.AutoSizeText
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.FontSizeRange
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.extensions.parseColor
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.chat
import com.welbezo.ui_core_components.generated.resources.check
import com.welbezo.ui_core_components.generated.resources.check_with_circle
import com.welbezo.ui_core_components.generated.resources.deposit
import com.welbezo.ui_core_components.generated.resources.edit
import com.welbezo.ui_core_components.generated.resources.external_link
import com.welbezo.ui_core_components.generated.resources.green_up_caret
import com.welbezo.ui_core_components.generated.resources.lightning_bolt
import com.welbezo.ui_core_components.generated.resources.lock
import com.welbezo.ui_core_components.generated.resources.magnifying_glass
import com.welbezo.ui_core_components.generated.resources.paypal
import com.welbezo.ui_core_components.generated.resources.plus
import com.welbezo.ui_core_components.generated.resources.red_down_caret
import com.welbezo.ui_core_components.generated.resources.retry
import com.welbezo.ui_core_components.generated.resources.right_caret
import com.welbezo.ui_core_components.generated.resources.schedule
import com.welbezo.ui_core_components.generated.resources.share
import com.welbezo.ui_core_components.generated.resources.trash_can
import com.welbezo.ui_core_components.generated.resources.venmo
import com.welbezo.ui_core_components.generated.resources.white_plus
import com.welbezo.ui_core_components.generated.resources.white_x
import com.welbezo.ui_core_components.generated.resources.withdraw
import org.jetbrains.compose.resources.painterResource

/**
 * Length in milliseconds of the tween used for the selected button's width animation; the
 * press-scale animation does not use it and runs on Animatable's default spec.
 */
private const val ANIMATION_DURATION = 300

/**
 * Draws a single icon chosen by iconViewData.icon inside a Row. Most cases tint with color, but
 * the expanded/collapsed chevrons and the lightning bolt use the theme's onSurface, the locks use
 * fixed white or black, and several cases read iconViewData.tint instead. The caller's modifier is
 * applied in most cases but not in the lock and expanded/collapsed chevron cases, and
 * loadingIndicatorWidth matters only for LOADING.
 */
@Composable
fun ButtonViewDataIcon(
    iconViewData: IconViewData.Local,
    color: Color,
    loadingIndicatorWidth: Dp? = null,
    modifier: Modifier = Modifier
) {
    Row {
        // These nullable dimensions are read only by the INVITE case; the other sized cases read
        // iconViewData.dimensions directly.
        val width = iconViewData.dimensions?.width
        val height = iconViewData.dimensions?.height
        // NONE, FIRE, APPLE_PAY and every value caught by else render nothing, leaving an empty
        // Row.
        when (iconViewData.icon) {
            CommonIcon.LOADING -> {
                // The only case that uses loadingIndicatorWidth; a null width is passed straight
                // through to LoadingIndicator.
                LoadingIndicator(
                    width = loadingIndicatorWidth,
                    intrinsicSize = IntrinsicSize.Min,
                )
            }

            // CHECK is drawn at 12dp, while WHITE_CHECK further down uses the same drawable at
            // 11dp.
            CommonIcon.CHECK -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.check),
                    contentDescription = "check",
                    tint = color,
                    modifier = modifier.size(12.dp)
                )
            }
            CommonIcon.CHECK_WITH_CIRCLE -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.check_with_circle),
                    contentDescription = "check",
                    tint = color,
                    modifier = modifier.size(16.dp)
                )
            }
            // The carets are untinted Images with no size, so they keep the painter's own colors
            // and intrinsic size.
            CommonIcon.GREEN_UP_CARET -> {
                Image(
                    modifier = modifier,
                    painter = painterResource(resource = Res.drawable.green_up_caret),
                    contentDescription = null
                )
            }
            CommonIcon.RED_DOWN_CARET -> {
                Image(
                    modifier = modifier,
                    painter = painterResource(resource = Res.drawable.red_down_caret),
                    contentDescription = null
                )
            }
            CommonIcon.RETRY -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.retry),
                    contentDescription = "retry",
                    modifier = modifier.size(11.dp),
                    tint = color
                )
            }
            // The white X, magnifying glass and both plus icons are untinted Images fixed at 16dp,
            // so color has no effect on them.
            CommonIcon.WHITE_X -> {
                Image(
                    modifier = modifier
                        .size(16.dp),
                    painter = painterResource(resource = Res.drawable.white_x),
                    contentDescription = "remove"
                )
            }
            CommonIcon.WHITE_MAGNIFYING_GLASS -> {
                Image(
                    modifier = modifier
                        .size(16.dp),
                    painter = painterResource(resource = Res.drawable.magnifying_glass),
                    contentDescription = "search"
                )
            }
            CommonIcon.PLUS -> {
                Image(
                    modifier = modifier
                        .size(16.dp),
                    painter = painterResource(resource = Res.drawable.plus),
                    contentDescription = "plus"
                )
            }
            CommonIcon.WHITE_PLUS -> {
                Image(
                    modifier = modifier
                        .size(16.dp),
                    painter = painterResource(resource = Res.drawable.white_plus),
                    contentDescription = "check",
                )
            }
            // Both expandable chevrons take the theme's onSurface tint and get neither the
            // caller's modifier nor a size.
            CommonIcon.CHEVRON_EXPANDED -> {
                Icon(
                    imageVector = Chevron.Expandable(expanded = true),
                    contentDescription = "Chevron expanded",
                    tint = MaterialTheme.colors.onSurface,
                )
            }
            CommonIcon.CHEVRON_COLLAPSED -> {
                Icon(
                    imageVector = Chevron.Expandable(expanded = false),
                    contentDescription = "Chevron collapsed",
                    tint = MaterialTheme.colors.onSurface,
                )
            }
            CommonIcon.CHEVRON_RIGHT_SMALL -> {
                Icon(
                    imageVector = Chevron.right,
                    contentDescription = "Chevron right",
                    modifier = modifier.size(16.dp),
                    tint = color
                )
            }
            CommonIcon.NONE -> {}
            CommonIcon.WHITE_CHECK -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.check),
                    contentDescription = "check",
                    tint = color,
                    modifier = modifier.size(11.dp)
                )
            }
            // RIGHT_CARET and RIGHT_ARROW share one branch and render the same drawable.
            CommonIcon.RIGHT_CARET, CommonIcon.RIGHT_ARROW -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.right_caret),
                    contentDescription = "check",
                    modifier = modifier.size(16.dp),
                    tint = color
                )
            }
            // Each side falls back to 11dp on its own; for example, dimensions of width 20 and
            // null height give a 20dp by 11dp icon.
            CommonIcon.INVITE -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.share),
                    contentDescription = "check",
                    modifier = modifier
                        .width(width?.dp ?: 11.dp)
                        .height(height?.dp ?: 11.dp),
                    tint = color
                )
            }
            CommonIcon.CIRCLED_CHEVRON_UP -> {
                Icon(
                    imageVector = Chevron.up,
                    contentDescription = "check",
                    tint = color,
                    modifier = modifier.size(11.dp)
                )
            }
            // Image has no tint parameter, so color is applied through a ColorFilter here and in
            // the other tinted Image cases.
            CommonIcon.SCHEDULE -> {
                Image(
                    painter = painterResource(resource = Res.drawable.schedule),
                    contentDescription = "Schedule",
                    colorFilter = ColorFilter.tint(color),
                    modifier = modifier
                        .size(24.dp)
                )
            }
            CommonIcon.FIRE -> {}
            CommonIcon.BUTTON_CHEVRON -> {
                Icon(
                    imageVector = Chevron.Expandable(expanded = false),
                    contentDescription = "Chevron collapsed",
                    tint = color,
                    modifier = modifier.size(14.dp),
                )
            }
            // Starts from a fresh Modifier, so the caller's modifier is never applied to either
            // lock icon.
            CommonIcon.LOCK_WHITE -> {
                Image(
                    painter = painterResource(resource = Res.drawable.lock),
                    contentDescription = "Lock",
                    colorFilter = ColorFilter.tint(Color.White),
                    modifier = Modifier
                        .size(16.dp)
                )
            }
            CommonIcon.LOCK_BLACK -> {
                Image(
                    painter = painterResource(resource = Res.drawable.lock),
                    contentDescription = "Lock",
                    colorFilter = ColorFilter.tint(Color.Black),
                    modifier = Modifier
                        .size(16.dp)
                )
            }
            // PayPal and Venmo are drawn as 60dp by 16dp wordmarks tinted with color.
            CommonIcon.PAYPAL -> {
                Image(
                    painter = painterResource(resource = Res.drawable.paypal),
                    contentDescription = "Paypal",
                    colorFilter = ColorFilter.tint(color),
                    modifier = modifier
                        .height(16.dp)
                        .width(60.dp)
                )
            }
            CommonIcon.VENMO -> {
                Image(
                    painter = painterResource(resource = Res.drawable.venmo),
                    contentDescription = "Venmo",
                    colorFilter = ColorFilter.tint(color),
                    modifier = modifier
                        .height(16.dp)
                        .width(60.dp)
                )
            }
            CommonIcon.APPLE_PAY -> {}
            CommonIcon.WITHDRAWAL_LIGHTNING_BOLT -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.lightning_bolt),
                    contentDescription = "withdraw icon",
                    tint = MaterialTheme.colors.onSurface,
                    modifier = modifier
                )
            }

            // The size comes before the caller's modifier in the chain, so a size the caller adds
            // is limited by this one. With no tint argument, the Icon uses its default content
            // color.
            CommonIcon.CHAT -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.chat),
                    contentDescription = "Chat with us",
                    modifier = Modifier
                        .size(
                            (iconViewData.dimensions?.width ?: 16.0).dp,
                            (iconViewData.dimensions?.height ?: 16.0).dp
                        )
                        .then(modifier)
                )
            }
            // The tint comes from iconViewData.tint, with "#FFFFFF" used when that is null and
            // Color.White given as the default. The color parameter is not used, and each side
            // defaults to 21dp.
            CommonIcon.DEPOSIT_BUTTON -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.deposit),
                    contentDescription = "Deposit",
                    tint = colorOfOrDefault(iconViewData.tint ?: "#FFFFFF", Color.White),
                    modifier = Modifier
                        .size(
                            (iconViewData.dimensions?.width ?: 21.0).dp,
                            (iconViewData.dimensions?.height ?: 21.0).dp
                        )
                        .then(modifier)
                )
            }
            CommonIcon.WITHDRAW_BUTTON -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.withdraw),
                    contentDescription = "Withdraw",
                    tint = colorOfOrDefault(iconViewData.tint ?: "#FFFFFF", Color.White),
                    modifier = Modifier
                        .size(
                            (iconViewData.dimensions?.width ?: 21.0).dp,
                            (iconViewData.dimensions?.height ?: 21.0).dp
                        )
                        .then(modifier)
                )
            }
            CommonIcon.EDIT -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.edit),
                    contentDescription = "Withdraw",
                    tint = colorOfOrDefault(iconViewData.tint ?: "#FFFFFF", Color.White),
                    modifier = Modifier
                        .size(
                            (iconViewData.dimensions?.width ?: 21.0).dp,
                            (iconViewData.dimensions?.height ?: 21.0).dp
                        )
                        .then(modifier)
                )
            }
            // Untinted, and each side defaults to 16dp when dimensions are missing.
            CommonIcon.TRASH_CAN -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.trash_can),
                    modifier = Modifier
                        .size(
                            (iconViewData.dimensions?.width ?: 16.0).dp,
                            (iconViewData.dimensions?.height ?: 16.0).dp
                        )
                        .then(modifier),
                    contentDescription = "delete",
                )
            }
            // Each side defaults to 12dp. A null tint string becomes "#FFFFFF", and neutral75 is
            // passed as the default color.
            CommonIcon.GRAY_X_NO_CIRCLE -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.white_x),
                    contentDescription = "cancel update",
                    modifier = Modifier
                        .size(
                            (iconViewData.dimensions?.width ?: 12.0).dp,
                            (iconViewData.dimensions?.height ?: 12.0).dp
                        )
                        .then(modifier),
                    tint = colorOfOrDefault(
                        iconViewData.tint ?: "#FFFFFF",
                        MaterialTheme.colors.neutral75,
                    )
                )
            }
            // Same tint handling as the deposit case, but each side defaults to 16dp.
            CommonIcon.SHARE -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.share),
                    contentDescription = "share",
                    tint = colorOfOrDefault(
                        iconViewData.tint ?: "#FFFFFF",
                        Color.White,
                    ),
                    modifier = Modifier
                        .size(
                            (iconViewData.dimensions?.width ?: 16.0).dp,
                            (iconViewData.dimensions?.height ?: 16.0).dp
                        )
                        .then(modifier)
                )
            }
            // Untinted, and each side defaults to 16dp.
            CommonIcon.EXTERNAL_LINK -> {
                Icon(
                    painter = painterResource(resource = Res.drawable.external_link),
                    contentDescription = "external link",
                    modifier = Modifier
                        .size(
                            (iconViewData.dimensions?.width ?: 16.0).dp,
                            (iconViewData.dimensions?.height ?: 16.0).dp
                        )
                        .then(modifier)
                )
            }
            else -> {}
        }
    }
}

/**
 * Shows the alternate data instead of item only when data is non-null, isSelected and isChecked
 * are all true. isEnabled defaults to item.isActive, but the click handler also checks
 * item.isActive, so an inactive item ignores clicks even if isEnabled is passed as true. The
 * caller's modifier is applied only when the button is not selected, and maxLines affects only
 * primary text that is not auto-sized.
 */
@Composable
fun CommonButtonViewDataComponent(
    item: ButtonViewData,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 5.dp),
    data: ButtonViewData? = null,
    isSelected: Boolean = false,
    isChecked: Boolean = false,
    isExpanded: Boolean = false,
    isEnabled: Boolean = item.isActive,
    leadingIconSpace: Dp = 10.dp,
    trailingIconSpace: Dp = 10.dp,
    loadingIndicatorWidth: Dp? = null,
    minWidth: Dp = 100.dp,
    onSelectedClick: (() -> Unit)? = null,
    animateEndIcon: Boolean = false,
    textAlign: TextAlign? = null,
    autoSizePrimary: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
) {

    // Screen width in dp; it feeds the selected-state width below.
    val screenWidth = getScreenSizeInfo().wDP
    val spacing = 4.dp
    // Target width of the selected button, derived from the screen width and the toggle state.
    var totalWidth = (screenWidth - (14.dp + spacing) * 2) / 8 * 7

    // Example with a 400dp screen: the base is (400 - 36) / 8 * 7 = 318.5dp. Expanded and checked
    // keeps 318.5dp, and expanded but unchecked collapses to 0dp. When not expanded, the width is
    // (318.5 - 12) / 3 ≈ 102.2dp. The value is used only when isSelected.
    if (!isExpanded || !isChecked) {
        if (isExpanded && !isChecked) {
            totalWidth = 0.dp
        } else totalWidth = (totalWidth - spacing * 3) / 3
    }
    // Animates between successive totalWidth targets over 300ms. On first composition it starts at
    // the target, so nothing animates until a toggle changes the width.
    val animatedWidth by animateDpAsState(totalWidth, tween(ANIMATION_DURATION), label = "")

    // Remembered once and handed to the Button, so the Button's press events reach the collector
    // below. The LaunchedEffect keyed on it starts once and lives as long as this composable.
    val interactionSource = remember { MutableInteractionSource() }
    // One Animatable drives scaleX and scaleY in both modifier branches. It is read inside
    // graphicsLayer, so scaling happens only in drawing and does not change the layout size.
    val targetScale = remember { Animatable(1f) }
    val scaleDownValue = .97f
    LaunchedEffect(interactionSource) {
        // Each animateTo suspends the collector until it ends, so a release is handled after the
        // scale-down finishes. Interactions other than press, release and cancel fall through the
        // when unhandled.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    targetScale.animateTo(scaleDownValue)
                }

                is PressInteraction.Release -> {
                    targetScale.animateTo(1f)
                }

                is PressInteraction.Cancel -> {
                    targetScale.animateTo(1f)
                }
            }
        }
    }

    // Colors, text, icon and padding come from mItem, while the minimum height, tracking name and
    // isActive check always read item.
    var mItem = item
    if (data != null && isSelected && isChecked) {
        mItem = data
    }

    val backgroundColor = Color(parseColor(mItem.backgroundColor))
    val borderColor = Color(parseColor(mItem.borderColor))
    val primaryColor = Color(parseColor(mItem.primaryColor))
    val secondaryColor = Color(parseColor(mItem.secondaryColor))
    // styledSecondary is not counted, so a button with only styled secondary text gets no spacer
    // between icon and text.
    val hasTextContent = with(mItem) { primary.isNotEmpty() || secondary != null }
    // Only NONE counts as no icon; FIRE, APPLE_PAY and the else-branch values still count and add
    // a spacer even though they draw nothing.
    val hasIcon = mItem.iconViewData.icon != CommonIcon.NONE

    // The selected branch takes the animated width and drops the caller's modifier. The unselected
    // branch wraps its content, keeps at least minWidth, and appends the caller's modifier last.
    val buttonModifier = when {
        isSelected -> {
            Modifier
                .width(animatedWidth)
                .defaultMinSize(minHeight = item.layoutInfo.height.dp)
                .graphicsLayer {
                    scaleX = targetScale.value
                    scaleY = targetScale.value
                }
        }

        else -> {
            Modifier
                .wrapContentWidth()
                .graphicsLayer {
                    scaleX = targetScale.value
                    scaleY = targetScale.value
                }
                .defaultMinSize(minWidth = minWidth, minHeight = item.layoutInfo.height.dp)
                .then(modifier)
        }
    }

    val rumTapAction =
        item.rumTapAction
    // Falls back to the primary text when item has no tap action, so two such buttons with the
    // same text share a tracking name.
    val name = rumTapAction?.name ?: item.primary

    // Mirrors the mItem condition. A selected, checked button with alternate data calls
    // onSelectedClick, which does nothing when null. Otherwise onClick runs, and nothing runs at
    // all when item is inactive.
    val onClickMod = TrackClick(name, onClick = {
        if (item.isActive) {
            if (data != null && isSelected && isChecked) {
                onSelectedClick?.invoke()
            } else onClick()
        }
    })
    // All elevations are zero, the shape is a circle-cornered pill with a 1dp border, and the
    // disabled background equals the enabled one, so disabling does not change the fill.
    Button(
        onClick = onClickMod,
        modifier = buttonModifier,
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
        ),
        shape = CircleShape,
        border = BorderStroke(
            1.dp,
            borderColor,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor,
        ),
        contentPadding = contentPadding,
    ) {
        with(mItem.layoutInfo) {
            // The when has no else branch, so Fixed and Greedy are the only cases allowed. A Fixed
            // amount is truncated by toInt, for example 12.7 gives 12dp, and Greedy adds no
            // padding.
            val paddingHorizontal: Dp = when (horizontalPadding) {
                is HorizontalButtonPadding.Fixed ->
                    (horizontalPadding as HorizontalButtonPadding.Fixed).amount.toInt().dp
                HorizontalButtonPadding.Greedy -> 0.dp
            }
            Row(
                modifier = Modifier.padding(horizontal = paddingHorizontal),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A leading icon appears only when the icon is not trailing and is not NONE. The
                // gap follows it only if there is text to separate.
                if (!mItem.isTrailingIcon && hasIcon) {
                    ButtonViewDataIcon(
                        mItem.iconViewData,
                        primaryColor,
                        loadingIndicatorWidth,
                    )
                    if (hasTextContent) {
                        Spacer(modifier = Modifier.width(leadingIconSpace))
                    }
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shrinks the primary text between 6sp and the typography's size and forces a
                    // single line, ignoring the maxLines parameter.
                    if (autoSizePrimary) {
                        AutoSizeText(
                            mItem.primary,
                            primaryColor,
                            FontSizeRange(6.sp, mItem.primaryTypography.commonStyle().fontSize),
                            textAlign = textAlign,
                            maxLines = 1,
                            style = mItem.primaryTypography.commonStyle(),
                        )
                    } else {
                        Text(
                            text = mItem.primary,
                            color = primaryColor,
                            style = mItem.primaryTypography.commonStyle(),
                            textAlign = textAlign,
                            maxLines = maxLines,
                        )
                    }
                    // Secondary text always uses the P3 style and the secondary color, with no
                    // line limit.
                    mItem.secondary?.let {
                        Text(
                            text = it,
                            color = secondaryColor,
                            style = Typography.P3.commonStyle(),
                            textAlign = textAlign,
                        )
                    }
                    // Styled secondary text is drawn separately from plain secondary text, so both
                    // can appear, one under the other.
                    mItem.styledSecondary?.let { secondaryText ->
                        CommonTextGroupRowComponent(data = secondaryText)
                    }
                }
                // Mirrors the leading case: the gap comes first, then the icon, in the same
                // primary color.
                if (mItem.isTrailingIcon && hasIcon) {
                    if (hasTextContent) {
                        Spacer(modifier = Modifier.width(trailingIconSpace))
                    }
                    ButtonViewDataIcon(
                        mItem.iconViewData,
                        primaryColor,
                        loadingIndicatorWidth
                    )
                }
            }
        }
    }
}
