package com.datadog.android.trace

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.welbezo.sportsbook.android.auth.DocumentDataUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.stream.JsonWriter
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.launchdarkly.sdk.AttributeRef
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.nimbusds.jose.shaded.gson.internal.o
import com.nimbusds.jose.shaded.gson.q
import com.dalratix.docv.capturesdk.common.network.model.ApiType
import com.dalratix.docv.capturesdk.common.network.model.stepup.App
import com.dalratix.docv.capturesdk.common.network.model.stepup.ConfigResponse
import com.dalratix.docv.capturesdk.common.utils.toApiResponse
import com.dalratix.docv.capturesdk.common.utils.toUnKnownApiResponse
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse
import ie.imobile.extremepush.api.model.Message
import ie.imobile.extremepush.network.l
import ie.imobile.extremepush.ui.OnclickPushActivity
import io.ktor.http.D
import io.ktor.util.L
import io.ktor.util.M
import kotlin.collections.J
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.i
import kotlin.reflect.jvm.internal.impl.descriptors.s
import kotlin.reflect.jvm.internal.impl.descriptors.w
import kotlin.reflect.jvm.internal.impl.descriptors.x
import kotlin.reflect.jvm.internal.impl.metadata.Y
import kotlin.reflect.jvm.internal.impl.metadata.f0
import kotlin.reflect.jvm.internal.impl.protobuf.O
import kotlin.reflect.jvm.internal.impl.types.F
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * a_3 chooses the branch in construct and the default payload in initialPayload. b_2 is the
 * payload, and it is cast on every use, so calling a method on an instance with a different
 * payload throws ClassCastException. B overwrites b_2 with the Intent it builds.
 */
