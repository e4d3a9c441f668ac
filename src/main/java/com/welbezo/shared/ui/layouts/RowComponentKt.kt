/*
 * Turns trees of view data into Compose rows and columns, drawing each container's background,
 * border, corner radius and insets before laying out its children. RowComponent and
 * ColumnComponent walk their items in order and give each one a fresh modifier carrying its
 * optional weight. CreateComponentFromBaseViewData then picks the composable for that item's
 * runtime type, and recurses back into RowComponent or ColumnComponent for nested containers. The
 * WithAction variants copy their fields into plain row or column data and make the whole container
 * clickable. The same onAction callback is passed down through every level, so a tap at any depth
 * reaches the caller.
 */
package com.welbezo.shared.ui.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.CircleButtonWithAction
import com.welbezo.shared.commonui.components.CircularTextViewData
import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.ColumnComponentWithActionViewData
import com.welbezo.shared.commonui.components.DividerViewData
import com.welbezo.shared.commonui.components.GreedySpacerViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.commonui.components.RowComponentVerticalAlignment
import com.welbezo.shared.commonui.components.RowComponentViewData
import com.welbezo.shared.commonui.components.RowComponentWithActionViewData
import com.welbezo.shared.commonui.components.SpacerViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupRowWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextHorizontalAlignment
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.CircleButtonWithActionView
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.icons.renderWithAction
import com.welbezo.shared.ui.components.miscellaneous.DividerComponent
import com.welbezo.shared.ui.components.text.CircledTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.TextGroupViewWithAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified
import com.welbezo.shared.ui.extensions.backgroundWithBorder
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.Spacer

/**
 * Maps the shared alignment enum onto Compose's vertical alignment; the when has no else, so
 * adding an enum value forces a new branch here.
 */
fun RowComponentVerticalAlignment.mapToComposeAlignment(): Alignment.Vertical {
    return when (this) {
        RowComponentVerticalAlignment.CENTER -> Alignment.CenterVertically
        RowComponentVerticalAlignment.TOP -> Alignment.Top
        RowComponentVerticalAlignment.BOTTOM -> Alignment.Bottom
    }
}

/**
 * LEADING and TRAILING map to Start and End, which Compose mirrors in right-to-left layouts, so
 * they follow reading direction rather than fixed sides.
 */
fun TextHorizontalAlignment.mapToComposeAlignment(): Alignment.Horizontal {
    return when (this) {
        TextHorizontalAlignment.CENTER -> Alignment.CenterHorizontally
        TextHorizontalAlignment.LEADING -> Alignment.Start
        TextHorizontalAlignment.TRAILING -> Alignment.End
    }
}

/**
 * Applies background and border before padding, so the background fills the inset area too and the
 * insets only push the children inward. fillWidth reaches only this column's direct children:
 * nested columns built by the dispatcher keep the default false.
 */
@Composable
fun ColumnComponent(
    modifier: Modifier = Modifier,
    data: ColumnComponentViewData,
    onAction: (ActionInput) -> Unit = {},
    fillWidth: Boolean = false,
) {
    val borderViewData = data.container.borderViewData
    // A missing border gives radius 0 and a square shape; a radius of 8 becomes
    // RoundedCornerShape(8.dp).
    val radius = (borderViewData?.radius ?: 0).toFloat()
    Column(
        modifier = modifier
            .backgroundWithBorder(
                shape = RoundedCornerShape(radius.dp),
                backgroundColor = data.container.backgroundColor.colorOfOrUnspecified(),
                borderColor = borderViewData?.color.colorOfOrUnspecified(),
                borderWidth = (borderViewData?.width ?: 0).toFloat().dp,
            )
            .padding(
                start = data.container.leadingInset.toFloat().dp,
                top = data.container.topInset.toFloat().dp,
                end = data.container.trailingInset.toFloat().dp,
                bottom = data.container.bottomInset.toFloat().dp,
            ),
        verticalArrangement = Arrangement.spacedBy(data.spacing.toFloat().dp),
        horizontalAlignment = data.horizontalAlignment.mapToComposeAlignment(),
    ) {
        // Each child starts from an empty Modifier, so the caller's modifier, clickable included,
        // stays on the column and is never copied onto children.
        data.items.forEach {
            var currentModifier: Modifier = Modifier
            // With fill set to true, a weighted child takes its full share of the leftover height.
            // For example, weights 1 and 2 split 90dp of free space into 30dp and 60dp.
            it.weight?.let { weight ->
                currentModifier = currentModifier.weight(weight.toFloat(), true)
            }
            if (fillWidth) {
                currentModifier = currentModifier.fillMaxWidth()
            }
            // Passing this ColumnScope lets a greedy spacer inside the column call the column
            // version of SpaceFiller.
            CreateComponentFromBaseViewData(
                modifier = currentModifier,
                data = it,
                columnScope = this,
                onAction = onAction,
            )
        }
    }
}

/**
 * Wraps ColumnComponent and adds a click on the whole column that sends data.action.
 */
@Composable
fun <T : ActionInput> ColumnComponentWithAction(
    modifier: Modifier = Modifier,
    data: ColumnComponentWithActionViewData<T>,
    onAction: (ActionInput) -> Unit = {},
) {
    // The adapter keeps everything except the action, which is used only by the clickable below.
    val adapterData = ColumnComponentViewData(
        items = data.items,
        spacing = data.spacing,
        container = data.container,
        horizontalAlignment = data.horizontalAlignment,
        weight = data.weight,
    )
    // Because clickable is applied before backgroundWithBorder and padding, the tap area covers
    // the insets as well as the children.
    ColumnComponent(
        modifier = modifier.clickable {
            onAction(data.action)
        },
        data = adapterData,
        onAction = onAction,
    )
}

