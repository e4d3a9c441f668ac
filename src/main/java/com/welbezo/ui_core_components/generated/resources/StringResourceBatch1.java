/*
 * Maps a small integer to one of thirty string resources, each given by a key, an id made of the
 * key with a "string:" prefix, and one byte range in a single strings file under composeResources.
 * An instance fixes the index when it is constructed and builds the resource only when invoke is
 * called, so it can be passed wherever a Kotlin zero-argument function returning a StringResource
 * is expected. Indices 0 to 28 pick a named case, and every other int, including 29, negatives and
 * large values, falls to the default. Nothing is cached, so each invoke allocates new objects.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements the raw Function0 type, so code that holds it through that interface gets invoke's
 * result as Object and must cast it to StringResource; the index is the only state.
 */
public final class StringResourceBatch1 implements Function0 {
   /**
    * Selects the branch in invoke. Because it is final and set only in the constructor, one
    * instance always yields the same key. Values outside 0–28 are stored as given and are resolved
    * only by the default branch.
    */
   public final int index;

   /**
    * Accepts any int with no range check.
    */
   public StringResourceBatch1(int i) {
      this.index = i;
   }

   // Builds the string resource selected by index, pointing into the packed strings file.
   @Override
   public final StringResource invoke() {
      // Case numbers are not positions in the file: case 0 points at byte 4693 while case 6 points
      // at byte 184. Moving a case must therefore keep each key paired with its own offset and
      // length.
      switch(this.index) {
      case 0:
         // Reads 48 bytes starting at offset 4693, so the entry spans bytes 4693 to 4740. The
         // empty qualifier set and the one-item set make this the only, unqualified variant of the
         // key. The id repeats the key after "string:", so a rename must change both literals.
         return new StringResource("string:penalty_red_card", "penalty_red_card", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4693L, 48L)));
      case 1:
         return new StringResource("string:edit_profile", "edit_profile", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2940L, 36L)));
      case 2:
         return new StringResource("string:empty_sports", "empty_sports", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2998L, 60L)));
      case 3:
         // Neighbouring entries sit one byte apart: enter_a spans bytes 3059 to 3085 (27 bytes),
         // and error in the next case starts at 3087.
         return new StringResource("string:enter_a", "enter_a", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3059L, 27L)));
      case 4:
         return new StringResource("string:error", "error", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3087L, 21L)));
      case 5:
         return new StringResource("string:events", "events", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3109L, 22L)));
      case 6:
         return new StringResource("string:american_value", "american_value", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 184L, 30L)));
      case 7:
         return new StringResource("string:expand", "expand", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3174L, 22L)));
      case 8:
         // expand_button at byte 3132 comes before expand at byte 3174 in the file, although its
         // case number is higher, so case order and file order differ here too.
         return new StringResource("string:expand_button", "expand_button", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3132L, 41L)));
      case 9:
         return new StringResource("string:fanatics_casino", "fanatics_casino", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3197L, 43L)));
      case 10:
         return new StringResource("string:fanatics_logo", "fanatics_logo", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3241L, 41L)));
      case 11:
         // Starts at 4742, just past penalty_red_card's bytes 4693 to 4740 in case 0. Lengthening
         // case 0's 48 without moving this offset would make the two ranges overlap.
         return new StringResource("string:playable_balance", "playable_balance", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4742L, 48L)));
      case 12:
         return new StringResource("string:fancash_earnings", "fancash_earnings", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3283L, 64L)));
      case 13:
         return new StringResource("string:five_dollar", "five_dollar", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3377L, 27L)));
      case 14:
         return new StringResource("string:five_dollars", "five_dollars", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3348L, 28L)));
      case 15:
         return new StringResource("string:fractional", "fractional", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3438L, 34L)));
      case 16:
         return new StringResource("string:fractional_value", "fractional_value", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3405L, 32L)));
      case 17:
         return new StringResource("string:games_today", "games_today", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3473L, 39L)));
      case 18:
         return new StringResource("string:amount", "amount", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 244L, 22L)));
      case 19:
         return new StringResource("string:hide_picks", "hide_picks", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3513L, 34L)));
      case 20:
         return new StringResource("string:important_txt", "important_txt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3548L, 33L)));
      case 21:
         return new StringResource("string:info", "info", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3616L, 20L)));
      case 22:
         return new StringResource("string:popular_leagues", "popular_leagues", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4791L, 43L)));
      case 23:
         return new StringResource("string:info_text", "info_text", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3582L, 33L)));
      case 24:
         return new StringResource("string:item_selected", "item_selected", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3637L, 33L)));
      case 25:
         return new StringResource("string:join_label", "join_label", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3671L, 26L)));
      case 26:
         return new StringResource("string:kyc_close", "kyc_close", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3698L, 25L)));
      case 27:
         return new StringResource("string:league_icon", "league_icon", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3724L, 35L)));
      case 28:
         return new StringResource("string:limits_title", "limits_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3760L, 28L)));
      // Serves index 29 and also every index outside 0–28. Any such value yields live_game, bytes
      // 3789 to 3813, rather than an exception.
      default:
         return new StringResource("string:live_game", "live_game", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 3789L, 25L)));
      }
   }
}
