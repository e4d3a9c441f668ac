/*
 * Holds a current-weather reading as two temperatures, tempC and tempF, with value equality,
 * hashing and a text form over both; the kotlinx serialization plugin builds it through the
 * bitmask constructor.
 */
package com.welbezo.data.weather.models;

import com.welbezo.android.betslip.components.BetslipStringHelpers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class WeatherCurrentDataResponse {
    @NotNull
    public static final WeatherCurrentDataResponse$Companion Companion = new WeatherCurrentDataResponse$Companion();
    public final double tempC;
    public final double tempF;

    /**
     * seen is a bitmask of the fields the decoder read, bit 0 for tempC and bit 1 for tempF; seen
     * = 1 fails the check because 1 & 3 = 1, not 3.
     */
    public WeatherCurrentDataResponse(int seen, double tempC, double tempF) {
        // Both fields are required when deserializing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, WeatherCurrentDataResponseSerializer.INSTANCE.getDescriptor());
            // throw null ends this branch so the final fields are never assigned on it; it would
            // raise a NullPointerException only if the call above returned.
            throw null;
        }
        this.tempC = tempC;
        this.tempF = tempF;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherCurrentDataResponse)) {
            return false;
        }
        WeatherCurrentDataResponse weatherCurrentDataResponse = (WeatherCurrentDataResponse) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, so
        // equals stays consistent with hashCode.
        return Double.compare(this.tempC, weatherCurrentDataResponse.tempC) == 0 && Double.compare(this.tempF, weatherCurrentDataResponse.tempF) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes tempC hash * 31 + tempF hash over the same two fields equals compares.
        return Double.hashCode(this.tempF) + (Double.hashCode(this.tempC) * 31);
    }

    @Override
    public final String toString() {
        return BetslipStringHelpers.appendDoubleAndString(new StringBuilder("WeatherCurrentDataResponse(tempC=").append(this.tempC).append(", tempF="), this.tempF, ")");
    }
}
