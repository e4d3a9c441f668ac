package com.salesforce.android.smi.ui.internal.screens.form.components

/**
 * A move between the sections of a form message: to the previous or next one, submitting the form, leaving it (and
 * cancelling the leave), or none.
 */
internal enum class SectionDirection {
    None,
    Back,
    Next,
    Submit,
    Leave,
    CancelLeave,
}
