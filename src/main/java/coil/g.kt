/*
 * Supplies default values on demand, chosen by the mode a. They include HTTP clients,
 * image-loading defaults, a disk cache, fetcher and decoder lists found through ServiceLoader, an
 * API base URL, fixed log messages and kotlinx.serialization serializers for sealed types. Nothing
 * is cached here: the client, cache and list modes build a new object on every call, so a caller
 * that needs one shared instance must keep the result. Mode 1 returns null, and modes 9 to 13
 * return Unit.
 */
package coil

import android.os.StatFs
import coil3.annotation.InternalCoilApi
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePreviewHandler
import coil3.disk.DiskCache
import coil3.network.CacheStrategy
import coil3.network.okhttp.asNetworkClient
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import com.welbezo.domain.videostreaming.actions.TrialData
import com.welbezo.feature.weather.models.CurrentWeather
import com.welbezo.feature.weather.models.ForecastWeather
import com.welbezo.feature.weather.models.TemperatureType
import com.welbezo.feature.weather.models.ToggleTemperature
import com.welbezo.feature.weather.models.WeatherLocationActionInput
import com.welbezo.feature.weather.models.WeatherLocationDetailDisplayItem
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import okhttp3.OkHttpClient
import okio.FileSystem

class g(@JvmField val a: Int) : () -> Any? {

    @OptIn(InternalSerializationApi::class, InternalCoilApi::class)
    override fun invoke(): Any? {
        return when (a) {
            // Each call makes a new client with default settings and its own connection and thread
            // pools.
            0 -> OkHttpClient()
            1 -> null
            2 -> AsyncImageModelEqualityDelegate.Default
            3 -> AsyncImagePreviewHandler.Default
            4 -> {
                val fileSystem = FileSystem.SYSTEM
                val dispatcher = Dispatchers.IO
                val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")
                // If creating the directory or reading StatFs throws, this 10 MiB size (10485760
                // bytes) is kept.
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    // mkdir creates only the last path segment and its result is ignored; if
                    // StatFs then throws, the fallback size stays.
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    val blockCount = stats.blockCountLong
                    // Takes 2% of the volume's total bytes, clamped to 10 to 250 MiB. A 64 GB
                    // volume gives 1.28 GB, which is cut to 262144000; a 256 MiB volume gives
                    // 5,368,709, which is raised to 10485760.
                    maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                }
                // Cache cleanup runs on Dispatchers.IO, off the caller's thread.
                DiskCache.Builder()
                    .directory(directory)
                    .fileSystem(fileSystem)
                    .maxSizeBytes(maxSize)
                    .cleanupDispatcher(dispatcher)
                    .build()
            }
            5 -> CacheStrategy.DEFAULT
            6 -> {
                val client = OkHttpClient()
                // Wraps a new OkHttpClient rather than the one from mode 0, so the two do not
                // share connections.
                client.asNetworkClient()
            }
            7 -> {
                // Providers are looked up through the class loader of the target interface. A
                // failure at this step is rethrown as ServiceConfigurationError and keeps the
                // original cause.
                val iterator = try {
                    ServiceLoader.load(FetcherServiceLoaderTarget::class.java, FetcherServiceLoaderTarget::class.java.classLoader).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                // Draining the iterator creates every registered provider now; the list is empty
                // when none are registered.
                iterator.asSequence().toList()
            }
            8 -> {
                val iterator = try {
                    ServiceLoader.load(DecoderServiceLoaderTarget::class.java, DecoderServiceLoaderTarget::class.java.classLoader).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                iterator.asSequence().toList()
            }
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> "https://api.weatherapi.com/v1"
            15 -> {
                // The subclass array and the serializer array are matched by index, so both must
                // list the subclasses in the same order. The string is the serial name of the base
                // class.
                val baseClass = TrialData::class
                val subclasses = arrayOf<KClass<out TrialData>>(
                    TrialData.Expired::class,
                    TrialData.FullStreamEligible::class,
                    TrialData.NotTrialEligible::class,
                    TrialData.ValidTrial::class
                )
                // The object serializers are the same ones branches 16 and 17 give; their serial
                // names come from the objects' @SerialName.
                val fullStreamEligibleSerializer = TrialData.FullStreamEligible.serializer()
                val notTrialEligibleSerializer = TrialData.NotTrialEligible.serializer()
                val serializers = arrayOf<KSerializer<out TrialData>>(
                    TrialData.Expired.serializer(),
                    fullStreamEligibleSerializer,
                    notTrialEligibleSerializer,
                    TrialData.ValidTrial.serializer()
                )
                SealedClassSerializer(
                    "com.welbezo.domain.videostreaming.actions.TrialData",
                    baseClass,
                    subclasses,
                    serializers
                )
            }
            16 -> TrialData.FullStreamEligible.serializer()
            17 -> TrialData.NotTrialEligible.serializer()
            // Modes 18 to 26 each return one fixed streaming log message.
            18 -> "STREAMING: stream stopped called"
            19 -> "STREAMING: stream stopped called with Event Value"
            20 -> "STREAMING:: streaming stopped due to backgrounding"
            21 -> "STREAMING: Emitting the Get Streaming"
            22 -> "STREAMING: COMPLETED FOR STREAM SOURCE"
            23 -> "STREAMING: Trial Timer going"
            24 -> "STREAMING: Trial Timer done"
            25 -> "STREAMING: Updating to Expired"
            26 -> "STREAMING: COMPLETED FOR TRIAL CHECKS"
            // From here on each mode returns a serializer. Any mode above 28, and any negative
            // mode, reaches the final else branch.
            27 -> TemperatureType.serializer()
            // A sealed serializer with a single subclass still writes the type discriminator, so
            // the encoded form matches a hierarchy with several subclasses.
            28 -> SealedClassSerializer(
                "com.welbezo.feature.weather.models.WeatherLocationActionInput",
                WeatherLocationActionInput::class,
                arrayOf<KClass<out WeatherLocationActionInput>>(ToggleTemperature::class),
                arrayOf<KSerializer<out WeatherLocationActionInput>>(ToggleTemperature.serializer())
            )
            else -> SealedClassSerializer(
                "com.welbezo.feature.weather.models.WeatherLocationDetailDisplayItem",
                WeatherLocationDetailDisplayItem::class,
                arrayOf<KClass<out WeatherLocationDetailDisplayItem>>(CurrentWeather::class, ForecastWeather::class),
                arrayOf<KSerializer<out WeatherLocationDetailDisplayItem>>(CurrentWeather.serializer(), ForecastWeather.serializer())
            )
        }
    }
}
