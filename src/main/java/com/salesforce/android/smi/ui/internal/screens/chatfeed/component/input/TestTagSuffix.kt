package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The position of an attachment in the input field, so tests can tell its preview and remove button apart. */
internal val TestTagSuffix = SemanticsPropertyKey<Int>("TestTagSuffix")

internal var SemanticsPropertyReceiver.testTagSuffix by TestTagSuffix
