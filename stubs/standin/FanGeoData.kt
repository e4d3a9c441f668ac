// Part of the stand-in server (StandInServer.kt): the location service of the app's own geo provider (the one the flag
// data set's geo-provider-configuration picks) and the two keys the sportsbook's API hands out for it.
// - public/access-key: a signed-looking key (JWT: header.payload.signature) whose payload names the location service's
//   address (apiBaseUrl: this server) and when it lapses; the location service takes only keys it issued, while fresh.
// - public/tracker-key: a tracker key (JWT) for an account with a live session, naming the account; it lapses too.
// - v2/aws/credentials: the short-lived credentials the device's position provider signs with (none is checked here).
// - geoposition/checks: the device's position (and, when it carries one, its tracker) checked against the areas of the
//   states the operator is licensed in: a position inside a state's area matches that state's region, with wagering
//   allowed; a position outside every area matches none. A check with a tracker inside a licensed state gives the
//   tracker's account its state (its live sessions' state, which the bets and the casino read).
// The areas are coarse outlines of the licensed states (longitude, latitude corners), enough to tell a town of one from
// another's.
package standin

import com.mivorio.geo.sdk.RelativePosition
import com.mivorio.geo.sdk.api.transport.LocationCheckRequestDTO
import com.mivorio.geo.sdk.api.transport.LocationCheckResponseDTO
import com.mivorio.geo.sdk.api.transport.OBErrorDTO
import com.mivorio.geo.sdk.api.transport.RegionDTO
import com.mivorio.geo.sdk.api.transport.ServiceProviderCredentialsResponseDTO
import com.mivorio.geo.sdk.api.transport.SigV4Credentials
import com.mivorio.geo.sdk.api.transport.TrackerDTO
import com.welbezo.shared.api.fanatics.geo.model.FanaticsGeoAccessTokenResponse
import com.welbezo.shared.api.fanatics.geo.model.FanaticsGeoTrackerTokenResponse
import com.welbezo.shared.mivorio.models.OBMetadataPermissions
import com.welbezo.shared.mivorio.models.OBRegionMetadata
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import java.util.Base64
import java.util.UUID

internal class FanGeoData(private val json: Json) {
    /** The access keys issued, with when each lapses (epoch seconds). */
    private val accessKeys = mutableMapOf<String, Long>()
    /** The tracker keys issued: the account each names and when it lapses (epoch seconds). */
    private val trackers = mutableMapOf<String, Pair<Int, Long>>()

    private fun now() = System.currentTimeMillis() / 1000

    private fun jwt(claims: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return listOf("""{"alg":"none","typ":"JWT"}""", claims, UUID.randomUUID().toString())
            .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
    }

    /** public/access-key: a new key naming [baseUrl] as the location service's address. */
    fun accessKey(baseUrl: String): String {
        val exp = now() + KEY_SECONDS
        val key = jwt("""{"apiBaseUrl":"$baseUrl","iat":${now()},"exp":$exp}""").also { accessKeys[it] = exp }
        return json.encodeToString(FanaticsGeoAccessTokenResponse(key, Instant.fromEpochSeconds(exp).toString()))
    }

    /** public/tracker-key: a new tracker key for the account [accountId]. */
    fun trackerKey(accountId: Int): String {
        val exp = now() + KEY_SECONDS
        val key = jwt("""{"sub":"$accountId","iat":${now()},"exp":$exp}""").also { trackers[it] = accountId to exp }
        return json.encodeToString(FanaticsGeoTrackerTokenResponse(key, Instant.fromEpochSeconds(exp).toString()))
    }

    /** A request's access key ([authorization]) unknown or lapsed: the location service's refusal, else null. */
    private fun refusal(authorization: String?): Pair<Int, String>? {
        val exp = accessKeys[authorization] ?: return 401 to json.encodeToString(OBErrorDTO("INVALID_AUTHORISATION", "Unknown access key"))
        return if (exp < now()) 401 to json.encodeToString(OBErrorDTO("EXPIRED_AUTHORISATION", "The access key has expired")) else null
    }

    /** v2/aws/credentials: credentials for the position provider, for an hour, at [baseUrl]. */
    fun credentials(authorization: String?, baseUrl: String): Pair<Int, String> = refusal(authorization) ?: (200 to json.encodeToString(
        ServiceProviderCredentialsResponseDTO(baseUrl, "us-east-1", SigV4Credentials(UUID.randomUUID().toString(),
            Clock.System.now() + kotlin.time.Duration.parse("1h"), UUID.randomUUID().toString(), UUID.randomUUID().toString())),
    ))

