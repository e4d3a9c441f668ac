/*
 * Resolves an index to one of thirty string resources, each a key, an id formed as "string:" plus
 * that key, and one byte range inside a single strings file under composeResources. The
 * constructor pins the index, and invoke builds the resource lazily, so an instance works as a
 * Kotlin zero-argument function producing a StringResource. Indices 0 to 28 select named keys,
 * while every other int, including 29, negatives and oversized values, resolves to the default.
 * Every invoke allocates a new resource and item, because nothing is kept between calls.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements Function0 without type arguments, so callers going through the interface receive
 * Object and need a cast; the index is the only state.
 */
public final class StringResourceBatch3 implements Function0 {
   /**
    * Decides which case invoke returns. Being final, it cannot change after construction. Values
    * outside 0–28 all reach the default branch.
    */
   public final int index;

   /**
    * No validation is done; any int is stored as passed.
    */
   public StringResourceBatch3(int i) {
      this.index = i;
   }

   // Builds the string resource selected by index, pointing into the packed strings file.
   @Override
   public final StringResource invoke() {
      // Case order and byte order disagree: case 0 reads from 5645 and case 1 from 5605, so each
      // case must carry its own offset and length.
      switch(this.index) {
      case 0:
         // Covers bytes 5645 to 5673 (29 bytes), starting one byte after schedule_live_count's
         // range of 5605 to 5643 in case 1. The empty qualifier set and one-item set mark a single
         // default variant.
         return new StringResource("string:schedule_live", "schedule_live", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5645L, 29L)));
      case 1:
         return new StringResource("string:schedule_live_count", "schedule_live_count", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5605L, 39L)));
      case 2:
         return new StringResource("string:arrow_right", "arrow_right", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 408L, 35L)));
      case 3:
         // search begins at 6037, one byte past search_placeholder's range of 5958 to 6035 in case
         // 10, even though search has the lower case number.
         return new StringResource("string:search", "search", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6037L, 22L)));
      case 4:
         // At 104 bytes, this is the longest slice in this class, covering 5675 to 5778.
         // search_empty_title in case 5 starts at 5780.
         return new StringResource("string:search_empty_message", "search_empty_message", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5675L, 104L)));
      case 5:
         return new StringResource("string:search_empty_title", "search_empty_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5780L, 50L)));
      case 6:
         return new StringResource("string:search_market_see_less", "search_market_see_less", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5831L, 42L)));
      case 7:
         return new StringResource("string:search_market_see_more", "search_market_see_more", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5874L, 42L)));
      case 8:
         return new StringResource("string:search_no_result", "search_no_result", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5917L, 40L)));
      case 9:
         return new StringResource("string:one_dollar", "one_dollar", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4398L, 26L)));
      case 10:
         return new StringResource("string:search_placeholder", "search_placeholder", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 5958L, 78L)));
      case 11:
         return new StringResource("string:security", "security", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6060L, 28L)));
      case 12:
         return new StringResource("string:see_all", "see_all", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6089L, 27L)));
      case 13:
         return new StringResource("string:see_details", "see_details", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6117L, 35L)));
      case 14:
         return new StringResource("string:back", "back", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 444L, 20L)));
      case 15:
         return new StringResource("string:session_error_title", "session_error_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6153L, 35L)));
      case 16:
         return new StringResource("string:settings", "settings", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6189L, 28L)));
      case 17:
         return new StringResource("string:show_picks", "show_picks", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6218L, 34L)));
      case 18:
         return new StringResource("string:sportsbook_bonus", "sportsbook_bonus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6253L, 48L)));
      case 19:
         return new StringResource("string:suspended_bet_text", "suspended_bet_text", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6302L, 30L)));
      case 20:
         return new StringResource("string:one_dollar_in_fancash", "one_dollar_in_fancash", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4300L, 69L)));
      case 21:
         return new StringResource("string:terms_and_conditions", "terms_and_conditions", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6333L, 52L)));
      case 22:
         // Covers bytes 6416 to 6443. three_dollars in case 23 ends at 6414, and today in case 24
         // begins at 6445, so this slice is bounded on both sides.
         return new StringResource("string:three_dollar", "three_dollar", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6416L, 28L)));
      case 23:
         return new StringResource("string:three_dollars", "three_dollars", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6386L, 29L)));
      case 24:
         return new StringResource("string:today", "today", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6445L, 21L)));
      case 25:
         return new StringResource("string:trending", "trending", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6467L, 28L)));
      case 26:
         return new StringResource("string:balance", "balance", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 465L, 27L)));
      case 27:
         // Spans 6496 to 6524 (29 bytes). twenty_dollars, returned by the default, starts at 6526,
         // so any change to this length must keep clear of that offset.
         return new StringResource("string:try_again", "try_again", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6496L, 29L)));
      case 28:
         return new StringResource("string:twenty_dollar", "twenty_dollar", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6557L, 29L)));
      // Reached by index 29 and by any index outside 0–28, so such values return twenty_dollars
      // (bytes 6526 to 6555) instead of throwing. twenty_dollar in case 28 follows at 6557.
      default:
         return new StringResource("string:twenty_dollars", "twenty_dollars", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6526L, 30L)));
      }
   }
}
