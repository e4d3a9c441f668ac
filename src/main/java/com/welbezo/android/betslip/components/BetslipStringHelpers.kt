/*
 * Holds small helpers that join strings, combine hashes, open Compose replace groups, build Koin
 * and serialization pieces, and create loading-state flows. Most of them put values together in
 * exactly the order of their parameters, and the string builders either fill the StringBuilder
 * passed in or start a new one from their first string. Many later members are just other names
 * that forward to one earlier helper, so a change to that helper changes all of its names. The
 * file-level suppression lets this code reach internal members of the libraries it uses.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.welbezo.android.betslip.components

import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import androidx.compose.runtime.Composer
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.api.ApiRequest
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.InternalSerializationApi
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.ext.getFullName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BetslipStringHelpers {

/**
 * Appending a TextItemViewData writes its toString() form, not only its visible text.
 */
fun StringBuilder.appendTwoTextItems(p1: TextItemViewData, s1: String, p2: TextItemViewData, s2: String) {
    append(p1).append(s1).append(p2).append(s2)
}

fun StringBuilder.appendStringsAndList(s1: String, s2: String, list: List<*>, s3: String) {
    append(s1).append(s2).append(list).append(s3)
}

fun StringBuilder.appendListAndStrings(list: List<*>, s1: String, s2: String, s3: String) {
    append(list).append(s1).append(s2).append(s3)
}

/**
 * Indexes definition1's primary type in target and marks definition2 for creation when the module
 * starts. Only after that does it check module, which throws naming paramName when module is null.
 * By then target has already been changed.
 */
@OptIn(KoinInternalApi::class)
fun bindDefinitions(
    target: Module,
    definition1: InstanceFactory<*>,
    definition2: SingleInstanceFactory<*>,
    module: Module?,
    paramName: String
) {
    target.indexPrimaryType(definition1)
    target.prepareForCreationAtStart(definition2)
    Intrinsics.checkNotNullParameter(module, paramName)
}

/**
 * All three hash helpers compute (hashCode + offset) * multiplier in Int arithmetic. For example,
 * hashCode 7, offset 3 and multiplier 31 give 310. Large values wrap around silently.
 */
fun ButtonWithAction<*>.combineActionHash(offset: Int, multiplier: Int) = (hashCode() + offset) * multiplier

fun TextGroupViewData.combineTextGroupHash(offset: Int, multiplier: Int) = (hashCode() + offset) * multiplier

fun TextItemViewData.combineTextItemHash(offset: Int, multiplier: Int) = (hashCode() + offset) * multiplier

@JvmStatic
fun rememberWithKey(composer: Composer, key: Int): Any? {
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}

@JvmStatic
fun rememberWithTwoKeys(composer: Composer, key1: Int, key2: Int): Any? {
    composer.startReplaceGroup(key1)
    composer.startReplaceGroup(key2)
    return composer.rememberedValue()
}

/**
 * Gives s1, then path.toString(), then s2.
 */
fun buildNavigationPath(s1: String, s2: String, path: NavigationPath) =
    StringBuilder(s1).append(path).append(s2).toString()

/**
 * Writes into the builder it receives, so earlier contents stay in front. The flag is written as
 * "true" or "false" between s2 and s3.
 */
fun buildStringWithFlag(s1: String, s2: String, s3: String, builder: StringBuilder, p1: Boolean): String {
    builder.append(s1)
    builder.append(s2)
    builder.append(p1)
    builder.append(s3)
    return builder.toString()
}

fun buildStringWithBoolean(s1: String, s2: String, p1: Boolean) =
    StringBuilder(s1).append(p1).append(s2).toString()

@JvmStatic
fun appendDoubleAndString(builder: StringBuilder, value: Double, s1: String): String {
    builder.append(value)
    builder.append(s1)
    return builder.toString()
}

fun StringBuilder.appendActionAndString(button: ButtonWithAction<*>, s1: String): String {
    append(button)
    append(s1)
    return toString()
}

fun appendClassNameAndChar(
    type: Class<*>,
    builder: StringBuilder,
    suffix: Char
): String {
    // Writes the class's full Kotlin name, then one character, into the builder passed in.
    builder.append(type.kotlin.getFullName())
    builder.append(suffix)
    return builder.toString()
}

/**
 * This builder and the five that follow return the StringBuilder itself rather than a String, so
 * callers must call toString().
 */
fun buildLongString(value: Long, s1: String, s2: String, s3: String) =
    StringBuilder(s1).append(value).append(s2).append(s3)

fun buildTwoTextItemsString(s1: String, p1: TextItemViewData, p2: TextItemViewData, s2: String, s3: String) =
    StringBuilder(s1).append(p1).append(s2).append(p2).append(s3)

fun buildStringWithTextItem(s1: String, s2: String, s3: String, p1: TextItemViewData, s4: String) =
    StringBuilder(s1).append(s2).append(s3).append(p1).append(s4)

fun buildStringWithList(s1: String, s2: String, s3: String, list: List<*>, s4: String) =
    StringBuilder(s1).append(s2).append(s3).append(list).append(s4)

fun buildStringWithBool(s1: String, s2: String, s3: String, p1: Boolean, s4: String) =
    StringBuilder(s1).append(s2).append(s3).append(p1).append(s4)

