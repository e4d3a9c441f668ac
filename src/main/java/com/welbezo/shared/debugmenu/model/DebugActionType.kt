package com.welbezo.shared.debugmenu.model

sealed class DebugActionType {
    // There are those that do not need output to perform their actions.
    // There are those that do need to have an output for us to perform an action.
    // Manage output for both categories? Maybe not necessary.
    object None : DebugActionType()

    /**
     * Data class equality compares the lambda by reference, so two items are equal only if they
     * share the same instance.
     */
    data class ToggleActionInput(
        val toggle: () -> Unit,
    ) : DebugActionType()
}
