package com.salesforce.android.smi.ui.internal.common.component

/**
 * What the content of an [ImmersibleScreen] can read and do: whether the screen is in immersive mode (no title bar,
 * nothing but the content), switch the mode, and show a snackbar (dropped while immersive).
 */
class ImmersibleScreenScope(
    immersiveMode: Boolean,
    private val toggleImmersiveMode: () -> Unit,
    showSnackbar: (String) -> Unit,
) {
    val showSnackBar: (String) -> Unit = showSnackbar

    val isInImmersiveMode: Boolean = immersiveMode

    fun toggleMode() = toggleImmersiveMode()
}
