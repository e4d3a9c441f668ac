package com.welbezo.market.updates.models;

import com.welbezo.feature.weather.models.LazyDescriptorFactory;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Base type for items that are fetched or subscribed to, tagged with their {@link UpdateSource}.
 */
@Serializable
public abstract class SubscriptionItem {
    @NotNull
    public static final SubscriptionItem$Companion Companion = new SubscriptionItem$Companion();
    /**
     * Created lazily in publication mode: concurrent first reads may each run the factory, but all
     * callers end up seeing a single stored value.
     */
    public static final Object lazySerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorFactory(3));

    public abstract String getKey();

    /**
     * Raw List, so the element type is not checked at compile time.
     */
    public abstract List getSubscriptions();

    public abstract UpdateSource getSource();
}
