/*
 * Serializable abstract display item holding a label, with stringify supplied by the default
 * implementation in StringifiedEquality. Both constructors store the label directly, and the
 * second one takes an extra int as well. Instances are meant to be compared through their
 * stringified form.
 */
package com.welbezo.feature.weather.models;

import coil.g;

import com.welbezo.shared.core.StringifiedEquality;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class WeatherLocationDetailDisplayItem implements StringifiedEquality {
    @NotNull
    public static final WeatherLocationDetailDisplayItem$Companion Companion = new WeatherLocationDetailDisplayItem$Companion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new g(29));

    public final String label;

    public WeatherLocationDetailDisplayItem(String label) {
        this.label = label;
    }

    public WeatherLocationDetailDisplayItem(String label, int seenFields) {
        this.label = label;
    }

    @Override // com.welbezo.shared.core.StringifiedEquality
    @NotNull
    public final String stringify() {
        // Delegates to the interface's default implementation, so any change to that default also
        // changes the result here.
        return StringifiedEquality.DefaultImpls.stringify(this);
    }
}
