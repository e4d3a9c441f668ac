/*
 * Shows chat attachments in a full-screen viewer that the user swipes through. The route builds a
 * view model from the attachment id in the navigation arguments and the shared attachment list. It
 * collects the start index and the list from it, and renders the screen only once the list has
 * entries. The screen puts a reversed horizontal pager inside an immersible container. Tapping a
 * page toggles immersive mode, which hides the bottom action bar, and a vertical drag closes the
 * viewer. Each page turns off pager swiping while its content is zoomed.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ImmersibleScreen
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.AttachmentBottomActionBar
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.AttachmentViewport
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.PdfPager
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * The factory captures startAttachmentId and the shared attachments. viewModel() reuses an
 * existing instance for this store owner, so the factory only runs when no view model exists yet.
 */
@Composable
internal fun AttachmentViewerRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: AttachmentViewerRouteShared,
    onNavigate: (ChatFeedDestination) -> Unit = globalState::navigate,
    onClose: () -> Unit = { globalState.navigate(ChatFeedDestination.ChatFeed(null)) },
    startAttachmentId: String? = backStackEntry.arguments?.getString("attachmentId"),
    viewModel: AttachmentViewerViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AttachmentViewerViewModel(
                    startAttachmentId,
                    sharedViewModel.attachments,
                ) as T
        }
    ),
) {
    val initialIndex by viewModel.initialIndex.collectAsState()
    val attachmentsList by viewModel.attachmentsList.collectAsState()

    // An empty list renders nothing. This keeps the pager from being built with zero pages and a
    // start index that points at nothing.
    attachmentsList.takeIf { it.isNotEmpty() }?.let { attachmentsList ->
        AttachmentViewerScreen(initialIndex, attachmentsList, onClose, onNavigate)
    }
}

@Composable
internal fun AttachmentViewerScreen(
    initialIndex: Int,
    attachmentList: List<FileAsset>,
    onClose: () -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
) {
    // initialPage is only used when the state is first remembered. pageCount is a lambda, so it
    // reads the current list size on each call.
    val pagerState = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { attachmentList.size }
    )
    val accessibility = stringResource(id = R.string.smi_image_preview_accessibility)
    val modifier = Modifier.semantics(mergeDescendants = false) {
        contentDescription = accessibility
    }

    ImmersibleScreen(
        modifier = modifier,
        title = R.string.smi_chat_feed_title,
        onClose = onClose,
    ) {
        // Read from the ImmersibleScreen scope so the action bar below can be left out while
        // immersive.
        val inImmersiveMode = isInImmersiveMode
        Column(
            modifier = Modifier
                // A vertical drag closes the viewer
                .pointerInput(Unit) {
                    // The callback runs on every drag delta, whatever its direction or distance.
                    // So onClose can be called several times during one gesture.
                    detectVerticalDragGestures { _, _ -> onClose() }
                }
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Taps on page content switch immersive mode through the scope's toggleMode.
            AttachmentPager(pagerState, attachmentList, onClick = { toggleMode() })
            if (!inImmersiveMode) {
                // getOrNull passes null instead of throwing if currentPage is past the end of the
                // list.
                AttachmentBottomActionBar(
                    attachmentList.getOrNull(pagerState.currentPage),
                    onNavigate,
                    showSnackBar
                )
            }
        }
    }
}

@Composable
private fun ColumnScope.AttachmentPager(
    pagerState: PagerState,
    attachmentList: List<FileAsset> ,
    onClick: () -> Unit,

) {
    // Paging is only allowed while the current page is not zoomed
    var enablePager by remember { mutableStateOf(true) }
    // With reverseLayout, page 0 sits at the trailing end, so the order of swipes is mirrored. One
    // enablePager flag is shared by all pages, so the last zoom change reported by any page
    // decides whether swiping is allowed.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().weight(1f),
        userScrollEnabled = enablePager,
        reverseLayout = true
    ) { index ->
        val attachment = attachmentList[index]
        // An attachment with a null file gives a blank page, but it still counts toward the page
        // count.
        attachment.file?.let { file ->
            if(attachment is FileAsset.PdfAsset) {
                // Only an exact zoom of 1.0f turns swiping back on. At 1.5f swiping stays off, so
                // horizontal drags go to panning the zoomed content.
                PdfPager(file =  file, onZoomChanged = { zoom -> enablePager = zoom == 1.0f }, onClick = onClick, contentDescription = "${attachment.mimeType} ${attachment.id}")
            } else {
                AttachmentViewport(file =  file, onZoomChanged = { zoom -> enablePager = zoom == 1.0f }, onClick = onClick, contentDescription = "$index ${attachment.mimeType}")
            }
        }
    }
}

/**
 * Previews three image assets with an empty mimeType, starting at the first page.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun AttachmentViewerScreenPreview() {
    SMITheme {
        AttachmentViewerScreen(
            initialIndex = 0,
            attachmentList = List(3) {
                FileAsset.ImageAsset(name = "testname", mimeType = "")
            },
            onClose = { },
            onNavigate = { }
        )
    }
}
