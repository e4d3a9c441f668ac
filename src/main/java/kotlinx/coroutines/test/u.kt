/*
 * Gathers unrelated top-level helpers that Java callers reach as static members of class u: camera
 * quirk selection, brace-based JSON splitting, header token parsing, location and push-message
 * parsing, a mesh decoder, a response-head writer and reader, permission and retry checks, and
 * several Compose UI pieces. Apart from the field a_3 they share no state, and each call stands
 * alone. A few calls chain inside the file: K passes its "actions" string to E, J hands each
 * selected entry to parseMesh, and M reads back the line layout that Q writes, so those two must
 * change together. The composables h, n and q only wire their parameters into other composables
 * and the objects they remember.
 */
@file:JvmName("u")

package kotlinx.coroutines.test

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraCharacteristics
import android.os.Binder
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.camera.camera2.internal.compat.quirk.E
import androidx.camera.camera2.internal.t0
import androidx.camera.core.impl.a0
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.betslip.BetPlacedFooterViewData
import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.shared.commonui.components.settings.RadioButtonGroupViewData
import com.welbezo.shared.commonui.components.settings.RadioButtonViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.components.TextValueSetter
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.feature.betslip.core.models.BetslipNotificationBoxViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent
import com.welbezo.shared.ui.components.notifications.BannerHtmlSubtitle
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.w9collection.model.bigwindetailscreen.WinningsContentViewData
import com.welbezo.sportsbook.android.MyReferralsContent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.getFuture
import com.welbezo.sportsbook.android.auth.screens.FocusActions
import com.welbezo.sportsbook.android.composeable.input.InputFocusHandler
import com.welbezo.sportsbook.android.kyc.ui.components.KycTextFieldDecoration
import com.welbezo.sportsbook.android.kyc.utils.MaskVisualTransformation
import com.welbezo.sportsbook.android.theme.footerTextStyle
import com.welbezo.sportsbook.android.theme.inputTextStyle
import com.welbezo.sportsbook.android.theme.promotionBackground
import com.welbezo.sportsbook.android.theme.textPrimary
import com.welbezo.sportsbook.android.theme.textSecondary
import com.welbezo.sportsbook.android.utils.dimensionResourceSp
import com.welbezo.sportsbook.android.utils.formatPromotionText
import com.welbezo.sportsbook.android.viewmodels.FanCashMarketplaceViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.viewmodels.WhatIsFanCashViewModel
import com.welbezo.sportsbook.android.whatIsFanCash.ui.TermsOfUseLink
import com.welbezo.sportsbook.android.whatIsFanCash.ui.WhatIsFanCashSheetContent
import com.welbezo.sportsbook.core.ui.toaster.PromotionImage
import com.welbezo.sportsbook.shared.CharStopPredicate
import com.welbezo.sportsbook.shared.models.PromotionInformation
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.material.RichText
import com.halilibo.richtext.ui.resolveDefaults
import com.halilibo.richtext.ui.string.RichTextStringStyle
import ie.imobile.extremepush.api.model.LocationItem
import ie.imobile.extremepush.api.model.Message
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.zip.Inflater
import kotlin.reflect.KClass
import kotlinx.coroutines.Deferred
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

@JvmField
var a_3: ImageVector? = null

const val b_2 = 0

/**
 * Compares the method's return type with the value X gives for clazz using ==, which for Class
 * objects is identity, so a method whose return type is a subclass or superclass of the target
 * gives false.
 */
fun Method.A(clazz: KClass<*>): Boolean {
    val javaClass = lib.android.paypal.com.magnessdk.filesystem.a.X(clazz)
    return returnType == javaClass
}

