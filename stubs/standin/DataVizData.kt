// Part of the stand-in server (StandInServer.kt): the data visualisation of the sports data set's events (SportsData.kt)
// under way, as the content service names it on an event's page (its header's dataViz: the address of the event's live
// tracker) and as the tracker's own page answers it (dataviz/{eventId}: a small HTML scoreboard of the event: its teams,
// and how long it has been under way). Events not yet started have none.
package standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

internal class DataVizData(private val sports: SportsData, private val url: () -> String) {
    private fun started(id: String?) = sports.leagues.flatMap { it.events }.firstOrNull { it.id == id && it.startsAt <= System.currentTimeMillis() }

    /** An event's page (page/event/{id}) with its tracker's address in its header, once the event is under way; any other answer as it is. */
    fun withDataViz(path: String, answer: String): String {
        val event = started(path.removePrefix("page/event/").takeIf { path.startsWith("page/event/") }) ?: return answer
        val root = Json.parseToJsonElement(answer).jsonObject
        val header = root["header"]?.jsonObject ?: return answer
        val dataViz = JsonObject(mapOf("url" to JsonPrimitive("${url()}/dataviz/${event.id}")))
        return JsonObject(root + ("header" to JsonObject(header + ("dataViz" to dataViz)))).toString()
    }

    /** The tracker's page of an event under way (dataviz/{eventId}); null for any other. */
    fun page(path: String): String? {
        val event = started(path.removePrefix("dataviz/")) ?: return null
        val minutes = (System.currentTimeMillis() - event.startsAt) / 60_000
        return "<html><body><h1>${event.away} @ ${event.home}</h1><p>Under way: ${minutes} min</p></body></html>"
    }
}
