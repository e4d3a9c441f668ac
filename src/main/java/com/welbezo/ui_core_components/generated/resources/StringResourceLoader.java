/*
 * Maps an integer index to a Compose Multiplatform StringResource describing one string entry.
 * invoke switches on the index fixed at construction and builds a new StringResource whose single
 * ResourceItem points at a byte range of the shared strings.commonMain.cvr file. Because the class
 * implements Function0, an instance can be handed to anything that takes a no-argument producer,
 * such as Kotlin's lazy, so the entry is described only when first requested. Nothing is cached
 * here: each call allocates distinct objects built from the same constants.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Raw Function0 is used, so invoke returns Object and callers must cast the result to
 * StringResource.
 */
public final class StringResourceLoader implements Function0 {
  /**
   * Selects which entry invoke builds. It is final, so it is fixed for the instance's life. Values
   * 0 through 28 pick a specific entry, and any other value, including negatives, falls to the
   * default branch.
   */
  public final int id;

  /**
   * No range check is done here; an out-of-range id is accepted and only shows its effect when
   * invoke reaches the default branch.
   */
  public StringResourceLoader(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      // Worked range: offset 127 and length 21 cover bytes 127 through 147. The next range in file
      // order, case 12's, begins at 149, so the two slices don't overlap.
      case 0:
        return new StringResource("string:alert", "alert", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 127L, 21L)));
      case 1:
        return new StringResource("string:close", "close", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1653L, 21L)));
      case 2:
        return new StringResource("string:collapse_button", "collapse_button", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1675L, 43L)));
      case 3:
        return new StringResource("string:confirm", "confirm", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1719L, 27L)));
      case 4:
        return new StringResource("string:content_desc_popular_search_btn", "content_desc_popular_search_btn", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1747L, 67L)));
      case 5:
        return new StringResource("string:content_desc_search_remove_btn", "content_desc_search_remove_btn", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1815L, 66L)));
      case 6:
        return new StringResource("string:content_desc_search_result_chevron_icon", "content_desc_search_result_chevron_icon", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1882L, 83L)));
      case 7:
        return new StringResource("string:content_desc_search_result_images", "content_desc_search_result_images", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1966L, 69L)));
      // Case numbers aren't tied to key order or file order. Index 8 points at offset 4650, far
      // past its neighbours at 1966 and 2036. Changing a case number therefore changes which
      // string a caller gets, even though every key stays readable.
      case 8:
        return new StringResource("string:payment_method", "payment_method", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4650L, 42L)));
      case 9:
        return new StringResource("string:content_desc_search_text_field", "content_desc_search_text_field", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2036L, 62L)));
      case 10:
        return new StringResource("string:content_desc_trending_search_fire_ic_desc", "content_desc_trending_search_fire_ic_desc", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2099L, 85L)));
      case 11:
        return new StringResource("string:content_desc_trending_search_mag_ic_desc", "content_desc_trending_search_mag_ic_desc", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2185L, 100L)));
      case 12:
        return new StringResource("string:all_active", "all_active", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 149L, 34L)));
      case 13:
        return new StringResource("string:currently_live", "currently_live", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2286L, 42L)));
      case 14:
        return new StringResource("string:decimal", "decimal", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2359L, 27L)));
      // Here the lower index sits later in the file. Case 15 reads 29 bytes from 2329, ending at
      // 2357, while case 14 starts at 2359. Any change to the file layout must update offset and
      // length together for every affected case.
      case 15:
        return new StringResource("string:decimal_value", "decimal_value", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2329L, 29L)));
      case 16:
        return new StringResource("string:delete_limit", "delete_limit", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2387L, 36L)));
      case 17:
        return new StringResource("string:deposit", "deposit", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2424L, 27L)));
      case 18:
        return new StringResource("string:directory", "directory", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2452L, 29L)));
      case 19:
        return new StringResource("string:apply_btn", "apply_btn", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 347L, 25L)));
      case 20:
        return new StringResource("string:disclaimer_content_odds_format", "disclaimer_content_odds_format", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2482L, 234L)));
      case 21:
        return new StringResource("string:disclaimer_odds_format", "disclaimer_odds_format", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2717L, 46L)));
      case 22:
        return new StringResource("string:dollar", "dollar", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2900L, 18L)));
      case 23:
        return new StringResource("string:dollar_amount", "dollar_amount", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2850L, 25L)));
      case 24:
        return new StringResource("string:american", "american", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 215L, 28L)));
      case 25:
        return new StringResource("string:dollar_amount_string", "dollar_amount_string", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2817L, 32L)));
      case 26:
        return new StringResource("string:dollar_amount_string_with_real_value", "dollar_amount_string_with_real_value", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2764L, 52L)));
      case 27:
        return new StringResource("string:dollar_sign", "dollar_sign", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2876L, 23L)));
      case 28:
        return new StringResource("string:done", "done", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2919L, 20L)));
      // Reached for any id outside 0 to 28, so a bad index yields the edit entry (offset 2977,
      // length 20) rather than an exception.
      default:
        return new StringResource("string:edit", "edit", SetsKt.setOf(
            new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 2977L, 20L)));
    }
  }
}
