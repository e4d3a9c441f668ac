// Merged copies of library internals that stood in u.kt (WorkManager's database and manager set-up,
// Datadog NDK crash report parsing, kotlin-reflect's Caller arity, Apptentive's JSON helpers, Apollo's
// response parsing, compose-richtext's horizontal rule). The real libraries provide them and no app code
// calls them, so this file stays out of the build.

package androidx.work.impl

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalFullyDrawnReporterOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.List
import androidx.compose.material.rememberDismissState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavType
import androidx.savedstate.SavedStateRegistryOwner
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonReader
import com.welbezo.shared.commonmarketui.model.betleg.BetLegExpansionDetails
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.offers.betslipoffers.DefaultBetslipOffersInteractor
import com.welbezo.shared.offers.model.BetOfferClientAction
import com.welbezo.shared.offers.model.BetOfferViewData
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData
import com.welbezo.shared.realitycheck.EditRealityCheckConfigInteractor
import com.welbezo.shared.realitycheck.EditRealityCheckScreenData
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.resize
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusIcon
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusScreenData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.readErrors
import com.welbezo.sportsbook.android.markets.components.BetLegExpansionState
import com.welbezo.sportsbook.android.markets.components.BetLegItem
import com.welbezo.sportsbook.android.theme.BetLegLineColor
import com.welbezo.sportsbook.android.theme.BottomSheetBackgroundColor
import com.welbezo.sportsbook.android.theme.CaptionStyle
import com.welbezo.sportsbook.android.theme.LoadingCardBackgroundColor
import com.welbezo.sportsbook.android.theme.SmallBodyStyle
import com.welbezo.sportsbook.android.theme.TitleStyle
import com.welbezo.sportsbook.android.theme.disabledControlColor
import com.welbezo.sportsbook.android.theme.primaryTextColor
import com.welbezo.sportsbook.android.theme.scaledTextStyle
import com.welbezo.sportsbook.android.theme.secondaryTextColor
import com.welbezo.sportsbook.android.theme.textStyleFor
import com.welbezo.sportsbook.android.theme.unselectedControlColor
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.core.ui.toaster.readAnyValue
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.currentContentColor
import com.halilibo.richtext.ui.currentRichTextStyle
import com.halilibo.richtext.ui.resolveDefaults
import com.segment.analytics.kotlin.core.Settings
import io.ktor.http.ContentType
import java.nio.charset.Charset
import java.util.UUID
import kotlin.math.min
import kotlin.reflect.jvm.internal.calls.Caller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.xmlpull.v1.XmlPullParserException

/**
 * Builds the objects in a fixed order: the task executor, the Room builder for WorkDatabase with
 * its migrations, the built database, the constraint trackers, the processor and then the
 * schedulers. All of them go to s together with the application context.
 */
