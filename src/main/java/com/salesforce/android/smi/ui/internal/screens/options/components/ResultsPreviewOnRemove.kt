/*
 * Holds an index handler that discards whatever integer it receives.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

private val ResultsPreviewOnRemove: (Int) -> Unit = {}
