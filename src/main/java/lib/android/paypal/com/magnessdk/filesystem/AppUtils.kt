/*
 * Gathers static helpers for several separate jobs: file tasks on the cached config file and on
 * text files, a character trie builder, reflection helpers that turn Java classes and annotation
 * arguments into Kotlin-side ids, a parser from SVG-style path data to Android Path objects, Room
 * transaction runners, Datadog telemetry mapping, and a set of Jetpack Compose UI functions.
 * Several helpers feed one another: parsePathData trims its buffers with copyFloatArray and feeds
 * createPathFromData, toClassId serves visitAnnotationArguments, getJavaClass backs the wrapper
 * and primitive lookups, and painterResource loads drawables for other UI functions here. Each UI
 * function turns its changed bitmask into a dirty mask, then either skips or emits its children,
 * and ends by storing a lambda that calls it again. The abstract instance side only checks a
 * metadata buffer in decode before passing it to a subclass's decodeBuffer.
 */
package lib.android.paypal.com.magnessdk.filesystem

import android.content.Context
import android.graphics.Path
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.CancellationSignal
import android.util.TypedValue
import androidx.compose.foundation.layout.K
import androidx.compose.foundation.layout.f1
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.k1
import androidx.compose.material.B8
import androidx.compose.material.C
import androidx.compose.material.K0
import androidx.compose.material.L0
import androidx.compose.material.Z4
import androidx.compose.material.m4
import androidx.compose.material.n4
import androidx.compose.runtime.D
import androidx.compose.runtime.o
import androidx.compose.ui.graphics.vector.g
import androidx.compose.ui.graphics.z
import androidx.compose.ui.p
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.window.m
import androidx.datastore.core.k
import androidx.datastore.preferences.core.i
import androidx.lifecycle.z0
import androidx.media3.common.Metadata
import androidx.room.A
import androidx.room.N
import androidx.work.c
import com.welbezo.shared.accountdetails.model.AccountLimitsEmptyViewData
import com.welbezo.shared.cards.creator.ViewModelOutlines
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.settings.RadioButtonViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.myreferrals.model.ReferralHistoryViewData
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponentKt
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponentKt
import com.welbezo.shared.ui.components.miscellaneous.SelectionCallbacks
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentKt
import com.welbezo.shared.ui.components.text.CommonTextGroupComponentKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt
import com.welbezo.shared.utils.WindowMetrics
import com.welbezo.shared.utils.WindowMetricsKt
import com.welbezo.shared.xsellpromotion.XSellPromotionInteractor
import com.welbezo.shared.xsellpromotion.XSellPromotionPageViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOffersContent
import com.welbezo.sportsbook.android.auth.screens.CardClickCallbacks
import com.welbezo.sportsbook.android.bottomnav.screens.limits.DismissCallbacks
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.AnnotatedClickCallbacks
import com.welbezo.sportsbook.android.casino.ui.modal.BlockingErrorContent
import com.welbezo.sportsbook.android.casino.ui.modal.DismissibleErrorContent
import com.welbezo.sportsbook.android.composeable.ButtonLabelContent
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.SemanticsCallbacks
import com.welbezo.sportsbook.android.kyc.ui.review.TopBarContent
import com.welbezo.sportsbook.android.kyc.viewmodel.KycMainViewModel
import com.welbezo.sportsbook.android.limitsv2.ButtonActions
import com.welbezo.sportsbook.android.selfexclusion.PromotionPageContent
import com.welbezo.sportsbook.android.theme.Palette
import com.welbezo.sportsbook.android.theme.TextStyles
import com.welbezo.sportsbook.android.theme.ThemeColors
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusState
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.XSellPromotionState
import com.welbezo.sportsbook.android.viewmodels.XSellSingleViewModel
import com.welbezo.sportsbook.android.w9.w9collectionscreen.components.NavigationActions
import com.welbezo.sportsbook.android.xsell.RegCodeEffect
import com.welbezo.sportsbook.android.xsell.SignUpBonusContent
import com.welbezo.sportsbook.android.xsell.StateChangeEffect
import com.braintreepayments.api.core.s
import com.datadog.android.telemetry.internal.j
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.net.URI
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.h
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.jvm.d
import kotlin.reflect.jvm.internal.impl.builtins.n
import kotlin.reflect.jvm.internal.impl.builtins.q
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.e
import kotlin.reflect.jvm.internal.impl.name.b
import kotlin.reflect.jvm.internal.impl.resolve.constants.f
import kotlinx.coroutines.e0
import kotlinx.coroutines.flow.G1
import kotlinx.coroutines.flow.p1
import lib.android.paypal.com.magnessdk.SdkUtils
import lib.android.paypal.com.magnessdk.log.SdkLogger
import okhttp3.G
import org.xmlpull.v1.XmlPullParserException
import unnamed.ComposeOutlines

@Suppress("PrivatePropertyName", "FunctionName")
abstract class AppUtils {

