/*
 * Collects stateless static helpers, each exposed to Java through @JvmStatic, that bundle a short,
 * fixed sequence of calls so callers can run it as one step. Many of them take a composer of type
 * s and call r with endFlag and W with groupKey in a set order around one read or check, returning
 * that read's result. The order differs between helpers: the changedWith helpers call r before W,
 * while the resource readers call W before the read and r after it. Swapping one helper for
 * another therefore changes the call order. The other helpers null-check parameters, write
 * EncryptedSharedPreferences or Gson values, or build Firebase protobuf field descriptors.
 */
package com.welbezo.shared.cards.creator

import android.os.Bundle
import androidx.compose.foundation.layout.z
import androidx.compose.runtime.s
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.L
import androidx.navigation.v0
import androidx.security.crypto.EncryptedSharedPreferences
import com.apollographql.apollo3.api.CustomScalarType
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.probo.graph.type.GraphQLString
import com.welbezo.shared.wallet.deposit.amountscreen.DefaultDepositAmountActionHandler
import com.welbezo.sportsbook.android.viewmodels.ArrayCopyProvider
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.caverock.androidsvg.Y0
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.gson.JsonObject
import kotlin.jvm.internal.Intrinsics
import org.koin.core.instance.g
import org.xml.sax.Attributes

public object CreatorComposeHelpers {
    /**
     * Calls r with endFlag, then W with groupKey, then returns h's Boolean for the function. The
     * other changedWith helpers and rememberNavController use the same r-then-W order but pass
     * their argument to j instead.
     */
    @JvmStatic
    public fun changedWithFunction(composer: s, endFlag: Boolean, groupKey: Int, function: Function1<*, *>): Boolean {
        composer.r(endFlag)
        composer.W(groupKey)
        return composer.h(function)
    }

    @JvmStatic
    public fun changedWithScope(composer: s, endFlag: Boolean, groupKey: Int, scope: kotlinx.coroutines.internal.c): Boolean {
        composer.r(endFlag)
        composer.W(groupKey)
        return composer.j(scope)
    }

    /**
     * Matches by equals against the layout's codes, so for strings the match is exact and
     * case-sensitive: "ab" does not match "AB".
     */
    @JvmStatic
    public fun containsMarketCode(layout: MarketGroupLayoutSourceData.DefaultMarketGroupLayout, code: String): Boolean {
        return layout.marketGroupLayout.codes.contains(code)
    }

    /**
     * Builds a new LifecycleObserverEffect on every call, hands it to g0 and returns that same
     * instance. The keyed variant below differs only in passing 1 instead of 0 as the last
     * constructor argument.
     */
    @JvmStatic
    public fun rememberLifecycleObserver(owner: androidx.lifecycle.t, key: Any?, flag: Boolean, composer: s): LifecycleObserverEffect {
        val effect = LifecycleObserverEffect(owner, key, flag, 0)
        composer.g0(effect)
        return effect
    }

    @JvmStatic
    public fun rememberLifecycleObserverKeyed(owner: androidx.lifecycle.t, key: Any?, flag: Boolean, composer: s): LifecycleObserverEffect {
        val effect = LifecycleObserverEffect(owner, key, flag, 1)
        composer.g0(effect)
        return effect
    }

    /**
     * W with groupKey runs before the read and r with endFlag runs after it, so the dimension is
     * read between the two. readStringInGroup keeps the same order.
     */
    @JvmStatic
    public fun readDimensionInGroup(composer: s, groupKey: Int, resourceId: Int, resourceComposer: s, endFlag: Boolean): Float {
        composer.W(groupKey)
        val dimension = okhttp3.internal.platform.d.I(resourceComposer, resourceId)
        composer.r(endFlag)
        return dimension
    }

    /**
     * toInt runs before the null checks and truncates, so 2.9 gives 2. A null scope or unit then
     * throws with scopeName or unitName in the message, and nothing is returned.
     */
    @JvmStatic
    public fun intValueChecked(number: Number, scope: z?, scopeName: String, unit: Unit?, unitName: String): Int {
        val intValue = number.toInt()
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(unit, unitName)
        return intValue
    }

    @JvmStatic
    public fun attributeOrdinal(attributes: Attributes, index: Int): Int {
        return Y0.fromString(attributes.getLocalName(index)).ordinal
    }

    /**
     * Only the checks and entry.a() shape the result, and scope is checked but otherwise unused.
     * Once entry passes its check the !! cannot throw, but the returned Bundle is nullable.
     */
    @JvmStatic
    public fun argumentsChecked(
        number: Number,
        scope: androidx.compose.animation.t?,
        scopeName: String,
        entry: androidx.navigation.s?,
        entryName: String
    ): Bundle? {
        number.toInt()
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(entry, entryName)
        return entry!!.a()
    }

    /**
     * factory is only null-checked. The store comes from owner, whose !! cannot throw once owner's
     * check has passed.
     */
    @JvmStatic
    public fun viewModelStoreChecked(
        owner: ViewModelStoreOwner?,
        ownerName: String,
        factory: org.koin.androidx.viewmodel.factory.b?,
        factoryName: String
    ): ViewModelStore {
        Intrinsics.checkNotNullParameter(owner, ownerName)
        Intrinsics.checkNotNullParameter(factory, factoryName)
        return owner!!.viewModelStore
    }

    /**
     * W is called twice, firstGroupKey then secondGroupKey, before the lookup on ownerComposer.
     * The result is nullable, so callers must handle null.
     */
    @JvmStatic
    public fun currentViewModelStoreOwner(composer: s, firstGroupKey: Int, secondGroupKey: Int, ownerComposer: s): ViewModelStoreOwner? {
        composer.W(firstGroupKey)
        composer.W(secondGroupKey)
        return androidx.lifecycle.viewmodel.compose.b.a(ownerComposer)
    }

