/*
 * Picks which card class decodes a JSON object by reading its type field before any decoding
 * happens. JsonContentPolymorphicSerializer parses the element, passes it to selectDeserializer,
 * and then decodes that same element with the strategy it returns. Because CardItemResponse names
 * this object as its serializer, every CardItemResponse decoded with kotlinx JSON goes through
 * this choice. A type with no matching class yields a placeholder card, so one unrecognised card
 * does not fail the decode.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * This only works with the Json format, because choosing a subtype needs the whole element parsed
 * first, and this base class requires a JSON decoder.
 */
object CardItemSerializer: JsonContentPolymorphicSerializer<CardItemResponse>(CardItemResponse::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CardItemResponse> {
        // The type is uppercased before matching, so market_card and Market_Card both select
        // MARKET_CARD. A missing type key gives null and falls to else. A JSON null gives the text
        // NULL and also falls to else. An element that is not an object, or a type that is an
        // object or array, throws instead. Some keys share one class: LEAGUE and BANNER both
        // decode as LeagueBannerCardResponse, and the three FANCASH types all decode as
        // FancashBetCardResponse.
        return when (element.jsonObject["type"]?.jsonPrimitive?.content?.uppercase()) {
            "MARKET_CARD"                   -> MarketCardResponse.serializer()
            "MARKET_CONTAINER_CARD"         -> MarketContainerCardResponse.serializer()
            "MY_BETS_CARD"                  -> MyBetsCardResponse.serializer()
            "LEAGUE", "BANNER"              -> LeagueBannerCardResponse.serializer()
            "SEARCH"                        -> SearchCardResponse.serializer()
            "WALLET"                        -> WalletCardResponse.serializer()
            "AZ_SPORTS_LIST"                -> AZSportsCardResponse.serializer()
            "SECTION_TITLE"                 -> SectionTitleCardResponse.serializer()
            "CHAPTER_TITLE"                 -> ChapterCardResponse.serializer()
            "CHAPTER_CARD"                  -> AnchorCardResponse.serializer()
            "GENERIC_CONTENT"               -> GenericCardResponse.serializer()
            "CASINO_CMS_WIDGET"             -> CasinoCmsWidgetCardResponse.serializer()
            "DISPLAY_MESSAGE"               -> DisplayMessageCardResponse.serializer()
            "TRENDING_FLEXIBLE"             -> TrendingCardResponse.serializer()
            "LEAGUE_SCOREBOARD"             -> LeagueScoreboardListResponse.serializer()
            "MARQUEE"                       -> MarqueeCardResponse.serializer()
            "FEATURED_PROMOTION"            -> FeaturePromotionCardResponse.serializer()
            "BOOSTED_BET"                   -> BoostedBetCardResponse.serializer()
            "KNOWLEDGE_BASE"                -> KnowledgeBaseCardResponse.serializer()
            "TABLE_CARD"                    -> TableCardResponse.serializer()
            "CAROUSEL"                      -> CarouselCardResponse.serializer()
            "SEARCH_SUGGESTIONS_CARD"       -> SearchSuggestionListResponse.serializer()
            "EVENT_CHIP_CONTAINER"          -> EventChipContainerResponse.serializer()
            "EVENT_CHIP"                    -> EventChipCardResponse.serializer()
            "QUICK_LINK"                    -> QuickLinksCardResponse.serializer()
            "PARLAY"                        -> SameGameParlayCardResponse.serializer()
            "PARLAY_BUILDER_ENTRY"          -> ParlayBuilderEntryCardGroupResponse.serializer()
            "RICH_TEXT_CARD"                -> RichTextCardResponse.serializer()
            "FANCASH_LEARN",
            "FANCASH_VERIFY",
            "FANCASH_CONVERT"               -> FancashBetCardResponse.serializer()
            "REWARDS_CARD"                  -> RewardsCardResponse.serializer()
            "HEAD_TO_HEAD_CARD"             -> HeadToHeadCardResponse.serializer()
            "TAB_CARD"                      -> TabCardResponse.serializer()
            "MATCHUP_PREDICTOR_CARD"        -> MatchupPredictorCardResponse.serializer()
            "TOP_PROPS_PAGER"               -> TopPropsPagerCardResponse.serializer()
            // Unknown or missing type: decode as an empty NoResult card
            else -> object : KSerializer<CardItemResponse> {
                // The descriptor has no elements, because deserialize below never reads fields
                // from the decoder.
                override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NoResult") {}

                override fun serialize(encoder: Encoder, value: CardItemResponse) {
                    // Only decoding is supported, so calling serialize on this fallback throws
                    // NotImplementedError.
                    throw NotImplementedError("")
                }

                override fun deserialize(decoder: Decoder): CardItemResponse {
                    // Returns a new NoResult built with its default values. Everything in the
                    // element is dropped, including any renderId, chapterId or source it carried.
                    return CardItemResponse.NoResult()
                }
            }
        }
    }
}
