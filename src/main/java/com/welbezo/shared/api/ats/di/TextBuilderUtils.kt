/*
 * Assembles text by appending fixed string pieces and values into StringBuilder instances in a set
 * order, with nulls written as the text null and lists or maps written in their toString form. The
 * append functions write into a builder the caller owns. The concat functions return a finished
 * String. The newBuilder functions return a fresh builder that stays open for more appends. The
 * same file also folds hashes, chains Compose modifiers, attaches Koin bindings, forwards
 * performance data pairs and adds a JSON class discriminator to a serial descriptor.
 */
package com.welbezo.shared.api.ats.di

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.asMap
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonClassDiscriminator
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Appends first, separator, last and labelSuffix to sb in that order and returns nothing, so the
 * caller reads the result from its own builder; a null first is written as null, so null, ", ",
 * "b", ")" adds "null, b)".
 */
fun appendIntegerParts(
    sb: StringBuilder,
    first: Int?,
    separator: String,
    last: String,
    labelSuffix: String,
) {
    sb.append(first).append(separator).append(last).append(labelSuffix)
}

/**
 * A Double is written in its Kotlin text form, so prefix "x=", value 2.0 and suffix ";" add
 * "x=2.0;" rather than "x=2;".
 */
fun appendDoubleParts(
    sb: StringBuilder,
    prefix: String,
    value: Double,
    labelSuffix: String,
) {
    sb.append(prefix).append(value).append(labelSuffix)
}

/**
 * Each list is written in its toString form, so [1, 2], " / ", null and "" add "[1, 2] / null".
 */
fun appendListParts(
    sb: StringBuilder,
    first: List<Any?>?,
    separator: String,
    last: List<Any?>?,
    labelSuffix: String,
) {
    sb.append(first).append(separator).append(last).append(labelSuffix)
}

/**
 * Booleans are written as true or false, so true, "|", false, "!" adds "true|false!".
 */
fun appendBooleanParts(
    sb: StringBuilder,
    first: Boolean,
    separator: String,
    last: Boolean,
    labelSuffix: String,
) {
    sb.append(first).append(separator).append(last).append(labelSuffix)
}

/**
 * Adds the item's hashCode to previousHash before multiplying by prime, so hash 3, previous 1 and
 * prime 31 give (3 + 1) * 31 = 124; Int arithmetic wraps on overflow instead of failing.
 */
fun combineTextGroupHash(
    item: TextGroupRowViewData,
    previousHash: Int,
    prime: Int,
): Int {
    val sum = item.hashCode() + previousHash
    return sum * prime
}

/**
 * Uses the same sum-then-multiply step as combineTextGroupHash, but for ScreenInputAction items; a
 * hash of 0 with a previous hash of 0 yields 0 whatever prime is.
 */
fun combineActionHash(
    item: ScreenInputAction,
    previousHash: Int,
    prime: Int,
): Int {
    val sum = item.hashCode() + previousHash
    return sum * prime
}

/**
 * radius only shapes the clip, while shape, RectangleShape unless given, is the outline the brush
 * paints; the result is built on top of the passed modifier.
 */
fun applyRoundedClip(
    radius: Dp,
    modifier: Modifier,
    paint: Brush,
    shape: Shape = RectangleShape,
): Modifier {
    // The clip is built first, so the background call is chained on top of the clipped modifier.
    // Swapping the two calls changes the resulting chain.
    val clip = modifier.clip(RoundedCornerShape(radius))
    return clip.background(paint, shape)
}

/**
 * Builds a String from prefix, value and suffix, so "v", 0.5 and "%" give "v0.5%".
 */
fun concatWithDouble(
    prefix: String,
    value: Double,
    suffix: String,
): String {
    val stringBuilder = StringBuilder(prefix).append(value)
    return stringBuilder.append(suffix).toString()
}

/**
 * A null modal is written as null; otherwise its toString output sits between prefix and suffix.
 */
fun concatWithModal(
    prefix: String,
    modal: ModalViewData?,
    suffix: String,
): String {
    val stringBuilder = StringBuilder(prefix).append(modal)
    return stringBuilder.append(suffix).toString()
}

