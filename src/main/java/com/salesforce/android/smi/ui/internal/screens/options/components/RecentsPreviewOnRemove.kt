/*
 * Holds a removal handler that accepts an index and does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

private val RecentsPreviewOnRemove: (Int) -> Unit = {}
