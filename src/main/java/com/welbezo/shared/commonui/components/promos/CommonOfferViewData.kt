/*
 * Describes promotional offer cards as serializable view data in four layouts that share a common
 * set of visual fields. The sealed parent fixes those shared properties and takes a type string.
 * Each variant supplies that string by calling buildType with its own class, so an instance's tag
 * follows from its variant. The two type parameters let callers choose what a click or a checkbox
 * change carries, while variants that cannot be selected pin the selection fields to null.
 */
package com.welbezo.shared.commonui.components.promos

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

/**
 * Being sealed, every variant is declared here, so a when over CommonOfferViewData can cover all
 * four without an else branch.
 */
@Serializable
public sealed class CommonOfferViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>(
    public val type: String,
) {
    /**
     * Only Toast requires anything beyond id in its constructor.
     */
    public abstract val id: String
    public abstract val imageUrl: String?
    public abstract val backgroundColor: String?
    public abstract val selected: Boolean?
    public abstract val borderColor: String?
    public abstract val dimensions: IconDimensions
    /**
     * Nullable in every variant, so a card may be built with no action; the type parameter only
     * sets what a non-null action holds.
     */
    public abstract val clickAction: CLICK_ACTION?
    public abstract val checkChangeAction: CHECK_CHANGE_ACTION?

    @Serializable
    public data class Slim<CLICK_ACTION, CHECK_CHANGE_ACTION>(
        override val id: String,
        public val title: TextGroupViewData? = null,
        public val cta: TextGroupViewData? = null,
        override val imageUrl: String? = null,
        override val backgroundColor: String? = null,
        override val dimensions: IconDimensions = IconDimensions(358.0, 32.0),
        override val clickAction: CLICK_ACTION? = null,
    ) : CommonOfferViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>(buildType(Slim::class)) {
        // Typed Nothing? and initialized in the body, so a Slim's selection state, border and
        // check-change action are null for every instance and cannot be set through the
        // constructor.
        override val selected: Nothing? = null
        override val borderColor: Nothing? = null
        override val checkChangeAction: Nothing? = null
    }

    /**
     * Carousel and Full take the same fields; they differ only in type tag and default dimensions,
     * 300.0 and 104.0 here against 358.0 and 124.0 for Full.
     */
    @Serializable
    public data class Carousel<CLICK_ACTION, CHECK_CHANGE_ACTION>(
        override val id: String,
        public val title: TextItemViewData? = null,
        public val subtitle: LinkedTextViewData? = null,
        override val imageUrl: String? = null,
        override val backgroundColor: String? = null,
        override val selected: Boolean? = null,
        override val borderColor: String? = null,
        override val dimensions: IconDimensions = IconDimensions(300.0, 104.0),
        override val clickAction: CLICK_ACTION? = null,
        override val checkChangeAction: CHECK_CHANGE_ACTION? = null,
    ) : CommonOfferViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>(buildType(Carousel::class))

    @Serializable
    public data class Full<CLICK_ACTION, CHECK_CHANGE_ACTION>(
        override val id: String,
        public val title: TextItemViewData? = null,
        public val subtitle: LinkedTextViewData? = null,
        override val imageUrl: String? = null,
        override val backgroundColor: String? = null,
        override val selected: Boolean? = null,
        override val borderColor: String? = null,
        override val dimensions: IconDimensions = IconDimensions(358.0, 124.0),
        override val clickAction: CLICK_ACTION? = null,
        override val checkChangeAction: CHECK_CHANGE_ACTION? = null,
    ) : CommonOfferViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>(buildType(Full::class))

    /**
     * Unlike the other variants, Toast requires a title, subtitle, label and local end icon, so it
     * cannot be built from an id alone.
     */
    @Serializable
    public data class Toast<CLICK_ACTION, CHECK_CHANGE_ACTION>(
        override val id: String,
        public val title: TextGroupViewData,
        public val subtitle: TextItemViewData,
        public val label: TextGroupViewData,
        public val endIcon: IconViewData.Local,
        override val imageUrl: String? = null,
        override val backgroundColor: String? = null,
        override val dimensions: IconDimensions = IconDimensions(358.0, 75.0),
        override val clickAction: CLICK_ACTION? = null,
    ) : CommonOfferViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>(buildType(Toast::class)) {
        // Same pinning as Slim: a Toast cannot be selected, bordered or given a check-change
        // action.
        override val selected: Nothing? = null
        override val borderColor: Nothing? = null
        override val checkChangeAction: Nothing? = null
    }
}