fun B(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Builds the quirk list for one camera from the device's Build fields and that camera's metadata,
 * then wraps it in a0. Each check is independent and only appends, so the list order follows the
 * order of the checks. Some checks depend on the device alone and others on lens facing or
 * hardware level as well.
 */
@Suppress("UNCHECKED_CAST")
fun C(cameraMetadata: androidx.camera.camera2.internal.compat.n): a0 {
    val quirks = ArrayList<Any>()
    val hardwareLevelKey = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
    val hardwareLevel: Int? = cameraMetadata.a(hardwareLevelKey)
    // Hardware level 2 is the LEGACY level in CameraCharacteristics. Comparing through a null
    // check means a camera that reports no level adds nothing here and raises no error.
    if (hardwareLevel != null && hardwareLevel == 2) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.a(cameraMetadata))
    }
    cameraMetadata.a(hardwareLevelKey)
    val model = Build.MODEL
    // Locale.US keeps the case conversion independent of the default locale, so a device name
    // containing "I" does not become a dotless i under a Turkish locale and miss the list.
    if (androidx.camera.camera2.internal.compat.quirk.v.a.contains(Build.DEVICE.lowercase(Locale.US))) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.v())
    }
    val hardwareLevel2: Int? = cameraMetadata.a(hardwareLevelKey)
    if (hardwareLevel2 != null && hardwareLevel2 == 2) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.d(cameraMetadata))
    }
    // Lens facing 1 is a back camera and 0 a front camera. The cast to Int runs only after the
    // model has matched, because && short-circuits, and it throws if the metadata has no
    // lens-facing value.
    if (androidx.camera.camera2.internal.compat.quirk.t.a.contains(model.uppercase(Locale.US)) &&
        (cameraMetadata.a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.t())
    }
    if (androidx.camera.camera2.internal.compat.quirk.e.a.contains(model.uppercase(Locale.US)) &&
        (cameraMetadata.a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.e())
    }
    val brand = Build.BRAND
    // The brand and model are compared without regard to case against three fixed pairs, so brand
    // "SAMSUNG" with model "sm-j700f" matches the third pair.
    if ("motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(model, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-G532F".equals(model, ignoreCase = true) ||
        "samsung".equals(brand, ignoreCase = true) && "SM-J700F".equals(model, ignoreCase = true)) {
        quirks.add(E())
    }
    if (androidx.camera.camera2.internal.compat.quirk.p.a.contains(model.uppercase(Locale.US)) &&
        (cameraMetadata.a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.p())
    }
    // Applies to front cameras on Samsung devices running below API level 33; at API 33 or above
    // this check adds nothing.
    if (brand.equals("SAMSUNG", ignoreCase = true) &&
        Build.VERSION.SDK_INT < 33 &&
        (cameraMetadata.a(CameraCharacteristics.LENS_FACING) as Int) == 0) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.g())
    }
    val hardwareLevel3: Int? = cameraMetadata.a(hardwareLevelKey)
    if (hardwareLevel3 != null && hardwareLevel3 == 2) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.h())
    }
    val hardwareLevel4: Int? = cameraMetadata.a(hardwareLevelKey)
    if (hardwareLevel4 != null && hardwareLevel4 == 2) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.x())
    }
    val hardwareLevel5: Int? = cameraMetadata.a(hardwareLevelKey)
    if (hardwareLevel5 != null && hardwareLevel5 == 2) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.g())
    }
    // Quirk r applies in two ways: either the lowercased model is in list b and the camera faces
    // front, or the model is in list a, whatever way the lens faces.
    val isListedFrontCamera =
        androidx.camera.camera2.internal.compat.quirk.r.b.contains(model.lowercase(Locale.US)) &&
            (cameraMetadata.a(CameraCharacteristics.LENS_FACING) as Int) == 0
    val isListedModel = androidx.camera.camera2.internal.compat.quirk.r.a.contains(model.lowercase(Locale.US))
    if (isListedFrontCamera || isListedModel) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.r())
    }
    if (androidx.camera.camera2.internal.compat.quirk.u.a.contains(model.lowercase(Locale.US)) &&
        (cameraMetadata.a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.u())
    }
    if (androidx.camera.camera2.internal.compat.quirk.q.a.contains(model.lowercase(Locale.US)) &&
        (cameraMetadata.a(CameraCharacteristics.LENS_FACING) as Int) == 0) {
        quirks.add(androidx.camera.camera2.internal.compat.quirk.q())
    }
    // The unchecked cast to List<Nothing> only satisfies a0's parameter type. Generics are erased,
    // so the quirk objects in the list are unchanged at run time.
    return a0(quirks as List<Nothing>)
}

// D, e and i (the KYC-style text field) and m, d, f, g (the promotion details screen) moved to
// StartChainComposables.kt.

