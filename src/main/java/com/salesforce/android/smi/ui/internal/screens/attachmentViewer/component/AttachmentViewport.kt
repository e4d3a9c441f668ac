/*
 * Shows one attachment in a viewport that fills its parent, with pinch-zoom and pan on and
 * rotation off, and reports zoom changes and taps to the caller. Both public overloads wrap
 * AttachmentRendering in a centered BoxWithConstraints. They pass that box's max width and height
 * as the container size, so rendering can fit content to the viewport. The overloads differ only
 * in the attachment parameter: a File, or any nullable value.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.theme.SMITheme

import java.io.File

@Composable
internal fun AttachmentViewport(
    modifier: Modifier = Modifier,
    file: File,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    AttachmentPreviewContainer(
        modifier = modifier,
    ) {
        // constraintSize matches the viewport because the container fills its parent. Only the
        // zoom value reaches onZoomChanged; the other two onTransformChanged arguments are dropped.
        AttachmentRendering(
            attachment = file,
            placeholder = null,
            contentDescription = contentDescription,
            enableZoom = true,
            enableRotate = false,
            enablePan = true,
            containerConstraints = IntSize(constraints.maxWidth, constraints.maxHeight),
            onTransformChanged = { newZoom, _, _ -> onZoomChanged(newZoom) },
            onClick = onClick,
        )
    }
}

/**
 * Takes any attachment value, null included, and forwards it unchanged to AttachmentRendering.
 */
@Composable
internal fun AttachmentViewport(
    modifier: Modifier = Modifier,
    attachment: Any?,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    AttachmentPreviewContainer(
        modifier = modifier,
    ) {
        // These rendering settings mirror the File overload, so a change to zoom, pan or rotation
        // must be made in both places to keep them alike.
        AttachmentRendering(
            attachment = attachment,
            placeholder = null,
            contentDescription = contentDescription,
            enableZoom = true,
            enableRotate = false,
            enablePan = true,
            containerConstraints = IntSize(constraints.maxWidth, constraints.maxHeight),
            onTransformChanged = { newZoom, _, _ -> onZoomChanged(newZoom) },
            onClick = onClick,
        )
    }
}

/**
 * fillMaxSize is chained after the caller's modifier, so modifiers such as background apply first
 * and the box still takes the parent's full size. Running content in BoxWithConstraintsScope is
 * what gives both overloads access to constraints.
 */
@Composable
private fun AttachmentPreviewContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    BoxWithConstraints(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxSize(),
        content = content,
    )
}

/**
 * Renders the File overload inside SMITheme with a white background and no-op callbacks. The
 * annotation keeps it out of coverage reports.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun AttachmentViewportPreview() {
    SMITheme {
        AttachmentViewport(
            file = File("preview.png"),
            modifier = Modifier.background(Color.White),
            onZoomChanged = {},
            onClick = {},
        )
    }
}
