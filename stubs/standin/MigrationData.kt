// Part of the stand-in server (StandInServer.kt): ATS's side of accounts the operator moved over from PointsBet. Each
// account (by email) holds the regions migrated for it: the state, the cash balance moved into that state's wallet and the
// open bets carried over. Its login tells of the migration (migrationSource "pointsbet", showMigrationSummary while a
// region is not yet acknowledged); account/migrations lists the session's account's regions not yet acknowledged, and
// account/migrations/acknowledge (the ids the app was shown: [{"id": ...}]) marks them, so the summary is shown once.
package standin

import com.welbezo.shared.api.ats.model.pointsbet.MigratedRegionResponse
import com.welbezo.shared.api.ats.model.pointsbet.MigrationId
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class MigrationData(private val json: Json) {
    /** A region migrated from PointsBet for an account. */
    class Region(val id: Long, val stateCode: String, val balance: Double, val openBets: Int) {
        var acknowledged = false
    }

    private val regions = linkedMapOf<String, MutableList<Region>>()

    /** The operator migrates the account of [email]'s [stateCode] region from PointsBet; returns the migration's id. */
    fun migrate(email: String, stateCode: String, balance: Double, openBets: Int): Long = synchronized(this) {
        val id = regions.values.sumOf { it.size } + 1L
        regions.getOrPut(email.lowercase()) { mutableListOf() } += Region(id, stateCode, balance, openBets)
        id
    }

    /** The ids of the account of [email]'s regions that the app acknowledged. */
    fun acknowledged(email: String): List<Long> = synchronized(this) { regions[email.lowercase()].orEmpty().filter { it.acknowledged }.map { it.id } }

    /** Where the account of [email] was migrated from ("pointsbet"), or null for an account made here. */
    fun source(email: String): String? = synchronized(this) { if (email.lowercase() in regions) "pointsbet" else null }

    /** Whether the login of the account of [email] should show the migration summary: a region it has not acknowledged. */
    fun showSummary(email: String): Boolean = synchronized(this) { regions[email.lowercase()].orEmpty().any { !it.acknowledged } }

    /** account/migrations (GET) and account/migrations/acknowledge (POST) for the session's account of [email]. */
    fun answer(method: String, path: String, body: String, email: String): Pair<Int, String> = synchronized(this) {
        val mine = regions[email.lowercase()].orEmpty()
        when {
            path == "account/migrations" && method == "GET" -> 200 to json.encodeToString(mine.filter { !it.acknowledged }.map {
                MigratedRegionResponse(id = it.id, stateCode = it.stateCode, balance = it.balance, openBets = it.openBets)
            })
            path == "account/migrations/acknowledge" && method == "POST" -> {
                val ids = json.decodeFromString<List<MigrationId>>(body).map { it.id }
                if (ids.any { id -> mine.none { it.id == id } }) return 404 to "{}"
                mine.filter { it.id in ids }.forEach { it.acknowledged = true }
                200 to "{}"
            }
            else -> 404 to "{}"
        }
    }
}