fun buildListString(s1: String, list: List<*>, s2: String, s3: String, s4: String) =
    StringBuilder(s1).append(list).append(s2).append(s3).append(s4)

fun buildBoolString(s1: String, p1: Boolean, s2: String, s3: String, s4: String) =
    StringBuilder(s1).append(p1).append(s2).append(s3).append(s4)

fun singletonMapOf(key: String, property: CoreAnalyticProperty): Map<String, CoreAnalyticProperty> =
    mapOf(Pair(key, property))

/**
 * Throws when value is null, naming paramName. If bit 0 of mask is set it returns a
 * NotImplementedError with the default message; otherwise the error carries s1. The error is
 * returned, not thrown.
 */
fun newWithDefaults(value: String?, paramName: String, s1: String, mask: Int, marker: DefaultConstructorMarker?) = run {
    Intrinsics.checkNotNullParameter(value, paramName)
    if (mask and 1 != 0) NotImplementedError() else NotImplementedError(s1)
}

/**
 * Each call makes a new flow that starts in Loading, so two callers never share state.
 */
fun <T> createLoadingFlow(): MutableStateFlow<ViewState<T, Unit>> = MutableStateFlow(ViewState.Loading())

@OptIn(InternalSerializationApi::class)
internal fun createSerialDescriptor(
    serialName: String,
    generatedSerializer: GeneratedSerializer<*>?,
    elementsCount: Int,
    elementName: String,
    isOptional: Boolean
): PluginGeneratedSerialDescriptor {
    // Registers elementName as an element of a descriptor sized for elementsCount elements,
    // optional when isOptional is true.
    val descriptor = PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount)
    descriptor.addElement(elementName, isOptional)
    return descriptor
}

fun getDefaultJsonFrom(mapper: AnalyticsPropertyMapper) = mapper.mapper.defaultJson.also { mapper.mapper }

fun createQualifier(
    module: Module?,
    moduleName: String,
    definition: InstanceFactory<*>?,
    definitionName: String,
    qualifierName: String
) = run {
    Intrinsics.checkNotNullParameter(module, moduleName)
    Intrinsics.checkNotNullParameter(definition, definitionName)
    named(qualifierName)
}

/**
 * Same order as buildStringWithFlag but returns nothing, leaving the result in the builder passed
 * in.
 */
fun appendStringsAndBoolean(s1: String, s2: String, s3: String, builder: StringBuilder, p1: Boolean) {
    builder.append(s1)
    builder.append(s2)
    builder.append(p1)
    builder.append(s3)
}

/**
 * The shared mapper's defaultJson, under the names the analytics use cases read it by.
 */
fun analyticsJson(mapper: AnalyticsPropertyMapper) = getDefaultJsonFrom(mapper)

/**
 * propertyJson, getJson, mapperJson and jsonFor give exactly the same value as analyticsJson.
 */
fun propertyJson(mapper: AnalyticsPropertyMapper) = getDefaultJsonFrom(mapper)

fun getJson(mapper: AnalyticsPropertyMapper) = getDefaultJsonFrom(mapper)

fun mapperJson(mapper: AnalyticsPropertyMapper) = getDefaultJsonFrom(mapper)

fun jsonFor(mapper: AnalyticsPropertyMapper) = getDefaultJsonFrom(mapper)

/**
 * Returns a map holding only this one key and property.
 */
fun propertiesOf(key: String, property: CoreAnalyticProperty) = singletonMapOf(key, property)

/**
 * All three names create a separate Loading flow on each call, not one shared flow.
 */
fun <T> LoadingRepositoryFlow() = createLoadingFlow<T>()

fun <T> newMutableStateFlow() = createLoadingFlow<T>()

fun <T> newViewStateFlow() = createLoadingFlow<T>()

/**
 * Ends the performance process named by the request's url, for requests that threw.
 */
fun stopRequestProcess(request: ApiRequest, performanceProcessActions: PerformanceProcessActions) =
    com.welbezo.android.betslip.components.stopRequestProcess(request, performanceProcessActions)

/**
 * These two names add no behaviour and route through stopRequestProcess.
 */
fun endNetworkProcess(request: ApiRequest, performanceProcessActions: PerformanceProcessActions) =
    stopRequestProcess(request, performanceProcessActions)

fun stopFailedNetworkProcess(request: ApiRequest, performanceProcessActions: PerformanceProcessActions) =
    stopRequestProcess(request, performanceProcessActions)

@JvmStatic
fun appendAndBuild(builder: StringBuilder, value: Double, s1: String) = appendDoubleAndString(builder, value, s1)

@JvmStatic
fun rememberedValueInGroup(composer: Composer, key: Int) = rememberWithKey(composer, key)

@JvmStatic
fun rememberInGroups(composer: Composer, key1: Int, key2: Int) = rememberWithTwoKeys(composer, key1, key2)

@JvmStatic
fun rememberedInGroups(composer: Composer, key1: Int, key2: Int) = rememberWithTwoKeys(composer, key1, key2)

@JvmStatic
fun rememberedValueInGroups(composer: Composer, key1: Int, key2: Int) = rememberWithTwoKeys(composer, key1, key2)

@JvmStatic
fun startGroupsValue(composer: Composer, key1: Int, key2: Int) = rememberWithTwoKeys(composer, key1, key2)
}
