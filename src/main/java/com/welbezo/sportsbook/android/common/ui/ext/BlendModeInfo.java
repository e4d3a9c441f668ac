/*
 * Wraps one int blend mode in an immutable value object. Its equals, hashCode and toString all
 * depend on that single field, so two instances built from the same int compare equal and hash
 * alike.
 */
package com.welbezo.sportsbook.android.common.ui.ext;


import unnamed.Utils2;

public final class BlendModeInfo {

   public final int blendMode;

   public BlendModeInfo(int i) {
      this.blendMode = i;
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof BlendModeInfo)) {
         return false;
      } else {
         BlendModeInfo other = (BlendModeInfo)o;
         // Equality rests entirely on the two blendMode values.
         if(this.blendMode != other.blendMode) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Integer.hashCode returns the int unchanged, so a blendMode of 3 hashes to 3.
      return Integer.hashCode(this.blendMode);
   }

   public String toString() {
      return Utils2.concat3("Info(blendMode=", String.valueOf(this.blendMode), ")");
   }
}
