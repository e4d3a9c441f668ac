/*
 * Collects unrelated static helpers in one object: context and reflection lookups, an XML
 * vector-drawable parser, readers for font metadata and transport-stream packets, branch-free
 * Base64 encoding, a coroutine database-transaction runner, a WorkManager enqueue-limit check, a
 * commonmark-to-rich-text tree converter and several composable screens. The Base64 encoders are
 * built from the constant-time compare and select helpers, and those helpers expect their flag
 * arguments to be exactly 0 or 1. jvmErasure and erasureOfType call each other to resolve
 * type-parameter bounds, and findApplication starts its walk from getApplicationContextSafe. Each
 * composable folds per-argument change checks into a dirty mask, then either skips or emits its
 * body, and finally stores a lambda holding the same arguments in the scope returned by v(). The
 * only mutable state any method here writes is locationPendingIntent, which the fallback path of
 * checkAndRequestLocation sets.
 */
package org.chromium.support_lib_boundary.util

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.util.Xml
import androidx.activity.result.ActivityResult
import androidx.camera.core.impl.utils.e
import androidx.compose.animation.R0
import androidx.compose.animation.T
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.k1
import androidx.compose.material.B8
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.material.pullrefresh.l
import androidx.compose.material.pullrefresh.m
import androidx.compose.material.pullrefresh.o
import androidx.compose.material.pullrefresh.t
import androidx.compose.runtime.h0
import androidx.compose.runtime.n
import androidx.compose.runtime.q0
import androidx.compose.ui.graphics.K
import androidx.compose.ui.graphics.m0
import androidx.compose.ui.graphics.v
import androidx.compose.ui.graphics.vector.L
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.graphics.vector.g
import androidx.compose.ui.p
import androidx.compose.ui.platform.b2
import androidx.compose.ui.s
import androidx.fragment.app.j0
import androidx.lifecycle.D
import androidx.media3.common.util.q
import androidx.room.A
import androidx.room.C
import androidx.room.N
import androidx.work.impl.WorkDatabase
import com.welbezo.android.betslip.BetslipCardRestartLambda
import com.welbezo.android.betslip.components.BetslipContentLambda
import com.welbezo.android.betslip.components.BetslipDeleteLambda
import com.welbezo.android.betslip.components.BetslipRestartLambda
import com.welbezo.android.betslip.components.StraightBetCardEffect
import com.welbezo.shared.blitz.LightningBetsParlayLegsViewData
import com.welbezo.shared.cards.creator.ViewModelComposeHelpers
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.fancashconvertv2.RootNavigator
import com.welbezo.shared.feature.betslip.core.models.StraightBetCardData
import com.welbezo.shared.kyc.DuplicateAccountScreenInput
import com.welbezo.shared.kyc.DuplicateAccountScreenInteractor
import com.welbezo.shared.kyc.model.DuplicateAccountScreenData
import com.welbezo.shared.location.error.GeoLocationErrorArgs
import com.welbezo.shared.location.error.GeoLocationErrorInteractor
import com.welbezo.shared.myreferrals.model.ReferralViewData
import com.welbezo.shared.transactions.CancelTransactionStatusInteractor
import com.welbezo.shared.transactions.model.CancelStatusIcon
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.shared.transactions.model.CancelTransactionStatusViewData
import com.welbezo.shared.ui.components.buttons.ButtonsRestartLambda
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponentKt
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponentKt
import com.welbezo.shared.ui.components.swipetodelete.CommonSwipeToDeleteKt
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponentKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt
import com.welbezo.shared.ui.components.topbar.TopBarRestartLambda
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.screens.AuthClickLambda
import com.welbezo.sportsbook.android.auth.screens.AuthContentLambda
import com.welbezo.sportsbook.android.auth.screens.AuthDismissLambda
import com.welbezo.sportsbook.android.auth.screens.AuthFunctionLambda
import com.welbezo.sportsbook.android.auth.screens.AuthRestartLambda
import com.welbezo.sportsbook.android.auth.screens.AuthRestartScopeLambda
import com.welbezo.sportsbook.android.betslip.ui.BetslipUiActionsLambda
import com.welbezo.sportsbook.android.betslip.ui.BetslipUiToggleLambda
import com.welbezo.sportsbook.android.bottomnav.screens.account.AccountContentLambda
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.GeoErrorContentLambda
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsRestartLambda
import com.welbezo.sportsbook.android.casino.ui.modal.CasinoModalRestartLambda
import com.welbezo.sportsbook.android.chooseyourownoffers.ChooseYourOwnOfferContentLambda
import com.welbezo.sportsbook.android.composeable.ComposeableRestartLambda
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashProgramRestartLambda
import com.welbezo.sportsbook.android.kyc.ui.review.KmContentLambda
import com.welbezo.sportsbook.android.kyc.ui.legacy.LegacyKycButtonLambda
import com.welbezo.sportsbook.android.onboarding.screens.OnboardingContentLambda
import com.welbezo.sportsbook.android.promotions.components.PromotionIconVariant
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingRestartLambda
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.TextStyles
import com.welbezo.sportsbook.android.theme.ThemeColors
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.ui.WalletActionLambda
import com.welbezo.sportsbook.core.ui.components.topbar.TopBarTitleLambda
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import ie.imobile.extremepush.location.GeoLocationService
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.impl.descriptors.h
import kotlin.reflect.jvm.internal.q1
import kotlin.reflect.jvm.internal.v1
import kotlinx.coroutines.G
import kotlinx.coroutines.k
import lib.android.paypal.com.magnessdk.network.base.c
import org.xmlpull.v1.XmlPullParserException
import unnamed.InlineHelpers

// Its helpers that the start chain calls (cancelStatusIcon, cancelTransactionStatusContent, cancelTransactionStatusScreen,
// chooseYourOwnOfferScreen, navigationTopBar, onDpSizeChanged) moved to UtilityHelpersScreens.kt, which declares object
// UtilityHelpers, and CancelTransactionStatusScreen.kt.
object UtilityHelpersMerged {
    @JvmField
    var cachedVectorGroup: g? = null

    /**
     * Holds the PendingIntent that the NoSuchMethodError fallback of checkAndRequestLocation
     * registers for location updates; every run of that fallback overwrites it, and it stays null
     * until the fallback first runs.
     */
    @JvmField
    var locationPendingIntent: PendingIntent? = null

    /**
     * Like cachedVectorGroup, no method here touches it; it starts null.
     */
    @JvmField
    var cachedNetworkClient: c? = null

    /**
     * Follows the context chain to locate an Application instance, or null if none is found.
     */
    @JvmStatic
    fun findApplication(context: Context): Application? {
        // The walk starts at the application context rather than at the given context, so the
        // chain examined is that of the application context, possibly re-wrapped on API 30 and
        // later.
        var current: Context? = getApplicationContextSafe(context)
        // Any context that is not a ContextWrapper, including null, ends the loop, so a chain that
        // bottoms out in a plain Context gives null.
        while (current is ContextWrapper) {
            if (current is Application) {
                return current
            }
            // The Application check runs before the step down, so an Application reached at any
            // depth is returned before its own base context is looked at.
            val wrapper: ContextWrapper = current
            current = wrapper.baseContext
            // On API 30 and later, a non-null string from e.b(wrapper) makes the next step use
            // e.a(current, contextId) instead of the bare base context; below API 30 only
            // baseContext is followed.
            if (Build.VERSION.SDK_INT >= 30) {
                val contextId: String? = e.b(wrapper)
                if (contextId != null) {
                    current = e.a(current, contextId)
                }
            }
        }
        return null
    }

