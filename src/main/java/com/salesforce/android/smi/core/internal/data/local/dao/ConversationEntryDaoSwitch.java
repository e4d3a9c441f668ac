/*
 * Adapts one of twenty-nine static relationship loaders on ConversationEntryDao_Impl into a Kotlin
 * Function1 that is tied to one DAO instance. The selector passed to the constructor picks the
 * loader. invoke forwards the DAO together with its argument, cast to f or r, and returns whatever
 * the loader returns. Cases 4, 5, 9, 17, 20, 24 and 25 take r. The rest, including the default,
 * take f.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.collection.f;
import androidx.collection.r;

import kotlin.jvm.functions.Function1;

// Dispatches to the relationship fetcher chosen by the selector given at construction.
public final class ConversationEntryDaoSwitch implements Function1 {
    /**
     * Named cases cover 0 through 27. Any other value, negative or too large, falls to the
     * web-view fetch in the default branch.
     */
    public final int selector;
    /**
     * Given to each static loader as its first argument, so every call works on the same DAO.
     */
    public final ConversationEntryDao_Impl dao;

    /**
     * No range check is made, so an invalid selector is accepted and silently takes the default
     * path later.
     */
    public ConversationEntryDaoSwitch(ConversationEntryDao_Impl conversationEntryDao_Impl, int i) {
        this.selector = i;
        this.dao = conversationEntryDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // A caller must supply an argument whose type matches the selected case. For example,
        // selector 4 needs an r and selector 0 needs an f, and the wrong one throws
        // ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                return ConversationEntryDao_Impl.loadRoutingWorkResultRelation2(this.dao, (f) obj);
            case 1:
                return ConversationEntryDao_Impl.fetchParticipantRelationship(this.dao, (f) obj);
            case 2:
                return ConversationEntryDao_Impl.fetchRichLinkRelationship(this.dao, (f) obj);
            case 3:
                return ConversationEntryDao_Impl.runRecordResultRelationLambda(this.dao, (f) obj);
            case 4:
                return ConversationEntryDao_Impl.loadOptionItemLabelRelation(this.dao, (r) obj);
            case 5:
                return ConversationEntryDao_Impl.loadOptionItemChoiceRelation(this.dao, (r) obj);
            case 6:
                return ConversationEntryDao_Impl.fetchFormInputsRelationship(this.dao, (f) obj);
            case 7:
                return ConversationEntryDao_Impl.loadInputValueRelation(this.dao, (f) obj);
            case 8:
                return ConversationEntryDao_Impl.loadItemWithInteractionsRelation(this.dao, (f) obj);
            case 9:
                return ConversationEntryDao_Impl.fetchParticipantSparseRelationship(this.dao, (r) obj);
            case 10:
                return ConversationEntryDao_Impl.fetchFormErrorRelationship(this.dao, (f) obj);
            case 11:
                return ConversationEntryDao_Impl.runOptionItemRelationLambda(this.dao, (f) obj);
            case 12:
                return ConversationEntryDao_Impl.fetchMessageRelationship(this.dao, (f) obj);
            case 13:
                return ConversationEntryDao_Impl.fetchParticipantMenuRelationship(this.dao, (f) obj);
            case 14:
                return ConversationEntryDao_Impl.fetchAttachmentRelationship(this.dao, (f) obj);
            case 15:
                return ConversationEntryDao_Impl.loadCarouselRelation(this.dao, (f) obj);
            case 16:
                return ConversationEntryDao_Impl.fetchEntriesWithRelated(this.dao, (f) obj);
            case 17:
                return ConversationEntryDao_Impl.loadSelectInputRelation(this.dao, (r) obj);
            case 18:
                return ConversationEntryDao_Impl.loadRoutingResultRelation2(this.dao, (f) obj);
            case 19:
                return ConversationEntryDao_Impl.loadSingleInputSectionRelation(this.dao, (f) obj);
            case 20:
                return ConversationEntryDao_Impl.loadDatePickerInputRelation(this.dao, (r) obj);
            case 21:
                return ConversationEntryDao_Impl.fetchUnknownEntryRelationship(this.dao, (f) obj);
            case 22:
                return ConversationEntryDao_Impl.loadFormResponseRelation(this.dao, (f) obj);
            case 23:
                return ConversationEntryDao_Impl.loadMessageRelation(this.dao, (f) obj);
            case 24:
                return ConversationEntryDao_Impl.fetchOptionItemRelationship(this.dao, (r) obj);
            case 25:
                return ConversationEntryDao_Impl.runTextInputRelationLambda(this.dao, (r) obj);
            case 26:
                return ConversationEntryDao_Impl.loadOptionItemRelation(this.dao, (f) obj);
            case 27:
                return ConversationEntryDao_Impl.loadAttachmentRelation(this.dao, (f) obj);
            default:
                // Covers selector 28 and every unlisted value, casting the argument to f.
                return ConversationEntryDao_Impl.fetchWebViewRelationship(this.dao, (f) obj);
        }
    }
}
