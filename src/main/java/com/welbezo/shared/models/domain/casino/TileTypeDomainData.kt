/*
 * Tile size and list layout kinds, each keyed by a string value that from() resolves back to a
 * constant.
 */
package com.welbezo.shared.models.domain.casino

enum class TileTypeDomainData(val value: String) {
    SMALL(value = "small"),
    SMALL_MEDIUM(value = "small_medium"),
    MEDIUM(value="medium"),
    LARGE(value = "large"),
    /**
     * The value differs from the constant name: "extra_large" resolves to XLARGE.
     */
    XLARGE(value="extra_large"),
    HERO(value = "hero"),
    LIST_STANDARD(value = "standard"),
    LIST_BACKGROUND(value = "background"),
    LIST_ARCADE(value = "arcade"),
    LIST_FIXED(value = "list_fixed"),
    LIST_KEYART(value = "keyart"),
    ACTION_MENU(value = "action_menu");

    companion object{
        fun from(value: String) : TileTypeDomainData? {
            // Scans values() in order and returns the first value that matches ignoring case, so
            // "Hero" gives HERO.
            TileTypeDomainData.values().forEach {
                if(it.value.equals(value, true)){
                    return it
                }
            }
            // Unlisted strings such as "huge" give null.
            return null
        }
    }
}
