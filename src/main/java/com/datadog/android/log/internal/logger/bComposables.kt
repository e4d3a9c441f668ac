// The app's composable of the merged class b (b.kt) that the start chain calls: o, one transaction step of the
// wallet's transaction status, H (the kyc view models' step events), m (the screen-orientation effect) and c (the labelled dropdown), moved here whole. d (the edit account page) is in bEditAccountPage.kt. The rest of the merged class stays in b.kt as bMerged.
package com.datadog.android.log.internal.logger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.primaryTextColor
import com.welbezo.sportsbook.android.theme.secondaryTextColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.core.ui.toaster.ToasterComposables

abstract class b {

    companion object {
        /**
         * A labelled dropdown: the label, the selected value with a chevron and a divider, and the
         * menu of [values] under it, as wide as the field. A pick calls [onItemSelected] with its
         * index and text. (The theme values and helper lambdas its lowered form named, declared
         * nowhere, are the theme's secondary/primary text colours, its text styles and surface,
         * and plain lambdas.)
         */
        @Composable
        @JvmStatic
        fun c(
            modifier: Modifier?,
            expanded: Boolean,
            selectedValue: String,
            onDismissRequest: () -> Unit,
            onItemSelected: Function2<*, *, *>,
            values: List<*>,
            label: String,
            // Label style, label colour, label font size (built from 12), item colour and menu
            // background always come from the theme and app constants.
            labelStyle: TextStyle = MaterialTheme.typography.h6,
            labelColor: Color = MaterialTheme.colors.secondaryTextColor,
            labelFontSize: TextUnit = 12.sp,
            valueStyle: TextStyle = AppTypography.bodyMediumStyle,
            menuHeight: Dp? = null,
            // A left-out itemHeight becomes 32.
            itemHeight: Float = 32f,
            itemStyle: TextStyle = AppTypography.bodySmallStyle,
            itemColor: Color = MaterialTheme.colors.primaryTextColor,
            menuBackgroundColor: Color = MaterialTheme.colors.surface,
            alwaysShowLabel: Boolean = true,
            showDivider: Boolean = true,
            showChevron: Boolean = true
        ) {
            var menuModifier: Modifier? = null
            // The value starts from size 0 and is handed to the callback given to the positioning
            // modifier. Both menu branches below read it to size the menu.
            val textFieldSize = remember { mutableStateOf(Size.Zero) }
            val onGloballyPositioned = remember { { coordinates: LayoutCoordinates -> textFieldSize.value = coordinates.size.toSize() } }
            Column(
                modifier = (modifier ?: Modifier).onGloballyPositioned(onGloballyPositioned),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label is drawn when it has non-whitespace text or when alwaysShowLabel is
                // set. Because the default is true, a blank label is still laid out unless the
                // caller turns the flag off.
                if (!label.isBlank() || alwaysShowLabel) {
                    Text(text = label, color = labelColor, fontSize = labelFontSize, style = labelStyle)
                }
                // The semantics block is rebuilt only when selectedValue changes.
                val semanticsBlock: SemanticsPropertyReceiver.() -> Unit = remember(selectedValue) { { contentDescription = selectedValue } }
                Row(
                    modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = false, properties = semanticsBlock),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = selectedValue, modifier = Modifier.weight(1.0f, true), style = valueStyle)
                    if (showChevron) {
                        // While expanded the chevron points up, otherwise down.
                        val chevron = if (expanded) Chevron.Up else Chevron.Down
                        Image(chevron, null, Modifier.size(16.dp))
                    }
                }
                if (showDivider) {
                    Spacer(Modifier.size(12.dp))
                    Divider(Modifier.fillMaxWidth(), color = MaterialTheme.colors.secondaryTextColor)
                    Spacer(Modifier.size(6.dp))
                }
                val menuWidth = with(LocalDensity.current) { textFieldSize.value.width.toDp() }
                // With menuHeight given, the menu gets that height along with the same 8 rounding,
                // size and background as the fallback.
                if (menuHeight != null) {
                    menuModifier = Modifier.height(menuHeight).clip(RoundedCornerShape(8.dp))
                        .width(menuWidth)
                        .background(menuBackgroundColor, RectangleShape)
                }
                // Without menuHeight, no height is applied and the menu takes the height of its
                // items.
                val dropdownModifier = menuModifier
                    ?: Modifier.clip(RoundedCornerShape(8.dp)).width(menuWidth).background(menuBackgroundColor, RectangleShape)
                DropdownMenu(expanded, onDismissRequest, dropdownModifier) {
                    DropdownItemsContent(values, itemHeight, selectedValue, itemColor, onItemSelected, itemStyle)
                }
            }
        }

        /**
         * Registers the context effect for [mode], keyed on mode; it is rebuilt when mode or the
         * context changes. The effect (the lowered ContextEffectLambda kind 2, declared nowhere)
         * sets the activity's requested orientation to [mode] and puts the previous one back on
         * dispose; a context that is no activity is left alone.
         */
        @Composable
        @JvmStatic
        fun m(mode: Int) {
            val context = LocalContext.current
            DisposableEffect(mode, context) {
                val activity = context as? Activity
                val previous = activity?.requestedOrientation
                activity?.requestedOrientation = mode
                onDispose { if (activity != null && previous != null) activity.requestedOrientation = previous }
            }
        }

        @JvmStatic
        fun H(source: androidx.lifecycle.LiveData<*>): SingleLiveEvent<Any?> {
            // Each call creates a new event and attaches it to source through an observer built
            // around that event.
            val event = SingleLiveEvent<Any?>()
            val observer = androidx.lifecycle.Observer<Any?> { event.value = it }
            source.observeForever(observer)
            return event
        }

        /**
         * One transaction step: its status mark, then title, subtitle and the optional description.
         */
        @Composable
        @JvmStatic
        fun o(
            isActive: Boolean,
            transactionStepViewData: TransactionStepViewData,
            modifier: Modifier = Modifier
        ) {
            val smallMargin = dimensionResource(R.dimen.small_margin)
            val largeMargin = dimensionResource(R.dimen.large_margin)
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ToasterComposables.TransactionStepStatus(null, transactionStepViewData.status, isActive)
                Spacer(Modifier.width(largeMargin))
                Column(
                    modifier = Modifier.fillMaxWidth(0.75f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val title = transactionStepViewData.title
                    val titleWeight = FontWeight.Normal
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.button.copy(color = Color.White, fontWeight = titleWeight)
                    )
                    Spacer(Modifier.height(smallMargin))
                    val subTitle = transactionStepViewData.subTitle
                    val normalWeight = FontWeight.Normal
                    val secondaryColor = AppColors.textSecondary
                    Text(
                        text = subTitle,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.caption.copy(color = secondaryColor, fontWeight = normalWeight)
                    )
                    val description = transactionStepViewData.description
                    // The description and its top margin are drawn only for a non-null description. An
                    // empty string is still drawn.
                    if (description != null) {
                        Spacer(Modifier.height(smallMargin))
                        Text(
                            text = description,
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.caption.copy(color = secondaryColor, fontWeight = normalWeight)
                        )
                    }
                }
            }
        }
    }
}

/** The dropdown's items: each value as a menu item of [itemHeight] dp; a tap sends its index and text. */
@Composable
private fun DropdownItemsContent(
    values: List<*>,
    itemHeight: Float,
    selectedValue: String,
    itemColor: Color,
    onItemSelected: Function2<*, *, *>,
    itemStyle: TextStyle,
) {
    @Suppress("UNCHECKED_CAST")
    val onSelected = onItemSelected as (Int, String) -> Any?
    values.forEachIndexed { index, value ->
        val text = value.toString()
        DropdownMenuItem(onClick = { onSelected(index, text) }, modifier = Modifier.height(itemHeight.dp)) {
            Text(text, color = itemColor, style = if (text == selectedValue) itemStyle.copy(fontWeight = FontWeight.Bold) else itemStyle)
        }
    }
}
