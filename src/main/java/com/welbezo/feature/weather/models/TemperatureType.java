/*
 * Serializable enum of the two temperature types, with the same constant names as TemperatureUnit.
 * createSerializer returns the KSerializer obtained by passing values() and a literal class-name
 * string to Z.f. $cachedSerializer$delegate is a lazy value in PUBLICATION mode: concurrent first
 * reads may run the initializer more than once, but all readers see one published value.
 */
package com.welbezo.feature.weather.models;

import coil.g;

import com.launchdarkly.sdk.android.O;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.Z;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum TemperatureType {
    CELSIUS,
    FAHRENHEIT;

    private static final EnumEntries entries = O.w(values());
    @NotNull
    public static final TemperatureType$Companion Companion = new TemperatureType$Companion();
    @NotNull
    static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new g(27));

    private static final KSerializer _init_$_anonymous_() {
        // The name is a literal string, so moving or renaming the enum does not change it.
        return Z.f(values(), "com.welbezo.feature.weather.models.TemperatureType");
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
