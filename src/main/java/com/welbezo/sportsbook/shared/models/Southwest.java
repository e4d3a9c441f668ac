/*
 * Serializable pair of double coordinates, lat and lng, whose constructor needs both fields and
 * whose equality, hashing and text use both.
 */
package com.welbezo.sportsbook.shared.models;

import com.welbezo.android.betslip.components.BetslipStringHelpers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class Southwest {
   @NotNull
   public static final Southwest$Companion Companion = new Southwest$Companion();
   public final double lat;
   public final double lng;

   // seen1 is the bitmask of fields present in the serialized input; both fields are required
   public Southwest(int seen1, double lat, double lng) {
      // Bit 0 stands for lat and bit 1 for lng, so seen1 of 1 (lng absent) throws, while 3 passes.
      if (3 == (seen1 & 3)) {
         this.lat = lat;
         this.lng = lng;
      } else {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, SouthwestSerializer.INSTANCE.getDescriptor());
         // Never reached normally; it lets the else branch end abruptly so the final fields stay
         // definitely assigned.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Southwest) {
            Southwest that = (Southwest)other;
            // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, in step
            // with Double.hashCode.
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
      // For example, lat 0.0 and lng 0.0 give 0 * 31 + 0 = 0, and any change to lat shifts the sum
      // by its hash times 31.
      return result + hash;
   }

   @Override
   public final String toString() {
      return BetslipStringHelpers.appendAndBuild(new StringBuilder("Southwest(lat=").append(this.lat)
              .append(", lng="), this.lng, ")");
   }
}
