package coil

import android.os.StatFs
import com.welbezo.domain.videostreaming.actions.TrialData
import com.welbezo.domain.videostreaming.actions.TrialDataExpiredSerializer
import com.welbezo.domain.videostreaming.actions.TrialDataValidTrialSerializer
import com.welbezo.feature.weather.models.CurrentWeather
import com.welbezo.feature.weather.models.CurrentWeatherSerializer
import com.welbezo.feature.weather.models.ForecastWeather
import com.welbezo.feature.weather.models.ForecastWeatherSerializer
import com.welbezo.feature.weather.models.TemperatureType
import com.welbezo.feature.weather.models.ToggleTemperature
import com.welbezo.feature.weather.models.ToggleTemperatureSerializer
import com.welbezo.feature.weather.models.WeatherLocationActionInput
import com.welbezo.feature.weather.models.WeatherLocationDetailDisplayItem
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient

class g(@JvmField val a: Int) : () -> Any? {

    /**
     * Each value of a builds one object on demand; 1 yields null and 9 to 13 yield Unit.
     */
    override fun invoke(): Any? {
        return when (a) {
            0 -> OkHttpClient()
            1 -> null
            2 -> coil3.compose.b.a
            3 -> coil3.compose.p.a
            4 -> {
                val fileSystem = okio.o.a
                val dispatcher = kotlinx.coroutines.scheduling.e.b
                val directory = okio.o.b.e("coil3_disk_cache")
                var maxSize = 10485760L
                // The size is 2% of the volume's total bytes, clamped to 10485760..262144000. A 64
                // GiB volume gives about 1.37e9, so it is capped at 262144000. A 200 MiB volume
                // gives about 4 MiB, so it is raised to 10485760.
                try {
                    val file = directory.f()
                    // The result of mkdir is not checked. If the path is still missing, StatFs
                    // throws and the 10485760 default stays.
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    val blockCount = stats.blockCountLong
                    maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                }
                coil3.disk.i(maxSize, dispatcher, fileSystem, directory)
            }
            5 -> coil3.network.c.a
            6 -> {
                val client = OkHttpClient()
                coil3.network.okhttp.internal.b(client)
            }
            7 -> {
                // A failure while listing providers is rethrown as ServiceConfigurationError, the
                // error type java.util.ServiceLoader raises for provider problems.
                val iterator = try {
                    Arrays.asList(coil3.network.okhttp.internal.c()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                coil3.util.f.g(kotlin.sequences.p.t(kotlin.sequences.m.c(iterator)))
            }
            8 -> {
                val iterator = try {
                    Arrays.asList(coil3.svg.internal.a()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                coil3.util.f.g(kotlin.sequences.p.t(kotlin.sequences.m.c(iterator)))
            }
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> "https://api.weatherapi.com/v1"
            15 -> {
                val baseClass = TrialData::class
                // Subclasses and serializers are matched by position, so both arrays must keep the
                // same order.
                val subclasses = arrayOf<KClass<*>>(
                    TrialData.TrialDataExpired::class,
                    TrialData.FullStreamEligible::class,
                    TrialData.NotTrialEligible::class,
                    TrialData.TrialDataValidTrial::class
                )
                // These serial names repeat those in branches 16 and 17; renaming one and not the
                // other gives the same object two names.
                val fullStreamEligibleSerializer = kotlinx.serialization.a(
                    "com.welbezo.domain.videostreaming.actions.TrialData.FullStreamEligible",
                    TrialData.FullStreamEligible,
                    arrayOf<Annotation>()
                )
                val notTrialEligibleSerializer = kotlinx.serialization.a(
                    "com.welbezo.domain.videostreaming.actions.TrialData.NotTrialEligible",
                    TrialData.NotTrialEligible,
                    arrayOf<Annotation>()
                )
                val serializers = arrayOf<KSerializer<*>>(
                    TrialDataExpiredSerializer,
                    fullStreamEligibleSerializer,
                    notTrialEligibleSerializer,
                    TrialDataValidTrialSerializer
                )
                kotlinx.serialization.g(
                    "com.welbezo.domain.videostreaming.actions.TrialData",
                    baseClass,
                    subclasses,
                    serializers,
                    arrayOf<Annotation>()
                )
            }
            16 -> kotlinx.serialization.a(
                "com.welbezo.domain.videostreaming.actions.TrialData.FullStreamEligible",
                TrialData.FullStreamEligible,
                arrayOf<Annotation>()
            )
            17 -> kotlinx.serialization.a(
                "com.welbezo.domain.videostreaming.actions.TrialData.NotTrialEligible",
                TrialData.NotTrialEligible,
                arrayOf<Annotation>()
            )
            18 -> "STREAMING: stream stopped called"
            19 -> "STREAMING: stream stopped called with Event Value"
            20 -> "STREAMING:: streaming stopped due to backgrounding"
            21 -> "STREAMING: Emitting the Get Streaming"
            22 -> "STREAMING: COMPLETED FOR STREAM SOURCE"
            23 -> "STREAMING: Trial Timer going"
            24 -> "STREAMING: Trial Timer done"
            25 -> "STREAMING: Updating to Expired"
            26 -> "STREAMING: COMPLETED FOR TRIAL CHECKS"
            27 -> TemperatureType.serializer()
            28 -> kotlinx.serialization.g(
                "com.welbezo.feature.weather.models.WeatherLocationActionInput",
                WeatherLocationActionInput::class,
                arrayOf<KClass<*>>(ToggleTemperature::class),
                arrayOf<KSerializer<*>>(ToggleTemperatureSerializer),
                arrayOf<Annotation>()
            )
            else -> kotlinx.serialization.g(
                "com.welbezo.feature.weather.models.WeatherLocationDetailDisplayItem",
                WeatherLocationDetailDisplayItem::class,
                arrayOf<KClass<*>>(CurrentWeather::class, ForecastWeather::class),
                arrayOf<KSerializer<*>>(CurrentWeatherSerializer, ForecastWeatherSerializer),
                arrayOf<Annotation>()
            )
        }
    }
}
