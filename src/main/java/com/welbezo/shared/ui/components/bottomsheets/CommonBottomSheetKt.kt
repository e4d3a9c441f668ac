/*
 * Renders a modal bottom sheet whose body is built from nullable view data holding a title, a
 * subtitle and up to two action buttons. CommonBottomSheet wraps ModalBottomSheetLayout and passes
 * CommonBottomSheetView as the sheet body. The caller owns the ModalBottomSheetState that shows
 * and hides the sheet. A button click hands that button's stored action value back through
 * onPrimaryAction (type T) or onSecondaryAction (type E).
 */
package com.welbezo.shared.ui.components.bottomsheets

import androidx.compose.foundation.Image
import com.welbezo.ui_core_components.generated.resources.bottom_sheet_indicator
import com.welbezo.ui_core_components.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.gray850
import com.welbezo.shared.gray875
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * The scrimColor default reads MaterialTheme, so it resolves from the theme in effect where this
 * is composed. The default shape rounds only the two top corners, by 8dp.
 */
@Composable
fun <T, E> CommonBottomSheet(
    modifier: Modifier = Modifier,
    modalBottomSheetState: ModalBottomSheetState,
    bottomSheetViewData: BottomSheetViewData<T, E>?,
    onPrimaryAction: (T) -> Unit = {},
    onSecondaryAction: (E) -> Unit = {},
    backgroundColor: Color = gray875,
    scrimColor: Color = MaterialTheme.colors.onSurface.copy(alpha = .75f),
    shape: Shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
    content: @Composable () -> Unit = {}
) {
    // content is the screen drawn beneath the sheet and its scrim; sheetContent is rebuilt from
    // whatever bottomSheetViewData holds at recomposition.
    ModalBottomSheetLayout(
        sheetContent = {
            CommonBottomSheetView(
                data = bottomSheetViewData,
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction
            )
        },
        modifier = modifier,
        sheetState = modalBottomSheetState,
        sheetShape = shape,
        sheetBackgroundColor = backgroundColor,
        scrimColor = scrimColor,
        content = content
    )
}

/**
 * With null data only the indicator and the spacers are drawn, with no text and no buttons.
 */
@Composable
fun <T, E> CommonBottomSheetView(
    data: BottomSheetViewData<T, E>?,
    modifier: Modifier = Modifier,
    onPrimaryAction: (T) -> Unit = {},
    onSecondaryAction: (E) -> Unit = {}
) {
    Column(
        modifier = modifier
            .background(gray850, RectangleShape)
    ) {
        // The 16dp horizontal padding insets the indicator, the text and the full-width buttons
        // alike.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(6.dp))
            Image(
                painter = painterResource(Res.drawable.bottom_sheet_indicator),
                contentDescription = "Bottom sheet indicator",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )
            // Spacers stay even when the item that follows is missing, so the vertical gaps total
            // 6+48+8+32+8+32 = 134dp plus the indicator's height.
            Spacer(modifier = Modifier.height(48.dp))
            data?.title?.let {
                CommonTextItemComponent(it)
            }
            Spacer(modifier = Modifier.height(8.dp))
            data?.subtitle?.let {
                CommonTextItemComponent(it)
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The click lambda sends it.action, the value paired with this button in the data, not
            // a value chosen by the sheet.
            data?.primaryButton?.let {
                CommonButtonViewDataComponent(
                    item = it.button,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onPrimaryAction(it.action) }
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            data?.secondaryButton?.let {
                CommonButtonViewDataComponent(
                    item = it.button,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onSecondaryAction(it.action) }
                )
            }
            // This bottom gap keeps the last button clear of the sheet's lower edge.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
