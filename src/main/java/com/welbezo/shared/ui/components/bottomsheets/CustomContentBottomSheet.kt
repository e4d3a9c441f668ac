/*
 * Wraps Material's modal bottom sheet layout so callers supply only the sheet's column content and
 * the screen behind it. CustomContentBottomSheet forwards state, shape, colors and screen content
 * to ModalBottomSheetLayout, and routes the sheet content through CustomSheetView. That view
 * paints a Gray850 background, pads 16dp horizontally, and places a centered indicator image above
 * the caller's content. Showing and hiding come from the caller's ModalBottomSheetState.
 */
package com.welbezo.shared.ui.components.bottomsheets

import androidx.compose.foundation.Image
import com.welbezo.ui_core_components.generated.resources.bottom_sheet_indicator
import com.welbezo.ui_core_components.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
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

import com.welbezo.shared.Gray850
import com.welbezo.shared.Gray875

import org.jetbrains.compose.resources.painterResource

/**
 * The default scrim is the theme surface color at 75% opacity, so the screen behind stays faintly
 * visible; the default shape rounds only the top corners by 8dp.
 */
@Composable
fun CustomContentBottomSheet(
  modifier: Modifier = Modifier,
  modalBottomSheetState: ModalBottomSheetState,
  sheetBackgroundColor: Color = Gray875,
  scrimColor: Color = MaterialTheme.colors.surface.copy(alpha = 0.75f),
  shape: Shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
  sheetContent: @Composable ColumnScope.() -> Unit = {},
  content: @Composable () -> Unit = {},
) {
  ModalBottomSheetLayout(
    sheetContent = { CustomSheetView(sheetContent) },
    modifier = modifier,
    sheetState = modalBottomSheetState,
    sheetShape = shape,
    sheetBackgroundColor = sheetBackgroundColor,
    scrimColor = scrimColor,
    content = content,
  )
}

@Composable
private fun CustomSheetView(
  sheetContent: @Composable ColumnScope.() -> Unit = {},
) {
  // This Gray850 rectangle is drawn inside the sheet, over the Gray875 sheetBackgroundColor given
  // to ModalBottomSheetLayout.
  Column(
    modifier = Modifier.background(Gray850, RectangleShape),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The 16dp padding applies to both the indicator and the caller's content, which runs in this
    // ColumnScope and can use its align and weight modifiers.
    Column(
      modifier = Modifier.padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Spacer(modifier = Modifier.height(6.dp))

      // align(CenterHorizontally) overrides the column's Start alignment for the indicator only.
      Image(
        painter = painterResource(Res.drawable.bottom_sheet_indicator),
        modifier = Modifier.align(Alignment.CenterHorizontally),
        contentDescription = "Bottom sheet indicator",
      )

      // Caller content follows the 6dp spacer and the indicator, so it sits below them.
      sheetContent()
    }
  }
}
