/*
 * Creates twelve kotlin Lazy theme handles at class initialisation, each over a
 * ResourceEntryFactory initializer built with one int argument; the initializer runs on the first
 * read of a handle's value and its result is kept. Arguments 16 to 29 are used here once each, and
 * CoreComponentsResources uses 0 to 15 of the same type.
 */
package com.welbezo.ui_theme.generated.resources;

import com.welbezo.ui_core_components.generated.resources.ResourceEntryFactory;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class ThemeResources {
    public static final Lazy themeResourceHandleA;
    public static final Lazy themeResourceHandleB;
    public static final Lazy themeResourceHandleC;
    public static final Lazy themeResourceHandleD;
    public static final Lazy themeResourceHandleE;
    public static final Lazy themeResourceHandleF;
    public static final Lazy themeResourceHandleG;
    public static final Lazy themeResourceHandleH;
    public static final Lazy themeResourceHandleI;
    public static final Lazy themeResourceHandleJ;
    public static final Lazy themeResourceHandleK;
    public static final Lazy themeResourceHandleL;

    // Creates the lazy theme resource handles; the first two are not kept.
    static {
        LazyKt.lazy(new ResourceEntryFactory(16));
        LazyKt.lazy(new ResourceEntryFactory(25));
        // A to D take arguments 26 to 29 and E to L take 17 to 24, so field order does not follow
        // argument order; each final field needs exactly one assignment here for the class to
        // compile.
        themeResourceHandleA = LazyKt.lazy(new ResourceEntryFactory(26));
        themeResourceHandleB = LazyKt.lazy(new ResourceEntryFactory(27));
        themeResourceHandleC = LazyKt.lazy(new ResourceEntryFactory(28));
        themeResourceHandleD = LazyKt.lazy(new ResourceEntryFactory(29));
        themeResourceHandleE = LazyKt.lazy(new ResourceEntryFactory(17));
        themeResourceHandleF = LazyKt.lazy(new ResourceEntryFactory(18));
        themeResourceHandleG = LazyKt.lazy(new ResourceEntryFactory(19));
        themeResourceHandleH = LazyKt.lazy(new ResourceEntryFactory(20));
        themeResourceHandleI = LazyKt.lazy(new ResourceEntryFactory(21));
        themeResourceHandleJ = LazyKt.lazy(new ResourceEntryFactory(22));
        themeResourceHandleK = LazyKt.lazy(new ResourceEntryFactory(23));
        themeResourceHandleL = LazyKt.lazy(new ResourceEntryFactory(24));
    }
}
