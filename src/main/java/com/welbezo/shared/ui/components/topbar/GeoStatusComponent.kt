/*
 * Shows a compact geolocation status column built from a GeoToolbarViewData: a coloured dot beside
 * the state code, with the status title below. A tap anywhere on the column builds a ModalViewData
 * with the state, the status and, for the ERROR status only, the error text. It then passes that
 * data to the caller's showDialog callback. The component holds no state and opens no dialog
 * itself.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.location.model.GeoToolbarIconColor
import com.welbezo.shared.location.model.GeoToolbarStatus
import com.welbezo.shared.location.model.GeoToolbarViewData

@Composable
fun GeoStatusComponent(
    viewData: GeoToolbarViewData,
    modifier: Modifier = Modifier,
    showDialog: (data: ModalViewData) -> Unit
) {
    // The whole column is the tap target, and the dialog text is built only when a tap happens.
    Column(modifier = modifier
        .clickable {
            val title = viewData.title
            // For example, an ERROR status with error "timeout" gives "Error : timeout". Any other
            // status gives an empty string, so the description's third line carries no text.
            val error = if (viewData.status == GeoToolbarStatus.ERROR) "Error : ${viewData.error}" else ""
            // A null stateCode prints as "N/A" here, matching the row below.
            showDialog(
                ModalViewData(
                    title = "VelveTec Status",
                    description = """
                        State : ${viewData.stateCode ?: "N/A"}
                        Status: $title
                        $error
                    """.trimIndent(),
                    button = ButtonTemplates("").active("OK")
                )
            )
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A 12 dp dot whose fill comes from the mapped icon colour.
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(
                        color = when(viewData.color) {
                            // This when is used as a value and has no else branch, so every
                            // GeoToolbarIconColor must be mapped here or the code will not
                            // compile.
                            GeoToolbarIconColor.YELLOW -> Color.Yellow
                            GeoToolbarIconColor.ORANGE -> Color(0xFFFF5722)
                            GeoToolbarIconColor.RED -> Color.Red
                            GeoToolbarIconColor.GREEN -> Color.Green
                        },
                        shape = RoundedCornerShape(6)
                    )
            )
            Text(
                text = viewData.stateCode ?: "N/A",
                fontSize = 10.sp,
                modifier = Modifier.padding(start = 4.dp),
            )
        }
        // The title sits under the dot row and is centred by the column's horizontal alignment.
        Text(
            text = viewData.title,
            fontSize = 10.sp
        )
    }
}
