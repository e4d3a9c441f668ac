/*
 * Packages one of thirty static relationship fetchers on ConversationDao_Impl as a Kotlin
 * Function1, so code that expects a one-argument function can run a fetch against a specific DAO
 * instance. The constructor fixes both the DAO and the branch. Each invoke call then passes the
 * DAO and the cast argument to the chosen static method and returns that method's result
 * unchanged. Cases 0, 5, 11, 20, 26 and the default branch cast to r. All the other cases cast to
 * f.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.collection.f;
import androidx.collection.r;

import kotlin.jvm.functions.Function1;

// Dispatches to the relationship fetcher chosen by the selector given at construction.
public final class ConversationDaoSwitch implements Function1 {
    /**
     * Only 0 through 28 reach a named case. Every other int, negative ones included, runs the
     * default branch, so a mistyped selector runs the wrong fetch instead of throwing.
     */
    public final int selector;
    /**
     * Passed as the first argument to every static fetcher, giving those methods access to this
     * DAO's state.
     */
    public final ConversationDao_Impl dao;

    /**
     * Neither the selector nor the DAO is checked here, so a bad selector only shows its effect
     * when invoke runs.
     */
    public ConversationDaoSwitch(ConversationDao_Impl conversationDao_Impl, int i) {
        this.selector = i;
        this.dao = conversationDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The runtime type of obj must match the case's cast. For example, new
        // ConversationDaoSwitch(dao, 0).invoke(x) needs x to be an r, while selector 1 needs an f,
        // and a mismatch throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ConversationDao_Impl.fetchOptionItemRelationshipFour(this.dao, (r) obj);
            case 1:
                return ConversationDao_Impl.relateRichLinks(this.dao, (f) obj);
            case 2:
                return ConversationDao_Impl.relateParticipants(this.dao, (f) obj);
            case 3:
                return ConversationDao_Impl.fetchAttachmentRelationship(this.dao, (f) obj);
            case 4:
                return ConversationDao_Impl.invokeFetchFormResponseRelationship(this.dao, (f) obj);
            case 5:
                return ConversationDao_Impl.invokeFetchSelectInputRelationship(this.dao, (r) obj);
            case 6:
                return ConversationDao_Impl.invokeFetchConversationEntryRelationship(this.dao, (f) obj);
            case 7:
                return ConversationDao_Impl.fetchUnknownEntryRelationship(this.dao, (f) obj);
            case 8:
                return ConversationDao_Impl.invokeFetchActiveParticipantRelationship(this.dao, (f) obj);
            case 9:
                return ConversationDao_Impl.fetchSingleInputSectionRelationship(this.dao, (f) obj);
            case 10:
                return ConversationDao_Impl.fetchFormErrorRelationship(this.dao, (f) obj);
            case 11:
                return ConversationDao_Impl.fetchConversationEntryRelationshipOne(this.dao, (r) obj);
            case 12:
                return ConversationDao_Impl.invokeFetchParticipantRelationship(this.dao, (f) obj);
            case 13:
                return ConversationDao_Impl.relatePreChatFields(this.dao, (f) obj);
            case 14:
                return ConversationDao_Impl.fetchOptionItemRelationshipOne(this.dao, (f) obj);
            case 15:
                return ConversationDao_Impl.relateFormInputs(this.dao, (f) obj);
            case 16:
                return ConversationDao_Impl.relateOptionItems(this.dao, (f) obj);
            case 17:
                return ConversationDao_Impl.invokeFetchCarouselRelationship(this.dao, (f) obj);
            case 18:
                return ConversationDao_Impl.invokeFetchMessageRelationship(this.dao, (f) obj);
            case 19:
                return ConversationDao_Impl.relateRoutingResults(this.dao, (f) obj);
            case 20:
                return ConversationDao_Impl.relateTextInputs(this.dao, (r) obj);
            case 21:
                return ConversationDao_Impl.relateRecordResults(this.dao, (f) obj);
            case 22:
                return ConversationDao_Impl.invokeFetchMessageAltRelationship(this.dao, (f) obj);
            case 23:
                return ConversationDao_Impl.relateRoutingWorkResults(this.dao, (f) obj);
            case 24:
                return ConversationDao_Impl.relateChoiceListValues(this.dao, (f) obj);
            case 25:
                return ConversationDao_Impl.fetchParticipantMenuRelationship(this.dao, (f) obj);
            case 26:
                return ConversationDao_Impl.fetchOptionItemRelationshipTwo(this.dao, (r) obj);
            case 27:
                return ConversationDao_Impl.invokeFetchInputValueRelationship(this.dao, (f) obj);
            case 28:
                return ConversationDao_Impl.invokeFetchWebViewRelationship(this.dao, (f) obj);
            default:
                // Reached for selector 29 and for every value outside 0 to 28, with the argument
                // cast to r.
                return ConversationDao_Impl.invokeFetchOptionItemRelationship(this.dao, (r) obj);
        }
    }
}
