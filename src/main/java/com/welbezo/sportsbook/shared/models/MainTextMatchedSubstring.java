/*
 * Serializable length and offset pair, both required on construction, compared and hashed field by
 * field with length first.
 */
package com.welbezo.sportsbook.shared.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

import unnamed.Utils2;

@Serializable
public final class MainTextMatchedSubstring {
   @NotNull
   public static final MainTextMatchedSubstring$Companion Companion = new MainTextMatchedSubstring$Companion();
   public final int length;
   public final int offset;

   // seen1 is the bitmask of fields present in the serialized input; both fields are required
   public MainTextMatchedSubstring(int seen1, int length, int offset) {
      // Both low bits must be set: seen1 of 3 passes, seen1 of 2 (only offset seen) throws, and
      // higher bits are ignored.
      if (3 == (seen1 & 3)) {
         this.length = length;
         this.offset = offset;
      } else {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, MainTextMatchedSubstringSerializer.INSTANCE.getDescriptor());
         // Ends the branch abruptly so the final fields count as assigned on every normal path.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof MainTextMatchedSubstring) {
            MainTextMatchedSubstring that = (MainTextMatchedSubstring)other;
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
      // For length 3 and offset 5 this gives 3 * 31 + 5 = 98, while swapping them gives 5 * 31 + 3
      // = 158, so field order matters.
      return result + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MainTextMatchedSubstring(length=").append(this.length).append(", offset=");
      return Utils2.appendAndBuild(this.offset, ")", builder);
   }
}