/**
 * The flag follows header directly, so "A", ":", "on=", "]" with true gives "A:on=true]".
 */
fun concatWithBoolean(
    prefix: String,
    separator: String,
    header: String,
    suffix: String,
    flag: Boolean,
): String {
    val stringBuilder =
        StringBuilder(prefix).append(separator).append(header).append(flag)
    return stringBuilder.append(suffix).toString()
}

/**
 * The builder starts from separator, so the output begins with that text, then last, secondary,
 * the list's toString and suffix.
 */
fun concatWithList(
    separator: String,
    last: String,
    secondary: String,
    items: List<Any?>?,
    suffix: String,
): String {
    val stringBuilder = StringBuilder(separator).append(last).append(secondary).append(items)
    return stringBuilder.append(suffix).toString()
}

/**
 * The two lists sit on either side of middle, so "(", [a] for components, "," for middle, [b] for
 * actions and ")" give "([a],[b])".
 */
fun concatWithLists(
    prefix: String,
    middle: String,
    suffix: String,
    components: List<Any?>?,
    actions: List<Any?>?,
): String {
    val stringBuilder = StringBuilder(prefix).append(components).append(middle).append(actions)
    return stringBuilder.append(suffix).toString()
}

/**
 * The map is written in its toString form, such as {k=v}, or as null when map is null.
 */
fun concatWithMap(
    prefix: String,
    suffix: String,
    map: Map<*, *>?,
): String {
    val stringBuilder = StringBuilder(prefix).append(map)
    return stringBuilder.append(suffix).toString()
}

/**
 * The list comes second here, right after separator, whereas concatWithList writes its list
 * fourth.
 */
fun concatWithLeadingList(
    separator: String,
    items: List<Any?>?,
    middle: String,
    last: String,
    endSuffix: String,
): String {
    val stringBuilder = StringBuilder(separator).append(items).append(middle).append(last)
    return stringBuilder.append(endSuffix).toString()
}

/**
 * Returns the whole content of sb, including anything written before the call, so a builder
 * already holding "on=" with null and ";" returns "on=null;".
 */
fun appendBooleanToString(
    sb: StringBuilder,
    first: Boolean?,
    last: String,
): String {
    sb.append(first)
    sb.append(last)
    return sb.toString()
}

/**
 * The appended text also stays in sb, so later appends continue after labelSuffix.
 */
fun appendListToString(
    sb: StringBuilder,
    separator: String,
    last: String,
    items: List<Any?>?,
    labelSuffix: String,
): String {
    sb.append(separator).append(last).append(items)
    sb.append(labelSuffix)
    return sb.toString()
}

/**
 * Writes items, labelSuffix, switches and actions, then returns all of sb as a String.
 */
fun appendListsToString(
    sb: StringBuilder,
    items: List<Any?>?,
    labelSuffix: String,
    switches: List<Any?>?,
    actions: String,
): String {
    sb.append(items).append(labelSuffix).append(switches)
    sb.append(actions)
    return sb.toString()
}

/**
 * Uses the same order as appendListsToString, with each Boolean written as true or false.
 */
fun appendBooleansToString(
    sb: StringBuilder,
    items: Boolean,
    labelSuffix: String,
    switches: Boolean,
    actions: String,
): String {
    sb.append(items).append(labelSuffix).append(switches)
    sb.append(actions)
    return sb.toString()
}

/**
 * count is written after first and second and just before suffix, and the builder itself is
 * returned for further appends, so count 3 with "n", "=", "[" and "]" gives n=[3].
 */
fun newBuilderWithInt(
    count: Int,
    prefix: String,
    first: String,
    second: String,
    suffix: String,
): StringBuilder {
    val stringBuilder =
        StringBuilder(prefix).append(first).append(second).append(count)
    return stringBuilder.append(suffix)
}

/**
 * Null integers are written as null, so "(", 1, "-", null, ")" gives "(1-null)".
 */
