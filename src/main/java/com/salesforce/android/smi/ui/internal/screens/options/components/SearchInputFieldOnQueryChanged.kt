/*
 * Holds a string callback that ignores every query it receives.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

private val SearchInputFieldOnQueryChanged: (String) -> Unit = {}
