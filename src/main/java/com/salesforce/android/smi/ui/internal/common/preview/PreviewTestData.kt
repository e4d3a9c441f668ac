/*
 * Builds fixed sample data for UI previews: participants, a conversation, conversation entries of
 * several payload kinds (plain text, form, carousel, routing result, typing), pre-chat fields and
 * terms. Message entries are made by messageEntry, which wraps a Message in a MessagePayload and
 * hands it to payloadEntry; payloadEntry assembles every CoreConversationEntry, and typingEntry
 * goes through it too. entriesPagingDataFlow turns an entry list into a one-emission paging flow
 * and flags entries where the content type changes. Many values come from random UUIDs, the
 * current time and Random, so the data differs from one process to the next.
 */
package com.salesforce.android.smi.ui.internal.common.preview

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import java.util.UUID

import kotlin.random.Random

/**
 * Property initializers run once, in declaration order, on first access to the object, so
 * entriesPagingDataFlow can read entryList only because entryList is declared above it.
 */
internal object PreviewTestData {

    /**
     * All six share subject "sub1"; only the last has me = true and is the local end user, and
     * index 1 is the only Chatbot.
     */
    val participants = listOf(
        CoreParticipant(
            subject = "sub1",
            me = false,
            role = "Agent",
            displayName = "Bob One"
        ),
        CoreParticipant(
            subject = "sub1",
            me = false,
            role = "Chatbot",
            displayName = "Chatbot Two"
        ),
        CoreParticipant(
            subject = "sub1",
            me = false,
            role = "Agent",
            displayName = "Alice Three"
        ),
        CoreParticipant(
            subject = "sub1",
            me = false,
            role = "Agent",
            displayName = "Jane Four"
        ),
        CoreParticipant(
            subject = "sub1",
            me = false,
            role = "Agent",
            displayName = "Joe Five"
        ),
        CoreParticipant(
            subject = "sub1",
            me = true,
            role = "EndUser",
            displayName = "John Doe"
        )
    )

    /**
     * The id is random, so it differs each process; its participants are the same list instance as
     * participants above.
     */
    val conversation: CoreConversation = CoreConversation(
        conversationId = UUID.randomUUID(),
        developerName = "devName",
        participants = participants
    )

    /**
     * Twenty text entries, from the default size of entriesList.
     */
    val entryList = entriesList()
    /**
     * Built from entryList, so the paged feed shows those same entry instances.
     */
    val entriesPagingDataFlow = entriesPagingDataFlow(entryList)

    /**
     * Default text message from a sender whose me flag is false.
     */
    val entry: ConversationEntry = messageEntry()
    /**
     * Form message with three single text-input sections, each multiline.
     */
    val formEntry: ConversationEntry = messageEntry(
        abstractMessage = Message.FormMessage(
            id = UUID.randomUUID().toString(),
            messageFormat = FormFormat.InputsFormat(
                header = TitleItem.DefaultTitleItem(
                    title = "Test Title"
                ),
                text = TitleItem.DefaultTitleItem(
                    title = "Test Message"
                ),
                sections = List(3) {
                    // Input ids come from the List index, giving "0", "1" and "2".
                    InputSection.SingleInputSection(
                        Input.TextInput(
                            id = "$it",
                            label = TitleItem.DefaultTitleItem("title"),
                            textInputType = Input.TextInput.TextInputType.Multiline
                        )
                    )
                }
            )
        )
    )


    /**
     * Carousel of three identical items, each with three options; option ids "0optionId" to
     * "2optionId" repeat in every item, so they are unique only within one item. The long strings
     * exercise wrapping.
     */
    val carouselEntry: ConversationEntry = messageEntry(
        abstractMessage = Message.ChoicesMessage(
            id = UUID.randomUUID().toString(),
            messageFormat = ChoicesFormat.CarouselFormat(
                items = List(3) {
                    TitleItem.TitleItemWithInteractions(
                        TitleItem.TitleImageItem(
                            "test this long title to see how it fits",
                            "Test this long line to see if the layout wraps correctly or is out of bounds",
                            "Test this long long long long long long long longline to see if the layout wraps correctly or is out of bounds"
                        ),
                        List(3) { optionNum ->
                            OptionItem.TypedOptionItem.TitleOptionItem(
                                "${optionNum}optionId",
                                null,
                                titleItem = TitleItem.DefaultTitleItem(
                                    "Test this long selection option to test how it fits"
                                )
                            )
                        }
                    )

                },
                images = emptyList()
            )
        )
    )