fun D(context: Context, configuration: androidx.work.b): s {
    // One task executor instance goes to the trackers, the processor, the scheduler factory and s,
    // so they all share it.
    val workTaskExecutor = androidx.work.impl.utils.taskexecutor.b(configuration.b)
    val applicationContext = context.applicationContext
    val queryExecutor = workTaskExecutor.a
    // The flag is read from a boolean resource, so a resource value, not code, chooses between the
    // two builder branches below.
    val useTestConfiguration = context.resources.getBoolean(R.bool.workmanager_test_configuration)
    val clock = configuration.c
    val builder: androidx.room.w
    // The test configuration builds the database with no file name, so nothing survives the
    // process.
    if (useTestConfiguration) {
        // In-memory database for test configurations
        builder = androidx.room.w(applicationContext, null, WorkDatabase::class.java)
        builder.j = true
    } else {
        // The persistent branch names the database file androidx.work.workdb. Changing this string
        // would open a different file and leave the existing rows unread.
        builder = org.altbeacon.beacon.service.i.n(applicationContext, "androidx.work.workdb", WorkDatabase::class.java)
        builder.i = androidx.camera.lifecycle.d(applicationContext)
    }
    // Room runs its queries on the same executor that the task executor exposes.
    builder.g = queryExecutor
    builder.d.add(androidx.work.impl.b(clock))
    // Migrations are added in ascending version order. The ones that need the application context
    // carry explicit version pairs: 2→3, 5→6 and 10→11.
    builder.a(androidx.work.impl.d.f)
    builder.a(androidx.work.impl.h(applicationContext, 2, 3))
    builder.a(androidx.work.impl.d.g)
    builder.a(androidx.work.impl.d.h)
    builder.a(androidx.work.impl.h(applicationContext, 5, 6))
    builder.a(androidx.work.impl.d.i)
    builder.a(androidx.work.impl.d.j)
    builder.a(androidx.work.impl.d.k)
    // Unlike its neighbours, this h gets only the context and no version pair.
    builder.a(androidx.work.impl.h(applicationContext))
    builder.a(androidx.work.impl.h(applicationContext, 10, 11))
    builder.a(androidx.work.impl.d.b)
    builder.a(androidx.work.impl.d.c)
    builder.a(androidx.work.impl.d.d)
    builder.a(androidx.work.impl.d.e)
    builder.l = false
    builder.m = true
    // The cast to WorkDatabase relies on both branches above passing WorkDatabase::class.java to
    // the builder.
    val database = builder.b() as WorkDatabase
    // The trackers are created before the processor, and the scheduler factory below takes both of
    // them.
    val trackers = androidx.work.impl.constraints.trackers.k(context.applicationContext, workTaskExecutor)
    // The processor and schedulers need the built database, so they are created only after
    // builder.b().
    val processor = androidx.work.impl.g(context.applicationContext, configuration, workTaskExecutor, database)
    val schedulersCreator = androidx.work.impl.t.INSTANCE
    // t.INSTANCE is invoked with six arguments and its result is cast to List<*>, so a result that
    // is not a list throws ClassCastException here.
    val schedulers = schedulersCreator.invoke(context, configuration, workTaskExecutor, database, trackers, processor) as List<*>
    return s(context.applicationContext, configuration, workTaskExecutor, database, schedulers, processor, trackers)
}

/**
 * Parses a native crash report JSON string with Gson into an l. The signal and timestamp are read
 * as numbers, and the signal name, message and stacktrace as strings.
 */
fun E(jsonString: String): com.datadog.android.ndk.internal.l {
    // asJsonObject throws when the top-level JSON value is not an object, for example an array or
    // a bare string.
    val jsonObject = JsonParser.parseString(jsonString).asJsonObject
    // A key that is present but set to JSON null also throws here, because JsonNull does not
    // support asInt. Only the time field below accepts null.
    val signal = jsonObject.get("signal").asInt
    val timestamp = jsonObject.get("timestamp").asLong
    val timeSinceAppStartElement = jsonObject.get("time_since_app_start_ms")
    // time_since_app_start_ms is optional, and both an absent key and a JSON null give null. Every
    // other field is required; a missing one throws when read.
    val timeSinceAppStartMs =
        if (timeSinceAppStartElement != null && timeSinceAppStartElement !is JsonNull) timeSinceAppStartElement.asLong else null
    val signalName: String = jsonObject.get("signal_name").asString
    val message: String = jsonObject.get("message").asString
    val stacktrace: String = jsonObject.get("stacktrace").asString

    return com.datadog.android.ndk.internal.l(signal, timestamp, timeSinceAppStartMs, signalName, message, stacktrace)
}

/**
 * This count is what the argument check in GLibraryCopies.x compares with args.size. For example,
 * two parameter types and three arguments throw there.
 */
fun Caller<*>.G(): Int = parameterTypes.size

/**
 * A missing key and a value that is not a List both throw f(key). Any list, including an empty
 * one, is returned as it is.
 */
fun I(key: String, map: Map<String, *>): List<*> =
    (map[key] as? List<*>) ?: throw apptentive.com.android.util.f(key)

/**
 * Only a null result from R throws f(key). Any string R returns is passed through.
 */
