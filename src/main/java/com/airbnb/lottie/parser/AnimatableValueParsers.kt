/*
 * Turns Lottie JSON keyframe lists into typed animatable values. Each function makes one
 * KeyframesParser.parse call, pairing the reader with the parser for its value type and a scale
 * factor, then wraps the resulting keyframe list. Colors and integers use scale 1, floats use
 * density scaling only on request, and points always use it.
 */
package com.airbnb.lottie.parser

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils
import java.io.IOException

// The app's animatable value parsers, moved out of _COROUTINE.AppUtils: they read keyframes through
// KeyframesParser, which is visible only inside this package.

@Throws(IOException::class)
fun parseAnimatableColor(
    jsonReader: JsonReader,
    composition: LottieComposition
): AnimatableColorValue {
    val keyframes = KeyframesParser.parse(
        jsonReader, composition, 1.0f, ColorParser.INSTANCE, false
    )
    return AnimatableColorValue(keyframes)
}

@Throws(IOException::class)
fun parseAnimatableFloat(
    jsonReader: JsonReader,
    composition: LottieComposition,
    scaleValues: Boolean
): AnimatableFloatValue {
    // scaleValues picks the scale: false keeps stored values, and true multiplies them by dpScale,
    // so on a density-2 screen a stored 10 reads as 20.
    val keyframes = KeyframesParser.parse(
        jsonReader,
        composition,
        if (scaleValues) Utils.dpScale() else 1.0f,
        FloatParser.INSTANCE,
        false
    )
    return AnimatableFloatValue(keyframes)
}

@Throws(IOException::class)
fun parseAnimatableInteger(
    jsonReader: JsonReader,
    composition: LottieComposition
): AnimatableIntegerValue {
    // A scale of 1 keeps integer keyframes exactly as stored.
    val keyframes = KeyframesParser.parse(jsonReader, composition, 1.0f, IntegerParser.INSTANCE, false)
    return AnimatableIntegerValue(keyframes)
}

@Throws(IOException::class)
fun parseAnimatablePoint(
    jsonReader: JsonReader,
    composition: LottieComposition
): AnimatablePointValue {
    // Points are the only call here that sets the final flag to true; the other three pass false.
    val keyframes = KeyframesParser.parse(
        jsonReader, composition, Utils.dpScale(), PointFParser.INSTANCE, true
    )
    return AnimatablePointValue(keyframes)
}
