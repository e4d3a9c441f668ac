/*
 * Lays out a modal bottom sheet body as a column. It holds a short drag-handle bar, a white title
 * and subtitle, a full-width rounded primary button that runs onClick, and optionally a flat
 * secondary button that hides the sheet state in a coroutine from the composition's scope. The
 * caller's modifier comes after the sheet's own width, background, height and padding. The bottom
 * spacing depends on whether the secondary button is shown.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.TextStyles
import kotlinx.coroutines.launch

/**
 * Bottom sheet body with title, subtitle and buttons (variant 0 of [ComposableContentLambda]):
 * onClick is bound to the primary button, [modifier] is chained onto the sheet, and
 * showSecondaryButton decides whether the secondary button, which hides [sheetState], is shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomDrawerSheetContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    showSecondaryButton: Boolean,
    sheetState: ModalBottomSheetState,
    buttonText: String,
) {
    // Each child starts its modifier from this bare Modifier, so the sheet's width, background and
    // padding don't carry into the children.
    val base = Modifier
    val sheetModifier = Modifier
        .fillMaxWidth()
        .background(colorResource(R.color.quick_bets_bg), RectangleShape)
        .wrapContentHeight()
    val largeSpacing = 16.dp
    // The caller's modifier is chained after the 16 dp horizontal padding, so any padding or size
    // it adds applies inside that padding.
    val contentModifier = sheetModifier.padding(horizontal = largeSpacing)
        .then(modifier)
    Column(contentModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val smallSpacing = 8.dp
        Spacer(base.height(smallSpacing))
        // The 140 dp padding on each side shrinks the full-width divider to a short bar. For
        // example, a 360 dp screen leaves 328 dp inside the sheet padding, and 328 minus 280 gives
        // a 48 dp bar.
        val handleModifier = base.fillMaxWidth().padding(horizontal = 140.dp)
        val tinySpacing = 4.dp
        val colors = MaterialTheme.colors
        // Divider takes modifier, color and then thickness, so the bar is 4 dp thick, in onSurface
        // at 15% alpha.
        Divider(
            handleModifier,
            colors.onSurface.copy(alpha = 0.15f),
            tinySpacing,
        )
        val sectionSpacing = 40.dp
        Spacer(base.height(sectionSpacing))
        val textColor = Color.White
        Text(title, color = textColor, style = TextStyles.headline)
        Spacer(base.height(tinySpacing))
        Text(subtitle, color = textColor, style = TextStyles.body)
        Spacer(base.height(sectionSpacing))
        val scope = rememberCoroutineScope()
        // RoundedCornerShape(50) means 50 percent of the shorter side. On the 52 dp tall button
        // that is a 26 dp radius, which gives fully rounded ends.
        val buttonShape = RoundedCornerShape(50)
        val border = BorderStroke(
            1.dp,
            colors.onSurface.copy(alpha = 0.75f),
        )
        val contentColor = colors.onSurface
        // outlinedButtonColors takes background color and then content color, so the primary
        // button is white with onSurface text.
        val buttonColors = ButtonDefaults.outlinedButtonColors(
            colorResource(R.color.white),
            contentColor,
        )
        val buttonHeight = 52.dp
        val buttonModifier = base.fillMaxWidth().height(buttonHeight)
        // Remembered with onClick as the key, so the button gets the same handler instance on
        // every recomposition until the caller passes a different onClick.
        val clickHandler = remember(onClick) { { onClick() } }
        Button(
            clickHandler, buttonModifier, shape = buttonShape, border = border, colors = buttonColors,
        ) { Text(buttonText) }
        // With the secondary button the column ends in an 8 dp spacer, and without it in a 16 dp
        // one. Exactly one of the two checks below adds its spacer.
        if (showSecondaryButton) {
            // hide() suspends while the sheet animates, so it runs in a launched coroutine. The
            // trailing Unit makes the lambda return Unit instead of the Job, matching the button's
            // () -> Unit onClick.
            val sheetHandler = remember(scope, sheetState) { { scope.launch { sheetState.hide() }; Unit } }
            // Zero elevation and the sheet's own background color make this button sit flat
            // against the sheet.
            Button(
                sheetHandler, base.fillMaxWidth().height(buttonHeight),
                elevation = ButtonDefaults.elevation(0.dp),
                colors = ButtonDefaults.buttonColors(colorResource(R.color.quick_bets_bg)),
                content = SheetButtonSingletons.secondaryButtonContent,
            )
            Spacer(base.height(smallSpacing))
        }
        if (!showSecondaryButton) {
            Spacer(base.height(largeSpacing))
        }
    }
}

/**
 * The fixed content of the sheet's secondary button, which hides the sheet: no value of the
 * caller reaches it.
 */
object SheetButtonSingletons {
    /**
     * Held in an object, so the same lambda instance is passed on every composition. The cancel
     * text is still resolved from resources each time the content composes.
     */
    val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