    /**
     * Calculates the JVM erasure of a classifier; type parameters resolve to their first
     * non-interface class bound, else their first bound, else Any.
     */
    @JvmStatic
    fun jvmErasure(classifier: KClassifier): KClass<*> {
        // A class classifier is already erased and comes back unchanged, which is also what ends
        // the mutual recursion with erasureOfType.
        if (classifier is KClass<*>) {
            return classifier
        }
        // Only type parameters are resolved further; any other classifier kind raises v1 with the
        // classifier in its message.
        if (classifier !is KTypeParameter) {
            throw v1("Cannot calculate JVM erasure for type: $classifier")
        }
        val upperBounds = classifier.upperBounds
        // Prefers the first bound whose descriptor, reached through the q1 cast, is a class
        // descriptor whose kind is neither interface nor annotation class; if none qualifies, the
        // first bound of any kind is taken. For T : Comparable<T>, Number the pick is Number.
        val classBound = upperBounds.firstOrNull { bound ->
            val descriptor = (bound as q1).a.s0().b()
            descriptor is kotlin.reflect.jvm.internal.impl.descriptors.g &&
                descriptor.kind != h.INTERFACE &&
                descriptor.kind != h.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()
        // A chosen bound goes back through erasureOfType, so T : U with U : CharSequence erases to
        // CharSequence; a parameter with no bounds at all gives Any.
        return if (classBound != null) erasureOfType(classBound) else Any::class
    }

    /**
     * Calculates the JVM erasure of the given type.
     */
    @JvmStatic
    fun erasureOfType(type: KType): KClass<*> {
        // A type whose classifier is null cannot be erased and raises v1 naming the type; any
        // other type is handed to jvmErasure.
        val classifier: KClassifier = type.classifier
            ?: throw v1("Cannot calculate JVM erasure for type: $type")
        return jvmErasure(classifier)
    }

    /**
     * Reads the Parcelable stored under key and returns it only when it is an ActivityResult. On
     * API 34 and later the read is handed to androidx.core.content.d.a; below that the untyped
     * getParcelable result is filtered with isInstance, so a missing key, a null value and an
     * object of any other class all give null.
     */
    @JvmStatic
    fun getActivityResultParcelable(bundle: Bundle, key: String?): Any? {
        if (Build.VERSION.SDK_INT >= 34) {
            return androidx.core.content.d.a(bundle, key)
        }
        val resultClass = ActivityResult::class.java
        val parcelable: Parcelable? = bundle.getParcelable<Parcelable>(key)
        return if (!resultClass.isInstance(parcelable)) null else parcelable
    }

    /**
     * Checks whether location is enabled and both location permissions are granted. When the
     * permission check is unavailable, probes by requesting a location update instead.
     */
    @JvmStatic
    fun checkAndRequestLocation(context: Context): Boolean {
        context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION")
        context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION")
        // When androidx.camera.core.d.H(context) is false the method logs and returns false
        // without checking permissions or touching the location client.
        if (!androidx.camera.core.d.H(context)) {
            ie.imobile.extremepush.util.g.d("b", "Location functionality not enabled in PushConnector")
            return false
        }
        return try {
            // 0 is PackageManager.PERMISSION_GRANTED, so true needs both coarse and fine location
            // granted; either one missing gives false.
            if (androidx.core.content.a.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 &&
                androidx.core.content.a.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
            ) {
                ie.imobile.extremepush.util.g.d("b", "Android >= 23: Location permissions granted")
                true
            } else {
                ie.imobile.extremepush.util.g.d("b", "Android >= 23: Location permissions not granted")
                false
            }
        } catch (e: NoSuchMethodError) {
            // Reached only when the permission check itself throws NoSuchMethodError; the fallback
            // then probes by registering a real location request and treats a successful
            // registration as permission held.
            try {
                val request = LocationRequest.create()
                request.setPriority(105)
                request.setInterval(1L)
                // The intent targets GeoLocationService with the action
                // "location_permission_check", so that service can tell these probe deliveries
                // apart from other intents.
                val intent = Intent(context, GeoLocationService::class.java)
                intent.action = "location_permission_check"
                val pendingIntent = PendingIntent.getService(context, 0, intent, 167772160)
                // Stored before the request is made, so the field is set even when
                // requestLocationUpdates then throws and the method returns false.
                locationPendingIntent = pendingIntent
                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(request, pendingIntent)
                true
            } catch (e2: Exception) {
                // Any Exception while building or registering the request is logged and turned
                // into false; errors other than Exception subclasses are not caught here.
                ie.imobile.extremepush.util.g.d(
                    "b",
                    "Android >= 23: Support-v4 < 23 and location permissions manually revoked by user"
                )
                false
            }
        }
    }

    /**
     * Parses a vector drawable from an XML resource.
     */
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseVectorDrawable(
        theme: Resources.Theme?,
        res: Resources,
        parser: XmlResourceParser,
        id: Int
    ): androidx.compose.ui.res.b {
        // One attribute set is taken from the outer parser and reused for the root, group, path
        // and clip-path reads, so each styled array reflects the tag at the parser's current
        // position.
        val attrs = Xml.asAttributeSet(parser)
        // Every attribute read below is followed by parser2.b with the array's changing
        // configurations, and named float attributes go through parser2.a with the name, index and
        // default value.
        val parser2 = androidx.compose.ui.graphics.vector.compat.a(parser)
        val attributes = androidx.core.content.res.b.f(
            res, theme, attrs, androidx.compose.ui.graphics.vector.compat.b.a
        )
        parser2.b(attributes.changingConfigurations)
        // autoMirrored is read from index 5 only when the tag declares it; otherwise it is false.
        val autoMirror = if (!androidx.core.content.res.b.c(parser, "autoMirrored")) false else attributes.getBoolean(5, false)
        parser2.b(attributes.changingConfigurations)
        val viewportWidth = parser2.a(attributes, "viewportWidth", 7, 0.0f)
        val viewportHeight = parser2.a(attributes, "viewportHeight", 8, 0.0f)
        // A viewport of zero or negative width or height aborts parsing with an
        // XmlPullParserException prefixed by the position description; the height check runs only
        // after the width passes.
        if (viewportWidth <= 0.0f) {
            throw XmlPullParserException(attributes.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
        }
        if (viewportHeight <= 0.0f) {
            throw XmlPullParserException(attributes.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
        }
        // Width and height are read as pixel dimensions, 0 when absent, and converted at vpWidthPx
        // below.
        val defaultWidth = attributes.getDimension(3, 0.0f)
        parser2.b(attributes.changingConfigurations)
        val defaultHeight = attributes.getDimension(2, 0.0f)
        parser2.b(attributes.changingConfigurations)

        val tintColor: Long
        if (attributes.hasValue(1)) {
            val tv = TypedValue()
            attributes.getValue(1, tv)
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, an unresolved theme attribute; such a tint, a
            // missing tint and a null color state list all fall back to z.l.
            if (tv.type == 2) {
                tintColor = androidx.compose.ui.graphics.z.l
            } else {
                val tint = androidx.core.content.res.b.a(attributes, parser, theme)
                parser2.b(attributes.changingConfigurations)
                // Only the state list's default color is kept; state-specific colors are dropped.
                tintColor = if (tint != null) K.c(tint.defaultColor) else androidx.compose.ui.graphics.z.l
            }
        } else {
            tintColor = androidx.compose.ui.graphics.z.l
        }

        // -1 marks an absent tint mode.
        val pdMode: Int = attributes.getInt(6, -1)
        parser2.b(attributes.changingConfigurations)
        // Maps the tint-mode integer to the builder's blend-mode integer: 3, 5 and 9 pass through,
        // 14 becomes 13, 15 becomes 14, 16 becomes 12, and -1 or any unlisted value becomes 5.
        val blendMode: Int = when (pdMode) {
            -1 -> 5
            3 -> 3
            5 -> 5
            9 -> 9
            14 -> 13
            15 -> 14
            16 -> 12
            else -> 5
        }

        // Dividing by display density turns pixels into density-independent units; a 48px width on
        // a density 2.0 screen gives 24.
        val vpWidthPx = defaultWidth / res.displayMetrics.density
        val vpHeightPx = defaultHeight / res.displayMetrics.density

        // The root array is recycled only after every root attribute has been read; later tags
        // read their own arrays.
        attributes.recycle()

        // The builder takes, in order: a null name, default width and height, viewport width and
        // height, tint, blend mode, autoMirror and a trailing 1.
        val vectorBuilder = f(
            null,
            vpWidthPx,
            vpHeightPx,
            viewportWidth,
            viewportHeight,
            tintColor,
            blendMode,
            autoMirror,
            1
        )

        // Counts clip-paths added since the last group end tag, so that closing a group also makes
        // one extra vectorBuilder.f() call for each of them.
        var groupLevel = 0
        // Stops at END_DOCUMENT (1), or at an END_TAG (3) once the depth drops below 1, which is
        // when the root tag closes.
        while (parser.eventType != 1 && (parser.depth >= 1 || parser.eventType != 3)) {
            val xmlParser = parser2.a
            val eventType = xmlParser.eventType
            // Event type 2 is START_TAG; every other event except a group END_TAG is ignored and
            // the parser just advances.
            if (eventType != 2) {
                if (eventType == 3 && "group" == xmlParser.name) {
                    // On a group end tag, f() is called once for the group and once for each
                    // clip-path counted since; a group holding one clip-path gives groupLevel 2
                    // and two calls, after which the count resets.
                    groupLevel++
                    for (level in 0 until groupLevel) {
                        vectorBuilder.f()
                    }
                    groupLevel = 0
                }
            } else {
                // Tags other than group, path and clip-path, and a null name, are skipped without
                // error.
                val name = xmlParser.name
                if (name != null) {
                    val pathParser = parser2.c
                    when (name) {
                        "group" -> {
                            // Each group reads its own array from the shared attribute set;
                            // rotation, scale and translation go through parser2.a with defaults
                            // 0, 1 and 0, while the pivot values are plain getFloat reads
                            // defaulting to 0.
                            val groupArray = androidx.core.content.res.b.f(
                                res, theme, attrs, androidx.compose.ui.graphics.vector.compat.b.b
                            )
                            parser2.b(groupArray.changingConfigurations)
                            val groupRotation = parser2.a(groupArray, "rotation", 5, 0.0f)
                            val groupPX = groupArray.getFloat(1, 0.0f)
                            parser2.b(groupArray.changingConfigurations)
                            val groupPY = groupArray.getFloat(2, 0.0f)
                            parser2.b(groupArray.changingConfigurations)
                            val groupScaleX = parser2.a(groupArray, "scaleX", 3, 1.0f)
                            val groupScaleY = parser2.a(groupArray, "scaleY", 4, 1.0f)
                            val groupTranslateX = parser2.a(groupArray, "translateX", 6, 0.0f)
                            val groupTranslateY = parser2.a(groupArray, "translateY", 7, 0.0f)
                            val namedGroup = groupArray.getString(0)
                            parser2.b(groupArray.changingConfigurations)
                            // An unnamed group gets an empty name rather than null.
                            val groupName = namedGroup ?: ""
                            groupArray.recycle()
                            // Every group is opened with L.a as its final argument; clip-path tags
                            // reach the builder separately through f.b.
                            vectorBuilder.a(
                                groupName, groupRotation, groupPX, groupPY, groupScaleX, groupScaleY,
                                groupTranslateX, groupTranslateY, L.a
                            )
                        }
                        "path" -> {
                            val pathArray = androidx.core.content.res.b.f(
                                res, theme, attrs, androidx.compose.ui.graphics.vector.compat.b.c
                            )
                            parser2.b(pathArray.changingConfigurations)
                            // A path tag without a pathData attribute raises
                            // IllegalArgumentException, which ends the whole parse.
                            if (!androidx.core.content.res.b.c(xmlParser, "pathData")) {
                                throw IllegalArgumentException("No path data available")
                            }
                            val pathName = pathArray.getString(0)
                            parser2.b(pathArray.changingConfigurations)
                            val pathStringData = pathName ?: ""
                            val pathData = pathArray.getString(2)
                            parser2.b(pathArray.changingConfigurations)
                            // Absent path data gives L.a; otherwise pathParser.w fills a fresh
                            // list from the string.
                            val pathDataStringCommands: List<Any?> = if (pathData == null) {
                                L.a
                            } else {
                                val nodes = ArrayList<Any?>()
                                pathParser.w(pathData, nodes)
                                nodes
                            }

                            // The color comes from index 1 with the current theme; its c field is
                            // read below as a Shader and its b field as a color int.
                            val fillColor = androidx.core.content.res.b.b(pathArray, xmlParser, theme, "fillColor", 1)
                            parser2.b(pathArray.changingConfigurations)
                            val fillAlpha = parser2.a(pathArray, "fillAlpha", 12, 1.0f)

                            // Line cap and line join are read only when declared; an absent
                            // attribute gives -1.
                            val lineCapValue = if (!androidx.core.content.res.b.c(xmlParser, "strokeLineCap")) {
                                -1
                            } else {
                                pathArray.getInt(8, -1)
                            }
                            parser2.b(pathArray.changingConfigurations)
                            // Cap values 1 and 2 pass through; every other value, including the -1
                            // for absent, becomes 0.
                            val strokeLineCap = when (lineCapValue) {
                                1 -> 1
                                2 -> 2
                                else -> 0
                            }

                            val lineJoinValue = if (!androidx.core.content.res.b.c(xmlParser, "strokeLineJoin")) {
                                -1
                            } else {
                                pathArray.getInt(9, -1)
                            }
                            parser2.b(pathArray.changingConfigurations)
                            // For the line join, 1 and 2 are kept; absent (-1) and every other
                            // value become 0.
                            val strokeLineJoin = if (lineJoinValue == 1 || lineJoinValue == 2) lineJoinValue else 0
                            // Miter limit, stroke alpha, stroke width and trim end default to 1;
                            // trim offset and trim start default to 0.
                            val strokeLineMiter = parser2.a(pathArray, "strokeMiterLimit", 10, 1.0f)

                            val strokeColor = androidx.core.content.res.b.b(pathArray, xmlParser, theme, "strokeColor", 3)
                            parser2.b(pathArray.changingConfigurations)
                            val strokeAlpha = parser2.a(pathArray, "strokeAlpha", 11, 1.0f)
                            val strokeLineWidth = parser2.a(pathArray, "strokeWidth", 4, 1.0f)
                            val trimPathEnd = parser2.a(pathArray, "trimPathEnd", 6, 1.0f)
                            val trimPathOffset = parser2.a(pathArray, "trimPathOffset", 7, 0.0f)
                            val trimPathStart = parser2.a(pathArray, "trimPathStart", 5, 0.0f)

                            // Fill type is 0 when not declared; any nonzero declared value is
                            // passed to the builder as 1.
                            val fillTypeFlag = if (!androidx.core.content.res.b.c(xmlParser, "fillType")) {
                                0
                            } else {
                                pathArray.getInt(13, 0)
                            }
                            parser2.b(pathArray.changingConfigurations)
                            pathArray.recycle()

                            // Fill and stroke follow one rule: a shader wins and is wrapped by v,
                            // else a nonzero color int is wrapped by m0 after K.c, and a color int
                            // of 0 with no shader gives null.
                            val fillShader = fillColor.c as Shader?
                            val fill = if (fillShader != null || fillColor.b != 0) {
                                if (fillShader != null) v(fillShader) else m0(K.c(fillColor.b))
                            } else {
                                null
                            }
                            val strokeShader = strokeColor.c as Shader?
                            val stroke = if (strokeShader != null || strokeColor.b != 0) {
                                if (strokeShader != null) v(strokeShader) else m0(K.c(strokeColor.b))
                            } else {
                                null
                            }
                            // The builder receives alphas, width, miter, trims, fill type, cap,
                            // join, fill, stroke, name and commands in exactly this positional
                            // order.
                            vectorBuilder.c(
                                fillAlpha,
                                strokeAlpha,
                                strokeLineWidth,
                                strokeLineMiter,
                                trimPathStart,
                                trimPathEnd,
                                trimPathOffset,
                                if (fillTypeFlag == 0) 0 else 1,
                                strokeLineCap,
                                strokeLineJoin,
                                fill,
                                stroke,
                                pathStringData,
                                pathDataStringCommands
                            )
                        }
                        "clip-path" -> {
                            // A clip-path reads only its name at index 0, empty when absent, and
                            // its path data at index 1, parsed the same way as path data.
                            val clipPathArray = androidx.core.content.res.b.f(
                                res, theme, attrs, androidx.compose.ui.graphics.vector.compat.b.d
                            )
                            parser2.b(clipPathArray.changingConfigurations)
                            var clipName = clipPathArray.getString(0)
                            parser2.b(clipPathArray.changingConfigurations)
                            if (clipName == null) {
                                clipName = ""
                            }
                            val clipData = clipPathArray.getString(1)
                            parser2.b(clipPathArray.changingConfigurations)
                            val clipCommands: List<Any?> = if (clipData == null) {
                                L.a
                            } else {
                                val nodes = ArrayList<Any?>()
                                pathParser.w(clipData, nodes)
                                nodes
                            }
                            clipPathArray.recycle()
                            // Hands the clip data and the builder to the static f.b; the matching
                            // extra f() call happens when the enclosing group closes.
                            f.b(vectorBuilder, clipName, clipCommands)
                            // Incremented only here, so groupLevel counts clip-paths alone.
                            groupLevel++
                        }
                    }
                }
            }
            // Advances the outer parser; the loop condition then re-reads its event type and
            // depth.
            parser.next()
        }
        // Finishes the builder with e() and pairs the result with the resource id.
        return androidx.compose.ui.res.b(vectorBuilder.e(), id)
    }

    /**
     * Adds pull-to-refresh nested scrolling driven by the given state.
     */
    @JvmStatic
    fun pullRefreshModifier(modifier: s, state: t): s {
        // Both callbacks are built from the same state and passed to o together with true; the
        // result is attached to modifier through nestedscroll.f.b with null as the last argument.
        val onPull = l(state)
        val onRelease = m(state)
        return androidx.compose.ui.input.nestedscroll.f.b(modifier, o(onPull, onRelease, true), null)
    }

    /**
     * Locates the emoji metadata table inside a font file and wraps it for flatbuffer reading.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readMetadata(buffer: MappedByteBuffer): androidx.emoji2.text.flatbuffer.b {
        // Works on a duplicate so the caller's buffer position and byte order stay untouched while
        // this method seeks and later switches to little-endian.
        val data = buffer.duplicate()
        // The table directory fields are read big-endian; the order is switched only when the
        // flatbuffer payload is reached.
        data.order(ByteOrder.BIG_ENDIAN)
        (data as Buffer).position(data.position() + 4)
        // After skipping the first 4 bytes, the table count is read as an unsigned 16-bit value,
        // so 0xFFFF gives 65535 rather than -1.
        val numTables = data.getShort().toInt() and 0xffff
        // More than 100 tables is rejected before any record is read.
        if (numTables > 100) {
            throw IOException("Cannot read metadata.")
        }
        (data as Buffer).position(data.position() + 6)
        var listIndex = 0
        var tableIndex = 0
        var metaOffset: Long = -1L
        // After 6 more skipped bytes, each 16-byte table record is read as tag, 4 skipped bytes, a
        // 32-bit offset and 4 more skipped bytes.
        while (true) {
            // Running past the last record resets metaOffset to -1, so the method falls through to
            // the final IOException.
            if (tableIndex >= numTables) {
                metaOffset = -1L
                break
            }
            val tag = data.getInt()
            (data as Buffer).position(data.position() + 4)
            // The offset is masked to an unsigned 32-bit value; it is overwritten for every
            // record, so only the matching record's offset survives the break.
            metaOffset = data.getInt().toLong() and 0xffffffffL
            (data as Buffer).position(data.position() + 4)
            // "meta" table tag
            if (1835365473 == tag) {
                break
            }
            tableIndex++
        }
        if (metaOffset != -1L) {
            // Moving by metaOffset minus the current position lands on absolute offset metaOffset;
            // 12 more bytes are then skipped before the map count.
            val skip = (metaOffset - data.position()).toInt()
            (data as Buffer).position(data.position() + skip)
            (data as Buffer).position(data.position() + 12)
            // The map count is read unsigned; each map is 12 bytes: tag, an offset relative to the
            // table start, and a length that is read and discarded.
            val listCount = data.getInt().toLong() and 0xffffffffL
            while (listIndex < listCount) {
                val tag = data.getInt()
                val offset = data.getInt().toLong() and 0xffffffffL
                data.getInt()
                // "Emji" or "emji" metadata tag
                if (1164798569 != tag && 1701669481 != tag) {
                    listIndex++
                    continue
                }
                (data as Buffer).position((offset + metaOffset).toInt())
                // The map offset is relative to the table, so the payload starts at offset plus
                // metaOffset; a table at 1000 with map offset 40 puts the payload at 1040.
                val metadata = androidx.emoji2.text.flatbuffer.b()
                data.order(ByteOrder.LITTLE_ENDIAN)
                // The first little-endian int at the payload is the root offset; tablePosition
                // lies that many bytes further on.
                val rootOffset = data.getInt(data.position())
                val tablePosition = data.position() + rootOffset
                metadata.d = data
                metadata.a = tablePosition
                // Subtracting the signed int stored at tablePosition gives vtableStart, and the
                // short stored there goes into field c; fields a, b and d take the table position,
                // vtable start and buffer.
                val vtableStart = tablePosition - data.getInt(tablePosition)
                metadata.b = vtableStart
                metadata.c = (metadata.d as ByteBuffer).getShort(vtableStart).toInt()
                return metadata
            }
        }
        // Reached when there is no matching table, when no map carries either tag, or when the map
        // count is 0.
        throw IOException("Cannot read metadata.")
    }

    /**
     * Reads the PCR of a transport stream packet with the given PID, or the unset time value.
     */
    @JvmStatic
    fun readPcrFromPacket(packet: q, startOfPacket: Int, pcrPid: Int): Long {
        // Positions packet at startOfPacket before any read.
        packet.G(startOfPacket)
        // When packet.a() is below 5 the unset value -9223372036854775807, which is Long.MIN_VALUE
        // + 1, is returned at once.
        if (packet.a() < 5) {
            return -9223372036854775807L
        }
        val header = packet.h()
        // A set 0x800000 bit in header rejects the packet.
        if ((0x800000 and header) != 0) {
            return -9223372036854775807L
        }
        // The 13 bits under mask 0x1fff00, shifted down by 8, must equal pcrPid; header 0x010020
        // gives 0x100, which is 256.
        if (((0x1fff00 and header) shr 8) != pcrPid) {
            return -9223372036854775807L
        }
        // A value is read only when header bit 0x20 is set, packet.u() is at least 7 and has bit
        // 0x10 set, and packet.a() is at least 7; all four must hold.
        if ((header and 0x20) != 0 && packet.u() >= 7 && packet.a() >= 7 && (packet.u() and 0x10) == 16) {
            val pcrBytes = ByteArray(6)
            packet.f(pcrBytes, 0, 6)
            // Builds a 33-bit value: four whole bytes fill bits 32..1 and the top bit of the fifth
            // byte fills bit 0, while the sixth copied byte does not contribute. Bytes 00 00 00 01
            // 80 give (1 shl 1) or 1, which is 3.
            return ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                ((pcrBytes[2].toLong() and 0xffL) shl 9) or
                ((pcrBytes[3].toLong() and 0xffL) shl 1) or
                ((pcrBytes[4].toLong() and 0xffL) shr 7)
        }
        // Every case that fails the checks above ends with the unset value.
        return -9223372036854775807L
    }

    /** Returns 1 if both values are equal, else 0, without branching. */
    @JvmStatic
    fun constantTimeEquals(first: Int, second: Int): Int {
        val difference = first xor second
        // Kotlin masks Int shift counts to their low 5 bits, so ushr 63 acts as ushr 31 and keeps
        // only the sign bit. For equal inputs difference is 0, both inv() and 0 - 1 are -1, and
        // the result is 1; any nonzero difference leaves the sign bit clear in one operand, giving
        // 0.
        return (difference.inv() and (difference - 1)) ushr 63
    }

    /** Returns 1 if [first] is greater than [second], else 0, without branching. */
    @JvmStatic
    fun constantTimeGreaterThan(first: Int, second: Int): Int {
        // Subtracting as Long cannot overflow, so the sign bit of the 64-bit difference is set
        // exactly when first exceeds second; first 5 and second 3 give -2, hence 1, and
        // Int.MAX_VALUE against Int.MIN_VALUE still gives 1.
        return ((second.toLong() - first) ushr 63).toInt()
    }

    /** Returns 1 if [first] is less than [second], else 0, without branching. */
    @JvmStatic
    fun constantTimeLessThan(first: Int, second: Int): Int {
        // The same Long subtraction with the operands swapped: first 3 and second 5 give -2, hence
        // 1; equal values give 0.
        return ((first.toLong() - second) ushr 63).toInt()
    }

    /** Returns [ifSet] when [flag] is 1 and [ifClear] when it is 0, without branching. */
    @JvmStatic
    fun constantTimeSelect(flag: Int, ifSet: Int, ifClear: Int): Int {
        // With flag 1, flag - 1 is 0, the mask clears the xor and ifSet comes back; with flag 0
        // the mask is all ones, so ifClear xor ifSet xor ifSet yields ifClear. A flag other than 0
        // or 1 mixes bits of both values.
        return ((flag - 1) and (ifClear xor ifSet)) xor ifSet
    }

    /**
     * Runs block in a Room transaction as a suspending call that takes its continuation
     * explicitly, returning either what G.O returns or what the k wrapper returns. The C instance
     * built from database and block, with a null third argument, is the unit of work on both
     * paths.
     */
    @JvmStatic
    fun withTransaction(
        database: A,
        block: Function1<Any?, Any?>,
        continuation: kotlin.coroutines.f<Any?>
    ): Any? {
        var transactionDispatcher: kotlin.coroutines.h? = null
        val transactionBlock = C(database, block, null)
        // Looks up the element keyed by N.c in the caller's coroutine context; when its field a is
        // non-null, the block goes to G.O with that value and the continuation, and the executor
        // path is skipped.
        val transactionElement = continuation.context.get(N.c) as N?
        if (transactionElement != null) {
            transactionDispatcher = transactionElement.a
        }
        if (transactionDispatcher != null) {
            return G.O(transactionDispatcher, transactionBlock, continuation)
        }
        val context: CoroutineContext = continuation.context
        // Otherwise the continuation, passed through kotlin.coroutines.intrinsics.h.b, is wrapped
        // in k with mode 1, and q() is called on it before any task is submitted.
        val cancellable = k(1, kotlin.coroutines.intrinsics.h.b(continuation))
        cancellable.q()
        try {
            // The runnable built from the caller's context, the k wrapper, database and
            // transactionBlock is handed to database.transactionExecutor.
            database.transactionExecutor.execute(
                androidx.appcompat.view.menu.f(context, cancellable, database, transactionBlock, 2, false)
            )
        } catch (e: RejectedExecutionException) {
            // A rejected submission completes the wrapper with an IllegalStateException carrying
            // the rejection as its cause, instead of throwing to the caller.
            cancellable.a(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
        }
        return cancellable.p()
    }

    /**
     * Builds a painter covering the whole image: offset 0L and a size made from the bitmap's width
     * and height by androidx.versionedparcelable.a.m, then stores filterQuality in field d.
     */
    @JvmStatic
    fun bitmapPainter(image: androidx.compose.ui.graphics.g, filterQuality: Int): androidx.compose.ui.graphics.painter.a {
        val bitmap = image.a
        val size = androidx.versionedparcelable.a.m(bitmap.width, bitmap.height)
        val painter = androidx.compose.ui.graphics.painter.a(image, 0L, size)
        painter.d = filterQuality
        return painter
    }

    /**
     * Builds the density object from the display density, the configuration font scale and a
     * converter from androidx.compose.ui.unit.fontscaling.b.a, falling back to
     * androidx.compose.ui.unit.l when that lookup returns null.
     */
    @JvmStatic
    fun createDensity(context: Context): androidx.compose.ui.unit.d {
        val fontScale = context.resources.configuration.fontScale
        return androidx.compose.ui.unit.d(
            context.resources.displayMetrics.density,
            fontScale,
            androidx.compose.ui.unit.fontscaling.b.a(fontScale) ?: androidx.compose.ui.unit.l(fontScale)
        )
    }

    /**
     * Composable that wraps AuthContentLambda variant 13, built from state, navigateToRoot and
     * both action callbacks, in CommonBackgroundBoxComponent. It follows the change-mask pattern
     * with four argument slots of three bits each.
     */
    @JvmStatic
    fun fanCashConvertScreenContent(
        state: ViewState,
        navigateToRoot: RootNavigator,
        onAction: Function1<Any?, Unit>,
        onSecondaryAction: Function1<Any?, Unit>,
        composer: androidx.compose.runtime.o?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.Y(-1201732286)
        // When the caller left a slot's bits at 0, the slot is filled from composerImpl.j: 4 for
        // true, 2 for false; bits the caller already set are kept as given.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.j(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.j(navigateToRoot)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.j(onAction)) 256 else 128)
        }
        // Mask 0x493 picks bit 0 plus one bit per slot, and 1170 is 2 + 16 + 128 + 1024, the value
        // when j returned false for all four arguments. The body is skipped only then and only if
        // D() also returns true.
        if (((if ((changed and 0xc00) == 0) dirty or (if (composerImpl.j(onSecondaryAction)) 2048 else 1024) else dirty) and 0x493) == 1170 &&
            composerImpl.D()
        ) {
            composerImpl.Q()
        } else {
            CommonBackgroundBoxComponentKt.CommonBackgroundBoxComponent(
                null, null, null, null, null, false,
                androidx.compose.runtime.internal.j.d(
                    -786622729,
                    AuthContentLambda(navigateToRoot, state, onAction, onSecondaryAction, 13),
                    composerImpl
                ),
                composerImpl, 1572864, 63
            )
        }
        // Runs on both paths: when v() returns a scope, its d field receives a lambda holding all
        // four arguments and the original changed value.
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = FanCashProgramRestartLambda(state, navigateToRoot, onAction, onSecondaryAction, changed, 4)
        }
    }

    /**
     * Composable that lays out an outer node holding a scrolling inner node with the title, an
     * optional banner and the HTML subtitle, followed by a button. Only onLinkClicked reaches the
     * HTML text; onButtonClicked reaches the button through a remembered lambda built together
     * with data.
     */
    @JvmStatic
    fun duplicateAccountContent(
        data: DuplicateAccountScreenData,
        onButtonClicked: Function1<Any?, Unit>,
        onLinkClicked: Function1<Any?, Unit>,
        composer: androidx.compose.runtime.o?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.Y(1630646250)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.j(data)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.j(onButtonClicked)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.j(onLinkClicked)) 256 else 128)
        }
        // Three slots: 0x93 keeps bit 0 and one bit per slot, and 146 is 2 + 16 + 128, the value
        // when data and both callbacks were reported unchanged.
        if ((dirty and 0x93) == 146 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifierBase = p.a
            val horizontalPadding = 16f
            val outerModifier = androidx.compose.foundation.layout.b.x(modifierBase, horizontalPadding, 0.0f, 2)
            val verticalArrangement = androidx.compose.foundation.layout.n.c
            val startAlignment = androidx.compose.ui.b.m
            val outerPolicy = androidx.compose.foundation.layout.G.a(verticalArrangement, startAlignment, composerImpl, 0)
            // Each node is set up in the same sequence: key hash and locals captured, modifier
            // materialized, a0(), then n(nodeFactory) or j0() depending on O, and finally measure
            // policy, locals, key hash and modifier applied; the inner node and later screens
            // repeat it.
            val outerKeyHash = composerImpl.P
            val outerLocals = composerImpl.o()
            val outerMaterialized = androidx.compose.ui.a.d(composerImpl, outerModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.q.f
            androidx.compose.runtime.d.a0(composerImpl, outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.q.e
            androidx.compose.runtime.d.a0(composerImpl, outerLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.q.g
            // The key hash is written when O is true or when the remembered slot value differs
            // from the captured hash.
            if (composerImpl.O || composerImpl.M() != outerKeyHash) {
                InlineHelpers.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.q.d
            androidx.compose.runtime.d.a0(composerImpl, outerMaterialized, setModifier)

            val scrollModifier = androidx.compose.foundation.q.x(
                androidx.compose.foundation.layout.K.a.c(modifierBase, 1.0f, true),
                androidx.compose.foundation.q.u(composerImpl), false, 14
            )
            val innerPolicy = androidx.compose.foundation.layout.G.a(verticalArrangement, startAlignment, composerImpl, 0)
            val innerKeyHash = composerImpl.P
            val innerLocals = composerImpl.o()
            val innerMaterialized = androidx.compose.ui.a.d(composerImpl, scrollModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.d.a0(composerImpl, innerLocals, setLocals)
            if (composerImpl.O || composerImpl.M() != innerKeyHash) {
                InlineHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, innerMaterialized, setModifier)

            val title = data.title
            val titleStyle = TextStyles.headline
            val localColors = h1.a
            B8.b(
                title, null, ThemeColors.primaryText(composerImpl.m(localColors) as f1, composerImpl), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530
            )
            val pointsbetBanner = data.pointsbetBanner
            // With a banner present it is framed by two 24f spacers and bannerShown becomes Unit;
            // without one, bannerShown stays null.
            composerImpl.W(1082247693)
            val bannerShown: Unit?
            if (pointsbetBanner == null) {
                bannerShown = null
            } else {
                val bannerSpacing = 24f
                okhttp3.internal.platform.d.m(bannerSpacing, composerImpl, 6)
                androidx.camera.core.impl.utils.r.f(k1.e(modifierBase, 1.0f), pointsbetBanner, composerImpl, 48)
                okhttp3.internal.platform.d.m(bannerSpacing, composerImpl, 6)
                bannerShown = Unit
            }
            composerImpl.r(false)
            composerImpl.W(1082246911)
            // The 12f spacer is emitted only when the banner block did not run, so the subtitle is
            // preceded by either 24f or 12f of spacing.
            if (bannerShown == null) {
                okhttp3.internal.platform.d.m(12f, composerImpl, 6)
            }
            composerImpl.r(false)
            val htmlText = data.subtitle.htmlText
            val bodyStyle = TextStyles.body
            val htmlColor = ThemeColors.secondaryText(composerImpl.m(localColors) as f1, composerImpl)
            // (dirty and 0x380) or 0x30 forwards the onLinkClicked slot's bits to the text
            // component unchanged, alongside a fixed 0x30.
            CommonHtmlTextComponentKt.CommonHtmlTextComponent__pzL6y0(
                htmlText, k1.s(modifierBase, 260f), onLinkClicked, null, htmlColor, 0L, bodyStyle, null, 0.0f, 0,
                composerImpl, (dirty and 0x380) or 0x30, 936
            )
            // r(true) closes the inner node, so the button below belongs to the outer node.
            composerImpl.r(true)
            val buttonModifier = k1.g(
                androidx.compose.foundation.layout.b.x(k1.e(modifierBase, 1.0f), 0.0f, horizontalPadding, 1), 56f
            )
            val button = data.button.button
            composerImpl.W(-66333725)
            // (dirty and 0x70) == 32 means the onButtonClicked slot reported changed, its 4
            // shifted into the second slot; together with j(data) it decides whether the click
            // lambda is rebuilt.
            val buttonHandlerChanged = (dirty and 0x70) == 32
            val invalidClick = composerImpl.j(data) or buttonHandlerChanged
            var rememberedClick = composerImpl.M()
            // The lambda is also built when the remembered slot still holds n.a, as on first
            // composition, and is then stored with g0.
            if (invalidClick || rememberedClick == n.a) {
                rememberedClick = LegacyKycButtonLambda(0, onButtonClicked, data)
                composerImpl.g0(rememberedClick)
            }
            val onClick = rememberedClick as Function0<Unit>
            composerImpl.r(false)
            CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(
                button, buttonModifier, null, null, false, false, false, false, 0.0f, 0.0f, null, 0.0f, null, false,
                null, false, 0, onClick, composerImpl, 48, 0, 131068
            )
            composerImpl.r(true)
        }
        // Whichever branch ran, a non-null scope from v() gets a lambda holding data, both
        // callbacks and changed.
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = CasinoModalRestartLambda(data, onButtonClicked, onLinkClicked, changed, 15)
        }
    }

    /**
     * Composable that obtains a SingleViewModel through Koin, qualified by
     * DuplicateAccountScreenInteractor and parameterised by a DuplicateAccountScreenInput built
     * from screenArgument, then renders AuthContentLambda variant 12 with the view model's state
     * flow and the value collected from it. It has five argument slots; screenArgument is compared
     * with h, the others with j.
     */
    @JvmStatic
    fun duplicateAccountScreen(
        screenArgument: String?,
        navigateToRoot: RootNavigator,
        navigateToLogin: Function0<Unit>,
        navigateToContactSupport: Function0<Unit>,
        onLinkClicked: Function1<Any?, Unit>,
        composer: androidx.compose.runtime.o?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.Y(-1705230854)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.h(screenArgument)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.j(navigateToRoot)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.j(navigateToLogin)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.j(navigateToContactSupport)) 2048 else 1024)
        }
        // Mask 0x2493 with expected 9362, which is 2 + 16 + 128 + 1024 + 8192, covers all five
        // slots; any changed argument or a false D() emits the body.
        if (((if ((changed and 0x6000) == 0) dirty or (if (composerImpl.j(onLinkClicked)) 16384 else 8192) else dirty) and 0x2493) == 9362 &&
            composerImpl.D()
        ) {
            composerImpl.Q()
        } else {
            // The keys array is created fresh on each run; j(keys) decides whether the parameters
            // holder is remembered again.
            val keys = arrayOf<Any?>(DuplicateAccountScreenInput(screenArgument))
            val content = androidx.compose.runtime.internal.j.d(
                -513758571,
                AuthContentLambda(navigateToRoot as kotlin.Function<*>, onLinkClicked, navigateToLogin, navigateToContactSupport, 12),
                composerImpl
            )
            composerImpl.W(-1106567247)
            composerImpl.W(770618451)
            composerImpl.W(1789629962)
            val keysChanged = composerImpl.j(keys)
            val rememberedParameters = composerImpl.M()
            val empty = n.a
            val parameters = (
                if (keysChanged || rememberedParameters == empty) {
                    ViewModelComposeHelpers.rememberParameters(keys, composerImpl)
                } else {
                    rememberedParameters
                }
                ) as Function0<Any?>
            composerImpl.r(false)
            composerImpl.r(false)
            composerImpl.W(1688315013)
            // The view-model key below is taken from this qualifier's a field rather than from the
            // SingleViewModel class.
            val qualifier = org.koin.core.qualifier.c(DuplicateAccountScreenInteractor::class)
            composerImpl.W(-1984623183)
            // Fails with IllegalStateException when no ViewModelStoreOwner is provided or Koin has
            // not been started; both checks run on every pass through this branch, not only when a
            // view model is created.
            val owner = androidx.lifecycle.viewmodel.compose.b.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val koinApplication = org.koin.core.context.a.b
                ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = koinApplication.a.d
            composerImpl.W(-1059323245)
            // A new lookup happens when the qualifier or the parameters instance changes, or on
            // first use; otherwise the remembered view model is reused.
            val invalidViewModel = composerImpl.h(qualifier) or composerImpl.h(parameters)
            var rememberedViewModel = composerImpl.M()
            if (invalidViewModel || rememberedViewModel == empty) {
                val viewModelClass = SingleViewModel::class
                val factory = org.koin.androidx.viewmodel.factory.b(viewModelClass, rootScope, qualifier, parameters)
                val store = ViewModelComposeHelpers.viewModelStore(owner, "owner", factory, "factory")
                // Owners implementing androidx.lifecycle.l supply their own default creation
                // extras; any other owner uses androidx.lifecycle.viewmodel.a.b.
                val defaultViewModelCreationExtras = if (owner is androidx.lifecycle.l) {
                    owner.defaultViewModelCreationExtras
                } else {
                    androidx.lifecycle.viewmodel.a.b
                }
                val provider = com.datadog.android.log.c(store, factory, defaultViewModelCreationExtras)
                val modelClass = lib.android.paypal.com.magnessdk.filesystem.a.X(viewModelClass)
                val key = qualifier.a
                rememberedViewModel = provider.x(
                    ViewModelComposeHelpers.viewModelKey(key, "key", modelClass, "modelClass", modelClass), key
                ) as SingleViewModel<*>
                composerImpl.g0(rememberedViewModel)
            }
            val viewModel = rememberedViewModel as SingleViewModel<*>?
            composerImpl.r(false)
            // A null view model is reported as a failed cast through NullPointerException.
            if (viewModel == null) {
                throw NullPointerException("null cannot be cast to non-null type com.welbezo.sportsbook.android.viewmodels.SingleViewModel<T>")
            }
            composerImpl.r(false)
            // The lifecycle comes from the current lifecycle owner; the collector is rebuilt when
            // the state flow, the lifecycle or the false flag compares as changed.
            val lifecycle = (ViewModelComposeHelpers.currentLifecycleOwner(1432926617, composerImpl, false) as D).lifecycle
            composerImpl.W(-1259590191)
            val state: Any? = viewModel.stateFlow
            val invalidCollector = composerImpl.j(state) or composerImpl.j(lifecycle) or composerImpl.i(false)
            val rememberedCollector = composerImpl.M()
            val collector = (
                if (invalidCollector || rememberedCollector == empty) {
                    ViewModelComposeHelpers.rememberStateCollector(lifecycle, state, false, composerImpl)
                } else {
                    rememberedCollector
                }
                ) as Function1<Any?, Any?>
            composerImpl.r(false)
            // content receives the state flow object itself together with the value collected from
            // it under the lifecycle.
            content.invoke(
                state, composerImpl,
                ViewModelComposeHelpers.collectWithLifecycle(lifecycle, collector, composerImpl, false, 48)
            )
            composerImpl.r(false)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = BetslipRestartLambda(
                screenArgument, navigateToRoot, navigateToLogin, navigateToContactSupport, onLinkClicked, changed, 22
            )
        }
    }

