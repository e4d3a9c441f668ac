/*
 * Lazily builds one of two image caches, chosen by the mode a. Mode 0 returns a memory cache sized
 * from the app's heap. Any other mode returns a process-wide disk cache in the app's cache
 * directory. The Context is read from field b of the holder on every call. The disk cache is built
 * at most once under the lock o.a and stored in o.b, so later calls return that same instance.
 */
package coil

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat
import coil.util.o
import java.io.File

class f(
    @JvmField val b: lib.android.paypal.com.magnessdk.network.base.d,
    @JvmField val a: Int
) : () -> Any? {

    override fun invoke(): Any? {
        var maxSize = 0
        return when (a) {
            0 -> {
                val context = b.b as Context
                // A smaller share of the heap is used on low-RAM devices.
                var percent = 0.2
                // If the ActivityManager lookup fails, the exception is swallowed and percent
                // stays at 0.2.
                try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                val weakCache = coil.memory.f(0)
                // percent is always 0.2 or 0.15 at this point, so a byte budget is computed;
                // maxSize stays 0 only when this test fails.
                if (percent > 0.0) {
                    var memoryClass = 256
                    try {
                        val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                        // Apps that declare a large heap use largeMemoryClass. Both values are in
                        // megabytes, and 256 is kept if the lookup throws.
                        memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                            activityManager.largeMemoryClass
                        } else {
                            activityManager.memoryClass
                        }
                    } catch (e: Exception) {
                    }
                    val bytesPerKilobyte = 1024.0
                    // Converts megabytes to bytes: 0.2 × 256 × 1024 × 1024 = 53,687,091 bytes; a
                    // low-RAM device with 256 gets 0.15 of that, 40,265,318.
                    maxSize = (percent * memoryClass * bytesPerKilobyte * bytesPerKilobyte).toInt()
                }
                val strongCache: coil.memory.g
                // A positive budget links weakCache and a coil.memory.d of maxSize bytes into
                // cache. Otherwise the fallback object wraps weakCache alone.
                if (maxSize > 0) {
                    val cache = androidx.work.impl.e()
                    strongCache = cache
                    cache.a = weakCache
                    cache.b = coil.memory.d(maxSize, cache)
                } else {
                    strongCache = com.airbnb.lottie.network.c(weakCache, 23)
                }
                // The strong and weak caches go together into coil.memory.b, and that object is
                // the result for mode 0.
                coil.memory.b(strongCache, weakCache)
            }
            else -> {
                val context = b.b as Context
                // Holding o.a makes concurrent first calls build the disk cache only once; any
                // later caller finds it in o.b.
                synchronized(o.a) {
                    var diskCache = o.b
                    if (diskCache == null) {
                        val builder = coil.disk.a()
                        builder.b = okio.o.a
                        // These are the same fraction and byte bounds, 10 MiB and 250 MiB, that
                        // coil/g.kt mode 4 uses when it clamps its disk cache size.
                        builder.c = 0.02
                        builder.d = 10485760L
                        builder.e = 262144000L
                        builder.f = kotlinx.coroutines.scheduling.e.b
                        // Building stops with IllegalStateException when there is no cache
                        // directory. mkdirs creates the directory if it is missing, and its result
                        // is ignored.
                        val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                        cacheDir.mkdirs()
                        val file: File = kotlin.io.o.h(cacheDir)
                        builder.a = kotlin.reflect.jvm.internal.impl.metadata.k.g(file)
                        diskCache = builder.a()
                        o.b = diskCache
                    }
                    diskCache
                }
            }
        }
    }
}