/**
 * Kotlin checks the is branches from top to bottom and runs only the first match. A type with no
 * branch falls into else and draws nothing. Only one of the two scopes is expected, depending on
 * whether a row or a column called this.
 */
@Composable
private fun CreateComponentFromBaseViewData(
    modifier: Modifier,
    data: BaseViewData,
    columnScope: ColumnScope? = null,
    rowScope: RowScope? = null,
    onAction: (ActionInput) -> Unit = {},
) {
    when (data) {
        is CircularTextViewData -> CircledTextComponent(
            circularTextViewData = data,
            modifier = modifier,
        )

        is ColumnComponentViewData -> ColumnComponent(
            modifier = modifier,
            data = data,
            onAction = onAction,
        )

        is ColumnComponentWithActionViewData<*> -> ColumnComponentWithAction(
            modifier = modifier,
            data = data,
            onAction = onAction,
        )

        is IconViewData -> data.render(
            modifier = modifier,
        )

        is IconViewDataWithAction<*> -> data.renderWithAction(
            modifier = modifier,
        )

        is RowComponentViewData -> RowComponent(
            modifier = modifier,
            data = data,
            onAction = onAction,
        )

        is RowComponentWithActionViewData<*> -> RowComponentWithAction(
            modifier = modifier,
            data = data,
            onAction = onAction,
        )

        is SpacerViewData -> Spacer(data.size.toFloat().dp)

        is TextGroupRowViewData -> CommonTextGroupRowComponent(
            data = data,
            modifier = modifier,
        )

        is TextGroupRowWithAction<*> -> Unit

        is TextGroupViewData -> CommonTextGroupComponent(
            data = data,
            modifier = modifier,
        )

        is TextGroupWithAction<*> -> TextGroupViewWithAction(
            data = data,
            modifier = modifier,
            onAction = onAction,
        )

        is TextItemViewData -> CommonTextItemComponent(
            data = data,
            modifier = modifier,
        )

        // The filler needs the scope of the enclosing row or column
        is GreedySpacerViewData -> if (rowScope != null) {
            // The row scope is checked first. If neither scope is set, no spacer is drawn.
            with(rowScope) { SpaceFiller() }
        } else if (columnScope != null) {
            // Reached only when the caller is a column, where the filler takes up the leftover
            // height.
            with(columnScope) { SpaceFiller() }
        }

        is CircleButtonWithAction<*> -> CircleButtonWithActionView(
            action = data,
            modifier = modifier,
            onAction = onAction,
        )

        is DividerViewData -> DividerComponent(
            modifier = modifier,
            data = data,
        )

        is ButtonWithAction<*> -> CommonButtonViewDataComponent(
            item = data.button,
            modifier = modifier,
            onClick = {
                (data.action as? ActionInput)?.let { onAction(it) }
            },
        )

        else -> Unit
    }
}

/**
 * Unlike the column, padding here comes before backgroundWithBorder, so the insets act as an outer
 * margin and the background and border are drawn inside them.
 */
@Composable
fun RowComponent(
    modifier: Modifier = Modifier,
    data: RowComponentViewData,
    onAction: (ActionInput) -> Unit = {},
) {
    val borderViewData = data.container.borderViewData
    // The null border fallback works the same way as in the column: no border means radius 0 and
    // width 0.dp.
    val radius = (borderViewData?.radius ?: 0).toFloat()
    Row(
        modifier = modifier
            .padding(
                start = data.container.leadingInset.toFloat().dp,
                top = data.container.topInset.toFloat().dp,
                end = data.container.trailingInset.toFloat().dp,
                bottom = data.container.bottomInset.toFloat().dp,
            )
            .backgroundWithBorder(
                shape = RoundedCornerShape(radius.dp),
                backgroundColor = data.container.backgroundColor.colorOfOrUnspecified(),
                borderColor = borderViewData?.color.colorOfOrUnspecified(),
                borderWidth = (borderViewData?.width ?: 0).toFloat().dp,
            ),
        verticalAlignment = data.verticalAlignment.mapToComposeAlignment(),
        horizontalArrangement = Arrangement.spacedBy(data.spacing.toFloat().dp),
    ) {
        // Items go left to right in list order, with data.spacing dp between neighbours. A weight
        // of null leaves the child at its natural width.
        data.items.forEach {
            // Row children get the weight only, with no fillWidth option. Modifier.weight here
            // resolves through the RowScope receiver, so it divides the leftover width.
            val currentModifier: Modifier = it.weight?.let { weight ->
                Modifier.weight(weight.toFloat())
            } ?: Modifier
            // Only rowScope is passed, so a greedy spacer in a row expands horizontally.
            CreateComponentFromBaseViewData(
                modifier = currentModifier,
                data = it,
                rowScope = this,
                onAction = onAction,
            )
        }
    }
}

/**
 * Wraps RowComponent, making the whole row clickable with data.action while nested items still
 * report their own actions through onAction.
 */
@Composable
fun <T : ActionInput> RowComponentWithAction(
    modifier: Modifier = Modifier,
    data: RowComponentWithActionViewData<T>,
    onAction: (ActionInput) -> Unit = {},
) {
    // Copies every field but the action into plain row data so that RowComponent can draw it
    // unchanged.
    val adapterData = RowComponentViewData(
        items = data.items,
        spacing = data.spacing,
        container = data.container,
        verticalAlignment = data.verticalAlignment,
        weight = data.weight,
    )
    // The padding inside RowComponent comes after this clickable, so the tap area includes the
    // outer insets.
    RowComponent(
        modifier = modifier.clickable { onAction(data.action) },
        data = adapterData,
        onAction = onAction,
    )
}
