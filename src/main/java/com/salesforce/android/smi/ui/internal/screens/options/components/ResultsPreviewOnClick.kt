/*
 * Holds a handler that ignores any conversation entry model it is given.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import com.salesforce.android.smi.ui.ChatFeedEntry

private val ResultsPreviewOnClick: (ChatFeedEntry.ConversationEntryModel) -> Unit = {}