    /**
     * type is read from the companion before the checks, so its check covers the companion's
     * value. value is checked and otherwise unused.
     */
    @JvmStatic
    public fun graphQLStringType(companion: GraphQLString.Companion, value: String?, valueName: String, typeName: String): CustomScalarType {
        val type = companion.type
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(type, typeName)
        return type
    }

    @JvmStatic
    public fun rememberArrayProvider(values: Array<Any?>, composer: s): ArrayCopyProvider {
        val provider = ArrayCopyProvider(values, 0)
        composer.g0(provider)
        return provider
    }

    /**
     * Attaches an AtProtobuf tag as a property of the descriptor, so tag 3 makes the field encode
     * as protobuf field number 3.
     */
    @JvmStatic
    public fun protobufField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
    }

    /**
     * Runs d.d with owner, effect and composer first, then r with endFlag. It returns value boxed
     * and unchanged, so 5 gives 5 and the result is never null.
     */
    @JvmStatic
    public fun runEffectAndEndGroup(owner: androidx.lifecycle.t, effect: Function1<*, *>, composer: s, endFlag: Boolean, value: Int): Int? {
        androidx.compose.runtime.d.d(owner, effect, composer)
        composer.r(endFlag)
        return value
    }

    /**
     * Returns the list size boxed as Int?. It is never null, and an empty row gives 0.
     */
    @JvmStatic
    public fun selectionCount(row: TableDisplaySelectionRow): Int? {
        return row.selections.size
    }

    /**
     * Uses the r-then-W order before the LocalLifecycleOwner lookup. The result is returned as
     * Any?, so callers must cast it.
     */
    @JvmStatic
    public fun currentLifecycleOwner(groupKey: Int, composer: s, endFlag: Boolean): Any? {
        composer.r(endFlag)
        composer.W(groupKey)
        return composer.m(LocalLifecycleOwner)
    }

    /**
     * Calls only r here, not W. The result is the value property of whatever z returns for
     * publisher, stateComposer and flags.
     */
    @JvmStatic
    public fun collectPublisherValue(composer: s, endFlag: Boolean, publisher: CorePublisher, stateComposer: s, flags: Int): Any? {
        composer.r(endFlag)
        return androidx.camera.core.impl.utils.r.z(publisher, stateComposer, flags).value
    }

    @JvmStatic
    public fun readStringInGroup(composer: s, groupKey: Int, resourceId: Int, resourceComposer: s, endFlag: Boolean): String? {
        composer.W(groupKey)
        val text = org.altbeacon.beacon.service.i.I(resourceComposer, resourceId)
        composer.r(endFlag)
        return text
    }

    /**
     * Reads the repository's deposit amount at call time, so each call reflects its current value.
     */
    @JvmStatic
    public fun sanitizedDepositAmount(handler: DefaultDepositAmountActionHandler): String {
        return handler.dataRepository.depositAmount.sanitizedAmount
    }

    /**
     * analytics is appended through its toString. With prefix "a", first "b", second "c" and
     * suffix "d", the text is "abc", then that string, then "d". The builder is returned so the
     * caller can keep appending.
     */
    @JvmStatic
    public fun analyticsMessage(prefix: String, first: String, second: String, analytics: ContentCardAnalytics, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(first).append(second).append(analytics).append(suffix)
    }

    /**
     * clazz is only null-checked, and the result depends solely on targetClass.
     */
    @JvmStatic
    public fun kotlinClassChecked(value: String?, valueName: String, clazz: Class<*>?, clazzName: String, targetClass: Class<*>): kotlin.reflect.d {
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(clazz, clazzName)
        return lib.android.paypal.com.magnessdk.filesystem.a.a0(targetClass)
    }

    /**
     * Returns the same g instance that was passed to module.b.
     */
    @JvmStatic
    public fun registerInstanceFactory(definition: org.koin.core.definition.b, module: org.koin.core.module.a): g {
        val factory = g(definition)
        module.b(factory)
        return factory
    }

    /**
     * apply schedules the disk write asynchronously and reports no failure to the caller.
     */
    @JvmStatic
    public fun putStringPreference(preferences: EncryptedSharedPreferences, key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    @JvmStatic
    public fun putBooleanPreference(preferences: EncryptedSharedPreferences, key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * value!! throws NullPointerException for null before anything is added. A member already
     * stored under key is replaced.
     */
    @JvmStatic
    public fun addLongProperty(value: Long?, json: JsonObject, key: String) {
        json.addProperty(key, value!!)
    }

    /**
     * Makes the same checks as argumentsChecked without reading the entry, so it throws on a null
     * scope or entry.
     */
    @JvmStatic
    public fun checkArguments(
        number: Number,
        scope: androidx.compose.animation.t?,
        scopeName: String,
        entry: androidx.navigation.s?,
        entryName: String
    ) {
        number.toInt()
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(entry, entryName)
    }

    @JvmStatic
    public fun changedWithNavigationState(composer: s, endFlag: Boolean, groupKey: Int, state: L): Boolean {
        composer.r(endFlag)
        composer.W(groupKey)
        return composer.j(state)
    }

    /**
     * Runs the same r-then-W sequence as changedWithNavigationState and returns j's Boolean for
     * navController.
     */
    @JvmStatic
    public fun rememberNavController(composer: s, endFlag: Boolean, groupKey: Int, navController: v0): Boolean {
        composer.r(endFlag)
        composer.W(groupKey)
        return composer.j(navController)
    }

    @JvmStatic
    public fun changedWithBetslip(composer: s, endFlag: Boolean, groupKey: Int, interactor: BetslipInteractor): Boolean {
        composer.r(endFlag)
        composer.W(groupKey)
        return composer.j(interactor)
    }
}
