/*
 * Shows an error state: a tinted icon, a centered title and description, and an optional outlined
 * button, in an inline form and a full-screen form with a back control. Both public composables
 * hand their content to ErrorColumnContent, so a change there shows in both. That helper emits its
 * children without a layout of its own, so each caller wraps it in a centered Column. The inline
 * form always passes an action, so its button always shows; the full-screen form hides the button
 * when no action is given.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.Inter
import com.welbezo.shared.commonStyle
import com.welbezo.shared.resized
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.utils.Spacer
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.button_icon
import com.welbezo.ui_core_components.generated.resources.error_icon
import org.jetbrains.compose.resources.painterResource
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope

/**
 * Applies the caller's modifier as given, with no size or padding of its own, so the caller
 * decides how much space the error block takes.
 */
@Composable
fun CasinoErrorLoadingComponent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    buttonAction: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ErrorColumnContent(title, description, buttonAction, buttonText)
    }
}

/**
 * The Box stacks the centered content and the top bar; the bar is declared second, so it is drawn
 * over the content.
 */
@Composable
fun CasinoErrorLoadingFullScreenComponent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    buttonAction: (() -> Unit)? = null,
    back: () -> Unit,
) {
    Box {
        // The caller's modifier comes first, then the full size, then 32dp of inner padding, so
        // the padding is kept even when the caller sets a size.
        Column(
            modifier = modifier.fillMaxWidth().fillMaxHeight().padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ErrorColumnContent(title, description, buttonAction, buttonText)
        }
        // A transparent background lets the error content behind the bar show through; the back
        // control sits at the start with a 10dp gap after it.
        CommonTopBar(
            startContent = {
                Row {
                    Back(back)
                    Spacer(10.dp)
                }
            },
            backgroundColor = Color.Transparent,
        )
    }
}

/**
 * Must be called inside a Column, because the icon, texts and button are emitted as siblings and
 * rely on the caller for stacking and centering.
 */
@Composable
private fun ErrorColumnContent(
    title: String,
    description: String,
    buttonAction: (() -> Unit)? = null,
    buttonText: String,
){
    // The tint uses onSurface, so the icon follows the theme instead of the drawable's own colors.
    Image(
        painter = painterResource(Res.drawable.error_icon),
        contentDescription = null,
        modifier = Modifier.size(40.dp).height(50.dp),
        colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
    )
    // HEADLINE_H5 is changed to 22sp and centered before resizing; long titles stop at two lines
    // and end in an ellipsis.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style =
            commonStyle(Typography.HEADLINE_H5)
                .copy(
                    fontSize = 22.sp,
                    textAlign = TextAlign.Center
                ).resized
    )
    // The description has no line limit and uses onSurface at 75% alpha, so it reads as secondary
    // to the title.
    Text(
        text = description,
        modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.75f),
        style = commonStyle(Typography.P3)
            .copy(
                textAlign = TextAlign.Center
            ).resized
    )
    Spacer(24.dp)
    if (buttonAction != null) {
        Button(
            onClick = remember(buttonAction) { { buttonAction() } },
            modifier = Modifier.wrapContentWidth().size(130.dp, 40.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = CircleShape,
            border = BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.25f)),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            contentPadding = PaddingValues(horizontal = 12.dp),
        ) {
            Image(
                painter = painterResource(Res.drawable.button_icon),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
            )
            Spacer(8.dp)
            // Only the font size comes from the resized P2 style; family, weight, color and the
            // 18sp line height are set here.
            Text(
                text = buttonText,
                style = TextStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontFamily = Inter(),
                    fontWeight = FontWeight.Medium,
                    fontSize = commonStyle(Typography.P2).resized.fontSize,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

/**
 * A lambda with a TopBarEndContentScope receiver, so it fits a top bar's end slot and renders Auth
 * there.
 */
private val casinoErrorLambda1: @Composable TopBarEndContentScope.() -> Unit = {
    Auth()
}
