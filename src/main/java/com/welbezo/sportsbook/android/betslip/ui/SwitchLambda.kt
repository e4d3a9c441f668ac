package com.welbezo.sportsbook.android.betslip.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.webkit.CookieManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.betslipparlay.model.ParlayItemViewData
import com.welbezo.shared.limits.model.LimitDetailsItemViewData
import com.welbezo.shared.limits.model.LimitItemViewData
import com.welbezo.shared.promofeed.PromoFeedScreenItem
import com.welbezo.sportsbook.android.DeviceInfo
import com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebRequest
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.composeable.web.CookieRemover
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionFormData2
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionUserFormData
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.viewmodels.ArrayCopyProvider
import com.welbezo.sportsbook.db.app.AppDatabaseHolder
import com.welbezo.sportsbook.shared.DatabaseHelper
import com.welbezo.sportsbook.shared.KoinAccess
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import com.welbezo.sportsbook.shared.models.LocalSettingsModel
import com.welbezo.sportsbook.shared.models.SettingsHolder
import com.welbezo.sportsbook.shared.network.BonusCodeService
import com.welbezo.sportsbook.shared.network.EntitlementService
import com.welbezo.sportsbook.shared.network.PlacesSearchService
import com.welbezo.sportsbook.shared.network.PromotionNetworkClient
import com.welbezo.sportsbook.shared.network.VoucherStatusService
import com.russhwolf.settings.SharedPreferencesSettings
import co.touchlab.kermit.Logger
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.welbezo.sportsbook.android.wallet.ui.components.WalletSetupFunction
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import kotlin.Pair
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import java.util.concurrent.CopyOnWriteArrayList

