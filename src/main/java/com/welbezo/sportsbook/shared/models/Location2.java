/*
 * Serializable pair of double coordinates, lat and lng, whose constructor rejects input missing
 * either field and whose equality, hashing and text all use both values.
 */
package com.welbezo.sportsbook.shared.models;

import com.welbezo.android.betslip.components.BetslipStringHelpers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class Location2 {
   @NotNull
   public static final Location$Companion Companion = new Location$Companion();
   public final double lat;
   public final double lng;

   // seen1 is the bitmask of fields present in the serialized input; both fields are required
   public Location2(int seen1, double lat, double lng) {
      // Bit 0 marks lat and bit 1 marks lng, so seen1 of 3 or 7 passes, while 1 or 2 leads to a
      // missing-field exception.
      if (3 == (seen1 & 3)) {
         this.lat = lat;
         this.lng = lng;
      } else {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, LocationSerializer.INSTANCE.getDescriptor());
         // Ends the branch abruptly so the final fields count as assigned on every normal path.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Location2) {
            Location2 that = (Location2)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
            // Double.hashCode below.
            if (Double.compare(this.lat, that.lat) == 0 && Double.compare(this.lng, that.lng) == 0) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = Double.hashCode(this.lat);
      int result = hash * 31;
      hash = Double.hashCode(this.lng);
      return result + hash;
   }

   @Override
   public final String toString() {
      return BetslipStringHelpers.appendAndBuild(new StringBuilder("Location(lat=").append(this.lat)
              .append(", lng="), this.lng, ")");
   }
}