fun E(jsonString: String): JSONArray {
    // Splits text into top-level JSON objects by counting braces: each "{" raises depth, and each
    // "}" raises closed. When closed catches up with depth, the text from the first open brace to
    // this "}" is parsed. For [{"a":{"b":1}},{"c":2}], the first object closes when closed reaches
    // 2, and then {"c":2} is found separately. Text outside braces is ignored, and a trailing
    // object that is never closed is never emitted.
    val objects = JSONArray()
    var depth = 0
    var closed = 0
    var start = 0
    var i = 0
    while (i < jsonString.length) {
        val s = i + 1
        if (jsonString.substring(i, s).equals("{", ignoreCase = true)) {
            // Only the outermost opening brace sets start, so nested objects stay inside their
            // parent's substring.
            if (depth == 0) start = i
            depth++
        }
        if (s <= jsonString.length && jsonString.substring(i, s) == "}" && ++closed == depth) {
            // A chunk that fails to parse is skipped with a printed stack trace, and scanning goes
            // on with the counters reset.
            try {
                objects.put(JSONObject(jsonString.substring(start, s)))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            depth = 0
            closed = 0
            start = i
        }
        i = s
    }
    return objects
}

/**
 * Returns true as soon as an entry of d holds an item of type s and i.c accepts 0, the length of a
 * and that entry's b and c. It returns false when d is null or empty, or when no entry qualifies.
 */
fun F(text: androidx.compose.ui.text.h): Boolean {
    val length = text.a.length
    val ranges = text.d ?: return false
    val count = ranges.size
    var index = 0
    while (index < count) {
        val range = ranges[index]
        if (range.a is androidx.compose.ui.text.s && androidx.compose.ui.text.i.c(0, length, range.b, range.c)) {
            return true
        }
        index++
    }
    return false
}

/**
 * Wraps name in a new f. This does the same as O and u.
 */
fun <T> G(name: String): androidx.datastore.preferences.core.f<T> {
    return androidx.datastore.preferences.core.f(name)
}

/**
 * Turns a token list into one g. Null input gives null. A whole-string match that yields exactly
 * one result is returned directly. Otherwise the text is split on spaces and commas, and each
 * token is looked up on its own. The flags a_3, b and c of all matched tokens are OR-combined, and
 * unmatched tokens are kept in order as the list of the result.
 */
fun H(connectionString: io.ktor.http.cio.internals.b?): io.ktor.http.cio.g? {
    var requestedOptions: io.ktor.http.cio.g? = null
    if (connectionString == null) return null
    val parsed = com.braintreepayments.api.core.s.m(
        io.ktor.http.cio.g.f, connectionString, 0, 0, true, CharStopPredicate(11), 6
    )
    // This fast path handles the case where the entire value matches a single known entry, with no
    // splitting needed.
    if (parsed.size == 1) {
        return (parsed[0] as Pair<*, *>).second as io.ktor.http.cio.g
    }
    val length = connectionString.length
    var unknownOptions: ArrayList<String>? = null
    var i = 0
    var tokenStart = 0
    while (i < length) {
        // Skips a run of separators and marks where the next token begins. The inner loop then
        // advances i to the next separator or to the end.
        do {
            val ch = connectionString[i]
            if (ch != ' ' && ch != ',') {
                tokenStart = i
                break
            }
        } while (++i < length)
        while (i < length) {
            val ch = connectionString[i]
            if (ch == ' ' || ch == ',') break
            i++
        }
        val match = io.ktor.http.cio.g.f.l(connectionString, tokenStart, i, true, CharStopPredicate(11))
            .singleOrNull() as Pair<*, *>?
        if (match == null) {
            if (unknownOptions == null) {
                unknownOptions = ArrayList()
            }
            unknownOptions.add(connectionString.subSequence(tokenStart, i).toString())
        } else if (requestedOptions == null) {
            requestedOptions = match.second as io.ktor.http.cio.g
        } else {
            val matched = match.second as io.ktor.http.cio.g
            requestedOptions = io.ktor.http.cio.g(
                emptyList<String>(),
                requestedOptions.a_3 || matched.a_3,
                requestedOptions.b || matched.b,
                requestedOptions.c || matched.c
            )
        }
    }
    // When no token matched, the flags come from the default e_2. Any unknown tokens then replace
    // its list, so "x, y" with only y matching keeps y's flags and the list ["x"].
    if (requestedOptions == null) requestedOptions = io.ktor.http.cio.g.e_2
    if (unknownOptions != null) {
        requestedOptions = io.ktor.http.cio.g(unknownOptions, requestedOptions.a_3, requestedOptions.b, requestedOptions.c)
    }
    return requestedOptions
}

/**
 * Parses a body with a "locations" array into LocationItems. The trim removes spaces and control
 * characters at both ends before parsing. A JSONException or NullPointerException is logged and
 * ends parsing, returning only the items added before the failure.
 */
fun I(context: Context, jsonBody: String): ArrayList<LocationItem> {
    val result = ArrayList<LocationItem>()
    try {
        val obj = JSONObject(jsonBody.trim { it <= ' ' })
        val locations = obj.getJSONArray("locations")
        val objCount = locations.length()
        for (i in 0 until objCount) {
            val location = locations.getJSONObject(i)
            val item = LocationItem()
            item.id = location.optString("id", "")
            // getDouble throws when latitude, longitude or radius is missing or not numeric. That
            // stops the loop and also skips the country_uuid step below, whereas id and title fall
            // back to empty text.
            item.latitude = location.getDouble("latitude")
            item.longitude = location.getDouble("longitude")
            item.radius = location.getDouble("radius").toFloat()
            item.title = location.optString("title")
            result.add(item)
        }
        val uuid = obj.optString("country_uuid", "")
        // The uuid is stored under the key "country uuid" only when it is non-empty and
        // d.o(context) returns true. apply() writes it asynchronously.
        if (uuid.isNotEmpty() && androidx.camera.core.d.o(context)) {
            val editor: SharedPreferences.Editor =
                (androidx.camera.core.d.Z(context) as androidx.security.crypto.f).edit()
            editor.putString("country uuid", uuid)
            editor.apply()
        }
        return result
    } catch (e: JSONException) {
        ie.imobile.extremepush.util.g.d("u", e.toString())
    } catch (e: NullPointerException) {
        ie.imobile.extremepush.util.g.d("u", e.toString())
    }
    return result
}

/**
 * Decodes a list of meshes from input. It returns null unless u() is zero and the value h() gives
 * after H(7) equals one of two header ids. Data under the first id is inflated into a fresh
 * buffer, and data under the second id is read in place. The loop then walks entries until the
 * limit, passing the ones whose tag matches to parseMesh.
 */
fun J(input: androidx.media3.common.util.q): ArrayList<androidx.media3.exoplayer.video.spherical.e>? {
    var data = input
    if (input.u() != 0) return null
    input.H(7)
    val headerId = input.h()
    if (headerId == 1684433976) {
        data = androidx.media3.common.util.q()
        // Inflater(true) expects raw deflate data with no zlib header. end() in the finally block
        // frees its native memory even when G fails or throws.
        val inflater = Inflater(true)
        try {
            if (!androidx.media3.common.util.x.G(input, data, inflater)) return null
        } finally {
            inflater.end()
        }
    } else if (headerId != 1918990112) {
        return null
    }
    var meshList: ArrayList<androidx.media3.exoplayer.video.spherical.e>? = ArrayList()
    var offset = data.b
    val limit = data.c
    // Each entry begins with a value that, added to offset, gives nextBoxPosition. That position
    // must move strictly forward and stay within limit: a value of 0 would leave offset unchanged
    // and loop forever, so it ends the walk with null. With offset 0, limit 100 and a value of 40,
    // the next entry starts at 40.
    while (offset < limit) {
        val nextBoxPosition = data.h() + offset
        if (nextBoxPosition > offset && nextBoxPosition <= limit) {
            if (data.h() != 1835365224) {
                data.G(nextBoxPosition)
                offset = nextBoxPosition
                continue
            }
            val mesh = parseMesh(data)
            if (mesh != null) {
                meshList!!.add(mesh)
                data.G(nextBoxPosition)
                offset = nextBoxPosition
                continue
            }
        }
        // Any out-of-range entry or failed mesh discards every mesh decoded so far. An input with
        // no entries at all returns an empty list, not null.
        meshList = null
        break
    }
    return meshList
}

@Suppress("UNCHECKED_CAST")
private fun parseMesh(data: androidx.media3.common.util.q): androidx.media3.exoplayer.video.spherical.e? {
    val vertexCount = data.h()
    // The caps of 10000 values here, 32000 coordinates and 128000 indices below bound the array
    // sizes an input can request.
    if (vertexCount > 10000) {
        return null
    }
    val icoVertices = FloatArray(vertexCount)
    for (i in 0 until vertexCount) {
        icoVertices[i] = java.lang.Float.intBitsToFloat(data.h())
    }
    val icoTextureCoordinatesCount = data.h()
    if (icoTextureCoordinatesCount > 32000) {
        return null
    }
    val log2 = Math.log(2.0)
    // This is the bit width of each encoded index: ceil(log2(vertexCount*2)). For example, 100
    // values gives log2(200)≈7.64, so 8 bits; the doubling leaves room for the sign bit of the
    // zigzag encoding.
    val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
    val bitArrayReader = androidx.media3.common.util.p(data.a_3, data.a_3.size)
    // The bit reader is positioned at data.b*8 bits, so it continues at the same byte the int
    // reads stopped at.
    bitArrayReader.r(data.b * 8)
    val rawVertices = FloatArray(icoTextureCoordinatesCount * 5)
    val lastVertex = IntArray(5)
    var rawVerticesPosition = 0
    for (coordinate in 0 until icoTextureCoordinatesCount) {
        for (i in 0 until 5) {
            val encoded = bitArrayReader.i(vertexIndexBits)
            // Indices are zigzag-encoded deltas to the previous index of the same component.
            val vertexIndex = ((encoded shr 1) xor -(encoded and 1)) + lastVertex[i]
            if (vertexIndex >= vertexCount || vertexIndex < 0) {
                return null
            }
            rawVertices[rawVerticesPosition] = icoVertices[vertexIndex]
            lastVertex[i] = vertexIndex
            rawVerticesPosition++
        }
    }
    // Rounds the bit position up to the next multiple of 8, for example 13 to (13+7) and ~7 = 16.
    // Because infix and binds more loosely than +, the addition happens first.
    bitArrayReader.r(7 + bitArrayReader.g() and 7.inv())
    val meshCount = bitArrayReader.i(32)
    val subMeshes = arrayOfNulls<androidx.compose.ui.text.android.selection.f>(meshCount)
    for (i in 0 until meshCount) {
        val textureId = bitArrayReader.i(8)
        val drawMode = bitArrayReader.i(8)
        val indexCount = bitArrayReader.i(32)
        if (indexCount > 128000) {
            return null
        }
        // Submesh indices run over the coordinate records rather than the raw values, so their
        // width comes from the coordinate count. The same value is recomputed for every submesh.
        val singleMeshBitCount = Math.ceil(Math.log(icoTextureCoordinatesCount * 2.0) / log2).toInt()
        val vertices = FloatArray(indexCount * 3)
        val textureCoords = FloatArray(indexCount * 2)
        var currentVertex = 0
        for (meshIndex in 0 until indexCount) {
            val encoded = bitArrayReader.i(singleMeshBitCount)
            // Each submesh restarts its running index at 0 and applies zigzag deltas to it. An
            // index outside the coordinate range rejects the whole mesh.
            currentVertex = ((encoded shr 1) xor -(encoded and 1)) + currentVertex
            if (currentVertex < 0 || currentVertex >= icoTextureCoordinatesCount) {
                return null
            }
            // Each coordinate record holds five floats: the first three go into vertices and the
            // last two into textureCoords.
            vertices[meshIndex * 3] = rawVertices[currentVertex * 5]
            vertices[meshIndex * 3 + 1] = rawVertices[currentVertex * 5 + 1]
            vertices[meshIndex * 3 + 2] = rawVertices[currentVertex * 5 + 2]
            textureCoords[meshIndex * 2] = rawVertices[currentVertex * 5 + 3]
            textureCoords[meshIndex * 2 + 1] = rawVertices[currentVertex * 5 + 4]
        }
        subMeshes[i] = androidx.compose.ui.text.android.selection.f(textureId, drawMode, vertices, textureCoords)
    }
    // Every slot of subMeshes is filled, or the function has already returned null, so casting
    // away nullability leaves no null entries.
    return androidx.media3.exoplayer.video.spherical.e(subMeshes as Array<androidx.compose.ui.text.android.selection.f>)
}

/**
 * Copies a push payload's known keys into Message fields and every other key into data as a
 * string. It returns the message only if the payload has an "xpush" key or the caller passes
 * messagesFromXPush as true; otherwise it returns null even after a full parse. JSON or
 * null-pointer failures are logged and also give null.
 */
fun K(messageBody: String, context: WeakReference<*>, messagesFromXPush: Boolean): Message? {
    val message = Message()
    ie.imobile.extremepush.util.g.d("u", "Catch message: $messageBody")
    val data = HashMap<String, String>()
    var isFromXPush = false
    try {
        val jsonBody = JSONObject(messageBody)
        // A push carrying locations or beacons is also handed to the location queue.
        if (jsonBody.has("xpush") && (jsonBody.has("locations") || jsonBody.has("ibeacon_uuids"))) {
            ie.imobile.extremepush.network.q(context.get() as Context?).e(200, messageBody)
        }
        val keys = jsonBody.keys()
        while (keys.hasNext()) {
            when (val key = keys.next()) {
                "id" -> message.id = jsonBody.getString("id")
                "title" -> message.title = jsonBody.getString("title")
                "alert" -> message.text = jsonBody.getString("alert")
                "badge" -> message.badge = jsonBody.getString("badge")
                "actions" -> message.addActions(E(jsonBody.getString("actions")))
                "um" -> {
                    // Kotlin == calls equals, so a string value "inapp" matches. When "um" is
                    // absent or has another value, "u" becomes the url instead. The "u" key itself
                    // is skipped below, so it never lands in data.
                    if (jsonBody.get("um") == "inapp" && jsonBody.has("u")) {
                        message.inapp = jsonBody.getString("u")
                            .replace(Regex("_id_"), androidx.camera.core.d.W(context.get() as Context?))
                    } else if (jsonBody.has("u")) {
                        message.url = jsonBody.getString("u")
                    }
                }
                "u" -> { }
                "sound" -> message.sound = jsonBody.getString("sound")
                "url" -> message.url = jsonBody.getString("url")
                "inapp" -> message.inapp = jsonBody.getString("inapp")
                    .replace(Regex("_id_"), androidx.camera.core.d.W(context.get() as Context?))
                "deeplink" -> message.deeplink = jsonBody.getString("deeplink")
                "icon" -> message.icon = jsonBody.getString("icon")
                "picture" -> message.picture = jsonBody.getString("picture")
                "cid" -> message.campaignId = jsonBody.getString("cid")
                "xpush" -> isFromXPush = true
                else -> data[key] = jsonBody.getString(key)
            }
        }
        message.data = data
        return if (isFromXPush || messagesFromXPush) message else null
    } catch (e: JSONException) {
        ie.imobile.extremepush.util.g.d("u", e.toString())
    } catch (e: NullPointerException) {
        ie.imobile.extremepush.util.g.d("u", e.toString())
    }
    return null
}

/**
 * Returns the "success" flag of the response, with false when the flag is absent. Unparsable input
 * ends in a catch block that logs the error and also returns false.
 */
fun L(response: String?): Boolean {
    try {
        ie.imobile.extremepush.util.g.d("u", "ParseSuccess Response $response")
        return JSONObject(response).optBoolean("success", false)
    } catch (e: JSONException) {
        ie.imobile.extremepush.util.g.d("u", e.toString())
        return false
    } catch (e: NullPointerException) {
        ie.imobile.extremepush.util.g.d("u", e.toString())
        return false
    }
}

/**
 * Reads back the layout Q writes, using one q(Long.MAX_VALUE) call per value: response code, two
 * timestamps, a header count, then that many "name:value" entries. A non-numeric value throws
 * NumberFormatException, and an entry with no colon fails require with IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
fun M(source: okio.E): coil3.network.v {
    val responseCode = source.q(Long.MAX_VALUE).toInt()
    val sentRequestAtMillis = source.q(Long.MAX_VALUE).toLong()
    val receivedResponseAtMillis = source.q(Long.MAX_VALUE).toLong()
    val headersMap = LinkedHashMap<String, List<String>>()
    val count = source.q(Long.MAX_VALUE).toInt()
    for (i in 0 until count) {
        val headerLine = source.q(Long.MAX_VALUE)
        val colonPos = headerLine.indexOf(':')
        require(colonPos != -1) { "Unexpected header: $headerLine" }
        // Only the name is trimmed and lowercased with Locale.ROOT, and the value keeps everything
        // after the first colon. So "Content-Type:a:b" gives key "content-type" and value "a:b",
        // and repeated names collect into one list in reading order.
        val headerName = headerLine.substring(0, colonPos).trim()
        val headerValue = headerLine.substring(colonPos + 1)
        val key = headerName.lowercase(Locale.ROOT)
        var values: Any? = headersMap[key]
        if (values == null) {
            // For a key with no list yet, f2.o(key, headersMap) supplies the list that then
            // receives the value.
            values = androidx.compose.material3.f2.o(key, headersMap)
        }
        (values as MutableList<String>).add(headerValue)
    }
    return coil3.network.v(
        responseCode,
        sentRequestAtMillis,
        receivedResponseAtMillis,
        coil3.network.t(headersMap.toMap()),
        null,
        null
    )
}

/**
 * Anonymous and local classes have no canonical name, so they fall back to the simple name instead
 * of returning null.
 */
fun Activity.N(): String {
    return javaClass.canonicalName ?: javaClass.simpleName
}

fun <T> O(name: String): androidx.datastore.preferences.core.f<T> {
    return androidx.datastore.preferences.core.f(name)
}

/**
 * Runs block and returns its result. If the block returns false and errorMessage is set, the
 * message is logged. ClassNotFoundException and NoSuchMethodException are logged with a prefix and
 * turn into false, while any other exception propagates to the caller.
 */
fun P(errorMessage: String?, block: () -> Boolean): Boolean {
    var result = false
    try {
        val passed = block()
        if (!passed && errorMessage != null) {
            Log.e("ReflectionGuard", errorMessage)
        }
        result = passed
    } catch (e: ClassNotFoundException) {
        Log.e("ReflectionGuard", "ClassNotFound: " + (errorMessage ?: ""))
    } catch (e: NoSuchMethodException) {
        Log.e("ReflectionGuard", "NoSuchMethod: " + (errorMessage ?: ""))
    }
    return result
}

/**
 * Writes the response head as newline-terminated fields (byte 10): code, sent time, received time,
 * total value count, then one "key:value" line per value. The count sums values rather than keys,
 * so {"a":["1","2"],"b":["3"]} writes 3, then a:1, a:2 and b:3. The entries are walked twice,
 * first to count and then to write.
 */
fun Q(responseHead: coil3.network.v, sink: okio.D) {
    sink.e0(responseHead.a.toLong())
    sink.writeByte(10)
    sink.e0(responseHead.b)
    sink.writeByte(10)
    sink.e0(responseHead.c)
    sink.writeByte(10)
    val entries = responseHead.d.a.entries
    var headersSize = 0
    for (entry in entries) {
        headersSize += entry.value.size
    }
    sink.e0(headersSize.toLong())
    sink.writeByte(10)
    for (entry in entries) {
        for (value in entry.value) {
            sink.M(entry.key)
            sink.M(":")
            sink.M(value)
            sink.writeByte(10)
        }
    }
}

/**
 * Uses textPrimary for both the text and the link color, so links get no separate color from the
 * surrounding text.
 */
@Composable
fun a(viewData: BetPlacedFooterViewData) {
    CommonHtmlTextComponent(
        htmlText = viewData.htmlText,
        textColor = MaterialTheme.colors.textPrimary,
        linkColor = MaterialTheme.colors.textPrimary,
        textStyle = footerTextStyle,
    )
}

/**
 * The dialog closes through onDialogDismiss on a back press or a tap outside, and the body passes
 * the same callback to k.
 */
@Composable
fun c(
    casinoCreditModalViewData: CasinoCreditModalViewData,
    onDialogDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = { onDialogDismiss() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
    ) {
        j {
            k(casinoCreditModalViewData, onDialogDismiss)
        }
    }
}

/**
 * Draws a BasicTextField with an indicator line, focus request and custom decoration, plus an
 * optional error row below it. The default interactionSource is remembered, so the same instance
 * survives recomposition. Because that one source reaches the field, the indicator line and the
 * decoration, all three see the same focus and press state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun h(
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    focusRequester: FocusRequester,
    enabled: Boolean,
    readOnly: Boolean,
    alwaysShowLabel: Boolean,
    textStyle: TextStyle?,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    horizontalPadding: Dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = kotlin.reflect.J.Y(textFieldValue.text.isBlank() && !alwaysShowLabel),
    errorMessage: String?,
    errorIcon: Painter?,
    contentPadding: PaddingValues,
) {
    Column(
        modifier = Modifier.padding(PaddingValues(start = horizontalPadding, end = horizontalPadding)),
    ) {
        BasicTextField(
            value = textFieldValue,
            onValueChange = onValueChange,
            modifier = with(TextFieldDefaults) {
                // The caller's modifier comes first, then focus and the 1.dp indicator line from
                // TextFieldDefaults, with fillMaxWidth applied last.
                modifier
                    .focusRequester(focusRequester)
                    .indicatorLine(enabled, isError, interactionSource, colors, 1.dp, 1.dp)
            }.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: D(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.cursorColor(isError).value),
            decorationBox = { innerTextField ->
                KycTextFieldDecoration(
                    alwaysShowLabel, textFieldValue, enabled, singleLine, visualTransformation,
                    interactionSource, isError, label, placeholder, leadingIcon, trailingIcon,
                    colors, contentPadding, innerTextField
                )
            },
        )
        // The error row appears only when isError is true and the message has visible text. A
        // blank message shows nothing, even while in error.
        if (isError && errorMessage != null && !errorMessage.isBlank()) {
            e(errorMessage, errorIcon)
        }
    }
}

// j and k (the casino credit modal's card and body) moved to CasinoCreditModal.kt.

// l (the account page's My Referrals row) moved to MyReferralsRowComposable.kt.

@Composable
fun n(
    modifier: Modifier = Modifier,
    viewData: RadioButtonGroupViewData,
    onOptionClick: (RadioButtonViewData) -> Unit,
) {
    // Each option is drawn by a.x, marked selected when its key equals selectedItem. A 24.dp
    // spacer call goes between options but not after the last, so three options give two spacers.
    // When no key matches, no option is marked.
    Column(modifier = modifier) {
        viewData.radioButtonViewDataList.forEachIndexed { index, data ->
            lib.android.paypal.com.magnessdk.filesystem.a.x(
                data,
                data.key == viewData.selectedItem,
                onOptionClick,
            )
            if (index != viewData.radioButtonViewDataList.lastIndex) {
                okhttp3.internal.platform.d.m(24.dp)
            }
        }
    }
}

/**
 * Builds d from four values: the first two come from offset, and the last two add the parts of
 * size to them.
 */
fun o(offset: Long, size: Long): androidx.compose.ui.geometry.d {
    return androidx.compose.ui.geometry.d(
        androidx.compose.ui.geometry.c.e(offset),
        androidx.compose.ui.geometry.c.f(offset),
        androidx.compose.ui.geometry.f.d(size) + androidx.compose.ui.geometry.c.e(offset),
        androidx.compose.ui.geometry.f.b(size) + androidx.compose.ui.geometry.c.f(offset)
    )
}

@Composable
fun p(
    modifier: Modifier,
    text: String = org.altbeacon.beacon.service.i.I(R.string.terms_of_use),
    onTermsOfUseClick: (String) -> Unit,
) {
    // The TypeQualifier must match the qualifier used when the view model was declared, or Koin
    // cannot resolve it. collectAsStateWithLifecycle stops collecting while the lifecycle is below
    // its active state.
    val viewModel: FanCashMarketplaceViewModel = koinViewModel(
        qualifier = TypeQualifier(FanCashMarketplaceFeedInteractor::class)
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(lifecycle = lifecycle)
    TermsOfUseLink(uiState, modifier, text, onTermsOfUseClick)
}

@Composable
fun q(
    modifier: Modifier = Modifier,
    focusManager: FocusManager = LocalFocusManager.current,
    hint: String? = null,
    setTextValue: (String) -> Unit,
    fieldViewData: InputFieldViewData,
) {
    // The title is hidden while the placeholder is shown for an empty value.
    val title = if (fieldViewData.placeholder != null && fieldViewData.value.length <= 0) {
        null
    } else {
        fieldViewData.title
    }
    // isMasked starts false for each new composition. The same state object goes to
    // InputFocusHandler and TextValueSetter, and branch 10 of the transformation reads it on each
    // recomposition.
    val isMasked = remember { mutableStateOf(false) }
    val enabled = fieldViewData.enabled
    val value = fieldViewData.value
    val errorInfo = fieldViewData.errorInfo
    val typeMapping =
        com.welbezo.sportsbook.android.composeable.input.n.`$SwitchMap$com$welbezo$shared$commonui$model$InputFieldType`
    // The type is mapped through a switch table indexed by enum ordinal. A table value outside 1
    // to 11 falls to else and throws. Only value 10 requests the Next IME action.
    val keyboardOptions = when (typeMapping[fieldViewData.type.ordinal]) {
        1 -> KeyboardOptions(keyboardType = KeyboardType.Email)
        2 -> KeyboardOptions(keyboardType = KeyboardType.Password)
        3 -> KeyboardOptions(keyboardType = KeyboardType.Number)
        4 -> KeyboardOptions(keyboardType = KeyboardType.Phone)
        5 -> KeyboardOptions(keyboardType = KeyboardType.Number)
        6 -> KeyboardOptions(keyboardType = KeyboardType.Ascii)
        7 -> KeyboardOptions(keyboardType = KeyboardType.Number)
        8 -> KeyboardOptions()
        9 -> KeyboardOptions(keyboardType = KeyboardType.Number)
        10 -> KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
        11 -> KeyboardOptions(keyboardType = KeyboardType.Ascii)
        else -> throw NoWhenBranchMatchedException()
    }
    // Keyed on focusManager, so the action is rebuilt only when a different focus manager is
    // supplied.
    val onNextAction = remember(focusManager) { FocusActions(focusManager, 2) }
    val keyboardActions = KeyboardActions(onNext = onNextAction)
    // Value 10 shows the "###-##-####" mask until isMasked turns true and C1(1) takes over. Values
    // 4 and 5 always use their masks, and every other value shows the text unchanged.
    val visualTransformation = when (typeMapping[fieldViewData.type.ordinal]) {
        4 -> MaskVisualTransformation("(###) ###-####")
        5 -> MaskVisualTransformation("##/##/####")
        10 -> if (isMasked.value) {
            androidx.compose.runtime.C1(1)
        } else {
            MaskVisualTransformation("###-##-####")
        }
        else -> VisualTransformation.None
    }
    val placeholderContent: (@Composable () -> Unit)? = fieldViewData.placeholder?.let { placeholder ->
        { Text(placeholder) }
    }
    val contentPadding = PaddingValues(bottom = 12.dp)
    val isSsnEmpty = fieldViewData.type == InputFieldType.FULL_NINE_SSN && fieldViewData.value.isBlank()
    // The handler is rebuilt whenever fieldViewData changes, and the setter whenever a new
    // setTextValue lambda arrives. An unstable lambda therefore gives a new setter on each
    // recomposition.
    val onFocusChanged = remember(fieldViewData) { InputFocusHandler(fieldViewData, isMasked, 0) }
    val onTextChanged = remember(setTextValue) { TextValueSetter(setTextValue, 6, isMasked) }

    okhttp3.internal.platform.d.q(
        value = value,
        onValueChange = setTextValue,
        title = title,
        modifier = modifier,
        errorMessage = errorInfo,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        enabled = enabled,
        onFocusChanged = onFocusChanged,
        onTextChanged = onTextChanged,
        hint = hint,
        horizontalPadding = 0.dp,
        isEmptySsn = isSsnEmpty,
        contentPadding = contentPadding,
        placeholder = placeholderContent,
    )
}

// s (the winnings block of the W9 settlement page) moved to StartChainComposables.kt.

fun <T> Deferred<T>.t(): androidx.concurrent.futures.o<T> {
    // Wraps the deferred in a t0 built with code 13 and the label "Deferred.asListenableFuture",
    // and returns what getFuture makes of it.
    return getFuture(t0(13, this, "Deferred.asListenableFuture"))
}

fun <T> u(name: String): androidx.datastore.preferences.core.f<T> {
    return androidx.datastore.preferences.core.f(name)
}

/**
 * Decides whether an HTTP error can be retried. Codes from 401 to 499, except 408 and 429, log an
 * error and return false. Everything else returns true after a warning that includes
 * recoverableMessage, including 400, 408, 429, any 5xx and 0 or negative codes. So 404 gives false
 * and 503 gives true. The logger comes from casting tracer.b_2, which throws if it has another
 * type.
 */
fun v(
    tracer: com.datadog.android.trace.a,
    errorContext: String,
    errorDescription: String,
    statusCode: Int,
    recoverableMessage: String,
): Boolean {
    if (statusCode > 0 && statusCode >= 400 && statusCode < 500 &&
        statusCode != 400 && statusCode != 408 && statusCode != 429) {
        (tracer.b_2 as com.launchdarkly.logging.a)
            .b(com.launchdarkly.logging.c.ERROR, "Error {} (giving up permanently): {}", errorDescription, errorContext)
        return false
    }
    (tracer.b_2 as com.launchdarkly.logging.a)
        .c(com.launchdarkly.logging.c.WARN, "Error {} ({}): {}", *arrayOf<Any?>(errorDescription, recoverableMessage, errorContext))
    return true
}

/**
 * Returns 0 when the permission is granted and its app-op allows it, -1
 * (PackageManager.PERMISSION_DENIED) when the permission is denied or no package can be found, and
 * -2 when the app-op refuses. A permission with no app-op is settled by checkPermission alone.
 */
fun w(context: Context, permission: String): Int {
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    var packageName: String? = context.packageName
    if (context.checkPermission(permission, pid, uid) == -1) {
        return -1
    }
    val op = AppOpsManager.permissionToOp(permission)
    if (op != null) {
        if (packageName == null) {
            // This fallback runs only without a package name; it takes the first package that
            // shares this uid.
            val packagesForUid = context.packageManager.getPackagesForUid(uid)
            if (packagesForUid == null || packagesForUid.size <= 0) {
                return -1
            }
            packageName = packagesForUid[0]
        }
        val currentUid = android.os.Process.myUid()
        val ownPackageName = context.packageName
        val mode: Int
        if (currentUid == uid && Objects.equals(ownPackageName, packageName)) {
            // On API 29 and above, the op is checked for the calling uid and then, if allowed,
            // again for this uid with the package from f.a(context). A missing AppOpsManager
            // counts as mode 1, which is not allowed. Below API 29, noteProxyOpNoThrow is used
            // instead.
            if (Build.VERSION.SDK_INT >= 29) {
                val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                var result = if (appOpsManager == null) {
                    1
                } else {
                    appOpsManager.checkOpNoThrow(op, callingUid, packageName)
                }
                if (result == 0) {
                    val opPackageName = androidx.core.app.f.a(context)
                    result = if (appOpsManager != null) appOpsManager.checkOpNoThrow(op, uid, opPackageName) else 1
                }
                mode = result
            } else {
                mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
            }
        } else {
            mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
        }
        if (mode != 0) {
            return -2
        }
    }
    return 0
}

/**
 * Closes closeable after a block has finished. With no earlier failure, a close exception
 * propagates. When cause is set, a close exception is added to cause as suppressed, so the
 * original failure stays the one the caller sees. A null closeable does nothing.
 */
fun x(closeable: AutoCloseable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

/**
 * Returns the other argument unchanged when one is empty, so no wrapper is allocated. Only when
 * both have content is a j built, with first before second.
 */
fun z(
    first: kotlin.reflect.jvm.internal.impl.descriptors.annotations.i,
    second: kotlin.reflect.jvm.internal.impl.descriptors.annotations.i,
): kotlin.reflect.jvm.internal.impl.descriptors.annotations.i {
    if (first.isEmpty()) return second
    if (second.isEmpty()) return first
    return kotlin.reflect.jvm.internal.impl.descriptors.annotations.j(first, second)
}
