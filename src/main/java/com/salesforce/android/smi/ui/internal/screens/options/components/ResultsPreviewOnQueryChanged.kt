/*
 * Holds a string handler that does nothing when it is called.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

private val ResultsPreviewOnQueryChanged: (String) -> Unit = {}