fun J(key: String, map: Map<String, *>): String =
    R(key, map) ?: throw apptentive.com.android.util.f(key)

/**
 * Parses a GraphQL response. It first writes the operation's variables into a map, then builds a
 * second CustomScalarAdapters whose context carries those variables. It then walks the top-level
 * response object, reading data with the operation's adapter and reading errors and extensions,
 * and skips every other key.
 */
fun <D : Operation.Data> S(
    operation: Operation<D>,
    jsonReader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
): com.apollographql.apollo3.api.e<D> {
    // Serialize the operation variables so adapters can resolve them while parsing
    val variablesWriter = com.apollographql.apollo3.api.json.m()
    // The object is opened, filled and closed before the flag below is checked. check throws
    // IllegalStateException when that flag is false.
    variablesWriter.a()
    operation.serializeVariables(variablesWriter, customScalarAdapters)
    variablesWriter.d()
    check(variablesWriter.b)
    @Suppress("UNCHECKED_CAST")
    val variables = variablesWriter.a as Map<String, Any?>
    val executableVariables = com.airbnb.lottie.network.d(variables)
    // The adapter entries are put into a new LinkedHashMap, so the customScalarAdapters passed in
    // is not changed and the entries keep their order.
    val adapters = LinkedHashMap<String, Any?>()
    adapters.putAll(customScalarAdapters.b)
    val adapterContext = customScalarAdapters.a
    // b_2 of the adapter context is cast to LinkedHashSet, so a set of any other class throws
    // ClassCastException before parsing starts.
    val variablesAdapterContext = androidx.work.impl.e(executableVariables, adapterContext.b_2 as LinkedHashSet<*>)
    val responseAdapters = CustomScalarAdapters(adapters, variablesAdapterContext)

    return jsonReader.use { reader ->
        reader.a()
        var extensions: Map<String, Any?>? = null
        var data: D? = null
        var errors: List<*>? = null
        // Keys may come in any order. Each branch overwrites its variable, so if a key appears
        // twice the last value wins.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "data" -> {
                    @Suppress("UNCHECKED_CAST")
                    data = com.apollographql.apollo3.api.c.a(operation.adapter()).fromJson(reader, responseAdapters) as D?
                }
                "errors" -> errors = readErrors(reader)
                "extensions" -> {
                    @Suppress("UNCHECKED_CAST")
                    extensions = readAnyValue(reader) as? Map<String, Any?>
                }
                else -> reader.skipValue()
            }
        }
        // use closes the reader even if parsing throws partway through.
        reader.d()
        // Each parse gets a fresh random request UUID, so the same payload parsed twice gives two
        // different IDs.
        val requestUuid = UUID.randomUUID()
        // data and errors stay null when their keys are absent from the response, while extensions
        // falls back to an empty map.
        com.apollographql.apollo3.api.e(
            requestUuid,
            operation,
            data,
            errors,
            extensions ?: emptyMap(),
            com.apollographql.apollo3.api.n.a,
            false
        )
    }
}

/**
 * Draws a horizontal rule: a full-width 1dp bar in the current content colour at 20% opacity, with
 * the resolved paragraph spacing above and below it.
 */
@Composable
fun RichTextScope.k() {
    // copy keeps the content colour's red, green and blue and changes only the alpha, so the rule
    // follows whatever colour the surrounding text uses.
    val color = currentContentColor.copy(alpha = 0.2f)
    val spacing = with(LocalDensity.current) {
        // paragraphSpacing is asserted non-null once the defaults are resolved. The same spacing
        // goes above and below the 1dp rule.
        currentRichTextStyle.resolveDefaults().paragraphSpacing!!.toDp()
    }
    // Padding comes before height in the chain, so the 1dp height and the background cover only
    // the bar and the padding adds space around it. With 16dp spacing the rule takes 33dp in
    // total.
    Box(
        modifier = Modifier
            .padding(top = spacing, bottom = spacing)
            .fillMaxWidth()
            .height(1.dp)
            .background(color)
    )
}
