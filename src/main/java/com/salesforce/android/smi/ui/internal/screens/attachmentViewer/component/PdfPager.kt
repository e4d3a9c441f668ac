package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asPdfPageReference
import com.salesforce.android.smi.ui.internal.common.domain.extensions.pdfPageCount
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.io.File

/**
 * A vertical pager to view a pdf.
 *
 * @param modifier Modifier applied to the PdfPager
 * @param file the pdf file
 * @param onZoomChanged a callback to handle when [PdfPage] zoom changes
 * @param onClick a callback to handle when [PdfPage] is tapped
 * @param contentDescription if provided, is combined with the page number
 */
@Composable
fun PdfPager(
    modifier: Modifier = Modifier,
    file: File,
    onZoomChanged: (Float) -> Unit = {},
    onClick: () -> Unit = {},
    contentDescription: String? = null
) {
    // Starts true so paging works before any zoom event arrives.
    var enablePager by remember { mutableStateOf(true) }
    val totalItems = file.pdfPageCount ?: 0
    // A null page count is treated as 0, and then no pager is composed at all, so an unreadable or
    // empty PDF renders nothing.
    if (totalItems > 0) {
        val pagerState = rememberPagerState { totalItems }
        // Page indices are zero-based, so page 0 with contentDescription "Report" is announced as
        // "0 - Report". Any zoom factor other than exactly 1f locks scrolling until a page reports
        // 1f again.
        VerticalPager(
            state = pagerState,
            modifier = modifier,
            userScrollEnabled = enablePager
        ) { page ->
            PdfPage(
                file = file,
                pageNumber = page,
                onZoomChanged = { zoomFactor ->
                    // Paging is only allowed while the page is not zoomed
                    enablePager = (zoomFactor == 1f)
                    onZoomChanged(zoomFactor)
                },
                onClick = onClick,
                contentDescription = contentDescription?.let { "$page - $it" }
            )
        }
    }
}

@Composable
private fun PdfPage(
    file: File,
    pageNumber: Int,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null
) {
    val context: Context = LocalContext.current
    // Each page fills the whole pager viewport and builds its own reference from the file and page
    // index.
    AttachmentViewport(
        modifier = Modifier.fillMaxSize(),
        attachment = context.asPdfPageReference(file, pageNumber),
        onZoomChanged = onZoomChanged,
        onClick = onClick,
        contentDescription = contentDescription
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PdfPagerPreview() {
    // The preview shows only an empty theme.
    SMITheme {}
}