fun newBuilderWithIntegers(
    prefix: String,
    first: Int?,
    separator: String,
    last: Int?,
    suffix: String,
): StringBuilder {
    val stringBuilder =
        StringBuilder(prefix).append(first).append(separator).append(last)
    return stringBuilder.append(suffix)
}

/**
 * No suffix is added, so the returned builder ends with value in its Double text form.
 */
fun newBuilderWithDouble(
    prefix: String,
    first: String,
    second: String,
    value: Double,
): StringBuilder {
    return StringBuilder(prefix).append(first).append(second).append(value)
}

/**
 * Writes separator, components, last, actions, then secondary, and returns the builder open for
 * further appends.
 */
fun newBuilderWithLists(
    separator: String,
    last: String,
    secondary: String,
    components: List<Any?>?,
    actions: List<Any?>?,
): StringBuilder {
    val stringBuilder =
        StringBuilder(separator).append(components).append(last).append(actions)
    return stringBuilder.append(secondary)
}

/**
 * Uses the same layout as newBuilderWithLists, with two Booleans in place of the lists.
 */
fun newBuilderWithBooleans(
    separator: String,
    last: String,
    secondary: String,
    items: Boolean,
    switches: Boolean,
): StringBuilder {
    val stringBuilder = StringBuilder(separator).append(items).append(last).append(switches)
    return stringBuilder.append(secondary)
}

/**
 * Binds the Kotlin class of javaClass to definition as a side effect, so that type can also
 * resolve it; the returned qualifier comes only from name.
 */
fun resolveQualifier(
    javaClass: Class<*>,
    definition: KoinDefinition<*>,
    name: String,
): Qualifier {
    definition.binds(arrayOf(javaClass.kotlin))
    return named(name)
}

object TextBuilderUtils {
    /**
     * Wraps key and value in a Pair, converts it with asMap and hands the result to
     * actions.addData under name.
     */
    fun addDataPair(
        key: String,
        value: String,
        actions: PerformanceProcessActions,
        name: String,
    ) {
        val asMap = Pair(key, value).asMap()
        actions.addData(name, asMap)
    }

    /**
     * Sets one attribute on the span called name; the span keeps it as one more data pair.
     */
    fun putSpanAttribute(
        key: String,
        value: String,
        actions: PerformanceProcessActions,
        name: String,
    ) = addDataPair(key, value, actions, name)
}

/**
 * flag comes first here, before primary, secondary and header, whereas the other Boolean helpers
 * place it later.
 */
fun appendBooleanSegments(
    primary: String,
    secondary: String,
    header: String,
    sb: StringBuilder,
    flag: Boolean,
) {
    sb.append(flag).append(primary).append(secondary).append(header)
}

@OptIn(ExperimentalSerializationApi::class)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun addClassDiscriminator(
    discriminator: String,
    desc: SerialDescriptor,
) {
    (desc as kotlinx.serialization.internal.PluginGeneratedSerialDescriptor).pushClassAnnotation(JsonClassDiscriminator(discriminator))
}

/**
 * Nullable Booleans are written as true, false or null, so null, "/", true, "" adds "null/true".
 */
fun appendBooleanObjects(
    sb: StringBuilder,
    items: Boolean?,
    labelSuffix: String,
    switches: Boolean?,
    orDelete: String,
) {
    sb.append(items).append(labelSuffix).append(switches).append(orDelete)
}

/**
 * Uses the same order for nullable Doubles, so 1.0, "..", null, "" adds "1.0..null".
 */
fun appendDoubleObjects(
    sb: StringBuilder,
    items: Double?,
    labelSuffix: String,
    switches: Double?,
    orDelete: String,
) {
    sb.append(items).append(labelSuffix).append(switches).append(orDelete)
}

/**
 * Uses the same order for nullable Ints, so 7, "..", null, "" adds "7..null".
 */
fun appendIntegerObjects(
    sb: StringBuilder,
    items: Int?,
    labelSuffix: String,
    switches: Int?,
    orDelete: String,
) {
    sb.append(items).append(labelSuffix).append(switches).append(orDelete)
}
