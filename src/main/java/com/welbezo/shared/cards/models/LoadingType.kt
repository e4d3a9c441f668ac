/*
 * Enumerates loading indicator styles: a dot or one of several skeleton loaders.
 */
package com.welbezo.shared.cards.models

enum class LoadingType {
    DOT,
    SKELETON_LOADER,
    SCHEDULE_SKELETON_LOADER,
    SCHEDULE_CONTENT_SKELETON_LOADER,
    SEP_SKELETON_LOADER,
    SEP_CONTENT_SKELETON_LOADER
}
