/*
 * Holds a function that returns null for any argument.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

val SearchResultsNullKey: (Any?) -> Nothing? = { null }
