/*
 * Turns an index into one of thirty string resources, each naming a key, a "string:"-prefixed id
 * and a single offset-and-length slice of one strings file under composeResources. The index is
 * fixed when the object is built, and the resource is created only when invoke runs, which fits
 * any Kotlin zero-argument function slot typed to return a StringResource. Cases 0 through 28 name
 * specific keys, and every remaining int, whether 29, negative or too large, takes the default.
 * Each call constructs fresh objects, since no result is stored.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * As a raw Function0, it exposes invoke to interface callers as returning Object, so they must
 * cast the result; the only field is the index.
 */
public final class StringResourceBatch2 implements Function0 {
   /**
    * Picks the switch branch in invoke. It is final, so an instance returns the same key on every
    * call. Out-of-range values are not rejected here.
    */
   public final int index;

   /**
    * Stores the index unchecked; the switch decides what any value means.
    */
   public StringResourceBatch2(int i) {
      this.index = i;
   }

   // Builds the string resource selected by index, pointing into the packed strings file.
   @Override
   public final StringResource invoke() {
      // Case order does not follow the file: case 0 reads from byte 267 and case 1 from byte 3815,
      // while case 12 goes back to byte 312.
      switch(this.index) {
      case 0:
         // Reads 44 bytes from offset 267, covering bytes 267 to 310. appearance in case 12 starts
         // at 312, leaving the usual single byte between entries. A single qualifier-free item
         // means this key has no alternative variants.
         return new StringResource("string:app_name", "app_name", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 267L, 44L)));
      case 1:
         return new StringResource("string:live_indicator", "live_indicator", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3815L, 30L)));
      case 2:
         return new StringResource("string:loading", "loading", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3846L, 27L)));
      case 3:
         return new StringResource("string:popular_searches", "popular_searches", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4835L, 48L)));
      case 4:
         return new StringResource("string:login_label", "login_label", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3874L, 27L)));
      case 5:
         return new StringResource("string:major_league_baseball", "major_league_baseball", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3902L, 57L)));
      case 6:
         return new StringResource("string:more_details", "more_details", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3960L, 36L)));
      case 7:
         return new StringResource("string:more_info", "more_info", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3997L, 29L)));
      case 8:
         return new StringResource("string:nav_button", "nav_button", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4027L, 22L)));
      case 9:
         // The longest slice in this class, at 126 bytes: it covers 4050 to 4175, and
         // notifications in the next case begins at 4177.
         return new StringResource("string:network_status", "network_status", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4050L, 126L)));
      case 10:
         return new StringResource("string:notifications", "notifications", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4177L, 41L)));
      case 11:
         return new StringResource("string:odds_status", "odds_status", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4219L, 35L)));
      case 12:
         return new StringResource("string:appearance", "appearance", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 312L, 34L)));
      case 13:
         return new StringResource("string:popular_teams", "popular_teams", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4884L, 41L)));
      case 14:
         return new StringResource("string:possession_indicator", "possession_indicator", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4926L, 56L)));
      case 15:
         return new StringResource("string:possible_payout", "possible_payout", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4983L, 43L)));
      case 16:
         return new StringResource("string:progress_indicator_description", "progress_indicator_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5027L, 78L)));
      case 17:
         return new StringResource("string:odds_type", "odds_type", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4255L, 29L)));
      case 18:
         return new StringResource("string:progress_indicator_title", "progress_indicator_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5106L, 56L)));
      case 19:
         return new StringResource("string:promo_bonus_received", "promo_bonus_received", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5163L, 60L)));
      case 20:
         return new StringResource("string:arrow_down", "arrow_down", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 373L, 34L)));
      case 21:
         // promo_code sits at byte 5345 although its case precedes cases 22 and 23, whose slices
         // end at 5302 and 5343. The key prefix alone therefore says nothing about byte position.
         return new StringResource("string:promo_code", "promo_code", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5345L, 34L)));
      case 22:
         // Spans 5224 to 5302 (79 bytes). promo_code_enter in case 23 starts at 5304, so growing
         // this length past 79 without moving that offset would overlap it.
         return new StringResource("string:promo_code_already_used", "promo_code_already_used", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5224L, 79L)));
      case 23:
         return new StringResource("string:promo_code_enter", "promo_code_enter", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5304L, 40L)));
      case 24:
         return new StringResource("string:promo_masthead", "promo_masthead", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5380L, 50L)));
      case 25:
         return new StringResource("string:quick_bet", "quick_bet", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5431L, 29L)));
      case 26:
         return new StringResource("string:recent_searches", "recent_searches", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5461L, 43L)));
      case 27:
         return new StringResource("string:remove_promo_code", "remove_promo_code", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5505L, 49L)));
      case 28:
         // The shortest entry here, at 14 bytes, covering 4285 to 4298. one_dollar_in_fancash,
         // returned by StringResourceBatch3's case 20, starts at 4300.
         return new StringResource("string:ok", "ok", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4285L, 14L)));
      // Handles index 29 and also every value outside 0–28, which all return round_with_minute
      // (bytes 5555 to 5603) with no error. schedule_live_count in StringResourceBatch3 continues
      // at 5605.
      default:
         return new StringResource("string:round_with_minute", "round_with_minute", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5555L, 49L)));
      }
   }
}