    companion object {
        @JvmField
        var cachedVector: g? = null

        @JvmField
        var cachedVectorB: g? = null

        /**
         * delete the cached file obtained from backend for configurations
         *
         * @return true if successful
         */
        @JvmStatic
        fun deleteCachedConfigFile(cachedConfigFile: File): Boolean {
            // Starting at false means the result stays false when the file is missing, when
            // delete() reports failure, and when exists() or delete() throws; the exception is
            // logged and never rethrown.
            var retVal = false
            try {
                if (cachedConfigFile.exists()) {
                    SdkLogger.logMessage("deleting CachedConfigDataFromDisk", 0, AppUtils::class.java)
                    retVal = cachedConfigFile.delete()
                } else {
                    retVal = false
                }
            } catch (e: Exception) {
                SdkLogger.logException(AppUtils::class.java, e)
            }
            return retVal
        }

        /**
         * check if files exist in the given directories
         *
         * @param fileName name of the file to be searched for in the directories
         * @param paths    paths to directories in the file system to search the file inside
         * @return true or false if file is found
         */
        @JvmStatic
        fun anyFileExistsInDirs(fileName: String?, paths: Array<String>?): Boolean {
            // A null file name or a null path array returns false without touching the file
            // system.
            if (paths != null && fileName != null) {
                val isFileNameEmpty = fileName.isEmpty()
                //Check is file exits within any directory
                for (path in paths) {
                    // An empty name makes each path itself the target: for paths ["/a", "/b"] with
                    // name "" it checks /a then /b, with name "x" it checks /a/x then /b/x. The
                    // first hit returns, so later paths are not checked.
                    val file: File = if (isFileNameEmpty) File(path) else File(path, fileName)
                    if (file.exists()) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Creates a thread pool based on the CPU core count
         * @param daemon specifies whether threads should be daemon threads
         * @return new service with between 2 and 4 threads
         */
        @JvmStatic
        fun createThreadPool(daemon: Boolean): ExecutorService {
            // Initialize a thread factory based on a daemon flag
            val threadFactory: ThreadFactory = c(daemon)
            // Number of available CPU cores. See Runtime.availableProcessors() contract
            val cpuCores = Runtime.getRuntime().availableProcessors()
            // Create the thread pool with desired number of threads
            return Executors.newFixedThreadPool(
                    Math.max(2, Math.min(cpuCores - 1, 4)), threadFactory
                )
        }

        /**
         * Read a file and return a String object
         */
        @JvmStatic
        fun readFileText(file: File): String {
            // Reads the whole file with one readFully call into an array sized from length(), then
            // decodes the bytes as UTF-8.
            var randomAccessFileFlowRunners: RandomAccessFile? = null
            try {
                randomAccessFileFlowRunners = RandomAccessFile(file, "r")
                val content = ByteArray(randomAccessFileFlowRunners.length().toInt())
                randomAccessFileFlowRunners.readFully(content)
                return String(content, Charsets.UTF_8)
            } catch (e: Exception) {
                SdkLogger.logException(AppUtils::class.java, e)
            } finally {
                SdkUtils.closeQuietly(AppUtils::class.java, randomAccessFileFlowRunners)
            }
            // Reached only after an exception has been logged; an empty file also yields ""
            // through the normal path, so the result alone can't tell the two apart.
            return ""
        }

        @JvmStatic
        fun <T> buildCharTree(
            from: List<T>,
            length: (T) -> Int,
            charAt: (T, Int) -> Char
        ): s {
            // maxByOrNull returns null only for an empty list, which the elvis turns into
            // NoSuchElementException.
            val longest = from.maxByOrNull(length)
                ?: throw NoSuchElementException("Unable to build char tree from an empty list")
            val maxLen = length(longest)
            // Runs after the longest item is found, so an empty list reports the empty-list error
            // rather than this one. Rejecting zero-length items here guarantees that charAt(item,
            // 0) is valid in the first recursive step.
            if (from.any { length(it) == 0 }) {
                throw IllegalArgumentException("There should be no empty entries")
            }

            val result = ArrayList<io.ktor.http.cio.internals.a<T>>()

            buildCharTreeNode(
                result = result,
                strings = from,
                maxLen = maxLen,
                charIndex = 0,
                sizeOf = length,
                charOf = charAt
            )

            result.trimToSize()
            return s(io.ktor.http.cio.internals.a('\u0000', emptyList(), result))
        }

        /**
         * Adds one node to result for each distinct character found at charIndex, recursing per
         * group with charIndex + 1. Callers must pass only items longer than charIndex, since
         * charOf is called at that index for each item; buildCharTree ensures this for index 0 and
         * the recursion keeps it by filtering. An empty strings list adds nothing, which is what
         * ends the recursion. maxLen is passed down unchanged.
         */
        @JvmStatic
        fun <T> buildCharTreeNode(
            result: ArrayList<io.ktor.http.cio.internals.a<T>>,
            strings: List<T>,
            maxLen: Int,
            charIndex: Int,
            sizeOf: (T) -> Int,
            charOf: (T, Int) -> Char
        ) {
            // Group by character at current index
            val groups = LinkedHashMap<Char, MutableList<T>>()
            // LinkedHashMap keeps groups in order of first appearance, so sibling nodes follow the
            // input order, not character order.
            for (s in strings) {
                val ch = charOf(s, charIndex)
                groups.getOrPut(ch) { ArrayList() }.add(s)
            }

            // Trace for ["ab", "ac", "b"] at index 0: groups a -> [ab, ac] and b -> [b]. Node a
            // gets an empty base and children b (base [ab]) and c (base [ac]), each with no
            // children; node b gets base [b] and no children.
            for ((ch, groupFull) in groups) {
                val nextIndex = charIndex + 1

                // Build children: only long-enough strings
                val children = ArrayList<io.ktor.http.cio.internals.a<T>>()
                // Only items longer than nextIndex go one level deeper; an item whose length
                // equals nextIndex stops here and lands in this node's base, so each item
                // occurrence ends in the base of exactly one node, at depth equal to its length.
                buildCharTreeNode(
                    result = children,
                    strings = groupFull.filter { sizeOf(it) > nextIndex },
                    maxLen = maxLen,
                    charIndex = nextIndex,
                    sizeOf = sizeOf,
                    charOf = charOf
                )
                children.trimToSize()

                // Base contains strings whose length ends exactly here
                val base = groupFull.filter { sizeOf(it) == nextIndex }

                // The child list is complete before the node is created, so each node added to
                // result already holds its whole subtree.
                result.add(io.ktor.http.cio.internals.a(ch, base, children))
            }
        }

        /**
         * Concatenates lines with the line breaks dropped, so a file holding "a\nb\n" comes back
         * as "ab".
         */
        @JvmStatic
        fun readFileLines(file: File): String? {
            val linesFromFile = StringBuilder()
            var fileReader: BufferedReader? = null
            var strLine: String? = null

            try {
                fileReader = BufferedReader(FileReader(file))
                // also stores each line in strLine before the null test, so the body can append
                // it; readLine returning null ends the loop at end of file.
                while (fileReader.readLine().also { strLine = it } != null) {
                    linesFromFile.append(strLine)
                }
            } catch (e: IOException) {
                // a failed read leaves this marker in the returned text
                linesFromFile.append(-403)
                SdkLogger.logException(AppUtils::class.java, e)
            } finally {
                SdkUtils.closeQuietly(AppUtils::class.java, fileReader)
            }

            var returnData: String? = null
            val res = linesFromFile.toString()
            // The text is empty only when no line had any characters and no IOException occurred,
            // so an empty file or one of blank lines gives null; text read before a failure stays
            // in front of the marker.
            if (res.isNotEmpty()) {
                returnData = linesFromFile.toString()
            }

            return returnData
        }

        /**
         * Builds the class literal value for the given Java class. For arrays, the component
         * class is used together with the number of dimensions.
         */
        @JvmStatic
        fun Class<*>.toClassId(): f {
            // Example: for int[][] the loop ends with d = int and arrayNestedness = 2; for
            // String[] with d = String and 1; for a non-array class both stay as given.
            var d = this
            var arrayNestedness = 0
            while (d.isArray) {
                arrayNestedness++
                d = d.componentType
            }

            if (d.isPrimitive) {
                // void is handled before the primitive-type lookup and keeps the full nestedness.
                if (d == Void.TYPE) {
                    return f(b.j(q.d.g()), arrayNestedness)
                }
                val primitiveType: n =
                    kotlin.reflect.jvm.internal.impl.resolve.jvm.c.get(d.name).primitiveType
                // The innermost level of a primitive array folds into the primitive's array type
                // name: int[][] becomes the int-array name with nestedness 1, while plain int uses
                // the type name with 0.
                if (arrayNestedness > 0) {
                    return f(b.j(primitiveType.arrayTypeFqName), arrayNestedness - 1)
                }
                return f(b.j(primitiveType.typeFqName), arrayNestedness)
            }

            val javaClassId = e.a(d)
            val fqName = javaClassId.b()
            // The lookup by the Java fq name yields a mapped id when an entry exists, which then
            // replaces javaClassId; unmapped classes keep the Java id. Nestedness passes through
            // unchanged for non-primitive classes.
            val kotlinClassId = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.h_2.get(fqName.i()) as b?
            return f(kotlinClassId ?: javaClassId, arrayNestedness)
        }

        /**
         * Appends one path segment to a URI and removes empty path segments from the result before
         * converting back to a URI.
         */
        @JvmStatic
        fun URI.resolveUriWithSegment(segment: String): URI {
            val uriString = this.toString()

            var url: okhttp3.H? = null
            // The URI is reparsed from its string form; a parse IllegalArgumentException is
            // rethrown with the input text in the message, so the caller sees which URI failed.
            try {
                val parser = G()
                parser.f(null, uriString)
                url = parser.b()
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException("Unable to parse $uriString", e)
            }

            // url is set here because any parse failure has already left the method through the
            // throw.
            val builder = url!!.f()
            // The segment is added on a builder from the parsed URL; the built result is then
            // opened as a second builder, cleaned, whose segment list is edited below.
            builder.a(segment)
            val withSegment = builder.b()
            val cleaned = withSegment.f()
            // The loop reads indices from withSegment's list but removes from cleaned's list; both
            // start equal, and walking from the last index down means a removal never shifts an
            // index still to be visited. Example: ["a", "", "b"] becomes ["a", "b"]; [""] is
            // emptied and then refilled with one "".
            val segments = withSegment.f
            // drop empty path segments, keeping a single empty one if nothing remains
            for (index in segments.size - 1 downTo 0) {
                if ((segments[index] as String).isEmpty()) {
                    val builderSegments = cleaned.f
                    builderSegments.removeAt(index)
                    if (builderSegments.isEmpty()) {
                        builderSegments.add("")
                    }
                }
            }
            // Builds from the cleaned builder so the removals above take effect in the returned
            // URI.
            return cleaned.b().i()
        }

        /**
         * Copies the given array, truncating or padding with zeros (if necessary) so the copy has the specified length.
         * For all indices that are valid in both arrays, the two arrays will contain the same value.
         * For any indices that are valid in the copy but not the original, the copy will contain 0f.
         * Such indices will exist if and only if the specified length is greater than that of the original array.
         */
        @JvmStatic
        fun FloatArray.copyFloatArray(newSize: Int): FloatArray {
            // Worked: [1f, 2f, 3f].copyFloatArray(2) gives [1f, 2f], copyFloatArray(5) gives [1f,
            // 2f, 3f, 0f, 0f], and a negative size throws IllegalArgumentException before any
            // allocation. parsePathData uses it to cut its oversized buffer down to the count of
            // numbers parsed.
            if (newSize < 0) {
                throw IllegalArgumentException()
            }
            val length = this.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }

            // arraycopy copies only min elements; any extra slots keep the zero that a new
            // FloatArray starts with.
            val min = Math.min(newSize, length)
            val result = FloatArray(newSize)
            System.arraycopy(this, 0, result, 0, min)
            return result
        }

        /**
         * Only packs the arguments; neither db nor callable is used directly here, and callable is
         * not called by this method.
         */
        @JvmStatic
        fun createCoroutineFlow(
            db: A,
            inTransaction: Boolean,
            tableNames: Array<String>,
            callable: Callable<*>
        ): p1<Any?> {
            return p1(androidx.room.f(inTransaction, db, tableNames, callable, null))
        }

        /**
         * Splits path data into one entry per command letter, each with the float parameters that
         * follow it. start and end bracket one command with its numbers; start = 0 and end = 1
         * take the first character as the first command. A trailing single-letter command left
         * over after the outer loop is added separately at the end.
         */
        @JvmStatic
        fun parsePathData(pathData: String): Array<androidx.core.graphics.f> {
            val list = ArrayList<androidx.core.graphics.f>()
            var start = 0
            var end = 1
            // Each pass cuts one segment from start up to, but not including, the next command
            // letter.
            while (end < pathData.length) {
                // Find the position of the next command. Note that 'e' or 'E' are not valid
                // path commands, but could be used for floating point numbers' scientific notation.
                while (end < pathData.length) {
                    val c = pathData[end]
                    // (c - 'Z') * (c - 'A') <= 0 holds only for 'A'..'Z', where one factor is <= 0
                    // and the other >= 0; for 'M' the product is negative, for '5' both factors
                    // are negative and the product is positive. The same test covers 'a'..'z', and
                    // e/E are excluded.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                // trim drops spaces between the last number and the next command, so "L 10 20 "
                // becomes "L 10 20".
                val s = pathData.substring(start, end).trim()
                if (s.isNotEmpty()) {
                    // z and Z take no numbers, so they get an empty array without scanning.
                    val fullParams: FloatArray =
                        if (s[0] != 'z' && s[0] != 'Z') {
                            try {
                                // s.length is an upper bound on the count of numbers, since each
                                // number needs at least one character; copyFloatArray trims the
                                // array to count at the end.
                                val results = FloatArray(s.length)
                                val len = s.length
                                var count = 0
                                // Index 0 holds the command letter, so scanning starts at 1.
                                var startPosition = 1
                                while (startPosition < len) {
                                    // Find the end of the next number: a comma, a space, a minus sign
                                    // that is not part of an exponent, or a second dot
                                    var isExponential = false
                                    var secondDot = false
                                    var foundSeparator = false
                                    var endWithNegOrDot = false
                                    var index = startPosition
                                    // Scans to the end of one number, tracking whether the
                                    // previous character was an exponent letter and whether a dot
                                    // was already seen in this number.
                                    while (index < s.length) {
                                        val c = s[index]
                                        if (c == ' ') {
                                            isExponential = false
                                            foundSeparator = true
                                        } else if (c == 'E' || c == 'e') {
                                            isExponential = true
                                        } else {
                                            when (c) {
                                                ',' -> {
                                                    isExponential = false
                                                    foundSeparator = true
                                                }
                                                '-' -> {
                                                    // A '-' starts a new number unless it is the first
                                                    // character of this number or follows e/E: in
                                                    // "10-20" it ends "10", while in "1e-5" it stays
                                                    // inside the number.
                                                    if (index != startPosition && !isExponential) {
                                                        foundSeparator = true
                                                        endWithNegOrDot = true
                                                    }
                                                    isExponential = false
                                                }
                                                '.' -> {
                                                    // A second dot ends the number, so ".5.5" reads as
                                                    // 0.5 followed by 0.5.
                                                    if (!secondDot) {
                                                        secondDot = true
                                                    } else {
                                                        foundSeparator = true
                                                        endWithNegOrDot = true
                                                    }
                                                    isExponential = false
                                                }
                                                else -> isExponential = false
                                            }
                                        }
                                        if (foundSeparator) {
                                            break
                                        }
                                        index++
                                    }
                                    // Back-to-back separators such as ", " give an empty span and
                                    // add nothing.
                                    if (startPosition < index) {
                                        results[count] = s.substring(startPosition, index).toFloat()
                                        count++
                                    }
                                    // A number that ended on '-' or '.' leaves that character as
                                    // the start of the next number; a comma or space is skipped
                                    // with index + 1. Trace of "L10-20": "10" ends at '-',
                                    // startPosition stays on it, the next number is "-20", giving
                                    // [10f, -20f].
                                    startPosition = if (endWithNegOrDot) index else index + 1
                                }
                                results.copyFloatArray(count)
                            } catch (e: NumberFormatException) {
                                // Rethrown as an unchecked RuntimeException carrying the segment
                                // text, with the NumberFormatException as its cause.
                                throw RuntimeException("error in parsing \"$s\"", e)
                            }
                        } else {
                            FloatArray(0)
                        }
                    list.add(androidx.core.graphics.f(s[0], fullParams))
                }
                // The next segment starts at the command letter just found; end moves past it so
                // the same letter isn't found again.
                start = end
                end++
            }
            // Trace "M1L2z": the loop cuts "M1" and "L2", then start = 4 and end = 5, the length,
            // so the loop exits with z unprocessed and this adds it with no numbers. When the last
            // segment is longer, as "L23" in "M1L23", the loop handles it and start ends equal to
            // the length, so nothing is added.
            if (end - start == 1 && start < pathData.length) {
                list.add(androidx.core.graphics.f(pathData[start], FloatArray(0)))
            }
            return list.toTypedArray()
        }

        /**
         * @param pathData The string representing a path, the same as "d" string in svg file.
         * @return the generated Path object.
         */
        @JvmStatic
        fun createPathFromData(pathData: String): Path {
            // The Path is created empty here and filled by applying the parsed nodes to it.
            val path = Path()

            // Parsing runs outside the try, so a parse RuntimeException reaches the caller as
            // thrown by parsePathData; only failures while applying nodes to path get the extra
            // message with the full pathData.
            val nodes = parsePathData(pathData)
            try {
                androidx.core.graphics.f.b(nodes, path)
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }

            return path
        }

        /**
         * Builds a new array of the same size, each element constructed from the source element at
         * the same index with f's one-argument constructor.
         */
        @JvmStatic
        fun copyPathSegments(source: Array<androidx.core.graphics.f>): Array<androidx.core.graphics.f> =
            Array(source.size) { androidx.core.graphics.f(source[it]) }

        /**
         * Updates the stored preferences by applying the given [transform] function.
         */
        @JvmStatic
        fun k<Any?>.editPreferences(
            transform: Function2<Any?, Any?, Any?>,
            continuation: kotlin.coroutines.jvm.internal.c
        ): Any? = this.a(i(transform, null), continuation)

        @JvmStatic
        fun combineLongHalves(a: Int, b: Int): Boolean = a == b

        /**
         * Runs callable inside a Room transaction from a coroutine, choosing the coroutine context
         * from the caller's context when it already carries one.
         */
        @JvmStatic
        fun runInTransactionSuspend(db: A, callable: Callable<*>, continuation: Continuation<Any?>): Any? {
            // When db is open and already in a transaction, the callable runs right away on the
            // calling thread and its result is returned directly, with no dispatch.
            if (db.isOpenInternal && db.inTransaction()) {
                return callable.call()
            }
            // The element is read under key N.c from the caller's coroutine context; when present
            // its a is the context used, otherwise one is derived from db through d.R.
            val transactionElement = continuation.context.get(N.c) as N?
            return kotlinx.coroutines.G.O(
                transactionElement?.a ?: okhttp3.internal.platform.d.R(db),
                androidx.room.g(callable, null),
                continuation
            )
        }

        /**
         * Like runInTransactionSuspend, but the work runs in a launched job tied to a cancellable
         * continuation, and cancellationSignal is linked to it.
         */
        @JvmStatic
        fun runInTransactionCancellable(
            db: A,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal,
            callable: Callable<*>,
            continuation: Continuation<Any?>
        ): Any? {
            // Same short-circuit as runInTransactionSuspend; on this path cancellationSignal is
            // never touched.
            if (db.isOpenInternal && db.inTransaction()) {
                return callable.call()
            }
            // Unlike runInTransactionSuspend, when no element is present inTransaction chooses
            // between d.R(db) and d.Q(db).
            val transactionElement = continuation.context.get(N.c) as N?
            val context: h = transactionElement?.a
                ?: if (inTransaction) okhttp3.internal.platform.d.R(db) else okhttp3.internal.platform.d.Q(db)
            val cancellable = kotlinx.coroutines.k(1, kotlin.coroutines.intrinsics.h.b(continuation))
            cancellable.q()
            // The callable and the cancellable continuation are both handed to androidx.room.i for
            // the launched job; the method returns what cancellable.p() returns.
            val job = kotlinx.coroutines.G.D(e0.a, context, null, androidx.room.i(callable, cancellable, null), 2)
            // cancel the query job and the signal together
            cancellable.t(androidx.room.h(cancellationSignal, job))
            return cancellable.p()
        }

        /**
         * annotationType() gives the declared annotation interface, not the runtime class of the
         * instance, so the KClass is the annotation type itself.
         */
        @JvmStatic
        fun Annotation.annotationToKClass(): KClass<*> =
            (this as java.lang.annotation.Annotation).annotationType().toKClass()

        /**
         * Gives 0 or 1 when the sheet's fraction is exactly 0 or 1, chosen by whether h() yields a
         * height within 40 percent of the window height; otherwise the value comes from f() and
         * the state: f() for Collapsed and 1 - f() for Expanded. The result is always clamped to
         * 0..1.
         */
        @JvmStatic
        fun K0.getSheetProgress(composer: o): Float {
            val comp = composer as androidx.compose.runtime.s
            comp.W(-1861870878)
            val fraction = this.a_3.f()
            val sheetState: C = this.a_3
            val progress: Float
            // fraction and sheetState.f() read the same object, so the else branch below reuses
            // the value tested here.
            if (fraction == 0.0f || fraction == 1.0f) {
                // The sheet is settled: check whether a visible height can be read
                comp.W(1793263080)
                // The window height is used only as the bound for the 40 percent test.
                val maxSheetHeightPx = (comp.m(WindowMetricsKt.getLocalWindowMetrics()) as WindowMetrics)
                    .getWindowHeight(comp, WindowMetrics.`$stable`)

                // runCatching turns an exception from h() into null, which then counts as not
                // calculated.
                val result = runCatching { sheetState.h() }.getOrNull() as Float?

                val heightWasCalculated =
                    result != null && 0.0f <= result && result <= maxSheetHeightPx * 0.4f

                // Worked: a window height of 2000 px gives a limit of 800; h() = 600 makes
                // progress 1.0, while 900, a negative value, or a throw makes it 0.0.
                progress = if (heightWasCalculated) 1.0f else 0.0f
                comp.r(false)
            } else {
                // Worked: Expanded with f() = 0.3 gives 0.7, Collapsed with f() = 0.3 gives 0.3;
                // any other L0 value throws NoWhenBranchMatchedException.
                progress = when (sheetState.g_2.value as L0) {
                    L0.Collapsed -> sheetState.f()
                    L0.Expanded -> 1.0f - sheetState.f()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Values outside the range are capped, so Collapsed with f() = 1.2 returns 1.0.
            val clamped = progress.coerceIn(0.0f..1.0f)
            comp.r(false)
            return clamped
        }

        /**
         * Converts an internal telemetry event into a telemetry log entry.
         */
        @JvmStatic
        fun com.datadog.android.internal.telemetry.h.toTelemetryLogEntry(): j {
            // All three branches take their level from toTelemetryLevel; e events carry a and d, d
            // events carry only a, and others get "" with null. Since toTelemetryLevel throws for
            // types outside its six cases, the else branch produces entries only for b, g, a and c
            // events.
            return when (this) {
                is com.datadog.android.internal.telemetry.e -> j(toTelemetryLevel(), a, d)
                is com.datadog.android.internal.telemetry.d -> j(toTelemetryLevel(), a, null)
                else -> j(toTelemetryLevel(), "", null)
            }
        }

        /**
         * Returns the [Class] behind this [KClass].
         */
        @JvmStatic
        fun KClass<*>.getJavaClass(): Class<*> {
            // Works only for KClass implementations that are ClassBasedDeclarationContainer; any
            // other implementation makes the cast throw ClassCastException.
            return (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        }

        /**
         * Returns, if available, a wrapper class for the current instance,
         * falling back to the current instance if no wrapper class is available.
         */
        @JvmStatic
        fun KClass<*>.getWrapperClass(): Class<*> {
            // Non-primitive classes come back unchanged, so String stays String, while the
            // primitive int maps to Integer and "void" to Void. A primitive name outside the list
            // returns the class itself.
            val clazz = this.getJavaClass()
            if (!clazz.isPrimitive) return clazz
            return when (clazz.name) {
                "int" -> Integer::class.java
                "long" -> java.lang.Long::class.java
                "short" -> java.lang.Short::class.java
                "byte" -> java.lang.Byte::class.java
                "double" -> java.lang.Double::class.java
                "float" -> java.lang.Float::class.java
                "boolean" -> java.lang.Boolean::class.java
                "char" -> Character::class.java
                "void" -> Void::class.java
                else -> clazz
            }
        }

        /**
         * Returns the primitive type for the current instance, the class itself if it is
         * already primitive, otherwise null.
         */
        @JvmStatic
        fun KClass<*>.getPrimitiveClass(): Class<*>? {
            // The reverse lookup: Integer maps to int, Void to Void.TYPE, an already primitive
            // class is returned as is, and any other class, such as String, gives null.
            val clazz = this.getJavaClass()
            return if (clazz.isPrimitive) clazz
            else when (clazz.name) {
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Double" -> Double::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Void" -> Void.TYPE
                else -> null
            }
        }

        /**
         * Empty state row for account limits.
         */
        @JvmStatic
        fun AccountLimitsEmptyView(
            viewData: AccountLimitsEmptyViewData,
            onClick: () -> Unit,
            composer: o,
            changed: Int
        ) {
            // changed packs one 3-bit slot per parameter above bit 0: viewData uses bits 1-3,
            // onClick bits 4-6. A slot whose low bits are clear is unknown, so the argument is
            // passed to comp.j and the slot becomes 4 when that returns true, else 2; onClick's
            // slot becomes 32 or 16 the same way. The other UI functions below repeat this scheme
            // for their own parameters.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(-167257941)
            var dirty = if ((changed and 6) == 0) (if (comp.j(viewData)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.j(onClick)) 32 else 16)
            }
            // 0x13 covers bit 0 and the low flag bit of both slots; 18 = 2 + 16 holds only when
            // bit 0 is clear and both slots read 2. Only then, and only if comp.D() is true,
            // comp.Q() runs instead of the body.
            if ((dirty and 0x13) == 18 && comp.D()) {
                comp.Q()
            } else {
                // (dirty and 0x70) passes onClick's slot through as the second argument slot; the
                // content lambda is built from viewData and onClick with tag 16.
                SelectionListItemComponentKt.SelectionListItemComponent(
                    null, onClick,
                    androidx.compose.runtime.internal.j.d(-1177488964, AcquisitionOffersContent(16, viewData, onClick), comp),
                    comp, (dirty and 0x70) or 0x180, 1
                )
            }
            // The lambda stored on comp.v()'s result calls this function again with the same
            // arguments and bit 0 of changed set; when v() returns null nothing is stored. The
            // other UI functions below end the same way.
            comp.v()?.d = { nextComposer: o, _: Int ->
                AccountLimitsEmptyView(viewData, onClick, nextComposer, changed or 1)
            }
        }

        /**
         * Used by annotationToKClass to turn the annotation's Java interface into its KClass.
         */
        @JvmStatic
        fun Class<*>.toKClass(): KClass<*> {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this)
        }

        /**
         * Positive button with the verify identity label. The button is enabled only while
         * [isIdentityDocumentScanningEnabled] is false.
         */
        @JvmStatic
        fun VerifyIdentityButton(
            changed: Int,
            composer: o,
            modifier: androidx.compose.ui.s,
            text: String?,
            onClick: () -> Unit,
            isIdentityDocumentScanningEnabled: Boolean
        ) {
            // Shows Button.Positive with a label, enabled only while
            // isIdentityDocumentScanningEnabled is false.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(921894265)
            var dirty = if ((changed and 6) == 0) (if (comp.h(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(isIdentityDocumentScanningEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.j(onClick)) 2048 else 1024)
            }
            // The skip test uses mask 0x493, covering bit 0 and the low flag bit of the modifier,
            // text, flag and onClick slots; 1170 = 2 + 16 + 128 + 1024 means all four read 2.
            // text's slot is set to 16 above without checking the argument.
            val label: String?
            if ((dirty and 0x493) == 1170 && comp.D()) {
                comp.Q()
                label = text
            } else {
                comp.S()
                val flags: Int
                // The passed text is used only when bit 0 of changed is set and comp.B() is false;
                // otherwise the label comes from R.string.verify_identity.
                if ((changed and 1) != 0 && !comp.B()) {
                    comp.Q()
                    flags = dirty and 0x70.inv()
                    label = text
                } else {
                    label = org.altbeacon.beacon.service.i.I(comp, R.string.verify_identity)
                    flags = dirty and 0x70.inv()
                }
                comp.s()
                // (flags shl 3) and 0x70 moves modifier's slot into Button.Positive's second slot,
                // and (flags shr 9) and 0xe moves onClick's slot into its first: an onClick slot
                // of 2048 becomes 4.
                Button.Positive(
                    onClick, modifier, !isIdentityDocumentScanningEnabled, false, null, null, null,
                    androidx.compose.runtime.internal.j.d(828228120, ButtonLabelContent(isIdentityDocumentScanningEnabled, label), comp),
                    comp,
                    ((flags shl 3) and 0x70) or (((flags shr 9) and 0xe) or 0xc00000) or (Button.`$stable` shl 24),
                    120
                )
            }
            // The restart lambda passes label, so a label taken from the string resource is what
            // the next call receives as text.
            comp.v()?.d = { nextComposer: o, _: Int ->
                VerifyIdentityButton(changed or 1, nextComposer, modifier, label, onClick, isIdentityDocumentScanningEnabled)
            }
        }

        /**
         * Checks if all the corners of the rounded rectangle have the same radius on both axes.
         */
        @JvmStatic
        fun androidx.compose.ui.geometry.e.allCornersEqual(): Boolean {
            // Compares the first value of topLeft, read through a.b, with both values of every
            // corner, including topLeft's own second value read through a.c; the chain stops at
            // the first mismatch and returns false.
            val topLeft = this.e_2
            return androidx.compose.ui.geometry.a.b(topLeft) == androidx.compose.ui.geometry.a.c(topLeft) &&
                androidx.compose.ui.geometry.a.b(topLeft) == androidx.compose.ui.geometry.a.b(this.f) &&
                androidx.compose.ui.geometry.a.b(topLeft) == androidx.compose.ui.geometry.a.c(this.f) &&
                androidx.compose.ui.geometry.a.b(topLeft) == androidx.compose.ui.geometry.a.b(this.g) &&
                androidx.compose.ui.geometry.a.b(topLeft) == androidx.compose.ui.geometry.a.c(this.g) &&
                androidx.compose.ui.geometry.a.b(topLeft) == androidx.compose.ui.geometry.a.b(this.h) &&
                androidx.compose.ui.geometry.a.b(topLeft) == androidx.compose.ui.geometry.a.c(this.h)
        }

        @JvmStatic
        fun requirePositivePx(px: Int) {
            // Zero and negative values throw IllegalArgumentException with the message "px must be
            // > 0."; 1 is the smallest accepted value.
            require(px > 0) { "px must be > 0." }
        }

        /**
         * Load a vector or raster image into a painter from res/drawable.
         *
         * Supports VectorDrawables and simple rasterized asset types ex. PNG, JPG, WEBP
         */
        @JvmStatic
        fun painterResource(id: Int, composer: o, changed: Int): androidx.compose.ui.graphics.painter.d {
            // Picks a vector or bitmap path by the resource's file string, caching the resolved
            // TypedValue per id and vector images per theme and id, and returns the painter for
            // either path.
            val comp = composer as androidx.compose.runtime.s
            val context = comp.m(AndroidCompositionLocals_androidKt.b) as Context
            comp.m(AndroidCompositionLocals_androidKt.a)
            val res = context.resources
            val valueCache = comp.m(AndroidCompositionLocals_androidKt.d_2) as androidx.compose.ui.res.e
            // The lock on valueCache keeps the lookup and the insert together, so two callers
            // can't both miss and both insert for the same id; after the first call an id is
            // served from the map without res.getValue.
            var value: TypedValue?
            synchronized(valueCache) {
                value = valueCache.a.f(id) as TypedValue?
                if (value == null) {
                    val loaded = TypedValue()
                    res.getValue(id, loaded, true)
                    val map = valueCache.a
                    val index = map.d(id)
                    val values = map.c
                    map.b[index] = id
                    values[index] = loaded
                    value = loaded
                }
            }
            val typedValue = value!!
            val path = typedValue.string
            val painter: androidx.compose.ui.graphics.painter.d
            // Only a string path ending in ".xml" takes the vector path; any other path, including
            // a null string, goes to the bitmap path.
            if (path != null && path.endsWith(".xml")) {
                comp.W(-803040357)
                val theme = context.theme
                val changingConfigurations = typedValue.changingConfigurations
                val imageCache = comp.m(AndroidCompositionLocals_androidKt.c) as androidx.compose.ui.res.d
                val key = androidx.compose.ui.res.c(theme, id)
                // The image cache holds weak references keyed by theme and id, so an entry can be
                // collected at any time, after which the XML is parsed again on the next call.
                var entry = (imageCache.a.get(key) as WeakReference<*>?)?.get() as androidx.compose.ui.res.b?
                if (entry == null) {
                    val parser = res.getXml(id)
                    var next = parser.next()
                    // Advances parser events until 2 or 1 appears; only 2 passes the check below,
                    // so XML without a start tag throws XmlPullParserException.
                    while (next != 2 && next != 1) {
                        next = parser.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // A root tag other than "vector" throws IllegalArgumentException, so only
                    // vector XML is accepted on this path.
                    if (parser.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    entry = org.chromium.support_lib_boundary.util.b.F(theme, res, parser, changingConfigurations)
                    imageCache.a.put(key, WeakReference(entry))
                }
                painter = androidx.compose.ui.graphics.vector.b.c(entry!!.a_3, comp)
                comp.r(false)
            } else {
                comp.W(-802884675)
                val theme = context.theme
                // The bitmap is rebuilt when comp.h(path), comp.h(theme) or the id check returns
                // true, or when nothing is stored yet. For id, ((changed and 0xe) xor 6) > 4, as
                // with a slot of 0 giving 6, hands the decision to comp.f(id), while a slot
                // already at 4 counts as changed directly.
                val invalid = comp.h(path) or
                    ((((changed and 0xe) xor 6) > 4 && comp.f(id)) || (changed and 6) == 4) or
                    comp.h(theme)
                var bitmapImage = comp.M()
                if (invalid || bitmapImage == androidx.compose.runtime.n.a) {
                    try {
                        val drawable = res.getDrawable(id, null)
                        // A drawable that is not a BitmapDrawable fails this cast; that exception,
                        // like any other while loading, is rethrown wrapped with the resource path
                        // in its message.
                        val bitmap = (drawable as BitmapDrawable).bitmap
                        bitmapImage = androidx.compose.ui.graphics.g(bitmap)
                    } catch (e: Exception) {
                        throw androidx.compose.ui.res.f("Error attempting to load resource: $path", e)
                    }
                    comp.g0(bitmapImage)
                }
                painter = androidx.compose.ui.graphics.painter.a(bitmapImage as androidx.compose.ui.graphics.N)
                comp.r(false)
            }
            return painter
        }

        @JvmStatic
        fun GameErrorDialog(
            data: GameErrorViewData,
            onCardClicked: (Any?) -> Unit,
            onDismissed: () -> Unit,
            composer: o,
            changed: Int
        ) {
            // Shows a dialog through m.a whose content is built from data and both callbacks.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(1993575042)
            var dirty = if ((changed and 6) == 0) (if (comp.j(data)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.j(onCardClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.j(onDismissed)) 256 else 128)
            }
            // 0x93 covers bit 0 and the low flag bit of the three slots; 146 = 2 + 16 + 128 means
            // all three read 2.
            if ((dirty and 0x93) == 146 && comp.D()) {
                comp.Q()
            } else {
                // Passes N(true, false, 4), where GameErrorModal passes N(false, false, 4) and a
                // no-op dismiss lambda. ((dirty shr 6) and 0xe) moves onDismissed's slot into the
                // first argument slot: 256 becomes 4.
                m.a(
                    onDismissed, androidx.compose.ui.window.N(true, false, 4),
                    androidx.compose.runtime.internal.j.d(1252309963, DismissibleErrorContent(onDismissed, data, onCardClicked, 1), comp),
                    comp, ((dirty shr 6) and 0xe) or 0x1b0, 0
                )
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                GameErrorDialog(data, onCardClicked, onDismissed, nextComposer, changed or 1)
            }
        }

        /**
         * Visits the arguments of an annotation instance with [visitor].
         */
        @JvmStatic
        fun visitAnnotationArguments(
            visitor: kotlin.reflect.jvm.internal.impl.load.kotlin.v,
            annotation: Annotation,
            klass: Class<*>,
        ) {
            // Each declared method of the annotation class is one argument; invoking it on the
            // instance yields its value, and a method that throws IllegalAccessException is
            // skipped without a visitor call.
            for (method in klass.declaredMethods) {
                val value =
                    try {
                        method.invoke(annotation)!!
                    } catch (e: IllegalAccessException) {
                        continue
                    }

                val name = kotlin.reflect.jvm.internal.impl.name.g.e(method.name)
                // The branches are tested in order: Class values, values whose class is in c.a,
                // enums, nested annotations, then arrays; a value matching none of these throws
                // UnsupportedOperationException.
                var valueClass: Class<*>? = value.javaClass
                when {
                    valueClass == Class::class.java -> {
                        visitor.Q(name, (value as Class<*>).toClassId())
                    }
                    kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.c.a.contains(valueClass) -> {
                        visitor.T(name, value)
                    }
                    e.e(valueClass) -> {
                        // An enum constant with its own body is an instance of an anonymous
                        // subclass whose isEnum is false, so the enclosing class, the enum itself,
                        // supplies the id.
                        if (!valueClass!!.isEnum) {
                            valueClass = valueClass.enclosingClass
                        }
                        val enumClassId = e.a(valueClass!!)
                        visitor.o(name, enumClassId, kotlin.reflect.jvm.internal.impl.name.g.e((value as Enum<*>).name))
                    }
                    Annotation::class.java.isAssignableFrom(valueClass) -> {
                        // An annotation value's runtime class is not the annotation type itself;
                        // its first implemented interface is taken as that type.
                        val annotationClass = valueClass!!.interfaces.firstOrNull()!!
                        // A null visitor from m skips the nested annotation entirely, with no
                        // recursion.
                        val nested = visitor.m(e.a(annotationClass), name)
                        if (nested != null) {
                            visitAnnotationArguments(nested, value as Annotation, annotationClass)
                        }
                    }
                    else -> {
                        if (!valueClass!!.isArray) {
                            throw UnsupportedOperationException(
                                "Unsupported annotation argument value ($valueClass): $value"
                            )
                        }
                        // Array elements are sent one at a time to separate methods by component
                        // type: enums, Class values, annotations, and everything else. A null
                        // array visitor skips the whole array.
                        val arrayVisitor = visitor.i0(name)
                        if (arrayVisitor != null) {
                            val componentType = valueClass.componentType
                            if (componentType.isEnum) {
                                val enumClassId = e.a(componentType)
                                for (element in value as Array<*>) {
                                    arrayVisitor.c0(
                                        enumClassId,
                                        kotlin.reflect.jvm.internal.impl.name.g.e((element as Enum<*>).name)
                                    )
                                }
                            } else if (componentType == Class::class.java) {
                                for (element in value as Array<*>) {
                                    arrayVisitor.h0((element as Class<*>).toClassId())
                                }
                            } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                                for (element in value as Array<*>) {
                                    val nested = arrayVisitor.B(e.a(componentType))
                                    if (nested != null) {
                                        visitAnnotationArguments(nested, element as Annotation, componentType)
                                    }
                                }
                            } else {
                                for (element in value as Array<*>) {
                                    arrayVisitor.Z(element)
                                }
                            }
                            // arrayVisitor.c() runs after all elements, and visitor.c() below runs
                            // after all arguments, so each nested call's c() comes before its
                            // parent's.
                            arrayVisitor.c()
                        }
                    }
                }
            }
            visitor.c()
        }

        @JvmStatic
        fun ErrorScreen(
            title: TextItemViewData,
            retryButton: ButtonWithAction,
            navigationButtonViewData: NavigationButtonViewData,
            onAction: (Any?) -> Unit,
            composer: o,
            changed: Int
        ) {
            // Draws a column with a top bar, the title and a retry button, and wires onAction into
            // both a back action and the retry action.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(-1554902721)
            var dirty = if ((changed and 6) == 0) (if (comp.j(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.j(retryButton)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.j(navigationButtonViewData)) 256 else 128)
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (comp.j(onAction)) 2048 else 1024) else dirty
            // Same 0x493 / 1170 skip test as VerifyIdentityButton, here over title, retryButton,
            // navigationButtonViewData and onAction.
            if ((flags and 0x493) == 1170 && comp.D()) {
                comp.Q()
            } else {
                comp.W(807148751)
                // onActionFlags == 2048 means onAction's slot reads 4; it keys both stored
                // callbacks below together with the object each captures.
                val onActionFlags = flags and 0x1c00
                // The back action is rebuilt when onAction or navigationButtonViewData changes, or
                // when nothing is stored yet; otherwise the stored lambda is reused.
                val backInvalid = (onActionFlags == 2048) or comp.j(navigationButtonViewData)
                var onBackAction = comp.M()
                val empty = androidx.compose.runtime.n.a
                if (backInvalid || onBackAction == empty) {
                    onBackAction = NavigationActions(onAction, navigationButtonViewData, 0)
                    comp.g0(onBackAction)
                }
                comp.r(false)
                androidx.versionedparcelable.a.b(false, onBackAction as () -> Unit, comp, 0, 1)
                val base = p.a
                val columnPolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, comp, 0
                )
                val compositeKeyHash = comp.P
                val localMap = comp.o()
                val materialized = androidx.compose.ui.a.d(comp, base)
                val constructor = androidx.compose.ui.node.q.b
                comp.a0()
                // When comp.O is true the layout node is created with constructor q.b, otherwise
                // comp.j0() runs; the measure policy, locals and modifier are then set through the
                // q setters, and the key hash is updated only when comp.O is true or the stored
                // hash differs. The other layouts below repeat these steps.
                if (comp.O) {
                    comp.n(constructor)
                } else {
                    comp.j0()
                }
                androidx.compose.runtime.d.a0(comp, columnPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(comp, localMap, androidx.compose.ui.node.q.e)
                val setHash = androidx.compose.ui.node.q.g
                if (comp.O || comp.M() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, comp, compositeKeyHash, setHash)
                }
                androidx.compose.runtime.d.a0(comp, materialized, androidx.compose.ui.node.q.d)
                val column = K.a
                CommonTopBarKt.CommonTopBar_Fc49KdA(
                    null,
                    androidx.compose.runtime.internal.j.d(-1460265347, TopBarContent(onAction, navigationButtonViewData, 16), comp),
                    null, null, 0L, 0.0f, null, false, false, false, null, comp, 48, 0, 2045
                )
                okhttp3.internal.platform.d.l(comp, 6)
                val centerHorizontally = androidx.compose.ui.b.n
                val titleModifier = column.b(base, centerHorizontally)
                // flags and 0xe passes title's slot through as the first argument's slot.
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                    title, titleModifier, 0L, false, null, null, 0, 0, null, 0L,
                    null, null, false, null, comp, flags and 0xe, 0, 16380
                )
                val padding = 16f
                okhttp3.internal.platform.d.m(padding, comp, 6)
                val buttonModifier = column.b(base, centerHorizontally)
                val contentPadding = androidx.compose.foundation.layout.b.b(padding, 0.0f, 2)
                val button = retryButton.button
                comp.W(190449057)
                // The retry action is rebuilt when retryButton or onAction changes; the button
                // drawn is retryButton.button.
                val retryInvalid = comp.j(retryButton) or (onActionFlags == 2048)
                var onRetry = comp.M()
                if (retryInvalid || onRetry == empty) {
                    onRetry = ButtonActions(16, retryButton, onAction)
                    comp.g0(onRetry)
                }
                comp.r(false)
                CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(
                    button, buttonModifier, contentPadding, null, false, false,
                    false, false, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0,
                    onRetry as () -> Unit, comp, 384, 0, 131064
                )
                okhttp3.internal.platform.d.l(comp, 6)
                comp.r(true)
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                ErrorScreen(title, retryButton, navigationButtonViewData, onAction, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun GameErrorContent(
            gameErrorViewData: GameErrorViewData,
            onClick: (Any?) -> Unit,
            composer: o,
            changed: Int
        ) {
            // Chooses between the dismissible dialog and the blocking modal by
            // gameErrorViewData.dismissible and adapts onClick into the callbacks each one takes.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(556898222)
            var dirty = if ((changed and 6) == 0) (if (comp.j(gameErrorViewData)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.j(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && comp.D()) {
                comp.Q()
            } else {
                // The dismissible path wires onClick into a card callback with tag 16 and a
                // dismiss callback with tag 3; the other path builds only a card callback with tag
                // 17, and GameErrorModal's own dismiss request does nothing.
                val dismissible = gameErrorViewData.dismissible
                val empty = androidx.compose.runtime.n.a
                if (dismissible) {
                    comp.W(794086872)
                    comp.W(579808356)
                    // A slot of 32 means onClick reads as changed, so both stored callbacks are
                    // rebuilt from the new onClick.
                    val onClickChanged = (dirty and 0x70) == 32
                    var onCardClicked = comp.M()
                    if (onClickChanged || onCardClicked == empty) {
                        onCardClicked = CardClickCallbacks(onClick, 16)
                        comp.g0(onCardClicked)
                    }
                    comp.r(false)
                    comp.W(579811342)
                    var onDismissed = comp.M()
                    if (onClickChanged || onDismissed == empty) {
                        onDismissed = DismissCallbacks(onClick, 3)
                        comp.g0(onDismissed)
                    }
                    comp.r(false)
                    // dirty and 0xe passes only the data slot; the callback slots are left 0, so
                    // GameErrorDialog checks them itself.
                    GameErrorDialog(
                        gameErrorViewData, onCardClicked as (Any?) -> Unit, onDismissed as () -> Unit,
                        comp, dirty and 0xe
                    )
                    comp.r(false)
                } else {
                    comp.W(794347613)
                    comp.W(579816932)
                    var onCardClicked = comp.M()
                    if ((dirty and 0x70) == 32 || onCardClicked == empty) {
                        onCardClicked = CardClickCallbacks(onClick, 17)
                        comp.g0(onCardClicked)
                    }
                    comp.r(false)
                    GameErrorModal(gameErrorViewData, onCardClicked as (Any?) -> Unit, comp, dirty and 0xe)
                    comp.r(false)
                }
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                GameErrorContent(gameErrorViewData, onClick, nextComposer, changed or 1)
            }
        }

        /**
         * True only when the state value is n4.Hidden and b.f() is above 0.9; a value of exactly
         * 0.9 gives false.
         */
        @JvmStatic
        fun (m4).isBottomSheetHidden() =
            (this.b.h.value as n4) ==
                n4.Hidden &&
                this.b.f() > 0.9f

        @JvmStatic
        fun SelectableListItem(
            modifier: androidx.compose.ui.s,
            title: TextItemViewData,
            currentSelection: Boolean,
            onSelectedChange: (Boolean) -> Unit,
            composer: o,
            changed: Int
        ) {
            // Lays out a row with the title text and a radio button that reports toggles through
            // onSelectedChange.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(1831264396)
            var dirty = if ((changed and 6) == 0) (if (comp.h(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.j(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(currentSelection)) 256 else 128)
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (comp.j(onSelectedChange)) 2048 else 1024) else dirty
            if ((flags and 0x493) == 1170 && comp.D()) {
                comp.Q()
            } else {
                val centerVertically = androidx.compose.ui.b.k
                val rowPolicy = f1.b(androidx.compose.foundation.layout.n.g, centerVertically, comp, 54)
                val compositeKeyHash = comp.P
                val localMap = comp.o()
                val materialized = androidx.compose.ui.a.d(comp, modifier)
                val constructor = androidx.compose.ui.node.q.b
                comp.a0()
                if (comp.O) {
                    comp.n(constructor)
                } else {
                    comp.j0()
                }
                androidx.compose.runtime.d.a0(comp, rowPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(comp, localMap, androidx.compose.ui.node.q.e)
                val setHash = androidx.compose.ui.node.q.g
                if (comp.O || comp.M() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, comp, compositeKeyHash, setHash)
                }
                androidx.compose.runtime.d.a0(comp, materialized, androidx.compose.ui.node.q.d)
                val row = j1.a
                val base = p.a
                // (flags shr 3) and 0xe moves title's slot into the first argument slot: 32
                // becomes 4.
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                    title, row.b(k1.e(base, 1.0f), 0.7f, true), 0L, false,
                    null, null, 0, 0, null, 0L, null, null, false, null, comp, (flags shr 3) and 0xe, 0, 16380
                )
                val radioModifier = k1.o(base, 20f)
                val radioColors = androidx.compose.material.l.D(z.f, 0L, 0L, comp, 6, 6)
                comp.W(431818099)
                // The toggle is rebuilt when onSelectedChange's slot reads 2048 or
                // currentSelection's reads 256, so it always holds the selection value of the
                // latest call.
                val invalid = ((flags and 0x1c00) == 2048) or ((flags and 0x380) == 256)
                var onToggle = comp.M()
                if (invalid || onToggle == androidx.compose.runtime.n.a) {
                    onToggle = SelectionCallbacks(4, currentSelection, onSelectedChange)
                    comp.g0(onToggle)
                }
                comp.r(false)
                // ((flags shr 6) and 0xe) moves currentSelection's slot into Z4.a's first slot:
                // 256 becomes 4.
                Z4.a(
                    currentSelection, onToggle as () -> Unit, radioModifier, false, null, radioColors, comp,
                    ((flags shr 6) and 0xe) or 0x180, 24
                )
                comp.r(true)
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                SelectableListItem(modifier, title, currentSelection, onSelectedChange, nextComposer, changed or 1)
            }
        }

        /**
         * The configuration is built from a list holding one newly created
         * androidx.camera.core.impl.C.
         */
        @JvmStatic
        fun createDefaultCameraConfig(): androidx.camera.core.x =
            androidx.camera.core.x(Arrays.asList(androidx.camera.core.impl.C()))

        // ClickableLinkText, which launchgate calls as a.ClickableLinkText, moved whole to a.kt (object a) as a composable.

        @JvmStatic
        fun com.datadog.android.internal.telemetry.h.toTelemetryLevel(): com.datadog.android.telemetry.internal.k =
            when (this) {
                is com.datadog.android.internal.telemetry.d -> com.datadog.android.telemetry.internal.k.DEBUG
                is com.datadog.android.internal.telemetry.e -> com.datadog.android.telemetry.internal.k.ERROR
                is com.datadog.android.internal.telemetry.b -> com.datadog.android.telemetry.internal.k.CONFIGURATION
                is com.datadog.android.internal.telemetry.g -> com.datadog.android.telemetry.internal.k.METRIC
                is com.datadog.android.internal.telemetry.a -> com.datadog.android.telemetry.internal.k.API_USAGE
                is com.datadog.android.internal.telemetry.c -> com.datadog.android.telemetry.internal.k.INTERCEPTOR_SETUP
                else -> throw NoWhenBranchMatchedException()
            }

        @JvmStatic
        fun ButtonItem(data: ButtonViewData, onClick: (ButtonViewData) -> Unit, composer: o, changed: Int) {
            // Shows one ButtonViewData as a button that reports that same object to onClick.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(250012376)
            var dirty = if ((changed and 6) == 0) (if (comp.j(data)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.j(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && comp.D()) {
                comp.Q()
            } else {
                val modifier = androidx.compose.foundation.layout.b.x(k1.e(p.a, 1.0f), 16f, 0.0f, 2)
                comp.W(-1556589971)
                // The click lambda captures data, so it's rebuilt when onClick's slot reads 32 or
                // data changes.
                val invalid = ((dirty and 0x70) == 32) or comp.j(data)
                var onItemClick = comp.M()
                if (invalid || onItemClick == androidx.compose.runtime.n.a) {
                    onItemClick = { onClick(data) }
                    comp.g0(onItemClick)
                }
                comp.r(false)
                CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(
                    data, modifier, null, null, false, false,
                    false, false, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0,
                    onItemClick as () -> Unit, comp, (dirty and 0xe) or 0x30, 0, 131068
                )
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                ButtonItem(data, onClick, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun ButtonColumn(
            options: List<ButtonViewData>,
            onClick: (ButtonViewData) -> Unit,
            composer: o,
            changed: Int
        ) {
            // Lays out the options in a column, one ButtonItem each, in list order.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(-89031540)
            var dirty = if ((changed and 6) == 0) (if (comp.j(options)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.j(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && comp.D()) {
                comp.Q()
            } else {
                val base = p.a
                val columnPolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, comp, 0
                )
                val compositeKeyHash = comp.P
                val localMap = comp.o()
                val materialized = androidx.compose.ui.a.d(comp, base)
                val constructor = androidx.compose.ui.node.q.b
                comp.a0()
                if (comp.O) {
                    comp.n(constructor)
                } else {
                    comp.j0()
                }
                androidx.compose.runtime.d.a0(comp, columnPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(comp, localMap, androidx.compose.ui.node.q.e)
                val setHash = androidx.compose.ui.node.q.g
                if (comp.O || comp.M() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, comp, compositeKeyHash, setHash)
                }
                androidx.compose.runtime.d.a0(comp, materialized, androidx.compose.ui.node.q.d)
                comp.W(-1887227300)
                // Each ButtonItem gets dirty and 0x70, so onClick's known slot carries over while
                // the option slot is left 0 and checked inside ButtonItem.
                options.forEachIndexed { index, option ->
                    ButtonItem(option, onClick, comp, dirty and 0x70)
                    comp.W(-1887224117)
                    // spacing between buttons, not after the last one
                    if (index < options.lastIndex) {
                        // Added after every option but the last: three options give two k1.g(base,
                        // 20f) elements, one option gives none, and an empty list draws nothing.
                        androidx.compose.foundation.layout.b.e(comp, k1.g(base, 20f))
                    }
                    comp.r(false)
                }
                comp.r(false)
                comp.r(true)
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                ButtonColumn(options, onClick, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun RoundedSurface(content: androidx.compose.runtime.internal.i, composer: o, changed: Int) {
            // Wraps content in a rounded surface with padding on all four sides.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(-839860117)
            val dirty = if ((changed and 6) == 0) (if (comp.j(content)) 4 else 2) or changed else changed
            // With one parameter the skip test needs only bits 0-1: (dirty and 3) == 2 means bit 0
            // is clear and content's slot reads 2.
            if ((dirty and 3) == 2 && comp.D()) {
                comp.Q()
            } else {
                val padding = 10f
                // The same 10 sets the corner size and three of the four padding values; the
                // second padding value is 5.
                val shape = androidx.compose.foundation.shape.j.c(padding)
                // ((dirty shl 18) and 0x380000) moves content's slot from bits 1-3 to bits 19-21:
                // 4 becomes 0x100000.
                androidx.compose.material.l.b(
                    androidx.compose.foundation.layout.b.y(p.a, padding, 5f, padding, padding), shape, 0L, null, 8f,
                    content, comp, ((dirty shl 18) and 0x380000) or 0x30006, 28
                )
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                RoundedSurface(content, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun PageBackground(content: androidx.compose.runtime.internal.i, composer: o, changed: Int) {
            // Draws a column on the page background color and runs content inside it with the
            // column scope K.a.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(-914084396)
            val dirty = if ((changed and 6) == 0) (if (comp.j(content)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && comp.D()) {
                comp.Q()
            } else {
                val modifier = androidx.compose.foundation.layout.b.z(
                    androidx.compose.foundation.q.f(p.a, Palette.pageBackground, androidx.compose.ui.graphics.K.a_3),
                    0.0f, 0.0f, 0.0f, 16f, 7
                )
                // Worked: a content slot of 4 becomes 4 shl 9 = 2048 here, then (2048 shr 6) and
                // 0x70 = 32 below, so content receives it as its second slot, while 6 fills the
                // first slot for the scope.
                val contentFlags = (dirty shl 9) and 0x1c00
                val columnPolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, comp, 0
                )
                val compositeKeyHash = comp.P
                val localMap = comp.o()
                val materialized = androidx.compose.ui.a.d(comp, modifier)
                val constructor = androidx.compose.ui.node.q.b
                comp.a0()
                if (comp.O) {
                    comp.n(constructor)
                } else {
                    comp.j0()
                }
                androidx.compose.runtime.d.a0(comp, columnPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(comp, localMap, androidx.compose.ui.node.q.e)
                val setHash = androidx.compose.ui.node.q.g
                if (comp.O || comp.M() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, comp, compositeKeyHash, setHash)
                }
                androidx.compose.runtime.d.a0(comp, materialized, androidx.compose.ui.node.q.d)
                content.invoke(K.a, comp, ((contentFlags shr 6) and 0x70) or 6)
                comp.r(true)
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                PageBackground(content, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun SectionTitle(title: String, composer: o, changed: Int) {
            val comp = composer as androidx.compose.runtime.s
            comp.Y(848526497)
            val dirty = if ((changed and 6) == 0) (if (comp.h(title)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && comp.D()) {
                comp.Q()
            } else {
                val modifier = androidx.compose.foundation.layout.b.x(k1.e(p.a, 1.0f), 16f, 0.0f, 2)
                val style = TextStyles.bodyText
                // Text in the secondary color from ThemeColors with TextStyles.bodyText; (dirty
                // and 0xe) or 0x30 passes title's slot and fixes the modifier's.
                B8.b(
                    title, modifier,
                    ThemeColors.secondaryText(comp.m(androidx.compose.material.h1.a) as androidx.compose.material.f1, comp),
                    0L, null, null, null, 0L, null, androidx.compose.ui.text.style.i(3), 0L, 0, false, 0, 0,
                    null, style, comp, (dirty and 0xe) or 0x30, 0, 65016
                )
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                SectionTitle(title, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun ClearSearchIcon(onClick: () -> Unit, composer: o, changed: Int) {
            // Draws a full-width row holding a single clickable remove icon.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(139757392)
            val dirty = if ((changed and 6) == 0) (if (comp.j(onClick)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && comp.D()) {
                comp.Q()
            } else {
                val base = p.a
                val rowModifier = k1.e(base, 1.0f)
                val rowPolicy = f1.b(androidx.compose.foundation.layout.n.b, androidx.compose.ui.b.j, comp, 6)
                val compositeKeyHash = comp.P
                val localMap = comp.o()
                val materialized = androidx.compose.ui.a.d(comp, rowModifier)
                val constructor = androidx.compose.ui.node.q.b
                comp.a0()
                if (comp.O) {
                    comp.n(constructor)
                } else {
                    comp.j0()
                }
                androidx.compose.runtime.d.a0(comp, rowPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(comp, localMap, androidx.compose.ui.node.q.e)
                val setHash = androidx.compose.ui.node.q.g
                if (comp.O || comp.M() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, comp, compositeKeyHash, setHash)
                }
                androidx.compose.runtime.d.a0(comp, materialized, androidx.compose.ui.node.q.d)
                val iconModifier = androidx.compose.foundation.layout.b.v(
                    androidx.compose.foundation.q.n(k1.o(base, 32.0f), null, false, onClick, 7), 10f
                )
                // The icon comes from painterResource with R.drawable.ic_remove and gets its
                // content description from R.string.content_desc_search_remove_btn; onClick goes
                // into the 32-size modifier before the 10 value is applied.
                androidx.compose.foundation.q.c(
                    painterResource(R.drawable.ic_remove, comp, 6),
                    org.altbeacon.beacon.service.i.I(comp, R.string.content_desc_search_remove_btn),
                    iconModifier, null, null, 0.0f, null, comp, 0, 120
                )
                comp.r(true)
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                ClearSearchIcon(onClick, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun HelperText(helperText: String?, composer: o, changed: Int) {
            val comp = composer as androidx.compose.runtime.s
            comp.Y(-495034800)
            // Null or empty text draws nothing, but the function still stores its restart lambda
            // below.
            val dirty = if ((changed and 6) == 0) (if (comp.h(helperText)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && comp.D()) {
                comp.Q()
            } else if (helperText != null && helperText.length != 0) {
                val modifier = k1.e(p.a, 1.0f)
                val style = TextStyles.captionText
                B8.b(
                    helperText, modifier,
                    (comp.m(androidx.compose.material.h1.a) as androidx.compose.material.f1).d(),
                    0L, null, null, null, 0L, null, androidx.compose.ui.text.style.i(3), 0L, 0, false, 0, 0,
                    null, style, comp, (dirty and 0xe) or 0x30, 0, 65016
                )
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                HelperText(helperText, nextComposer, changed or 1)
            }
        }

        // ReferralHistoryItem moved to com/welbezo/sportsbook/android/promotions/referafriend/ReferralComponents.kt
        // (ReferralHistory).

        @JvmStatic
        fun GameErrorModal(
            data: GameErrorViewData,
            onCardClicked: (Any?) -> Unit,
            composer: o,
            changed: Int
        ) {
            val comp = composer as androidx.compose.runtime.s
            comp.Y(-221939297)
            // Shows a dialog through m.a with N(false, false, 4) and content built from data and
            // onCardClicked.
            val dirty = if ((changed and 6) == 0) (if (comp.j(data)) 4 else 2) or changed else changed
            val flags = if ((changed and 0x30) == 0) dirty or (if (comp.j(onCardClicked)) 32 else 16) else dirty
            if ((flags and 0x13) == 18 && comp.D()) {
                comp.Q()
            } else {
                comp.W(1976301528)
                var onDismissRequest = comp.M()
                // The dismiss request is a no-op lambda stored once and never rebuilt, since it
                // captures nothing that can change.
                if (onDismissRequest == androidx.compose.runtime.n.a) {
                    onDismissRequest = { }
                    comp.g0(onDismissRequest)
                }
                comp.r(false)
                m.a(
                    onDismissRequest as () -> Unit, androidx.compose.ui.window.N(false, false, 4),
                    androidx.compose.runtime.internal.j.d(-767608714, BlockingErrorContent(data, onCardClicked, 1), comp),
                    comp, 438, 0
                )
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                GameErrorModal(data, onCardClicked, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun XSellPromotionScreen(
            viewData: XSellPromotionPageViewData,
            signUpBonusState: SignUpBonusState,
            promotionState: XSellPromotionState,
            kycMainViewModel: KycMainViewModel,
            onBackAction: () -> Unit,
            onAcceptAction: () -> Unit,
            onRejectAction: () -> Unit,
            onUpgradeKycAction: () -> Unit,
            onInfoAction: () -> Unit,
            onLinkClickAction: () -> Unit,
            composer: o,
            changed: Int
        ) {
            // Wires the back action and hands the whole promotion page body, with both states and
            // all callbacks, to CommonBackgroundBoxComponent.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(751848255)
            var dirty = if ((changed and 6) == 0) (if (comp.j(viewData)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // For the two state parameters the slot's third bit, 0x40 here and 0x200 for
                // promotionState, picks whether comp.h or comp.j does the check.
                dirty = dirty or (if (if ((changed and 0x40) == 0) comp.h(signUpBonusState) else comp.j(signUpBonusState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) comp.h(promotionState) else comp.j(promotionState)) 256 else 128)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.j(onBackAction)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.j(onAcceptAction)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (comp.j(onRejectAction)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (comp.j(onUpgradeKycAction)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (comp.j(onInfoAction)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (comp.j(onLinkClickAction)) 536870912 else 268435456)
            }
            // 0x12492093 covers bit 0 and the low flag bit of each checked slot; 306782354 is the
            // value where all those slots read 2 and bit 0 is clear.
            if ((0x12492093 and dirty) == 306782354 && comp.D()) {
                comp.Q()
            } else {
                comp.W(-1848152362)
                var onBack = comp.M()
                // 16384 in bits 13-15 means onBackAction reads as changed, so the back wrapper is
                // rebuilt only then or when nothing is stored.
                if ((dirty and 0xe000) == 16384 || onBack == androidx.compose.runtime.n.a) {
                    onBack = { onBackAction() }
                    comp.g0(onBack)
                }
                comp.r(false)
                androidx.versionedparcelable.a.b(false, onBack as () -> Unit, comp, 0, 1)
                // PromotionPageContent receives both states, viewData and all six callbacks;
                // onBackAction reaches it directly as well as through the back wrapper.
                CommonBackgroundBoxComponentKt.CommonBackgroundBoxComponent(
                    k1.c, null, null, null, null, false,
                    androidx.compose.runtime.internal.j.d(
                        -740599500,
                        PromotionPageContent(
                            promotionState, onRejectAction, onLinkClickAction, signUpBonusState, onInfoAction,
                            viewData, onAcceptAction, onUpgradeKycAction, onBackAction
                        ),
                        comp
                    ),
                    comp, 1572870, 62
                )
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                XSellPromotionScreen(
                    viewData, signUpBonusState, promotionState, kycMainViewModel, onBackAction, onAcceptAction,
                    onRejectAction, onUpgradeKycAction, onInfoAction, onLinkClickAction, nextComposer, changed or 1
                )
            }
        }

        @JvmStatic
        fun ConfettiHeader(
            modifier: androidx.compose.ui.s,
            title: String,
            subtitle: String,
            termsAndConditionText: String,
            termsAndConditionCallback: () -> Unit,
            composer: o,
            logoRes: Int,
            changed: Int
        ) {
            // Draws a rounded header on a confetti background with a logo, title, subtitle and a
            // terms row that calls termsAndConditionCallback.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(-1727549369)
            var dirty = if ((changed and 6) == 0) (if (comp.h(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(termsAndConditionText)) 256 else 128)
            }
            var flags = (if ((changed and 0xc00) == 0) dirty or (if (comp.h(modifier)) 2048 else 1024) else dirty) or 0x6000
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (comp.j(termsAndConditionCallback)) 131072 else 65536)
            }
            var logo = logoRes
            if ((0x12493 and flags) == 74898 && comp.D()) {
                comp.Q()
            } else {
                // The surface color with an 8 rounded shape goes on modifier first, then the
                // confetti painter, and only then the 24 and 32 padding values.
                val background = androidx.compose.ui.draw.j.h(
                    androidx.compose.foundation.q.f(
                        modifier,
                        ThemeColors.surface(comp.m(androidx.compose.material.h1.a) as androidx.compose.material.f1, comp),
                        androidx.compose.foundation.shape.j.c(8f)
                    ),
                    painterResource(R.drawable.confetti, comp, 6), null,
                    androidx.compose.ui.layout.k.b, 0.0f, null, 54
                )
                val horizontalPadding = 24f
                val paddedModifier = androidx.compose.foundation.layout.b.w(background, horizontalPadding, 32f)
                val columnPolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, comp, 0
                )
                val compositeKeyHash = comp.P
                val localMap = comp.o()
                val materialized = androidx.compose.ui.a.d(comp, paddedModifier)
                val constructor = androidx.compose.ui.node.q.b
                comp.a0()
                if (comp.O) {
                    comp.n(constructor)
                } else {
                    comp.j0()
                }
                androidx.compose.runtime.d.a0(comp, columnPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(comp, localMap, androidx.compose.ui.node.q.e)
                val setHash = androidx.compose.ui.node.q.g
                if (comp.O || comp.M() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, comp, compositeKeyHash, setHash)
                }
                androidx.compose.runtime.d.a0(comp, materialized, androidx.compose.ui.node.q.d)
                androidx.compose.foundation.q.c(
                    painterResource(R.drawable.ic_fanatics, comp, (flags shr 12) and 0xe), "Contoso Logo",
                    null, null, null, 0.0f, null, comp, 48, 124
                )
                val base = p.a
                val topPadding = 12f
                // title is shown through SecondaryText, which uses TextStyles.titleText and the
                // primary text color; subtitle goes through TitleText with bodyText and the
                // secondary color.
                SecondaryText(
                    androidx.compose.foundation.layout.b.z(base, 0.0f, topPadding, 0.0f, 0.0f, 13),
                    title, comp, (flags and 0xe) or 0x30
                )
                val subtitleModifier = androidx.compose.foundation.layout.b.z(base, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val shifted = flags shr 3
                // (shifted and 0xe) moves subtitle's slot from bits 4-6 into TitleText's first
                // slot: 32 becomes 4.
                TitleText(subtitleModifier, subtitle, comp, (shifted and 0xe) or 0x30)
                // The callback slot moves from bits 16-18 to bits 7-9 via shr 9 and 0x380, so
                // 131072 becomes 256; the terms text slot moves from bits 7-9 to bits 4-6 via
                // shifted and 0x70; 6 fills the modifier slot.
                ChevronRow(
                    ((flags shr 9) and 0x380) or ((shifted and 0x70) or 6), comp,
                    androidx.compose.foundation.layout.b.z(base, 0.0f, horizontalPadding, 0.0f, 0.0f, 13),
                    termsAndConditionText, termsAndConditionCallback
                )
                comp.r(true)
                logo = R.drawable.ic_fanatics
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                ConfettiHeader(
                    modifier, title, subtitle, termsAndConditionText, termsAndConditionCallback,
                    nextComposer, logo, changed or 1
                )
            }
        }

        @JvmStatic
        fun TitleText(
            modifier: androidx.compose.ui.s,
            text: String,
            composer: o,
            changed: Int
        ) {
            val comp = composer as androidx.compose.runtime.s
            comp.Y(1167877616)
            // text holds the first slot even though modifier is listed first in the signature;
            // flags and 0x7e passes both slots straight on, since B8.b takes text then modifier.
            val dirty = if ((changed and 6) == 0) (if (comp.h(text)) 4 else 2) or changed else changed
            val flags = if ((changed and 0x30) == 0) dirty or (if (comp.h(modifier)) 32 else 16) else dirty
            if ((flags and 0x13) == 18 && comp.D()) {
                comp.Q()
            } else {
                val style = TextStyles.bodyText
                B8.b(
                    text, modifier,
                    ThemeColors.secondaryText(comp.m(androidx.compose.material.h1.a) as androidx.compose.material.f1, comp),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, flags and 0x7e, 0, 65528
                )
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                TitleText(modifier, text, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun SecondaryText(
            modifier: androidx.compose.ui.s,
            text: String,
            composer: o,
            changed: Int
        ) {
            val comp = composer as androidx.compose.runtime.s
            comp.Y(1432343460)
            // Same slot layout as TitleText; only the style, titleText, and the primary text color
            // differ.
            val dirty = if ((changed and 6) == 0) (if (comp.h(text)) 4 else 2) or changed else changed
            val flags = if ((changed and 0x30) == 0) dirty or (if (comp.h(modifier)) 32 else 16) else dirty
            if ((flags and 0x13) == 18 && comp.D()) {
                comp.Q()
            } else {
                val style = TextStyles.titleText
                B8.b(
                    text, modifier,
                    ThemeColors.primaryText(comp.m(androidx.compose.material.h1.a) as androidx.compose.material.f1, comp),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, flags and 0x7e, 0, 65528
                )
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                SecondaryText(modifier, text, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun SignUpBonusScreen(
            signUpBonusViewModel: SignUpBonusViewModel,
            kycMainViewModel: KycMainViewModel,
            regCode: String,
            verifyIdentityCallback: () -> Unit,
            backButtonCallback: () -> Unit,
            termsAndConditionCallback: (Any?) -> Unit,
            composer: o,
            changed: Int
        ) {
            // Collects the sign-up bonus view model's flows, runs two effects on them, resolves an
            // XSellSingleViewModel through Koin, and invokes the content with that view model's
            // state.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(-253418357)
            var dirty = if ((changed and 6) == 0) (if (comp.j(signUpBonusViewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.j(kycMainViewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(regCode)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.j(verifyIdentityCallback)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.j(backButtonCallback)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.j(termsAndConditionCallback)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && comp.D()) {
                comp.Q()
            } else {
                comp.W(1235785834)
                // Each flow is read from the view model only when nothing is stored yet and reused
                // on later passes.
                var stateFlow = comp.M()
                val empty = androidx.compose.runtime.n.a
                if (stateFlow == empty) {
                    stateFlow = signUpBonusViewModel.state
                    comp.g0(stateFlow)
                }
                comp.r(false)
                // state and pageState are the results of passing each stored flow to d.y; both go
                // into SignUpBonusContent.
                val state = androidx.compose.runtime.d.y(stateFlow as G1, comp, 0)
                comp.W(1235788489)
                var pageFlow = comp.M()
                if (pageFlow == empty) {
                    pageFlow = signUpBonusViewModel.pageState
                    comp.g0(pageFlow)
                }
                comp.r(false)
                val pageState = androidx.compose.runtime.d.y(pageFlow as G1, comp, 0)
                val scopeHolder = comp.M()
                // When nothing is stored, ComposeOutlines.rememberScopeHolder builds a holder from
                // EmptyCoroutineContext; either way the holder's a is the scope handed to the
                // content.
                val scope = ((if (scopeHolder == empty) {
                    ComposeOutlines.rememberScopeHolder(
                        androidx.compose.runtime.d.D(kotlin.coroutines.EmptyCoroutineContext, comp), comp
                    )
                } else {
                    scopeHolder
                }) as D).a
                comp.W(1235792885)
                // RegCodeEffect is rebuilt when regCode's slot reads 256 or the view model
                // changes, and is passed to d.f with Unit as its key.
                val regCodeInvalid = ((dirty and 0x380) == 256) or comp.j(signUpBonusViewModel)
                var loadEffect = comp.M()
                if (regCodeInvalid || loadEffect == empty) {
                    loadEffect = RegCodeEffect(signUpBonusViewModel, regCode, null)
                    comp.g0(loadEffect)
                }
                comp.r(false)
                androidx.compose.runtime.d.f(comp, Unit, loadEffect as Function2<Any?, Any?, Any?>)
                val currentState = state.value as SignUpBonusState
                comp.W(1235795848)
                // StateChangeEffect goes to d.f keyed on the current state value, so each new
                // value is passed as a new key.
                val stateInvalid = comp.h(state) or comp.j(signUpBonusViewModel)
                var stateEffect = comp.M()
                if (stateInvalid || stateEffect == empty) {
                    stateEffect = StateChangeEffect(state, signUpBonusViewModel, null)
                    comp.g0(stateEffect)
                }
                comp.r(false)
                androidx.compose.runtime.d.f(comp, currentState, stateEffect as Function2<Any?, Any?, Any?>)
                val content = androidx.compose.runtime.internal.j.d(
                    950279057,
                    SignUpBonusContent(
                        signUpBonusViewModel, kycMainViewModel, backButtonCallback, state, termsAndConditionCallback,
                        verifyIdentityCallback, scope, regCode, pageState, 1
                    ),
                    comp
                )
                comp.W(506921280)
                // Resolution requires a ViewModelStoreOwner and a started Koin application; either
                // one missing throws IllegalStateException with the message shown.
                val qualifier = org.koin.core.qualifier.c(XSellPromotionInteractor::class)
                val owner: z0 = ViewModelOutlines.viewModelStoreOwner(comp, 1688315013, -1984623183, comp)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koin = org.koin.core.context.a.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = koin.a_3.d
                comp.W(-1059323245)
                val viewModelInvalid = comp.h(qualifier) or comp.h(null)
                var viewModel = comp.M()
                if (viewModelInvalid || viewModel == empty) {
                    val modelClass = XSellSingleViewModel::class
                    val factory = org.koin.androidx.viewmodel.factory.b(modelClass, rootScope, qualifier, null)
                    val store = ViewModelOutlines.viewModelStore(owner, "owner", factory, "factory")
                    // Owners of type androidx.lifecycle.l supply their own default creation
                    // extras; any other owner falls back to androidx.lifecycle.viewmodel.a.b.
                    val creationExtras: androidx.lifecycle.viewmodel.c = if (owner is androidx.lifecycle.l) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        androidx.lifecycle.viewmodel.a.b
                    }
                    val provider = com.datadog.android.log.c(store, factory, creationExtras)
                    val javaModelClass = modelClass.getJavaClass()
                    val key = qualifier.a_3
                    // The key is built from the qualifier's a_3 and the Java model class from
                    // getJavaClass, so calls with the same qualifier and class build the same key.
                    viewModel = provider.x(
                        ViewModelOutlines.modelKey(key, "key", javaModelClass, "modelClass", javaModelClass), key
                    ) as XSellSingleViewModel?
                    comp.g0(viewModel)
                }
                val singleViewModel = viewModel as XSellSingleViewModel?
                comp.r(false)
                // A null result throws NullPointerException with this cast message.
                if (singleViewModel == null) {
                    throw NullPointerException("null cannot be cast to non-null type com.welbezo.sportsbook.android.viewmodels.SingleViewModel<T>")
                }
                comp.r(false)
                comp.r(false)
                comp.W(1432926617)
                val lifecycle = (comp.m(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.D)
                    .lifecycle
                comp.W(-1259590191)
                val viewModelState = singleViewModel.state
                // The collector is rebuilt when the view model's state flow or the lifecycle
                // changes, or when nothing is stored.
                val collectorInvalid = comp.j(viewModelState) or comp.j(lifecycle) or comp.i(false)
                val cachedCollector = comp.M()
                val collector = (if (collectorInvalid || cachedCollector == empty) {
                    ViewModelOutlines.lifecycleCollector(lifecycle, viewModelState, false, comp)
                } else {
                    cachedCollector
                }) as Function1<Any?, Any?>
                comp.r(false)
                // content receives the view model's state flow and flags from
                // ViewModelOutlines.collectFlags.
                content.invoke(viewModelState, comp, ViewModelOutlines.collectFlags(lifecycle, collector, comp, false, 48))
                comp.r(false)
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                SignUpBonusScreen(
                    signUpBonusViewModel, kycMainViewModel, regCode, verifyIdentityCallback, backButtonCallback,
                    termsAndConditionCallback, nextComposer, changed or 1
                )
            }
        }

        @JvmStatic
        fun AppBarTitle(
            modifier: androidx.compose.ui.s?,
            text: String?,
            composer: o,
            changed: Int
        ) {
            // Draws a single header-style title in the primary text color.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(2013979976)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = changed or 0x16
            }
            var currentModifier = modifier
            var title = text
            if ((dirty and 0x13) == 18 && comp.D()) {
                comp.Q()
            } else {
                comp.S()
                val flags: Int
                // The passed modifier and text are used only when bit 0 of changed is set and
                // comp.B() is false; otherwise the text comes from
                // R.string.purchase_match_app_bar_title and the modifier is p.a.
                if ((changed and 1) != 0 && !comp.B()) {
                    comp.Q()
                    flags = dirty and 0x70.inv()
                } else {
                    title = org.altbeacon.beacon.service.i.I(comp, R.string.purchase_match_app_bar_title)
                    flags = dirty and 0x70.inv()
                    currentModifier = p.a
                }
                comp.s()
                val style = TextStyles.headerText
                B8.b(
                    title, currentModifier,
                    ThemeColors.primaryText(comp.m(androidx.compose.material.h1.a) as androidx.compose.material.f1, comp),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, (flags shl 3) and 0x70, 0,
                    65528
                )
            }
            // The restart lambda passes the modifier and title actually used, so default values
            // chosen above are what the next call receives.
            comp.v()?.d = { nextComposer: o, _: Int ->
                AppBarTitle(currentModifier, title, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun RadioButtonItem(
            viewData: RadioButtonViewData,
            isSelected: Boolean,
            onOptionClick: (RadioButtonViewData) -> Unit,
            composer: o,
            changed: Int
        ) {
            // Draws a row with a text column and a radio icon whose drawable follows isSelected.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(688462992)
            var dirty = if ((changed and 6) == 0) (if (comp.j(viewData)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.i(isSelected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.j(onOptionClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && comp.D()) {
                comp.Q()
            } else {
                val base = p.a
                comp.W(268978365)
                // The row click lambda is rebuilt when onOptionClick's slot reads 256 or viewData
                // changes; it is placed in the row's own modifier and reports viewData.
                val invalid = ((dirty and 0x380) == 256) or comp.j(viewData)
                var onRowClick = comp.M()
                if (invalid || onRowClick == androidx.compose.runtime.n.a) {
                    onRowClick = { onOptionClick(viewData) }
                    comp.g0(onRowClick)
                }
                comp.r(false)
                val rowModifier = k1.e(androidx.compose.foundation.q.n(base, null, false, onRowClick as () -> Unit, 7), 1.0f)
                val centerVertically = androidx.compose.ui.b.k
                val rowPolicy = f1.b(androidx.compose.foundation.layout.n.a, centerVertically, comp, 48)
                val rowKeyHash = comp.P
                val rowLocalMap = comp.o()
                val rowMaterialized = androidx.compose.ui.a.d(comp, rowModifier)
                val constructor = androidx.compose.ui.node.q.b
                comp.a0()
                if (comp.O) {
                    comp.n(constructor)
                } else {
                    comp.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.q.f
                androidx.compose.runtime.d.a0(comp, rowPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.q.e
                androidx.compose.runtime.d.a0(comp, rowLocalMap, setLocalMap)
                val setHash = androidx.compose.ui.node.q.g
                if (comp.O || comp.M() != rowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowKeyHash, comp, rowKeyHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.q.d
                androidx.compose.runtime.d.a0(comp, rowMaterialized, setModifier)
                // The text column gets j1.a.b(base, 1.0f, true); title and description are each
                // drawn only when non-null, the title in f1.d() and the description in the
                // secondary color.
                val columnModifier = j1.a.b(base, 1.0f, true)
                val columnPolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, comp, 0
                )
                val columnKeyHash = comp.P
                val columnLocalMap = comp.o()
                val columnMaterialized = androidx.compose.ui.a.d(comp, columnModifier)
                comp.a0()
                if (comp.O) {
                    comp.n(constructor)
                } else {
                    comp.j0()
                }
                androidx.compose.runtime.d.a0(comp, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(comp, columnLocalMap, setLocalMap)
                if (comp.O || comp.M() != columnKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnKeyHash, comp, columnKeyHash, setHash)
                }
                androidx.compose.runtime.d.a0(comp, columnMaterialized, setModifier)
                val title = viewData.title
                comp.W(-356931392)
                if (title != null) {
                    val style = TextStyles.bodyText
                    B8.b(
                        title, null, (comp.m(androidx.compose.material.h1.a) as androidx.compose.material.f1).d(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, 0, 0, 65530
                    )
                }
                comp.r(false)
                val description = viewData.description
                comp.W(-356923991)
                if (description != null) {
                    val style = TextStyles.bodyText
                    B8.b(
                        description, null,
                        ThemeColors.secondaryText(comp.m(androidx.compose.material.h1.a) as androidx.compose.material.f1, comp),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, 0, 0, 65530
                    )
                }
                comp.r(false)
                comp.r(true)
                okhttp3.internal.platform.d.m(25.0f, comp, 6)
                // Both dimensions come from R.dimen.radio_btn; isSelected picks the checked or
                // unchecked drawable, each loaded through coil.compose.r.h.
                val iconModifier = k1.g(
                    k1.s(base, okhttp3.internal.platform.d.I(comp, R.dimen.radio_btn)),
                    okhttp3.internal.platform.d.I(comp, R.dimen.radio_btn)
                )
                val painter: coil.compose.p
                if (isSelected) {
                    comp.W(341408546)
                    painter = coil.compose.r.h(R.drawable.ic_radio_btn_settings_checked, null, comp, 6, 62)
                    comp.r(false)
                } else {
                    comp.W(341512768)
                    painter = coil.compose.r.h(R.drawable.ic_radio_btn_settings_unchecked, null, comp, 6, 62)
                    comp.r(false)
                }
                androidx.compose.foundation.q.c(painter, null, iconModifier, null, null, 0.0f, null, comp, 48, 120)
                comp.r(true)
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                RadioButtonItem(viewData, isSelected, onOptionClick, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun ChevronRow(
            changed: Int,
            composer: o,
            modifier: androidx.compose.ui.s,
            text: String,
            onClick: () -> Unit
        ) {
            // Draws a clickable full-width row with link-style text and a tinted right chevron.
            val comp = composer as androidx.compose.runtime.s
            comp.Y(-1132942839)
            var dirty = if ((changed and 6) == 0) (if (comp.h(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.j(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && comp.D()) {
                comp.Q()
            } else {
                val fullWidth = k1.e(modifier, 1.0f)
                comp.W(1679722529)
                var semanticsBlock = comp.M()
                val empty = androidx.compose.runtime.n.a
                // The semantics block is rebuilt when text's slot reads 32, the click wrapper
                // below when onClick's reads 256.
                if ((dirty and 0x70) == 32 || semanticsBlock == empty) {
                    semanticsBlock = SemanticsCallbacks(text, 4)
                    comp.g0(semanticsBlock)
                }
                comp.r(false)
                // The modifier chain is built as full width, then semantics from text, then the
                // click handler, in that order.
                val semanticsModifier = androidx.compose.ui.semantics.n.b(
                    fullWidth, false, semanticsBlock as Function1<Any?, Unit>
                )
                comp.W(1679724754)
                var onRowClick = comp.M()
                if ((dirty and 0x380) == 256 || onRowClick == empty) {
                    onRowClick = { onClick() }
                    comp.g0(onRowClick)
                }
                comp.r(false)
                val clickableModifier = androidx.compose.foundation.q.n(semanticsModifier, null, false, onRowClick as () -> Unit, 7)
                val centerVertically = androidx.compose.ui.b.k
                val rowPolicy = f1.b(androidx.compose.foundation.layout.n.a, centerVertically, comp, 48)
                val compositeKeyHash = comp.P
                val localMap = comp.o()
                val materialized = androidx.compose.ui.a.d(comp, clickableModifier)
                val constructor = androidx.compose.ui.node.q.b
                comp.a0()
                if (comp.O) {
                    comp.n(constructor)
                } else {
                    comp.j0()
                }
                androidx.compose.runtime.d.a0(comp, rowPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(comp, localMap, androidx.compose.ui.node.q.e)
                val setHash = androidx.compose.ui.node.q.g
                if (comp.O || comp.M() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, comp, compositeKeyHash, setHash)
                }
                androidx.compose.runtime.d.a0(comp, materialized, androidx.compose.ui.node.q.d)
                val textColor = ThemeColors.secondaryText(
                    comp.m(androidx.compose.material.h1.a) as androidx.compose.material.f1, comp
                )
                val style = TextStyles.linkText
                // (dirty shr 3) and 0xe moves text's slot into the first argument slot: 32 becomes
                // 4.
                B8.b(
                    text, null, textColor, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.i(1), 0L, 0, false, 0,
                    0, null, style, comp, (dirty shr 3) and 0xe, 0, 65018
                )
                val tint = z.d_2
                // Build.VERSION.SDK_INT picks the backing filter: from 29 on, the tint and 5 go to
                // p.a_3.a; below that, a PorterDuffColorFilter is built from the converted tint
                // and mode. Both paths use the same tint and 5.
                val colorFilter = androidx.compose.ui.graphics.o(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) {
                        androidx.compose.ui.graphics.p.a_3.a(tint, 5)
                    } else {
                        PorterDuffColorFilter(androidx.compose.ui.graphics.K.N(tint), androidx.compose.ui.graphics.K.R(5))
                    }
                )
                val iconModifier = k1.o(p.a, 16f)
                androidx.compose.foundation.q.d(
                    Chevron.getRight(comp, Chevron.`$stable`), null, iconModifier, 0.0f, colorFilter, comp,
                    1573296, 56
                )
                comp.r(true)
            }
            comp.v()?.d = { nextComposer: o, _: Int ->
                ChevronRow(changed or 1, nextComposer, modifier, text, onClick)
            }
        }

        /* Function to write string data to a file */
        @JvmStatic
        fun writeTextToFile(file: File, data: String?) {
            // Writes data as UTF-8 bytes, replacing any earlier file content; every exception is
            // logged and not thrown.
            var fos: FileOutputStream? = null
            try {
                // The stream creates or truncates the file before writing, so a null data, which
                // throws at data!!, leaves the file empty and is only logged.
                fos = FileOutputStream(file)
                fos.write(data!!.toByteArray(Charsets.UTF_8))
            } catch (e: Exception) {
                SdkLogger.logException(AppUtils::class.java, e)
            } finally {
                // Runs on every path, including when the constructor failed and fos is still null.
                SdkUtils.closeQuietly(AppUtils::class.java, fos)
            }
        }
    }

    abstract fun processItems(items: List<*>)

    /**
     * Supplied by subclasses; decode calls it only after passing its buffer check to l.b.
     */
    abstract fun decodeBuffer(inputBuffer: androidx.media3.extractor.metadata.a, buffer: ByteBuffer): Metadata

    /**
     * Reads the buffer from inputBuffer, passes its layout check to l.b, then delegates to
     * decodeBuffer.
     */
    fun decode(inputBuffer: androidx.media3.extractor.metadata.a): Metadata {
        // inputBuffer.e must be set; the !! throws NullPointerException otherwise.
        val buffer: ByteBuffer = inputBuffer.e!!
        // Metadata decoding methods assume the data is copied to a buffer with index = 0
        androidx.media3.common.util.l.b(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        // decodeBuffer receives the same buffer, not moved by this method, so its position is
        // still 0.
        return decodeBuffer(inputBuffer, buffer)
    }
}