    /**
     * Composable that runs the same view-model flow as duplicateAccountScreen, parameterised by
     * GeoLocationErrorArgs(geoErrorFlag) and qualified by GeoLocationErrorInteractor, and renders
     * AccountContentLambda with actionHandler and dismiss. It has three slots; geoErrorFlag is
     * compared with i.
     */
    @JvmStatic
    fun geoLocationErrorScreen(
        geoErrorFlag: Boolean,
        actionHandler: Function1<Any?, Unit>,
        dismiss: Function0<Unit>,
        composer: androidx.compose.runtime.o?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.Y(-1519682407)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.i(geoErrorFlag)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.j(actionHandler)) 32 else 16)
        }
        if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.j(dismiss)) 256 else 128) else dirty) and 0x93) == 146 &&
            composerImpl.D()
        ) {
            composerImpl.Q()
        } else {
            val keys = arrayOf<Any?>(GeoLocationErrorArgs(geoErrorFlag))
            val content = androidx.compose.runtime.internal.j.d(
                1599917706, AccountContentLambda(actionHandler, dismiss, 1), composerImpl
            )
            composerImpl.W(-1106567247)
            composerImpl.W(770618451)
            composerImpl.W(1789629962)
            val keysChanged = composerImpl.j(keys)
            val rememberedParameters = composerImpl.M()
            val empty = n.a
            val parameters = (
                if (keysChanged || rememberedParameters == empty) {
                    ViewModelComposeHelpers.rememberParameters(keys, composerImpl)
                } else {
                    rememberedParameters
                }
                ) as Function0<Any?>
            composerImpl.r(false)
            composerImpl.r(false)
            composerImpl.W(1688315013)
            val qualifier = org.koin.core.qualifier.c(GeoLocationErrorInteractor::class)
            composerImpl.W(-1984623183)
            val owner = androidx.lifecycle.viewmodel.compose.b.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val koinApplication = org.koin.core.context.a.b
                ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = koinApplication.a.d
            composerImpl.W(-1059323245)
            val invalidViewModel = composerImpl.h(qualifier) or composerImpl.h(parameters)
            var rememberedViewModel = composerImpl.M()
            if (invalidViewModel || rememberedViewModel == empty) {
                val viewModelClass = SingleViewModel::class
                val factory = org.koin.androidx.viewmodel.factory.b(viewModelClass, rootScope, qualifier, parameters)
                val store = ViewModelComposeHelpers.viewModelStore(owner, "owner", factory, "factory")
                val defaultViewModelCreationExtras = if (owner is androidx.lifecycle.l) {
                    owner.defaultViewModelCreationExtras
                } else {
                    androidx.lifecycle.viewmodel.a.b
                }
                val provider = com.datadog.android.log.c(store, factory, defaultViewModelCreationExtras)
                val modelClass = lib.android.paypal.com.magnessdk.filesystem.a.X(viewModelClass)
                val key = qualifier.a
                rememberedViewModel = provider.x(
                    ViewModelComposeHelpers.viewModelKey(key, "key", modelClass, "modelClass", modelClass), key
                ) as SingleViewModel<*>
                composerImpl.g0(rememberedViewModel)
            }
            val viewModel = rememberedViewModel as SingleViewModel<*>?
            composerImpl.r(false)
            if (viewModel == null) {
                throw NullPointerException("null cannot be cast to non-null type com.welbezo.sportsbook.android.viewmodels.SingleViewModel<T>")
            }
            composerImpl.r(false)
            val lifecycle = (ViewModelComposeHelpers.currentLifecycleOwner(1432926617, composerImpl, false) as D).lifecycle
            composerImpl.W(-1259590191)
            val state: Any? = viewModel.stateFlow
            val invalidCollector = composerImpl.j(state) or composerImpl.j(lifecycle) or composerImpl.i(false)
            val rememberedCollector = composerImpl.M()
            val collector = (
                if (invalidCollector || rememberedCollector == empty) {
                    ViewModelComposeHelpers.rememberStateCollector(lifecycle, state, false, composerImpl)
                } else {
                    rememberedCollector
                }
                ) as Function1<Any?, Any?>
            composerImpl.r(false)
            content.invoke(
                state, composerImpl,
                ViewModelComposeHelpers.collectWithLifecycle(lifecycle, collector, composerImpl, false, 48)
            )
            composerImpl.r(false)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // The lambda takes its arguments in the order changed, dismiss, actionHandler,
            // geoErrorFlag.
            scope.d = ButtonsRestartLambda(changed, dismiss, actionHandler, geoErrorFlag)
        }
    }

    /**
     * Composable that places GeoErrorContentLambda over viewState, close and buttonClicked inside
     * CommonBackgroundBoxComponent. Slots follow viewState, buttonClicked, close rather than the
     * parameter order, and the restart lambda receives them in that slot order.
     */
    @JvmStatic
    fun geoLocationErrorContent(
        changed: Int,
        composer: androidx.compose.runtime.o?,
        viewState: ViewState,
        close: Function0<Unit>,
        buttonClicked: Function1<Any?, Unit>
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.Y(-1626964033)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.j(viewState)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.j(buttonClicked)) 32 else 16)
        }
        if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.j(close)) 256 else 128) else dirty) and 0x93) == 146 &&
            composerImpl.D()
        ) {
            composerImpl.Q()
        } else {
            CommonBackgroundBoxComponentKt.CommonBackgroundBoxComponent(
                null, null, null, null, null, false,
                androidx.compose.runtime.internal.j.d(
                    -2138638284, GeoErrorContentLambda(0, viewState, close, buttonClicked), composerImpl
                ),
                composerImpl, 1572864, 63
            )
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = AuthRestartScopeLambda(viewState, buttonClicked, close, changed, 1)
        }
    }

    /**
     * Composable showing an outer node built on AppColors.surface with 8f spacing, holding an
     * inner node with the title and the legs, followed by a full-width button whose click lambda
     * is remembered with viewData and itemSelected.
     */
    @JvmStatic
    fun lightningBetsParlayLegs(
        viewData: LightningBetsParlayLegsViewData,
        itemSelected: Function1<Any?, Unit>,
        composer: androidx.compose.runtime.o?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.Y(824870261)
        val initialDirty = if ((changed and 6) == 0) (if (composerImpl.j(viewData)) 4 else 2) or changed else changed
        val dirty = if ((changed and 0x30) == 0) initialDirty or (if (composerImpl.j(itemSelected)) 32 else 16) else initialDirty
        // Two slots: 0x13 keeps bit 0 and one bit per slot, and 18 is 2 + 16, both arguments
        // unchanged.
        if ((dirty and 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifierBase = p.a
            val scrollModifier = androidx.compose.foundation.q.x(
                androidx.compose.foundation.q.f(k1.c, AppColors.surface, K.a),
                androidx.compose.foundation.q.u(composerImpl), false, 14
            )
            val spacing = 8f
            val paddedModifier = androidx.compose.foundation.layout.b.w(scrollModifier, spacing, spacing)
            val outerPolicy = androidx.compose.foundation.layout.G.a(
                androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composerImpl, 0
            )
            val outerKeyHash = composerImpl.P
            val outerLocals = composerImpl.o()
            val outerMaterialized = androidx.compose.ui.a.d(composerImpl, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.q.f
            androidx.compose.runtime.d.a0(composerImpl, outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.q.e
            androidx.compose.runtime.d.a0(composerImpl, outerLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != outerKeyHash) {
                InlineHelpers.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.q.d
            androidx.compose.runtime.d.a0(composerImpl, outerMaterialized, setModifier)

            // The inner node gets weight 1.0 with fill true and full width, and its policy
            // arranges children with 4f spacing using the centerHorizontally alignment.
            val legsModifier = k1.e(androidx.compose.foundation.layout.K.a.c(modifierBase, 1.0f, true), 1.0f)
            val centerHorizontally = androidx.compose.ui.b.n
            val legsPolicy = androidx.compose.foundation.layout.G.a(
                androidx.compose.foundation.layout.n.g(4f), centerHorizontally, composerImpl, 54
            )
            val legsKeyHash = composerImpl.P
            val legsLocals = composerImpl.o()
            val legsMaterialized = androidx.compose.ui.a.d(composerImpl, legsModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, legsPolicy, setMeasurePolicy)
            androidx.compose.runtime.d.a0(composerImpl, legsLocals, setLocals)
            if (composerImpl.O || composerImpl.M() != legsKeyHash) {
                InlineHelpers.updateCompositeKeyHash(legsKeyHash, composerImpl, legsKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, legsMaterialized, setModifier)
            androidx.compose.foundation.layout.b.e(composerImpl, k1.g(modifierBase, spacing))
            CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                viewData.title, null, 0L, false, androidx.compose.ui.text.style.i(3), null, 0, 0, null, 0L, null, null,
                false, null, composerImpl, 0, 0, 16366
            )
            androidx.compose.foundation.layout.b.e(composerImpl, k1.g(modifierBase, 16f))
            composerImpl.W(-1417292691)
            // Legs are emitted in list order; with three legs, dividers follow only the first two,
            // since index < size - 1 fails for index 2.
            viewData.legs.forEachIndexed { index, leg ->
                okhttp3.internal.platform.l.j(leg, null, composerImpl, 0, 2)
                composerImpl.W(-1417287931)
                // Divider between legs, not after the last one
                if (index < viewData.legs.size - 1) {
                    val dividerColor = ThemeColors.divider(composerImpl.m(h1.a) as f1, composerImpl)
                    androidx.compose.material.l.d(
                        androidx.compose.foundation.layout.b.x(modifierBase, 0.0f, spacing, 1), dividerColor, 1f, 0.0f,
                        composerImpl, 390, 8
                    )
                }
                composerImpl.r(false)
            }
            composerImpl.r(false)
            // r(true) closes the inner node before the button, so the button sits after it in the
            // outer node.
            composerImpl.r(true)
            val button = viewData.buttonWithAction.button
            val buttonModifier = k1.e(modifierBase, 1.0f)
            composerImpl.W(684357779)
            // A changed itemSelected slot, reported as 32, or a changed viewData rebuilds the
            // AuthClickLambda; otherwise the remembered one is reused.
            val itemSelectedChanged = (dirty and 0x70) == 32
            val invalidClick = composerImpl.j(viewData) or itemSelectedChanged
            var rememberedClick = composerImpl.M()
            if (invalidClick || rememberedClick == n.a) {
                rememberedClick = AuthClickLambda(7, itemSelected, viewData)
                composerImpl.g0(rememberedClick)
            }
            val onClick = rememberedClick as Function0<Unit>
            composerImpl.r(false)
            CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(
                button, buttonModifier, null, null, false, false, false, false, 0.0f, 0.0f, null, 0.0f, null, false,
                null, false, 0, onClick, composerImpl, 48, 0, 131068
            )
            composerImpl.r(true)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = AuthRestartLambda(viewData, itemSelected, changed, 10)
        }
    }

    // referralItem moved to com/welbezo/sportsbook/android/promotions/referafriend/ReferralComponents.kt (ReferralItem).

    // straightBetCard moved to StraightBetCard.kt (an extension of UtilityHelpers).

    @JvmStatic
    fun titleWithSubtitle(
        changed: Int,
        composer: androidx.compose.runtime.o?,
        modifier: s,
        title: String,
        subtitle: String?
    ) {
        // Composable rendering title and an optional subtitle in a node built from the given
        // modifier, with R.dimen.margin_xsmall passed into the title's modifier. Slots follow
        // modifier, title, subtitle even though changed and composer come first in the parameter
        // list.
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.Y(-1911115482)
        var initialDirty = if ((changed and 6) == 0) (if (composerImpl.h(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            initialDirty = initialDirty or (if (composerImpl.h(title)) 32 else 16)
        }
        val dirty = if ((changed and 0x180) == 0) initialDirty or (if (composerImpl.h(subtitle)) 256 else 128) else initialDirty
        if ((dirty and 0x93) == 146 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val startAlignment = androidx.compose.ui.b.m
            val columnPolicy = androidx.compose.foundation.layout.G.a(
                androidx.compose.foundation.layout.n.e, startAlignment, composerImpl, 54
            )
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnMaterialized = androidx.compose.ui.a.d(composerImpl, modifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, columnPolicy, androidx.compose.ui.node.q.f)
            androidx.compose.runtime.d.a0(composerImpl, columnLocals, androidx.compose.ui.node.q.e)
            val setKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                InlineHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, columnMaterialized, androidx.compose.ui.node.q.d)
            val modifierBase = p.a
            // (dirty shr 3) and 0xe moves the title slot into the first slot position of the text
            // call; title slot bits 0x20 become 4.
            B8.b(
                title,
                androidx.compose.foundation.layout.b.z(
                    k1.e(modifierBase, 1.0f), 0.0f, 0.0f, 0.0f,
                    okhttp3.internal.platform.d.I(composerImpl, R.dimen.margin_xsmall), 7
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.title, composerImpl,
                (dirty shr 3) and 0xe, 0, 65532
            )
            composerImpl.W(1278007467)
            // A null subtitle emits nothing; otherwise its text call shifts the subtitle slot down
            // by 6 the same way and adds 0x30.
            if (subtitle != null) {
                B8.b(
                    subtitle, k1.e(modifierBase, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TextStyles.body, composerImpl, ((dirty shr 6) and 0xe) or 0x30, 0, 65532
                )
            }
            composerImpl.r(false)
            composerImpl.r(true)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = ComposeableRestartLambda(modifier, title, subtitle, changed, 2)
        }
    }

    @JvmStatic
    fun leadingMarginSpanInfo(
        span: LeadingMarginSpan,
        range: IntRange,
        drawer: com.aghajari.compose.text.e
    ): com.aghajari.compose.text.d {
        // getLeadingMargin(true) is the first-line margin and getLeadingMargin(false) the margin
        // of the other lines; both ends of the range are passed as IntRange holds them, last
        // included.
        return com.aghajari.compose.text.d(
            span.getLeadingMargin(true), span.getLeadingMargin(false), range.first, range.last, drawer
        )
    }

    /**
     * Wraps the handler in a dynamic proxy implementing [type]; returns null for a null handler.
     */
    @JvmStatic
    fun <T> castToProxyInstance(type: Class<T>, handler: InvocationHandler?): T? {
        if (handler == null) {
            return null
        }
        // The proxy is defined in the class loader of UtilityHelpers, implements only type and
        // routes every call to handler; type.cast returns it typed. Proxy.newProxyInstance accepts
        // only interface types.
        return type.cast(Proxy.newProxyInstance(UtilityHelpers::class.java.classLoader, arrayOf<Class<*>>(type), handler))
    }

    /**
     * Throws when enqueueing the continuation would exceed the configured limit of workers with
     * content URI triggers.
     */
    @JvmStatic
    fun checkContentUriTriggerWorkersLimit(
        workDatabase: WorkDatabase,
        configuration: androidx.work.b,
        continuation: androidx.work.impl.m
    ) {
        // Counts requests in the given continuation's g list whose constraints hold a non-empty h
        // collection; the list is drained by removeLast and nothing is added to it.
        val continuations = arrayListOf(continuation)
        var newCount = 0
        while (continuations.isNotEmpty()) {
            val work: List<androidx.work.x> = continuations.removeLast().g
            newCount += work.count { request -> !(request.b.constraints.h as Collection<*>).isEmpty() }
        }
        // With no such requests the method returns before querying the database.
        if (newCount == 0) {
            return
        }
        val countNonFinishedContentUriTriggerWorkers = workDatabase.g().countNonFinishedContentUriTriggerWorkers()
        val limit = configuration.i
        // Unfinished workers already stored plus the new ones must not exceed configuration.i;
        // with limit 8 and 6 already enqueued, adding 3 throws while adding 2 passes.
        if (countNonFinishedContentUriTriggerWorkers + newCount > limit) {
            throw IllegalArgumentException(
                InlineHelpers.appendCount(
                    newCount,
                    ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.",
                    androidx.camera.core.impl.e.x(
                        limit,
                        "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                        countNonFinishedContentUriTriggerWorkers,
                        ";\nalready enqueued count: ",
                        ";\ncurrent enqueue operation count: "
                    )
                )
            )
        }
    }

    /**
     * Converts a commonmark node and its following siblings into the rich text markdown tree.
     */
    @JvmStatic
    fun convertMarkdownNode(
        node: org.commonmark.node.s?,
        parent: com.halilibo.richtext.markdown.node.q?,
        previous: com.halilibo.richtext.markdown.node.q?
    ): com.halilibo.richtext.markdown.node.q? {
        var parentLinks: com.halilibo.richtext.markdown.node.r? = null
        if (node == null) {
            return null
        }
        // Each converted node gets a fresh link record: a holds the parent and d the previous
        // sibling, while b, c and e start null and are filled once children and siblings are
        // known.
        val links = com.halilibo.richtext.markdown.node.r()
        links.a = parent
        links.b = null
        links.c = null
        links.d = previous
        links.e = null
        // Maps each supported commonmark node class to a rich-text node type; classes outside this
        // list map to null.
        val type: com.halilibo.richtext.markdown.node.s? = when (node) {
            is org.commonmark.node.b -> com.halilibo.richtext.markdown.node.a.a
            is org.commonmark.node.c -> com.halilibo.richtext.markdown.node.G(node.h)
            is org.commonmark.node.d -> com.halilibo.richtext.markdown.node.b(node.g)
            is org.commonmark.node.f -> com.halilibo.richtext.markdown.node.d.a
            is org.commonmark.node.g -> com.halilibo.richtext.markdown.node.e(node.g)
            is org.commonmark.node.h -> {
                val info = node.k
                val fenceChar = node.g
                val fenceIndent = node.i
                val fenceLength = node.h
                val literal = node.j
                // The fenced block's info and literal are forced non-null with !!, so a null in
                // either throws NullPointerException.
                com.halilibo.richtext.markdown.node.f(fenceChar, fenceLength, fenceIndent, literal!!, info!!)
            }
            is org.commonmark.node.i -> com.halilibo.richtext.markdown.node.g.a
            is org.commonmark.node.j -> com.halilibo.richtext.markdown.node.h(node.g)
            is org.commonmark.node.z -> com.halilibo.richtext.markdown.node.F.a
            is org.commonmark.node.l -> com.halilibo.richtext.markdown.node.j(node.g)
            is org.commonmark.node.k -> com.halilibo.richtext.markdown.node.i(node.g)
            is org.commonmark.node.m -> {
                val destination = node.g
                // A node of class m without a destination maps to null; a missing title becomes
                // "".
                if (destination != null) {
                    val title = node.h
                    com.halilibo.richtext.markdown.node.k(title ?: "", destination)
                } else {
                    null
                }
            }
            is org.commonmark.node.n -> com.halilibo.richtext.markdown.node.l(node.g)
            is org.commonmark.node.o -> {
                val title = node.h
                val destination = node.g
                // Destination here, and destination and label for class p below, are forced with
                // !!, while a missing title becomes "".
                com.halilibo.richtext.markdown.node.n(destination!!, title ?: "")
            }
            is org.commonmark.node.r -> com.halilibo.richtext.markdown.node.p.a
            is org.commonmark.node.t -> {
                val startNumber = node.h
                val delimiter = node.i
                com.halilibo.richtext.markdown.node.t(delimiter, startNumber)
            }
            is org.commonmark.node.u -> com.halilibo.richtext.markdown.node.u.a
            is org.commonmark.node.v -> com.halilibo.richtext.markdown.node.v.a
            is org.commonmark.node.x -> com.halilibo.richtext.markdown.node.x(node.g)
            is org.commonmark.node.y -> com.halilibo.richtext.markdown.node.E(node.g)
            is org.commonmark.node.p -> {
                val title = node.i
                val destination = node.g
                val label = node.h
                com.halilibo.richtext.markdown.node.o(destination!!, label!!, title ?: "")
            }
            is org.commonmark.ext.gfm.tables.a -> com.halilibo.richtext.markdown.node.C.a
            is org.commonmark.ext.gfm.tables.e -> com.halilibo.richtext.markdown.node.B.a
            is org.commonmark.ext.gfm.tables.b -> com.halilibo.richtext.markdown.node.y.a
            is org.commonmark.ext.gfm.tables.f -> com.halilibo.richtext.markdown.node.D.a
            is org.commonmark.ext.gfm.tables.d -> {
                val header = node.g
                val alignment = node.h
                // A null alignment gives -1, and any switch-map index other than 2 or 3 falls
                // through to LEFT.
                val alignmentIndex = if (alignment == null) {
                    -1
                } else {
                    com.halilibo.richtext.commonmark.a.`$SwitchMap$org$commonmark$ext$gfm$tables$c`[alignment.ordinal]
                }
                val cellAlignment = when (alignmentIndex) {
                    2 -> com.halilibo.richtext.markdown.node.A.CENTER
                    3 -> com.halilibo.richtext.markdown.node.A.RIGHT
                    else -> com.halilibo.richtext.markdown.node.A.LEFT
                }
                com.halilibo.richtext.markdown.node.z(header, cellAlignment)
            }
            is org.commonmark.ext.gfm.strikethrough.a -> com.halilibo.richtext.markdown.node.w()
            else -> null
        }
        // Only a non-null type yields a node; when the type is null, the children and following
        // siblings of this node are not visited, because both recursive calls sit inside the check
        // below.
        val converted = if (type != null) com.halilibo.richtext.markdown.node.q(type, links) else null
        if (converted != null) {
            // Children are converted with this node as parent and no previous sibling; the next
            // sibling is converted with the same parent and this node as previous, so one call
            // converts the whole sibling chain to the right.
            val firstChild = convertMarkdownNode(node.b, converted, null)
            val childLinks = converted.b
            childLinks.b = firstChild
            childLinks.e = convertMarkdownNode(node.e, parent, converted)
        }
        // The last sibling becomes the parent's last child
        if (node.e == null) {
            // When node has no next sibling, the parent's link record, if any, gets this node in
            // c; a null converted node sets c to null.
            if (parent != null) {
                parentLinks = parent.b
            }
            if (parentLinks != null) {
                parentLinks.c = converted
            }
        }
        return converted
    }

    /**
     * Passes name, timeoutMillis, the clock built by io.ktor.client.f(12), scope and onTimeout to
     * the c constructor in that order.
     */
    @JvmStatic
    fun createTimeout(
        scope: kotlinx.coroutines.C,
        name: String,
        timeoutMillis: Long,
        onTimeout: Function1<Any?, Any?>
    ): io.ktor.network.util.c {
        val clock = io.ktor.client.f(12)
        return io.ktor.network.util.c(name, timeoutMillis, clock, scope, onTimeout)
    }

    /** Maps a 6-bit value to its standard Base64 character in constant time. */
    @JvmStatic
    fun base64Char(value: Int): Byte {
        // For inputs 0..63 exactly one of the five flags is 1, so ORing the selected values yields
        // a single character code; callers must keep value in 0..63.
        val isUpper = constantTimeLessThan(value, 26)
        val isLower = constantTimeGreaterThan(value, 25) and constantTimeLessThan(value, 52)
        val isDigit = constantTimeGreaterThan(value, 51) and constantTimeLessThan(value, 62)
        val isPlus = constantTimeEquals(value, 62)
        val isSlash = constantTimeEquals(value, 63)
        // Offsets follow ASCII: 0..25 plus 65 gives A..Z, 26..51 plus 71 gives a..z (26 becomes
        // 97), and 52..61 minus 4 gives 0..9 (52 becomes 48).
        val letters = constantTimeSelect(isUpper, value + 65, 0) or constantTimeSelect(isLower, value + 71, 0)
        // 62 and 63 select 43 ('+') and 47 ('/'); unselected branches contribute 0, so the OR
        // keeps only the chosen code.
        return (constantTimeSelect(isDigit, value - 4, 0) or letters or
            constantTimeSelect(isPlus, 43, 0) or constantTimeSelect(isSlash, 47, 0)).toByte()
    }

    /** Maps a 6-bit value to its URL-safe Base64 character in constant time. */
    @JvmStatic
    fun base64UrlChar(value: Int): Byte {
        // Same ranges as base64Char except 62 and 63, which become 45 ('-') and 95 ('_').
        val isUpper = constantTimeLessThan(value, 26)
        val isLower = constantTimeGreaterThan(value, 25) and constantTimeLessThan(value, 52)
        val isDigit = constantTimeGreaterThan(value, 51) and constantTimeLessThan(value, 62)
        val isMinus = constantTimeEquals(value, 62)
        val isUnderscore = constantTimeEquals(value, 63)
        val letters = constantTimeSelect(isUpper, value + 65, 0) or constantTimeSelect(isLower, value + 71, 0)
        return (constantTimeSelect(isDigit, value - 4, 0) or letters or
            constantTimeSelect(isMinus, 45, 0) or constantTimeSelect(isUnderscore, 95, 0)).toByte()
    }

    /**
     * Encodes bytes as Base64; the URL-safe variant omits padding.
     */
    @JvmStatic
    fun encodeBase64(bytes: ByteArray?, urlSafe: Boolean): String {
        var low = 0
        var length = bytes?.size ?: 0
        // A null or empty array gives an empty string before any sizing.
        if (bytes == null || length == 0) {
            return ""
        }
        val fullGroups = length / 3
        val fullLength = fullGroups * 3
        var outLength: Int
        if (length == 0) {
            outLength = 0
        } else if (urlSafe) {
            // URL-safe length is 4 per full group plus remainder + 1 characters and no padding: 5
            // bytes give 4 + 3 = 7.
            outLength = fullGroups shl 2
            val remainder = length % 3
            if (remainder != 0) {
                outLength = outLength + remainder + 1
            }
        } else {
            // Standard length rounds up to whole 4-character groups: 5 bytes give ((5 - 1) / 3 +
            // 1) * 4 = 8.
            outLength = ((length - 1) / 3 + 1) shl 2
        }
        val out = ByteArray(outLength)
        var src = 0
        var dst = 0
        // Each full 3-byte group becomes one 24-bit value split into four 6-bit indices; bytes
        // 0x4D 0x61 0x6E give 19, 22, 5 and 46, written as "TWFu".
        while (src < fullLength) {
            val high = (bytes[src].toInt() and 0xff) shl 16
            val lastIndex = src + 2
            val middle = ((bytes[src + 1].toInt() and 0xff) shl 8) or high
            src += 3
            val bits = middle or (bytes[lastIndex].toInt() and 0xff)
            if (urlSafe) {
                out[dst] = base64UrlChar((bits ushr 18) and 0x3f)
                out[dst + 1] = base64UrlChar((bits ushr 12) and 0x3f)
                val fourth = dst + 3
                out[dst + 2] = base64UrlChar((bits ushr 6) and 0x3f)
                dst += 4
                out[fourth] = base64UrlChar(bits and 0x3f)
                continue
            }
            out[dst] = base64Char((bits ushr 18) and 0x3f)
            out[dst + 1] = base64Char((bits ushr 12) and 0x3f)
            val fourth = dst + 3
            out[dst + 2] = base64Char((bits ushr 6) and 0x3f)
            dst += 4
            out[fourth] = base64Char(bits and 0x3f)
        }
        val remaining = length - fullLength
        if (remaining > 0) {
            // The first leftover byte sits at bits 10..17 and, when two remain, the second at bits
            // 2..9, so bits shr 12, the middle six bits and the low six bits give the remaining
            // sextets.
            val first = (bytes[fullLength].toInt() and 0xff) shl 10
            if (remaining == 2) {
                length--
                low = (bytes[length].toInt() and 0xff) shl 2
            }
            val bits = first or low
            if (urlSafe) {
                if (remaining == 2) {
                    // URL-safe tails write 3 characters for two leftover bytes and 2 for one,
                    // ending exactly at the array's end.
                    out[outLength - 3] = base64UrlChar(bits shr 12)
                    out[outLength - 2] = base64UrlChar((bits ushr 6) and 0x3f)
                    outLength--
                    out[outLength] = base64UrlChar(bits and 0x3f)
                } else {
                    out[outLength - 2] = base64UrlChar(bits shr 12)
                    outLength--
                    out[outLength] = base64UrlChar((bits ushr 6) and 0x3f)
                }
            } else {
                // Standard tails always write four characters: two from the first byte, a third
                // character or '=' (61), and a final '='; bytes 0x4D 0x61 give "TWE=".
                out[outLength - 4] = base64Char(bits shr 12)
                out[outLength - 3] = base64Char((bits ushr 6) and 0x3f)
                out[outLength - 2] = if (remaining == 2) base64Char(bits and 0x3f) else 61.toByte()
                outLength--
                out[outLength] = 61
            }
        }
        return String(out, com.nimbusds.jose.util.f.a)
    }

    /**
     * Reads id, name and email as strings, each null when its key is absent, and copies every
     * other top-level entry into additionalProperties in the object's iteration order, skipping
     * keys contained in i.e. An IllegalStateException, NumberFormatException or
     * NullPointerException raised while reading is rethrown as JsonParseException with the
     * original as its cause.
     */
    @JvmStatic
    fun parseUserInfo(jsonObject: JsonObject): com.datadog.android.api.context.i {
        try {
            val idElement = jsonObject.get("id")
            var email: String? = null
            val id = idElement?.asString
            val nameElement = jsonObject.get("name")
            val name = nameElement?.asString
            val emailElement = jsonObject.get("email")
            if (emailElement != null) {
                email = emailElement.asString
            }
            val additionalProperties = LinkedHashMap<String, Any?>()
            for (entry in jsonObject.entrySet()) {
                if (!com.datadog.android.api.context.i.e.contains(entry.key)) {
                    // Values are stored as the original JSON elements, not converted to strings or
                    // numbers.
                    additionalProperties[entry.key] = entry.value
                }
            }
            return com.datadog.android.api.context.i(id, name, email, additionalProperties)
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type UserInfo", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type UserInfo", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type UserInfo", e)
        }
    }

    /**
     * Returns context.applicationContext, re-wrapped through e.a on API 30 and later when
     * e.b(context) yields a non-null string.
     */
    @JvmStatic
    fun getApplicationContextSafe(context: Context): Context {
        val applicationContext = context.applicationContext
        if (Build.VERSION.SDK_INT >= 30) {
            // e.b is applied to the original context, not to the application context, and its
            // result is then applied to the application context.
            val contextId: String? = e.b(context)
            if (contextId != null) {
                return e.a(applicationContext, contextId)
            }
        }
        return applicationContext
    }
}