class a private constructor(
    @JvmField val a_3: Int,
    @JvmField var b_2: Any?,
) : o<Any>, Callback<ConfigResponse>, l, L, w<x>, OnCompleteListener<Any?> {

    /**
     * The payload comes from initialPayload: kind 10 gets an empty HashMap for G, kind 15 gets a
     * ConcurrentHashMap for z, and any other kind gets an ML Kit barcode scanner limited to
     * PDF417.
     */
    constructor(kind: Int) : this(kind, initialPayload(kind))

    /**
     * The arguments come in the reverse order of the primary constructor. The owner is stored
     * unchanged as the payload, for methods such as H, onResponse, j or D that cast it.
     */
    constructor(owner: Any?, kind: Int) : this(kind, owner)

    /**
     * Kind 9. J, s and entries read this builder.
     */
    constructor(encodedParametersBuilder: D) : this(9, encodedParametersBuilder)

    /**
     * Kind 12. The payload is the list built by typeListOf, which A indexes.
     */
    constructor(typeTable: f0) : this(12, typeListOf(typeTable))

    /**
     * Kind 2. A null array becomes an empty one, so y then finds only the references read from the
     * context.
     */
    constructor(refs: Array<AttributeRef>?) : this(2, refs ?: arrayOf<AttributeRef>())

    /**
     * Kind 16. With zero core threads, no upper limit and a SynchronousQueue that holds no tasks,
     * each submitted task goes straight to an idle thread or a new one from the factory. Threads
     * left idle for 60 seconds end.
     */
    constructor(threadFactory: okhttp3.internal.a) : this(16, ThreadPoolExecutor(
        0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
        SynchronousQueue<Runnable>(),
        threadFactory,
    ))

    /**
     * The payload starts as null, so this instance is only usable by code that assigns b_2 first,
     * as B does.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * The name goes through io.ktor.http.b.e with false and each value with true before they reach
     * the builder's J. Values keep their iteration order.
     */
    override fun J(name: String, values: Iterable<String>) {
        val builder = b_2 as D
        val encodedName = io.ktor.http.b.e(name, false)
        val encodedValues = values.map { io.ktor.http.b.e(it, true) }
        builder.J(encodedName, encodedValues)
    }

    /**
     * Single-value form of J: the name and the value are encoded the same way and handed to the
     * builder's u0.
     */
    fun s(name: String, value: String) {
        val encodedName = io.ktor.http.b.e(name, false)
        val encodedValue = io.ktor.http.b.e(value, true)
        (b_2 as D).u0(encodedName, encodedValue)
    }

    /**
     * The order of checks matters. Reading task.result on a failed or cancelled Task throws, so
     * the exception is checked first, then cancellation, and the result is read only for a
     * successful task.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val cancellable = b_2 as kotlinx.coroutines.k<Any?>
        if (exception != null) {
            // The continuation resumes by throwing the task's exception at the suspension point.
            cancellable.resumeWithException(exception)
        } else if (task.isCanceled) {
            cancellable.a(null)
        } else {
            cancellable.resume(task.result)
        }
    }

    /**
     * The payload is the threshold level. A level passes when the threshold sorts at or before it
     * under compareTo.
     */
    fun D(lvl: org.koin.core.logger.a): Boolean =
        (b_2 as org.koin.core.logger.a).compareTo(lvl) <= 0

    /**
     * Messages that pass the filter go to the companion's x, which drops them, so E and u produce
     * no output.
     */
    fun E(lvl: org.koin.core.logger.a, msg: String) {
        if (D(lvl)) {
            x(lvl, msg)
        }
    }

    fun u(msg: String) {
        E(org.koin.core.logger.a.DEBUG, msg)
    }

    /**
     * Indexes the list from typeListOf. Entries at or after the table's firstNullable are the
     * rebuilt copies. An index out of range throws IndexOutOfBoundsException.
     */
    fun A(index: Int): Y = (b_2 as List<*>)[index] as Y

    /**
     * A second value for the same class replaces the first. The map starts with capacity 3 and is
     * not synchronized.
     */
    fun G(key: Class<*>, value: io.noties.markwon.f) {
        (b_2 as HashMap<Class<*>, io.noties.markwon.f>)[key] = value
    }

    /**
     * Two-level lookup. The result is null when the descriptor has no inner map or the inner map
     * has no entry for the key.
     */
    fun z(descriptor: SerialDescriptor, key: kotlinx.serialization.json.internal.v): Any? {
        val map = (b_2 as ConcurrentHashMap<SerialDescriptor, Map<kotlinx.serialization.json.internal.v, Any>>)[descriptor]
        return map?.get(key)
    }

    /**
     * This override and each other override below that returns w<x> ignore its argument and return
     * the same instance. Any chain of these calls therefore ends in build, which returns the
     * stored payload unchanged.
     */
    override fun a(parameters: J): w<x> = this

    override fun b(parameters: List<*>): w<x> = this

    /**
     * Works only when the payload is that error type. Any other payload throws ClassCastException.
     */
    override fun build(): x = b_2 as kotlin.reflect.jvm.internal.impl.types.error.c

    override fun c(receiver: kotlin.reflect.jvm.internal.impl.descriptors.Y?): w<x> = this

    /**
     * The entries come from the view that kotlin.reflect.J.w makes of the builder, cast to M, so
     * they show what J and s have added.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> =
        (kotlin.reflect.J.w(b_2 as D) as M).entries()

    override fun f(visibility: s): w<x> = this

    override fun d(): w<x> = this

    override fun h(owner: kotlin.reflect.jvm.internal.impl.descriptors.g): w<x> = this

    override fun i(name: kotlin.reflect.jvm.internal.impl.name.g): w<x> = this

    override fun k(modality: kotlin.reflect.jvm.internal.impl.descriptors.D): w<x> = this

    override fun l(): w<x> = this

    override fun m(type: F): w<x> = this

    override fun n(): w<x> = this

    override fun o(kind: kotlin.reflect.jvm.internal.impl.descriptors.c): w<x> = this

    override fun p(additionalAnnotations: i): w<x> = this

    override fun e(): w<x> = this

    override fun g(): w<x> = this

    override fun q(): w<x> = this

    /**
     * H, C and t each log one message at a fixed level (WARN, INFO and DEBUG). v and w log at
     * DEBUG and pass one or two arguments next to the message instead of joining them in.
     */
    fun H(message: String) {
        (b_2 as com.launchdarkly.logging.a).e(com.launchdarkly.logging.c.WARN, message)
    }

    fun C(message: String) {
        (b_2 as com.launchdarkly.logging.a).e(com.launchdarkly.logging.c.INFO, message)
    }

    fun t(message: Any?) {
        (b_2 as com.launchdarkly.logging.a).e(com.launchdarkly.logging.c.DEBUG, message)
    }

    fun v(message: String, param: Any?) {
        (b_2 as com.launchdarkly.logging.a).d(com.launchdarkly.logging.c.DEBUG, message, param)
    }

    fun w(message: String, param0: Any?, param1: Any?) {
        (b_2 as com.launchdarkly.logging.a).b(com.launchdarkly.logging.c.DEBUG, message, param0, param1)
    }

    /**
     * A call cancelled on the client side is only logged, so no error result is delivered for it.
     * Any other failure is converted with ApiType.CONFIG and handed to com.datadog.android.log.c.j
     * together with the stored payload.
     */
    override fun onFailure(call: Call<ConfigResponse>, t: Throwable) {
        if (call.isCanceled) {
            com.dalratix.docv.capturesdk.common.logger.a.c(
                "SDLT_SUT",
                "onFailure apiType: " + ApiType.CONFIG + " cancelled"
            )
        } else {
            com.datadog.android.log.c.j(
                b_2 as com.datadog.android.log.c,
                com.datadog.android.log.c.h(t, ApiType.CONFIG)
            )
        }
    }

    /**
     * There are three outcomes. A successful body with an app stores that app and returns early. A
     * successful body without an app becomes an unknown-response result. An HTTP error is
     * converted from the response. Only the two error paths reach c.j at the end.
     */
    override fun onResponse(call: Call<ConfigResponse>, configResponse: Response<ConfigResponse>) {
        val logger = b_2 as com.datadog.android.log.c
        val response: ApiResponse
        if (configResponse.isSuccessful) {
            com.dalratix.docv.capturesdk.common.logger.a.c(
                "SDLT_SUT",
                "configResponse is successful"
            )
            val body = configResponse.body()
            // A missing body, data or app all collapse to null here and take the unknown-response
            // path.
            val app = body?.data?.app
            if (app != null) {
                (logger.c as LinkedHashMap<ApiType, App>)[ApiType.CONFIG] = app
                com.datadog.android.log.c.i(logger)
                // Returning here keeps a successful load from also being reported as an error
                // below.
                return
            }
            com.dalratix.docv.capturesdk.common.logger.a.c(
                "SDLT_SUT",
                "configResponse app is null"
            )
            response = ApiType.CONFIG.toUnKnownApiResponse()
        } else {
            com.dalratix.docv.capturesdk.common.logger.a.c(
                "SDLT_SUT",
                "configResponse is not successful"
            )
            // A non-2xx response is turned into a result from its own status and body, tagged
            // CONFIG.
            response = configResponse.toApiResponse(ApiType.CONFIG)
        }
        com.datadog.android.log.c.j(logger, response)
    }

    override fun j(events: List<*>) {
        (b_2 as ie.imobile.extremepush.network.a).e(events)
    }

    /**
     * Kind 3 stores an error message, and every call throws q with it. Every other kind expects a
     * Constructor and calls it with no arguments on each call, so each call gives a new object.
     */
    override fun construct(): Any {
        return when (a_3) {
            3 -> {
                throw q(b_2 as String)
            }
            else -> {
                val constructor = b_2 as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: java.lang.InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" +
                            com.nimbusds.jose.shaded.gson.internal.reflect.c.b(constructor) +
                            "' with no args",
                        e,
                    )
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" +
                            com.nimbusds.jose.shaded.gson.internal.reflect.c.b(constructor) +
                            "' with no args",
                        e.cause,
                    )
                } catch (e: IllegalAccessException) {
                    val report =
                        com.nimbusds.jose.shaded.gson.internal.reflect.c.a_3
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). " +
                            "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. " +
                            "If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e,
                    )
                }
            }
        }
    }

    /** Finds the redaction reference matching the attribute path; an exact match of [depth] wins. */
    fun y(context: LDContext, depth: Int, name: String?, parentRef: AttributeRef?): AttributeRef? {
        // The configured references are searched first, then those read from the context by index.
        // partialMatch is overwritten on each hit, so among partial matches the last one seen
        // wins, and a context reference beats a configured one.
        val refs = b_2 as Array<AttributeRef>
        var partialMatch: AttributeRef? = null
        for (candidate in refs) {
            // For example, at depth 1 with name "name", a candidate passes when its first
            // component is "name". It then returns at once if its d() is 1, or is kept as a
            // partial match if it has more components.
            if (F(candidate, depth, name, parentRef)) {
                if (candidate.d() == depth) {
                    return candidate
                }
                partialMatch = candidate
            }
        }
        for (index in 0 until context.m()) {
            val candidate = context.l(index)
            if (F(candidate, depth, name, parentRef)) {
                if (candidate.d() == depth) {
                    return candidate
                }
                partialMatch = candidate
            }
        }
        return partialMatch
    }

    @Throws(IOException::class)
    fun I(
        writer: JsonWriter,
        context: LDContext,
        parentDepth: Int,
        name: String,
        value: LDValue,
        parentRef: AttributeRef?,
        redacted: MutableList<String>?,
    ): MutableList<String>? {
        // Top-level attributes come in with parentDepth 0, so they are checked at depth 1, and
        // each nested level adds one.
        val depth = parentDepth + 1
        val matchedRef = y(context, depth, name, parentRef)
        // With an exact match, nothing is written for this attribute. Only the reference's text is
        // recorded, and the list is created on the first redaction.
        if (matchedRef != null && matchedRef.d() == depth) {
            val redactedNames = redacted ?: ArrayList()
            redactedNames.add(matchedRef.toString())
            return redactedNames
        }
        // A partial match on an object means some deeper property is targeted. For example, a
        // reference with two components, address then street, matches "address" only partially.
        // The object is then written key by key, street is dropped and listed, and city is
        // written.
        if (matchedRef != null && value.e() == com.launchdarkly.sdk.l.OBJECT) {
            writer.name(name).beginObject()
            var redactedNames = redacted
            for (key in value.h()) {
                val childName = key as String
                // matchedRef becomes the parent, so F can compare the deeper components. The list
                // returned by each child call is passed to the next, so redactions from every
                // branch collect in one list.
                redactedNames = I(writer, context, depth, childName, value.d(childName), matchedRef, redactedNames)
            }
            writer.endObject()
            return redactedNames
        }
        // Reached with no match, or with a partial match on a value that is not an object. In both
        // cases the whole value is serialized as is.
        writer.name(name)
        com.launchdarkly.sdk.internal.a.a.toJson(value, LDValue::class.java, writer)
        return redacted
    }

    @Throws(IOException::class)
    fun K(context: LDContext, writer: JsonWriter, writeKind: Boolean, redactAnonymous: Boolean) {
        // The fields are written in a fixed order: kind, key, anonymous, name, the other
        // attributes, and _meta last.
        writer.beginObject()
        if (writeKind) {
            writer.name("kind").value(context.j().a)
        }
        writer.name("key").value(context.i())
        // The anonymous field is written only when it is true. Otherwise it is left out instead of
        // being written as false.
        if (context.o()) {
            writer.name("anonymous").value(true)
        }
        var redacted: MutableList<String>? = null
        // When context.k() is null, nothing is written or recorded for the name.
        if (context.k() != null) {
            var redactName = true
            // The name is redacted either when redactAnonymous is set and context.o() is true, or
            // when a reference matches "name" exactly at depth 1. In both cases it goes into the
            // list as the plain string "name".
            if (!redactAnonymous || !context.o()) {
                val nameRef = y(context, 1, "name", null)
                if (nameRef == null || nameRef.d() != 1) {
                    writer.name("name").value(context.k())
                    redactName = false
                }
            }
            if (redactName) {
                redacted = ArrayList()
                redacted.add("name")
            }
        }
        for (attrName in context.c()) {
            val value = context.n(attrName)
            if (redactAnonymous && context.o()) {
                if (redacted == null) {
                    redacted = ArrayList()
                }
                redacted.add(attrName)
                continue
            }
            redacted = I(writer, context, 0, attrName, value, null, redacted)
        }
        // The _meta object appears only when at least one name was redacted, so a context with
        // nothing redacted has no _meta field.
        if (redacted != null && redacted.isNotEmpty()) {
            writer.name("_meta").beginObject()
            writer.name("redactedAttributes").beginArray()
            for (attr in redacted) {
                writer.value(attr)
            }
            writer.endArray()
            writer.endObject()
        }
        writer.endObject()
    }

    /**
     * Returns the Intent to launch when the tap should open an activity in this app. Every other
     * path returns null: the carousel buttons, action buttons that only start a URL, deeplink or
     * custom intent, a missing message, or an empty class name.
     */
    fun B(activity: OnclickPushActivity, intent: Intent): Intent? {
        // The !! throws when the tapped Intent has no extras at all.
        val extras = intent.extras!!
        val message = extras.getParcelable<Message>("ie.imobile.extremepush.GCMIntenService.extras_push_message")
        if (message == null) {
            return null
        }

        if (intent.hasExtra("carouselButton")) {
            val carouselButton = intent.getStringExtra("carouselButton")
            // Only "leftButton", in any case, counts as left. Any other value counts as right, and
            // a missing extra throws at the !!.
            val isLeft = carouselButton!!.equals("leftButton", ignoreCase = true)
            val actionCounts = ie.imobile.extremepush.util.m.a_3 as HashMap<String?, Int?>
            // Each message id has a counter that starts at 0. For example, two right taps and then
            // one left tap leave it at 1.
            if (actionCounts[message.id] == null) {
                actionCounts[message.id] = 0
            }
            val delta = if (isLeft) -1 else +1
            actionCounts[message.id] = (actionCounts[message.id] ?: 0) + delta

            ie.imobile.extremepush.util.m.g(message)
            ie.imobile.extremepush.util.m.b(activity.applicationContext, message, true)
        } else {
            // Without the clicked extra, the tap counts as a tap on the notification body, because
            // actionId then equals the message id.
            var actionId: String?
            if (intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                actionId = intent.getStringExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")
            } else {
                actionId = message.id
            }
            if (actionId!!.equals(message.id, ignoreCase = true)) {
                val notifyintent = message.data.containsKey("notifyintent")
                val packageName = activity.applicationContext.packageName
                // The default target class comes from androidx.camera.core.d.Q. A "notifyintent"
                // entry replaces it only if that class can be loaded, and a name that cannot be
                // loaded is logged and ignored.
                val notificationActivity = androidx.camera.core.d.Q(activity)
                var className = notificationActivity
                if (notifyintent) {
                    val nintent = message.data.get("notifyintent")
                    if (!TextUtils.isEmpty(nintent)) {
                        try {
                            Class.forName(nintent)
                            className = nintent
                        } catch (e: ClassNotFoundException) {
                            com.google.android.gms.internal.mlkit_common.a.p("Activity class not found: ", nintent, "a")
                        }
                    }
                }
                if (!TextUtils.isEmpty(className)) {
                    // Fall back to the configured default activity when the target is not whitelisted
                    try {
                        // The whitelist and the default activity are read only when
                        // androidx.camera.core.d.o(activity) is true. Otherwise both stay null and
                        // the target is kept.
                        val whitelist = if (androidx.camera.core.d.o(activity)) {
                            (androidx.camera.core.d.Z(activity) as androidx.security.crypto.f)
                                .getStringSet("shared_notification_whitelist", null)
                        } else {
                            null
                        }
                        val defaultActivity = if (androidx.camera.core.d.o(activity)) {
                            (androidx.camera.core.d.Z(activity) as androidx.security.crypto.f)
                                .getString("shared_notification_default_activity", null)
                        } else {
                            null
                        }
                        // The target is swapped only when the whitelist is non-empty, does not
                        // contain the target, and a default activity is set. An empty or missing
                        // whitelist allows any class.
                        if (whitelist != null && whitelist.size > 0 && !whitelist.contains(className) &&
                            !TextUtils.isEmpty(defaultActivity)
                        ) {
                            className = defaultActivity
                        }
                    } catch (e: Exception) {
                        // A failure while reading these settings is logged, and the class chosen
                        // before this block is used.
                        ie.imobile.extremepush.util.g.a(e, "a")
                    }
                    val activityIntent = Intent()
                    // The Intent is kept both as this instance's payload and in
                    // androidx.camera.core.d.e_2, so both hold the last Intent built.
                    b_2 = activityIntent
                    activityIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message)
                    activityIntent.putExtra("ie.imobile.extremepush.extras_from_notification", true)
                    activityIntent.setClassName(packageName, className!!)
                    activityIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // Adding the message id makes the action differ for each message, so Intents
                    // for different messages never compare as equal.
                    activityIntent.action = "open activity" + message.id
                    androidx.camera.core.d.e_2 = activityIntent
                    return activityIntent
                }
            } else {
                val actions = message.actions
                if (actions != null) {
                    var i = 0
                    // The loop does not stop at the first matching action, so every action whose
                    // id matches, ignoring case, is handled in turn.
                    while (i < actions.size) {
                        if (actions[i].id.equals(actionId, ignoreCase = true)) {
                            // consumed stays 1 only when none of the URL, deeplink or foreground
                            // branches runs. In that case the report at the end gets a null action
                            // id.
                            var consumed: Int? = 1
                            val notificationManager = androidx.core.app.E(activity)
                            // The message id must parse as an Int. Otherwise Integer.valueOf
                            // throws NumberFormatException before the notification is cancelled.
                            val notificationId: Int = Integer.valueOf(message.id)
                            notificationManager.b.cancel(null, notificationId)
                            actions[i].dismiss.equals("1")

                            var urlIntent: Intent?
                            var intentUrl: Int?
                            if (actions[i].url != "null" &&
                                actions[i].mode != "foreground"
                            ) {
                                // The URL branch runs when the url is not the literal text "null"
                                // and the mode is not foreground. Foreground actions handle their
                                // url below.
                                ie.imobile.extremepush.util.g.d("a", "type = url")
                                val url = actions[i].url
                                // The url is decoded twice, so a value percent-encoded twice
                                // becomes a plain address. The Intent is started only after the
                                // report below.
                                urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(URLDecoder.decode(URLDecoder.decode(url))))
                                urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intentUrl = 1
                                consumed = null
                            } else {
                                intentUrl = null
                                urlIntent = null
                            }

                            // A deeplink takes priority over a custom intent, so when both are
                            // set, the intent JSON is never read.
                            if (actions[i].deeplink != "null") {
                                ie.imobile.extremepush.util.g.d("a", "type = deeplink")
                                val deeplink = actions[i].deeplink
                                // The deeplink is handed to ie.imobile.extremepush.e.j.i and no
                                // activity is started here.
                                ie.imobile.extremepush.e.j.i(actions[i].deeplink)
                                intentUrl = 1
                                consumed = null
                            } else if (actions[i].intent != null) {
                                try {
                                    val intentJson = actions[i].intent
                                    // A missing "action" makes getString throw JSONException. The
                                    // catch below logs it, and no activity is started for this
                                    // action.
                                    val intent1 = Intent(intentJson.getString("action"))
                                    if (intentJson.has("data")) {
                                        intent1.setData(Uri.parse(intentJson.getString("data")))
                                    }
                                    // "extraLong" and "extraString" are arrays of objects, and
                                    // each key of each object becomes one extra. A key that
                                    // appears twice keeps the last value.
                                    if (intentJson.has("extraLong")) {
                                        val extraLong = intentJson.getJSONArray("extraLong")
                                        for (index in 0 until extraLong.length()) {
                                            val keyList = (extraLong.get(index) as JSONObject).keys()
                                            while (keyList.hasNext()) {
                                                val key = keyList.next()
                                                intent1.putExtra(key, (extraLong.get(index) as JSONObject).getLong(key))
                                            }
                                        }
                                    }
                                    if (intentJson.has("extraString")) {
                                        val extraString = intentJson.getJSONArray("extraString")
                                        for (index in 0 until extraString.length()) {
                                            val keyList = (extraString.get(index) as JSONObject).keys()
                                            while (keyList.hasNext()) {
                                                val key = keyList.next()
                                                intent1.putExtra(key, (extraString.get(index) as JSONObject).getString(key))
                                            }
                                        }
                                    }
                                    if (intentJson.has("type")) {
                                        intent1.setType(intentJson.getString("type"))
                                    }
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    // A SEND action is shown through a chooser titled "Share Url".
                                    // Any other action is started directly. Both need NEW_TASK
                                    // because they start outside the activity's own task flow.
                                    if (intentJson.getString("action") == "android.intent.action.SEND") {
                                        val share = Intent.createChooser(intent1, "Share Url")
                                        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        activity.startActivity(share)
                                    } else {
                                        activity.startActivity(intent1)
                                    }
                                } catch (e: JSONException) {
                                    ie.imobile.extremepush.util.g.b("a", e.message)
                                }
                            }

                            // A foreground action opens this app's activity, like a tap on the
                            // notification body, but no whitelist check is done here.
                            if (actions[i].mode == "foreground") {
                                val notifyintent = message.data.containsKey("notifyintent")
                                val packageName = activity.applicationContext.packageName
                                val notificationActivity = androidx.camera.core.d.Q(activity)
                                // The decoded url is copied onto the message only when it is not
                                // "null". The deeplink is copied even when it is the text "null".
                                if (URLDecoder.decode(URLDecoder.decode(actions[i].url)) != "null") {
                                    message.url = URLDecoder.decode(URLDecoder.decode(actions[i].url))
                                }
                                message.deeplink = actions[i].deeplink

                                var className = notificationActivity
                                if (notifyintent) {
                                    val nintent = message.data.get("notifyintent")
                                    if (!TextUtils.isEmpty(nintent)) {
                                        try {
                                            Class.forName(nintent)
                                            className = nintent
                                        } catch (e: ClassNotFoundException) {
                                            com.google.android.gms.internal.mlkit_common.a.p("Activity class not found: ", nintent, "a")
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(className)) {
                                    val activityIntent = Intent()
                                    b_2 = activityIntent
                                    // Unlike the tap on the notification body, this Intent also
                                    // carries the clicked action id, so the target activity can
                                    // tell which button was pressed.
                                    activityIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked", actionId)
                                    activityIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message)
                                    activityIntent.putExtra("ie.imobile.extremepush.extras_from_notification", true)
                                    activityIntent.setClassName(packageName, className!!)
                                    activityIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    activityIntent.action = "open activity" + message.id
                                    androidx.camera.core.d.e_2 = activityIntent
                                    return activityIntent
                                }
                                // Reached only when no class name is left, so nothing opens, but
                                // the action still counts as handled for the report.
                                intentUrl = 1
                                consumed = null
                            }

                            if (consumed != null && consumed == 1) {
                                actionId = null
                            }
                            // The report gets the message id, the action id (null when consumed),
                            // the two flags, and whether the message type is "inbox".
                            androidx.media3.common.util.k.c()
                                .e(activity, message.id, actionId, intentUrl, consumed, TextUtils.equals(message.type, "inbox"))
                            // The URL Intent starts after reporting, so the report is sent even if
                            // starting the activity throws.
                            if (urlIntent != null) {
                                activity.startActivity(urlIntent)
                            }
                        }
                        i++
                    }
                }
            }
        }
        // Reached by carousel taps, by action-button taps, and by taps whose class name came out
        // empty.
        return null
    }

    companion object {
        /**
         * Drops every message, so E and u have no visible effect.
         */
        @JvmStatic
        fun x(level: org.koin.core.logger.a, msg: String) {
            // Discards the message
        }

        /**
         * Returns null when no barcode gives a record. Otherwise each record built is compared
         * with the best so far by DocumentDataUtils.shouldReplace, the first against null, and the
         * winner is returned.
         */
        @JvmStatic
        fun r(barcodes: List<*>): com.dalratix.docv.capturesdk.core.extractor.model.b? {
            var largestDriverLicenseData: com.dalratix.docv.capturesdk.core.extractor.model.b? = null
            for (item in barcodes) {
                val barcode = item as Barcode
                com.dalratix.docv.capturesdk.common.logger.a.g("SDLT_BR_MLK", "Raw value of barcode: " + barcode.rawValue)
                // These barcodes use the fields that ML Kit has already parsed. If driverLicense
                // is null, the barcode gives no record.
                if (barcode.valueType == Barcode.TYPE_DRIVER_LICENSE || barcode.valueType == Barcode.FORMAT_PDF417) {
                    com.dalratix.docv.capturesdk.common.logger.a.c("SDLT_BR_MLK", "Barcode format found PDF417, or DRIVER_LICENSE : " + barcode.valueType)
                    val dl = barcode.driverLicense
                    var parsedDriverLicense: com.dalratix.docv.capturesdk.core.extractor.model.b? = null
                    if (dl != null) {
                        com.dalratix.docv.capturesdk.common.logger.a.g("SDLT_BR_MLK", "DL being parsed is: $dl")
                        parsedDriverLicense = com.dalratix.docv.capturesdk.core.extractor.model.b()
                        parsedDriverLicense.c = dl.firstName
                        parsedDriverLicense.j = dl.lastName
                        parsedDriverLicense.q = dl.birthDate
                        parsedDriverLicense.k = dl.licenseNumber
                        // The display name is built by joining first, middle and last name with
                        // single spaces.
                        parsedDriverLicense.n = dl.firstName + " " + dl.middleName + " " + dl.lastName
                        parsedDriverLicense.m = dl.expiryDate
                        parsedDriverLicense.d = dl.gender
                        parsedDriverLicense.e = dl.addressState
                        parsedDriverLicense.f = dl.addressStreet
                        parsedDriverLicense.g = dl.addressCity
                        parsedDriverLicense.h = dl.addressZip
                        parsedDriverLicense.i = dl.addressCity
                        parsedDriverLicense.l = dl.issueDate
                        parsedDriverLicense.r = DocumentDataUtils.formatDate(dl.birthDate)
                        parsedDriverLicense.s = dl.issuingCountry
                    }
                    if (parsedDriverLicense != null) {
                        if (DocumentDataUtils.shouldReplace(largestDriverLicenseData, parsedDriverLicense)) {
                            largestDriverLicenseData = parsedDriverLicense
                        }
                    }
                } else {
                    com.dalratix.docv.capturesdk.common.logger.a.c("SDLT_BR_MLK", "Some other barcode type found " + barcode.valueType)
                    // Other barcodes are parsed from their raw text. A record is always built when
                    // the raw value exists, even if no field was recognised.
                    val rawValue = barcode.rawValue
                    if (rawValue != null) {
                        com.dalratix.docv.capturesdk.common.logger.a.g("SDLT_BP", "read: $rawValue")
                        val params: MutableMap<String, String?> = HashMap()
                        // Each line is one field. Lines shorter than 3 characters are logged as
                        // garbage and skipped, after a check for the compliance marker.
                        val lines = rawValue.split(com.dalratix.docv.capturesdk.core.parser.a.DATA_SEPARATOR.a())
                        for (fl in lines) {
                            if (fl.length >= 3) {
                                val drivingLicenseKey: String
                                var drivingLicenseValue: String
                                // A line that starts with the 5-character FORMAT marker carries
                                // the license number after its key. That number is stored only
                                // while no number has been stored yet.
                                if (fl.length > 4 && fl.substring(0, 5) == com.dalratix.docv.capturesdk.core.parser.a.FORMAT.a()) {
                                    drivingLicenseKey = com.dalratix.docv.capturesdk.core.parser.a.DRIVER_LICENSE_NUMBER.a()
                                    // If the key is absent, substringAfter returns the whole line,
                                    // so the length check below fails and nothing is stored.
                                    drivingLicenseValue = fl.substringAfter(drivingLicenseKey, fl).trim()
                                    if (drivingLicenseValue.length < fl.length && TextUtils.isEmpty(params[drivingLicenseKey])) {
                                        params[drivingLicenseKey] = drivingLicenseValue
                                    }
                                } else {
                                    // The first 3 characters are the key and the trimmed rest is
                                    // the value. For example, "ABCdata " becomes key "ABC" and
                                    // value "data". A later line with the same key overwrites the
                                    // earlier one.
                                    drivingLicenseKey = fl.substring(0, 3)
                                    drivingLicenseValue = fl.substring(3)
                                    drivingLicenseValue = drivingLicenseValue.trim()
                                    // An empty license number is skipped, so it cannot overwrite
                                    // one found earlier. Empty values for other keys are stored.
                                    if (drivingLicenseKey != com.dalratix.docv.capturesdk.core.parser.a.DRIVER_LICENSE_NUMBER.a() || !TextUtils.isEmpty(drivingLicenseValue)) {
                                        params[drivingLicenseKey] = drivingLicenseValue
                                    }
                                }
                            } else {
                                if (com.dalratix.docv.capturesdk.core.parser.a.COMPLIANCE_INDICATOR.a() == fl) {
                                    com.dalratix.docv.capturesdk.common.logger.a.c("SDLT_BP", "Complaint doc")
                                }
                                com.dalratix.docv.capturesdk.common.logger.a.d("SDLT_BP", "Garbage line found: $fl")
                            }
                        }
                        val parsedDriverLicense = com.dalratix.docv.capturesdk.core.extractor.model.b()
                        parsedDriverLicense.c = params[com.dalratix.docv.capturesdk.core.parser.a.FIRST_NAME.a()]
                        parsedDriverLicense.j = params[com.dalratix.docv.capturesdk.core.parser.a.LAST_NAME.a()]
                        // The dates are normalized with DocumentDataUtils.formatDate, while the
                        // other fields are copied as read. Birth date fills both q and r.
                        parsedDriverLicense.q = DocumentDataUtils.formatDate(params[com.dalratix.docv.capturesdk.core.parser.a.BIRTH_DATE.a()])
                        parsedDriverLicense.k = params[com.dalratix.docv.capturesdk.core.parser.a.DRIVER_LICENSE_NUMBER.a()]
                        parsedDriverLicense.n = params[com.dalratix.docv.capturesdk.core.parser.a.DRIVER_LICENSE_NAME.a()]
                        parsedDriverLicense.m = DocumentDataUtils.formatDate(params[com.dalratix.docv.capturesdk.core.parser.a.EXPIRATION_DATE.a()])
                        parsedDriverLicense.b = params[com.dalratix.docv.capturesdk.core.parser.a.EYE_COLOR.a()]
                        parsedDriverLicense.d = params[com.dalratix.docv.capturesdk.core.parser.a.SEX.a()]
                        parsedDriverLicense.o = params[com.dalratix.docv.capturesdk.core.parser.a.HEIGHT_IN.a()]
                        parsedDriverLicense.p = params[com.dalratix.docv.capturesdk.core.parser.a.HEIGHT_CM.a()]
                        parsedDriverLicense.e = params[com.dalratix.docv.capturesdk.core.parser.a.STATE.a()]
                        parsedDriverLicense.f = params[com.dalratix.docv.capturesdk.core.parser.a.STREET_ADDRESS.a()]
                        parsedDriverLicense.g = params[com.dalratix.docv.capturesdk.core.parser.a.STREET_ADDRESS_TWO.a()]
                        parsedDriverLicense.h = params[com.dalratix.docv.capturesdk.core.parser.a.POSTAL_CODE.a()]
                        parsedDriverLicense.i = params[com.dalratix.docv.capturesdk.core.parser.a.CITY.a()]
                        parsedDriverLicense.l = DocumentDataUtils.formatDate(params[com.dalratix.docv.capturesdk.core.parser.a.ISSUE_DATE.a()])
                        parsedDriverLicense.r = DocumentDataUtils.formatDate(params[com.dalratix.docv.capturesdk.core.parser.a.BIRTH_DATE.a()])
                        parsedDriverLicense.s = params[com.dalratix.docv.capturesdk.core.parser.a.COUNTRY.a()]
                        if (DocumentDataUtils.shouldReplace(largestDriverLicenseData, parsedDriverLicense)) {
                            largestDriverLicenseData = parsedDriverLicense
                        }
                    }
                }
            }
            return largestDriverLicenseData
        }

        @JvmStatic
        fun F(refToCheck: AttributeRef, depth: Int, attrName: String?, parentRef: AttributeRef?): Boolean {
            if (refToCheck.d() < depth) {
                return false
            }
            for (i in 0 until depth - 1) {
                if (refToCheck.c(i) != parentRef!!.c(i)) {
                    return false
                }
            }
            return refToCheck.c(depth - 1) == attrName
        }

        // Types from firstNullable onward are stored as nullable
        private fun typeListOf(typeTable: f0): List<Y> {
            // For example, with firstNullable 2 and four types, indexes 0 and 1 keep the table's
            // own entries and indexes 2 and 3 are rebuilt. Without firstNullable the table's list
            // is used as is.
            return if (typeTable.hasFirstNullable()) {
                val firstNullable = typeTable.firstNullable
                typeTable.typeList.mapIndexed { i, proto ->
                    if (i >= firstNullable) {
                        val builder = proto.toBuilder()
                        builder.d = builder.d or 2
                        builder.f = true
                        val built = builder.c()
                        // A rebuilt type that fails isInitialized throws O, so a bad table fails
                        // while this object is being built, not later in A.
                        if (!built.isInitialized) {
                            throw O(built)
                        }
                        built
                    } else {
                        proto
                    }
                }
            } else {
                typeTable.typeList
            }
        }

        /**
         * Any kind other than 10 or 15 creates a new scanner client, including kinds whose methods
         * never use a scanner.
         */
        private fun initialPayload(kind: Int): Any? =
            when (kind) {
                10 -> HashMap<Class<*>, io.noties.markwon.f>(3)

                15 -> ConcurrentHashMap<SerialDescriptor, Map<kotlinx.serialization.json.internal.v, Any>>(16)

                else -> BarcodeScanning.getClient(
                    BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_PDF417).build()
                )
            }
    }
}
