/*
 * Serializable length and offset pair with the same required-field check, equality and hashing as
 * MainTextMatchedSubstring, under its own type.
 */
package com.welbezo.sportsbook.shared.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

import unnamed.Utils2;

@Serializable
public final class MatchedSubstring {
   @NotNull
   public static final MatchedSubstring$Companion Companion = new MatchedSubstring$Companion();
   public final int length;
   public final int offset;

   // seen1 is the bitmask of fields present in the serialized input; both fields are required
   public MatchedSubstring(int seen1, int length, int offset) {
      // A seen1 of 1 means only length arrived, so 1 & 3 = 1 fails; 3, or any value with both low
      // bits set, passes.
      if (3 == (seen1 & 3)) {
         this.length = length;
         this.offset = offset;
      } else {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, MatchedSubstringSerializer.INSTANCE.getDescriptor());
         // Never reached normally; it makes the else branch end abruptly so the final fields stay
         // definitely assigned.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof MatchedSubstring) {
            MatchedSubstring that = (MatchedSubstring)other;
            // Compares by type and both ints, so a MainTextMatchedSubstring with equal values is
            // never equal to this.
            if (this.length == that.length && this.offset == that.offset) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.length);
      int result = hash * 31;
      hash = Integer.hashCode(this.offset);
      return result + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MatchedSubstring(length=").append(this.length).append(", offset=");
      return Utils2.appendAndBuild(this.offset, ")", builder);
   }
}
