/*
 * Shows caller content either on a titled scaffold screen or, after a tap, in a full-screen
 * dialog, and a tap in the dialog returns to the scaffold. ImmersibleScreen keeps one boolean
 * state that drives two cross-fading AnimatedVisibility blocks. DefaultScreen wraps the content in
 * ScreenScaffold and passes its snackbar callback through, while ImmersiveDialog hosts the same
 * content in a Dialog. Each branch builds its own ImmersibleScreenScope, so the content can read
 * the mode and flip it.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hideSystemUI
import com.salesforce.android.smi.ui.internal.common.domain.extensions.subtleClickable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
fun ImmersibleScreen(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    onClose: () -> Unit,
    initialImmersiveMode: Boolean = false,
    content: @Composable ImmersibleScreenScope.() -> Unit,
) {
    // Keyed on initialImmersiveMode, so a new initial value from the caller resets the state,
    // while toggles made by the user survive recomposition.
    var immersiveMode by remember(initialImmersiveMode) { mutableStateOf(initialImmersiveMode) }

    // During a switch the exiting block stays composed until its fade-out ends, so the content can
    // briefly exist in both branches at once.
    AnimatedVisibility(
        visible = !immersiveMode,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        DefaultScreen(
            modifier = modifier,
            title = stringResource(title),
            onClick = { immersiveMode = true },
            onClose = onClose,
        ) {
            // The snackbar callback comes from ScreenScaffold, so snackbars work only in this
            // non-immersive branch.
            ImmersibleScreenScope(
                immersiveMode = immersiveMode,
                toggleImmersiveMode = { immersiveMode = !immersiveMode },
                showSnackbar = it,
            ).content()
        }
    }

    AnimatedVisibility(
        visible = immersiveMode,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ImmersiveDialog(
            modifier = modifier,
            onClick = { immersiveMode = false },
        ) {
            // A no-op snackbar callback, so any snackbar request made while immersive is dropped.
            ImmersibleScreenScope(
                immersiveMode = immersiveMode,
                toggleImmersiveMode = { immersiveMode = !immersiveMode },
                showSnackbar = {},
            ).content()
        }
    }
}

@Composable
private fun DefaultScreen(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit,
    onClose: () -> Unit,
    content: @Composable (showSnackbar: (String) -> Unit) -> Unit,
) {
    ScreenScaffold(
        title = title,
        onBack = onClose,
        backIcon = MaterialTheme.icons.delete,
    ) { showSnackbar ->
        Column(
            modifier = modifier
                .subtleClickable(
                    onClick = onClick,
                )
                .padding(this)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content(showSnackbar)
        }
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ImmersibleScreenPreview() {
    SMITheme {
        ImmersibleScreen(
            title = R.string.smi_contact_sales_title,
            initialImmersiveMode = false,
            content = {
                Text(
                    text = "Permission Request",
                )
            },
            onClose = {},
        )
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun ImmersibleScreenTruePreview() {
    // Starts in immersive mode, so this preview renders the dialog branch instead of the scaffold.
    SMITheme {
        ImmersibleScreen(
            title = R.string.smi_contact_sales_title,
            initialImmersiveMode = true,
            content = {
                Text(
                    text = "Permission Request",
                )
            },
            onClose = {},
        )
    }
}

@Composable
private fun ImmersiveDialog(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Back press and outside taps both call onClick, which leaves immersive mode instead of
    // closing the screen. With the platform default width off and decorFitsSystemWindows false,
    // the dialog can cover the whole window edge to edge.
    Dialog(
        onDismissRequest = onClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            securePolicy = SecureFlagPolicy.Inherit,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // Inside a Dialog, LocalView is the dialog's own view. The call runs on every composition
        // of this content, not once in an effect.
        LocalView.current.hideSystemUI()

        Box(
            modifier = modifier
                .fillMaxSize()
                .subtleClickable(
                    onClick = onClick,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
