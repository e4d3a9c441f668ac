/*
 * Renders a modal dialog from a ModalViewData. CommonModalComponent wraps ModalComponentUI in a
 * full-width Compose Dialog, and ModalComponentUI stacks a close icon, a heading, a description,
 * optional HTML text, one or two buttons and an optional checkbox in a column. Button ids,
 * checkbox changes and dismissals go back to the caller through lambdas. The only state kept here
 * is the measured height of that column: when a background image is present, the column reports
 * its height after layout and the image behind it is resized to match. Both the close icon and the
 * dialog's own dismiss request call the same onDismissed.
 */
package com.welbezo.shared.ui.components.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Gray875
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.close
import com.welbezo.ui_core_components.generated.resources.ic_close
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * This will display various modal styles depending on what viewData you give to the component
 *
 * modal layout will look like this:
 * ```
 * |                                     (close) |
 * | [styleText (with styles as TextStyleViewData)] |
 *
 * |         (topText, only without styleText)      |
 *
 * |         (description)      |
 * |         (htmlDescription)      |
 * |          (Button)     |
 * |       (Secondary Button)      |
 * |         (CheckBox)      |
 * ```
 *
 * @param modalViewData - modal viewData - [ModalViewData]
 * @param onClick - the lambda that gets run with the button's id when the main button gets clicked
 * @param onCheckChanged - this runs when the checkbox gets checked or unchecked
 */
@Composable
fun CommonModalComponent(
    modalViewData: ModalViewData,
    onClick: (String) -> Unit,
    onSecondButtonClick: (String) -> Unit = {},
    onCheckChanged: (Boolean) -> Unit = {},
    onLinkClicked: (LinkClick) -> LinkClickResolution = { LinkClickResolution.Consumed },
    onDismissed: () -> Unit,
    htmlTextAlignment: HtmlTextAlignment = HtmlTextAlignment.Center,
) {
    // Setting usePlatformDefaultWidth to false drops the platform's default dialog width, so the
    // Surface's fillMaxWidth and its 16dp side padding decide the width. onDismissRequest fires on
    // a back press or an outside tap and shares onDismissed with the close icon.
    Dialog(
        onDismissRequest = onDismissed,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ModalComponentUI(
            modalViewData = modalViewData,
            htmlTextAlignment = htmlTextAlignment,
            onClick = onClick,
            onSecondButtonClick = onSecondButtonClick,
            onCheckChanged = onCheckChanged,
            onLinkClicked = onLinkClicked,
            onDismissed = onDismissed,
        )
    }
}

/**
 * Modal UI component to show modal layout from ModalViewData.
 * @param[modalViewData] ModalViewData to display modal info
 * @param[onClick] Logic when user clicks modal button
 * @param[onCheckChanged] Logic when user checks or unchecks checkbox if included in modal
 */
@Composable
fun ModalComponentUI(
    modalViewData: ModalViewData,
    htmlTextAlignment: HtmlTextAlignment = HtmlTextAlignment.Center,
    onClick: (String) -> Unit = {},
    onSecondButtonClick: (String) -> Unit = {},
    onCheckChanged: (Boolean) -> Unit = {},
    onLinkClicked: (LinkClick) -> LinkClickResolution = { LinkClickResolution.Consumed },
    onDismissed: () -> Unit = {}
) {
    // Holds the content column's height in pixels. It is written by onGloballyPositioned on the
    // column and read to size the background image. It starts at 0, so the image has zero height
    // until the first layout pass reports a size and triggers recomposition.
    var columnHeightPx by remember { mutableStateOf(0f) }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 10.dp),
        shape = RoundedCornerShape(10.dp),
        elevation = 8.dp,
    ) {
        // When a background image exists, the box is transparent so the image shows through;
        // otherwise the Gray875 fill is the modal's background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (modalViewData.backgroundImage != null) Color.Transparent else Gray875),
        ) {
            // Background image is sized to the measured height of the content column
            if (modalViewData.backgroundImage != null) {
                // The SvgDecoder factory lets the background load SVG data. ContentScale.Crop
                // fills the given height and crops any overflow. For example, a column measured at
                // 600px on a density-2 screen gives the image a height of 300dp.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(modalViewData.backgroundImage)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.height(with(LocalDensity.current) { columnHeightPx.toDp() }),
                    contentScale = ContentScale.Crop,
                )
            }
            // The column is declared after the image inside the Box, so it draws on top of it.
            // Because the image only copies this column's height, the Box ends up as tall as the
            // content.
            Column(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        columnHeightPx = coordinates.size.height.toFloat()
                    },
            ) {
                // Close button
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Inside the 32dp size, the 10dp padding on every side leaves a 12dp area for
                    // the close icon.
                    Image(
                        painter = painterResource(Res.drawable.ic_close),
                        contentDescription = stringResource(Res.string.close),
                        modifier = Modifier
                            .size(32.dp)
                            .padding(10.dp)
                            .clickable { onDismissed() },
                    )
                }

                Spacer(modifier = Modifier.height(5.dp))
                // The let returns Unit rather than null, so the elvis branch to topText runs only
                // when styleText is null; styleText always wins when both are set.
                modalViewData.styleText?.let {
                    CommonTextGroupRowComponent(
                        data = it,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                    )
                } ?: modalViewData.topText?.let {
                    // An empty topText draws nothing, but the 10dp spacer below still follows it.
                    if (it.length > 0) {
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = commonStyle(Typography.H5),
                        )
                    }
                }
                Spacer(
                    modifier = Modifier
                        .height(10.dp),
                )

                // The description is always drawn, even when it is empty. It uses onSurface at 75%
                // alpha so it reads as secondary to the heading.
                Text(
                    text = modalViewData.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.75f),
                    textAlign = TextAlign.Center,
                    style = commonStyle(Typography.P2),
                )

                // The HTML description takes its alignment from htmlTextAlignment, which defaults
                // to Center in both composables.
                modalViewData.htmlDescription?.let {
                    CommonHtmlTextComponent(
                        htmlText = it,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        alignment = htmlTextAlignment,
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                // The main button is always shown. Its click passes modalViewData.button.id to
                // onClick, so one handler can tell apart modals or actions by id.
                CommonButtonViewDataComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    item = modalViewData.button,
                    onClick = { onClick(modalViewData.button.id) }
                )
                // The secondary button and its 20dp gap appear only when secondaryButton is set.
                // Its click passes that button's own id to onSecondButtonClick.
                modalViewData.secondaryButton?.let {
                    Spacer(modifier = Modifier.height(20.dp))
                    CommonButtonViewDataComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        item = it,
                        onClick = { onSecondButtonClick(it.id) }
                    )
                }
                modalViewData.checkboxViewData?.let { checkbox ->
                    Spacer(modifier = Modifier.height(24.dp))
                    // The checked value is read from checkboxViewData, and nothing here records a
                    // new value. onCheckChanged is therefore the only way a toggle reaches the
                    // rest of the app.
                    CommonCheckBoxComponent(
                        text = checkbox.text,
                        checked = checkbox.checked,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        isRedCheckBoxColor = false,
                        onCheckChanged = onCheckChanged
                    )
                }
                // This trailing spacer is part of the column, so its 16dp is included in the
                // measured height that the background image copies.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
