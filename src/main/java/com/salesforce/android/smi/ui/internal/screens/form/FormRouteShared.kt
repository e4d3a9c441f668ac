package com.salesforce.android.smi.ui.internal.screens.form

import com.salesforce.android.smi.ui.ChatFeedEntry
import kotlinx.coroutines.Job

/**
 * This interface is intended to be used to provide specific implementations for displaying and sending a [ChatFeedEntry] object
 * as if it were a form in the UI and server respectively.
 */
public interface FormRouteShared {
    /**
     * Give this function a [entryId] string and return the [ChatFeedEntry] object linked to the id
     *
     * @param entryId retrieved from the route and the one that matches an existing chat entry
     * @return The retrieved [ChatFeedEntry] object, or null
     */
    public fun getEntryById(
        entryId: String
    ): ChatFeedEntry?

    /**
     * Give this function a [ChatFeedEntry] object, send the completed form to the server to finish the form flow
     *
     * @param entry The entry linked to the form being submitted
     * @return An async job to handle the submission of the form and its completion state, or null
     */
    public fun submitForm(
        entry: ChatFeedEntry
    ): Job?
}