/** Several two-argument lambdas in one class, chosen by [caseIndex]. */
class SwitchLambda(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each case casts p1 or p2 to its own expected type, so a caseIndex paired with the wrong
     * argument type throws ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Any index not listed, including negatives and values above 28, falls through to the last
        // branch and builds a VoucherStatusService.
        return when (caseIndex) {
            0 -> {
                val it = p2 as ParlayItemViewData
                it.id
            }
            1 -> {
                val selection = p2 as StraightItemViewData
                selection.selectionId.toInt()
            }
            2 -> {
                val limit = p2 as LimitDetailsItemViewData
                limit.uuid
            }
            3 -> {
                val limit = p2 as LimitItemViewData
                limit.id
            }
            4 -> {
                val webRequest = p2 as CasinoWebRequest
                val bundle = Bundle()
                // With no WebView present, the map still carries a Bundle, but it is empty.
                webRequest.webView.value?.saveState(bundle)
                mapOf(Pair("pagetitle", webRequest.pageTitle.value), Pair("lastloaded", webRequest.lastLoaded.value), Pair("bundle", bundle))
            }
            5 -> {
                val value = p2 as HeaderOffsetState
                // Order is fixed: max offset first, then current offset.
                listOf(value.maxOffset.floatValue, value.offset.floatValue)
            }
            6 -> false
            7 -> CookieManager.getInstance()
            8 -> CookieRemover(p1 as Scope)
            9 -> false
            10 -> Unit
            11 -> {
                val item = p2 as PromoFeedScreenItem
                // Only PromotionItem and EmptyItem are handled; any other subtype throws
                // NoWhenBranchMatchedException.
                when (item) {
                    is PromoFeedScreenItem.PromotionItem -> item.promoId
                    is PromoFeedScreenItem.EmptyItem -> item.text
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            12 -> {
                val d = p1 as String
                val m = p2 as String?
                d.trim().isNotBlank() && (m?.isBlank() ?: true)
            }
            13 -> {
                val ssn = p1 as String
                val ssnConf = p2 as String?
                ssn.trim().isNotBlank() && (ssnConf?.isBlank() ?: true)
            }
            14 -> {
                val zip = p1 as String
                val zip4 = p2 as String?
                zip.trim().isNotBlank() && (zip.length == 5) && (zip4?.isBlank() ?: true)
            }
            15 -> {
                val value = p2 as SelfExclusionUserFormData
                mapOf("address1" to value.address1, "address2" to value.address2, "city" to value.city, "state" to value.state, "zipCode" to value.zipCode, "birthdate" to value.birthdate, "firstName" to value.firstName, "lastName" to value.lastName, "SSN" to value.last4SSN, "SSN" to value.fullSSN, "selfExclusionDurationYears" to value.selfExclusionDurationYears)
            }
            16 -> {
                val value = p2 as SelfExclusionFormData2
                mapOf("address1" to value.address1, "city" to value.city, "state" to value.state, "zipCode" to value.zipCode, "birthdate" to value.birthdate, "firstName" to value.firstName, "SSN" to value.ssn)
            }
            17 -> {
                val variant = p1 as Int
                val original = p2 as TextStyle
                // Variants 1 to 5 choose a fixed app style, and only 1 and 2 also force a 48.sp
                // line height; any other variant, such as 0 or 6, returns the given style
                // unchanged.
                when (variant) {
                    1 -> AppTypography.headlineLargeStyle.copy(lineHeight = 48.sp)
                    2 -> AppTypography.titleLargeStyle.copy(lineHeight = 48.sp)
                    3 -> AppTypography.labelLargeStyle
                    4 -> AppTypography.bodyMediumStyle
                    5 -> AppTypography.subtitleStyle
                    else -> { original }
                }
            }
            18 -> {
                val scope = p1 as Scope
                val context = scope.get<Context>()
                val factory = FrameworkSQLiteOpenHelperFactory()
                // The generated FBGDb schema is not in this tree, so the database opens with no
                // tables of its own.
                val callback = object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }
                // Opens the "FBGDb" database and wraps it in the SQLDelight driver
                val openHelper = factory.create(SupportSQLiteOpenHelper.Configuration(context, "FBGDb", callback, false, false))
                AndroidSqliteDriver(openHelper)
            }
            19 -> {
                val scope = p1 as Scope
                SharedPreferencesSettings(scope.get<SharedPreferences>())
            }
            20 -> LocalSettingsModel()
            21 -> SettingsHolder()
            22 -> {
                val block = WalletSetupFunction(7) as OkHttpConfig.() -> Unit
                // The block runs after the config's defaults are set, so anything the block assigns
                // to the config overrides them.
                OkHttp.create(block)
            }
            23 -> {
                val scope = p1 as Scope
                // Each service in this and the following branches gets a logger resolved with its
                // own name string, plus the shared EnvironmentConfig.
                PromotionNetworkClient(scope.get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("PromotionApiImpl"), 1) as ParametersDefinition), scope.get<EnvironmentConfig>())
            }
            24 -> {
                val scope = p1 as Scope
                val sqlDriver = scope.get<AndroidSqliteDriver>()
                val log = scope.get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("DatabaseHelper"), 1) as ParametersDefinition)
                val helper = DatabaseHelper()
                // A database instance and a listener list are built here but not kept
                AppDatabaseHolder()
                CopyOnWriteArrayList<Any?>()
                helper
            }
            25 -> {
                val scope = p1 as Scope
                BonusCodeService(scope.get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("BonusCodeApiImpl"), 1) as ParametersDefinition), scope.get<EnvironmentConfig>())
            }
            26 -> {
                val scope = p1 as Scope
                // Unlike the other services, this one also needs DeviceInfo.
                PlacesSearchService(scope.get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("AccountApiImpl"), 1) as ParametersDefinition), scope.get<EnvironmentConfig>(), scope.get<DeviceInfo>())
            }
            27 -> KoinAccess()
            28 -> {
                val scope = p1 as Scope
                EntitlementService(scope.get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("OptInBonusApiImpl"), 1) as ParametersDefinition), scope.get<EnvironmentConfig>())
            }
            else -> {
                val scope = p1 as Scope
                VoucherStatusService(scope.get<Logger>(parameters = ArrayCopyProvider(arrayOf<Any?>("PresentedRegistrationOfferApiImpl"), 1) as ParametersDefinition), scope.get<EnvironmentConfig>())
            }
        }
    }
}
