/*
 * Wraps one of six static relationship fetchers on ConversationDao_Impl as a Kotlin Function1
 * bound to one DAO instance. The selector and DAO are fixed at construction, and each invoke call
 * casts its argument to f or r, depending on the branch.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.collection.f;
import androidx.collection.r;

import kotlin.jvm.functions.Function1;

// Dispatches to the relationship fetcher chosen by the selector given at construction.
public final class ConversationDaoSecondarySwitch implements Function1 {
    public final int selector;
    public final ConversationDao_Impl dao;

    public ConversationDaoSecondarySwitch(ConversationDao_Impl conversationDao_Impl, int i) {
        this.selector = i;
        this.dao = conversationDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must have the type that the chosen case casts to, or the cast throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return ConversationDao_Impl.fetchDatePickerInputRelationship(this.dao, (r) obj);
            case 1:
                return ConversationDao_Impl.fetchItemWithInteractionsRelationship(this.dao, (f) obj);
            case 2:
                return ConversationDao_Impl.invokeFetchEntriesRelationship(this.dao, (f) obj);
            case 3:
                return ConversationDao_Impl.invokeFetchAttachmentRelationship(this.dao, (f) obj);
            case 4:
                return ConversationDao_Impl.fetchConversationEntryRelationshipTwo(this.dao, (f) obj);
            default:
                // Any selector outside 0 through 4, including negative values, reaches this branch
                // instead of failing.
                return ConversationDao_Impl.invokeFetchParticipantAltRelationship(this.dao, (r) obj);
        }
    }
}
