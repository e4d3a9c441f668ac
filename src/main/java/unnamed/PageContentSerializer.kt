/*
 * Chooses which HeaderItemResponse subtype to deserialize by reading the JSON object's "type"
 * field. Known types map to their own serializers, and anything else falls back to
 * NoResultSerializer, so an unrecognised header yields NoResult instead of an error. The companion
 * instance gives callers one shared serializer to reuse.
 */
package unnamed

import java.util.Locale
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PageContentSerializer : JsonContentPolymorphicSerializer<HeaderItemResponse>(
    HeaderItemResponse::class,
) {
    companion object {
        val instance = PageContentSerializer()
    }

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<HeaderItemResponse> {
        // jsonObject and jsonPrimitive throw if the element is not an object or if "type" is not a
        // primitive; a missing "type" gives null, which takes the else branch.
        val type = element.jsonObject["type"]?.jsonPrimitive?.content
        // Uppercasing with Locale.ROOT makes the match case-insensitive, so "stats_page" selects
        // StatsHeaderResponse, while a missing type or "promo" ends up at NoResultSerializer.
        return when (type?.uppercase(Locale.ROOT)) {
            "TOURNAMENT_PAGE" -> TournamentDetailHeaderResponse.serializer()
            "PARLAY_EDITOR" -> ParlayEditorHeaderResponse.serializer()
            "EVENT_SWITCHER_PAGE" -> SwitcherHeaderResponse.serializer()
            "LEAGUE_DETAIL" -> LeagueDetailHeaderResponse.serializer()
            "SINGLE_EVENT_PAGE" -> EventDetailHeaderResponse.serializer()
            "ENTITY_HEADER" -> EntityHeaderResponse.serializer()
            "PARLAY_BUILDER" -> ParlayBuilderHeaderResponse.serializer()
            "STATS_PAGE" -> StatsHeaderResponse.serializer()
            "SEARCH_PAGE" -> SearchHeaderResponse.serializer()
            else -> NoResultSerializer()
        }
    }
}