    /**
     * geoposition/checks: the request's position matched to a licensed state's area. With a tracker, the tracker must be
     * one issued and fresh; a match in a licensed state is then handed to [located] with the tracker's account.
     */
    fun check(authorization: String?, body: String, located: (accountId: Int, stateCode: String) -> Unit): Pair<Int, String> {
        refusal(authorization)?.let { return it }
        val request = json.decodeFromString<LocationCheckRequestDTO>(body)
        val tracker = request.tracker?.let { token ->
            val (accountId, exp) = trackers[token] ?: return 400 to json.encodeToString(OBErrorDTO("INVALID_TRACKER", "Unknown tracker"))
            if (exp < now()) return 400 to json.encodeToString(OBErrorDTO("EXPIRED_TRACKER", "The tracker has expired"))
            accountId
        }
        val position = requireNotNull(request.position)
        val state = AREAS.entries.firstOrNull { (_, area) -> inside(area, position.longitude, position.latitude) }?.key
        if (state != null && tracker != null) located(tracker, state)
        val regions = listOfNotNull(state?.let {
            val metadata = OBRegionMetadata(it, OBMetadataPermissions(canWagerSportsbook = true, canWagerCasino = true), true, it, it)
            RegionDTO(it, "STATE", 0.0, RelativePosition.IN, json.encodeToJsonElement(OBRegionMetadata.serializer(), metadata).jsonObject)
        })
        val integrity = request.deviceIntegrity?.let {
            listOfNotNull("ROOTED".takeIf { _ -> it.isRooted }, "SCREENSHARING".takeIf { _ -> it.isScreenSharing },
                "PROXYVPN".takeIf { _ -> it.proxyDetected }, "LOCATION_SIMULATION".takeIf { _ -> it.locationSimulationDetected },
                "EXTERNAL_GPS_DETECTION".takeIf { _ -> it.externalGPSDetected })
        }.orEmpty()
        val response = LocationCheckResponseDTO(
            uuid = UUID.randomUUID().toString(), tracker = tracker?.let { TrackerDTO(it.toString(), null, UUID.randomUUID().toString()) },
            collection = request.collectionRef.orEmpty(), accuracyMeters = position.accuracyMeters, regions = regions, nearRegions = emptyList(),
            integrity = integrity, expiresAt = Instant.fromEpochSeconds(now() + CHECK_SECONDS), checkReference = UUID.randomUUID().toString(),
            checkToken = UUID.randomUUID().toString(), result = if (state != null) "PASS" else "FAIL", reason = request.reason, position = position,
        )
        return 200 to json.encodeToString(response)
    }

    /** Whether the point lies inside [area] (its corners in order), by counting the edges a ray from it crosses. */
    private fun inside(area: List<Pair<Double, Double>>, x: Double, y: Double): Boolean =
        area.indices.count { i ->
            val (x1, y1) = area[i]
            val (x2, y2) = area[(i + 1) % area.size]
            (y1 > y) != (y2 > y) && x < x1 + (y - y1) * (x2 - x1) / (y2 - y1)
        } % 2 == 1

    companion object {
        const val KEY_SECONDS = 60 * 60L
        const val CHECK_SECONDS = 10 * 60L

        /** The licensed states' areas (StandInServer.LICENSED_STATES): coarse outlines, corners as (longitude, latitude). */
        val AREAS = mapOf(
            "NJ" to listOf(-74.69 to 41.36, -73.91 to 41.00, -74.00 to 40.75, -74.26 to 40.50, -73.95 to 40.30, -74.00 to 40.00,
                -74.40 to 39.35, -74.96 to 38.93, -75.55 to 39.60, -75.10 to 40.00, -74.72 to 40.15, -75.19 to 40.58, -75.13 to 40.97),
            "PA" to listOf(-80.52 to 42.27, -79.76 to 42.00, -75.36 to 42.00, -74.69 to 41.36, -75.13 to 40.97, -75.19 to 40.58,
                -74.72 to 40.15, -75.10 to 40.00, -75.55 to 39.60, -75.79 to 39.72, -80.52 to 39.72),
            "NY" to listOf(-79.76 to 42.00, -79.76 to 42.50, -79.00 to 43.30, -76.40 to 44.20, -74.70 to 45.01, -73.34 to 45.01,
                -73.26 to 42.75, -73.49 to 42.05, -73.66 to 41.00, -71.86 to 41.07, -73.91 to 40.45, -74.26 to 40.50, -74.00 to 40.75,
                -73.91 to 41.00, -74.69 to 41.36, -75.36 to 42.00),
            "OH" to listOf(-84.82 to 41.70, -80.52 to 42.00, -80.52 to 40.64, -80.66 to 40.00, -82.60 to 38.40, -84.82 to 39.10),
            "MA" to listOf(-73.26 to 42.75, -70.80 to 42.87, -69.93 to 41.67, -70.66 to 41.24, -71.38 to 42.02, -73.49 to 42.05),
        )
    }
}