    /**
     * Routing result with RoutingType.Initial; it matches routingResultTransferEntry in every
     * argument except the routing type.
     */
    val routingResultEntry = payloadEntry(
        payload = EntryPayload.RoutingResultPayload(
            "id",
            "recordId",
            RoutingFailureType.None,
            RoutingType.Initial,
            "",
            EstimatedWaitTime(true, 999)
        )
    )
    /**
     * Same arguments as routingResultEntry except RoutingType.Transfer.
     */
    val routingResultTransferEntry = payloadEntry(
        payload = EntryPayload.RoutingResultPayload(
            "id",
            "recordId",
            RoutingFailureType.None,
            RoutingType.Transfer,
            "",
            EstimatedWaitTime(true, 999)
        )
    )
    /**
     * Long text with embedded newlines, so both explicit line breaks and wrapping appear.
     */
    val longText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim \n" +
            "ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in \n" +
            "reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, \n" +
            "sunt in culpa qui officia deserunt mollit anim id est laborum."

    /**
     * Email-type text input; value is set after construction through apply, because it is not
     * among the constructor arguments used here.
     */
    val input =
        Input.TextInput(
            id = "id1",
            label = TitleItem.DefaultTitleItem("fake title"),
            required = false,
            placeholder = "fake placeholder",
            prefixText = "fake prefix",
            contentType = Input.TextInput.TextContentType.EmailAddress,
            height = 10
        ).apply {
            value = ""
        }

    /**
     * Required choice-list field whose validity depends only on userInput; the choice list itself
     * is not consulted by validate.
     */
    val choiceListField: ChoiceListField =
        object : ChoiceListField {
            override val choiceListId: String = "Example Choice"
            // Reads choiceListId, which is declared above it and so is already set; moving it
            // below would leave the id unset when the list is built.
            override var choiceList: ChoiceList = ChoiceList(
                choiceListId = choiceListId,
                choiceListValues = listOf(
                    ChoiceListValue(0, "value1", "value1", true, "Choice 1"),
                    ChoiceListValue(1, "value2", "value2", false, "Choice 2"),
                    ChoiceListValue(2, "value3", "value3", false, "Choice 3")
                )
            )
            override var isHidden: Boolean = false

            override val name: String
                get() = "Example Choice"
            override val order: Int
                get() = 1
            override val labels: PreChatLabels = PreChatLabels("Example Choice")
            override val type: PreChatFieldType
                get() = PreChatFieldType.ChoiceList
            override val required: Boolean
                get() = true
            override val maxLength: Int
                get() = 25
            // Starts non-empty, so validate returns None and isValid is true before any user
            // action.
            override var userInput = "None"
            override var errorType: PreChatErrorType = PreChatErrorType.None
            override var isEditable: Boolean = true

            // Computed on every read, so it tracks later changes to userInput.
            override val isValid: Boolean
                get() = validate() == PreChatErrorType.None

            // Returns RequiredField only when required and userInput is empty; maxLength and the
            // choice values are not checked here.
            override fun validate(): PreChatErrorType =
                if (required && userInput.isEmpty()) PreChatErrorType.RequiredField else PreChatErrorType.None
        }

    /**
     * Required text field that starts with empty input, so validate returns RequiredField and
     * isValid is false until the user types.
     */
    val preChatField: PreChatField =
        object : PreChatField {
            override val name: String
                get() = "Name"
            override val order: Int
                get() = 1
            override val labels: PreChatLabels = PreChatLabels("Display")
            override val type: PreChatFieldType
                get() = PreChatFieldType.Text
            override val required: Boolean
                get() = true
            override val maxLength: Int
                get() = 25
            // Empty string is the case that makes this field invalid at first.
            override var userInput = ""
            override var errorType: PreChatErrorType = PreChatErrorType.None
            override var isEditable: Boolean = true

            override var isHidden: Boolean = false

            override val isValid: Boolean
                get() = validate() == PreChatErrorType.None

            // Same rule as the choice field: only required plus empty input yields RequiredField.
            override fun validate(): PreChatErrorType =
                if (required && userInput.isEmpty()) PreChatErrorType.RequiredField else PreChatErrorType.None
        }
    /**
     * Terms that are active and must be accepted; the text holds two Markdown-style links.
     */
    val termsAndConditionsField =
        TermsAndConditions(
            active = true,
            acceptRequired = true,
            text = "You agree to the [Privacy Policy](https://www.salesforce.com) and [Terms of Use](https://www.google.com)"
        )

