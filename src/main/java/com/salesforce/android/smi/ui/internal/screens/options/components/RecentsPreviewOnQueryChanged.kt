/*
 * Holds a query-change handler that accepts any string and does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

private val RecentsPreviewOnQueryChanged: (String) -> Unit = {}
