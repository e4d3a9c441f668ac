// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the format of a message; its FormatType names follow the tree's format classes
// (TextFormat, AttachmentsFormat, RichLinkFormat, WebViewFormat, CarouselFormat, DisplayableOptionsFormat,
// QuickRepliesFormat, ChoicesResponseSelectionsFormat, InputsFormat, ResultFormResponseFormat).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

sealed interface MessageFormat {
    enum class FormatType { Text, Attachments, RichLink, WebView, Carousel, DisplayableOptions, QuickReplies, Selections, Inputs, Result }
}
