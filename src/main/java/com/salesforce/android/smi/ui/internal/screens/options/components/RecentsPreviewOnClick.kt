/*
 * Holds a click handler that ignores any conversation entry model.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import com.salesforce.android.smi.ui.ChatFeedEntry

private val RecentsPreviewOnClick: (ChatFeedEntry.ConversationEntryModel) -> Unit = {}