    /**
     * Wraps each entry in a ComposedEntryModel, emits them as a single static PagingData, and runs
     * insertSeparators purely for its side effect on the models. The type arguments widen the
     * output to ChatFeedEntry so the null separator type-checks. With FULLY_COMPLETE the lambda
     * also sees the terminal pairs, including (null, first), so the first entry is compared
     * against null. Example: content types X, X, Y (X not null) set lastInGroup to true, false,
     * true.
     */
    fun entriesPagingDataFlow(entries: List<CoreConversationEntry>): Flow<PagingData<ChatFeedEntry>> {
        val entryModels = entries.map { InternalChatFeedEntry.ComposedEntryModel(it) }
        return flowOf(
            PagingData.from(entryModels)
        ).map {
            // Changes lastInGroup on the shared model objects themselves, so the flags stay on
            // them after this step.
            it.insertSeparators<InternalChatFeedEntry.ComposedEntryModel, ChatFeedEntry>(
                TerminalSeparatorType.FULLY_COMPLETE
            ) { before, after ->
                // Flags the later entry when its content type differs from the one before it; no separator is inserted
                if (after != null) {
                    after.lastInGroup = after.contentType != before?.contentType
                }
                // Returning null means no separator item is ever added, so the page keeps exactly
                // one item per entry.
                null
            }
        }
    }

    /**
     * Timestamps are the current time plus the index, so within one call they rise by 1 ms per
     * entry. isLocal is random, which mixes local and remote senders differently each run. A size
     * of 0 yields an empty list.
     */
    fun entriesList(size: Int = 20): List<CoreConversationEntry> {
        return List(size) {
            messageEntry(
                timestamp = System.currentTimeMillis() + it,
                isLocal = Random.nextBoolean()
            )
        }
    }

    /**
     * text is used only by the default abstractMessage; when a caller passes abstractMessage, text
     * is ignored. The payload id and the message id are separate random UUIDs.
     */
    fun messageEntry(
        text: String = "Hello world! Hello New Line!",
        timestamp: Long = System.currentTimeMillis(),
        isLocal: Boolean = false,
        status: ConversationEntryStatus = ConversationEntryStatus.Sent,
        abstractMessage: Message = Message.StaticContentMessage(
            id = UUID.randomUUID().toString(),
            messageFormat = StaticContentFormat.TextFormat(text)
        )
    ): CoreConversationEntry {
        // status, timestamp and isLocal pass straight through; the sender is left to
        // payloadEntry's default, so its me flag follows isLocal.
        return payloadEntry(
            timestamp = timestamp,
            isLocal = isLocal,
            status = status,
            payload = EntryPayload.MessagePayload(
                id = UUID.randomUUID().toString(),
                abstractMessage = abstractMessage
            )
        )
    }

    /**
     * The default sender's me follows isLocal, which works because isLocal is declared before
     * sender. Every entry gets displayName "John Doe" and type Message whatever the payload or
     * sender, plus a fresh random conversationId and clientId, so entries do not share
     * conversation's id.
     */
    fun payloadEntry(
        timestamp: Long = System.currentTimeMillis(),
        isLocal: Boolean = false,
        status: ConversationEntryStatus = ConversationEntryStatus.Sent,
        payload: EntryPayload,
        sender: Participant = CoreParticipant(
            subject = "sub",
            me = isLocal,
            role = "Agent",
            displayName = "John Doe"
        )
    ): CoreConversationEntry {
        return CoreConversationEntry(
            displayName = "John Doe",
            conversationId = UUID.randomUUID(),
            sender = sender,
            payload = payload,
            type = ConversationEntryType.Message,
            clientId = UUID.randomUUID().toString(),
            timestamp = timestamp,
            status = status
        )
    }

    /**
     * The timestamp argument goes only into the typing payload; the entry's own timestamp is
     * payloadEntry's default current time, and isLocal and status stay at their defaults of false
     * and Sent.
     */
    fun typingEntry(
        sender: Participant = CoreParticipant(
            subject = "sub",
            me = false,
            role = "Agent",
            displayName = "John Doe"
        ),
        timestamp: Long = System.currentTimeMillis()
    ) =
        payloadEntry(
            payload = EntryPayload.TypingStartedIndicatorPayload(
                id = UUID.randomUUID().toString(),
                timestamp = timestamp
            ),
            sender = sender
        )
}
