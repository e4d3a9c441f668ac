/*
 * Wraps the Material 3 Scaffold in a screen frame with a branded top app bar, an optional back
 * button and a snackbar host. The resource-id overload resolves the title and delegates to the
 * String overload, which owns all the state. The top-bar actions slot and the content slot each
 * receive a showSnackBar callback. Both callbacks go through handleSnackBar, which cancels the
 * previous snackbar coroutine before launching a new one, so the newest message takes the place of
 * any earlier one. A tap not consumed by a child clears keyboard focus.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A reusable Scaffold implementation which all SMI screen components can use, providing feedback for any user actions which need to be handled
 * via Snackbars.
 *
 * @param title String resource of the title which will show up on the top app bar.
 * @param onBack On back pressed handler.
 * @param backIcon Navigation icon shown at the start of the top app bar; no icon is shown when null.
 * @param topAppBarActions An optional slot to present additional actions on the TopBar.
 * @param containerColor contains the container color for the scaffold.
 * @param content View displayed within the Scaffold.
 */
@Composable
fun ScreenScaffold(
    @StringRes title: Int,
    onBack: () -> Unit,
    backIcon: Painter? = MaterialTheme.icons.arrowBack,
    topAppBarActions: @Composable (RowScope.(showSnackBar: (String) -> Unit) -> Unit) = {},
    containerColor: Color = MaterialTheme.branding.chatFeed.chatBackground,
    content: @Composable (PaddingValues.(showSnackBar: (String) -> Unit) -> Unit),
) {
    // Resolves the resource with stringResource so the title follows the current configuration,
    // then forwards every other argument unchanged.
    ScreenScaffold(
        title = stringResource(title),
        onBack = onBack,
        backIcon = backIcon,
        topAppBarActions = topAppBarActions,
        containerColor = containerColor,
        content = content,
    )
}

/**
 * String-title variant that holds the snackbar host, the coroutine scope and the last snackbar job
 * shared by both slots.
 */
@Composable
fun ScreenScaffold(
    title: String,
    onBack: () -> Unit,
    backIcon: Painter? = MaterialTheme.icons.arrowBack,
    topAppBarActions: @Composable (RowScope.(showSnackBar: (String) -> Unit) -> Unit) = {},
    containerColor: Color = MaterialTheme.branding.chatFeed.chatBackground,
    content: @Composable (PaddingValues.(showSnackBar: (String) -> Unit) -> Unit),
) {
    // Remembered so the host and any snackbar it is showing survive recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    val localFocusManager = LocalFocusManager.current
    // The scope is bound to this composition, so snackbar coroutines launched from it are
    // cancelled when the scaffold leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // Kept as state so each callback reads the latest job to cancel; because the top bar and the
    // content share it, a message from either one replaces the other's.
    var snackBarJob: Job? by remember { mutableStateOf(null) }

    Scaffold(
        modifier = Modifier.pointerInput(Unit) {
            // Keyed on Unit, so the gesture detector is not restarted on recomposition and keeps
            // the focus manager captured on the first pass.
            detectTapGestures(onTap = { localFocusManager.clearFocus() })
        },
        topBar = {
            @OptIn(ExperimentalMaterial3Api::class)
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        color = MaterialTheme.branding.common.navigationText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge,
                    )
                },
                modifier = Modifier.semantics { heading() },
                navigationIcon = {
                    backIcon?.let {
                        // With a null backIcon the whole button is skipped, leaving onBack
                        // unreachable from the bar.
                        IconButton(onClick = onBack) {
                            Icon(
                                painter = it,
                                contentDescription = stringResource(id = R.string.smi_pre_chat_back_button),
                                tint = MaterialTheme.branding.common.navigationIcon.tintable(it),
                            )
                        }
                    }
                },
                actions = {
                    topAppBarActions { snackBarText ->
                        snackBarJob = handleSnackBar(snackBarText, snackBarHostState, coroutineScope, snackBarJob)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.branding.common.navigationBackground,
                ),
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState)
        },
        containerColor = containerColor,
        content = {
            content(it) { snackBarText ->
                snackBarJob = handleSnackBar(snackBarText, snackBarHostState, coroutineScope, snackBarJob)
            }
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@PreviewLightDark
@Composable
fun ScreenScaffoldPreview() {
    SMITheme {
        // Uses an empty title, a no-op back handler, empty content and the default back icon.
        ScreenScaffold(title = "", onBack = {}) {}
    }
}

/** Cancels the previous snackbar job, if any, and shows [text] in a new short snackbar. */
private fun handleSnackBar(text: String, snackBarHostState: SnackbarHostState, scope: CoroutineScope, job: Job?): Job {
    // Cancelling the earlier job stops its suspended showSnackbar, which takes that message off
    // the host. For example, with two quick calls "A" then "B", A's job is cancelled and only B is
    // shown.
    job?.cancel()
    // The caller stores the returned Job as snackBarJob, so the next call can cancel it.
    return scope.launch {
        // Suspends until the short duration ends or the snackbar is dismissed; it shows no action
        // label and no dismiss button.
        snackBarHostState.showSnackbar(
            message = text,
            actionLabel = null,
            withDismissAction = false,
            duration = SnackbarDuration.Short,
        )
    }
}
