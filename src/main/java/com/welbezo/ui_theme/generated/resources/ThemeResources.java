package com.welbezo.ui_theme.generated.resources;

import com.welbezo.ui_core_components.generated.resources.ResourceEntryFactory;

import kotlin.o;
import kotlin.y;

/**
 * Loading this class also loads ResourceEntryFactory from the core components package.
 */
public abstract class ThemeResources {
    public static final y themeResourceHandleA;
    public static final y themeResourceHandleB;
    public static final y themeResourceHandleC;
    public static final y themeResourceHandleD;
    public static final y themeResourceHandleE;
    public static final y themeResourceHandleF;
    public static final y themeResourceHandleG;
    public static final y themeResourceHandleH;
    public static final y themeResourceHandleI;
    public static final y themeResourceHandleJ;
    public static final y themeResourceHandleK;
    public static final y themeResourceHandleL;

    // Creates the lazy theme resource handles; the first two are not kept.
    static {
        // The arguments 16 to 29 complement the 0 to 15 used in CoreComponentsResources. Handles A
        // to D take 26 to 29, handles E to L take 17 to 24, and 16 and 25 are not kept.
        o.b(new ResourceEntryFactory(16));
        o.b(new ResourceEntryFactory(25));
        themeResourceHandleA = o.b(new ResourceEntryFactory(26));
        themeResourceHandleB = o.b(new ResourceEntryFactory(27));
        themeResourceHandleC = o.b(new ResourceEntryFactory(28));
        themeResourceHandleD = o.b(new ResourceEntryFactory(29));
        themeResourceHandleE = o.b(new ResourceEntryFactory(17));
        themeResourceHandleF = o.b(new ResourceEntryFactory(18));
        themeResourceHandleG = o.b(new ResourceEntryFactory(19));
        themeResourceHandleH = o.b(new ResourceEntryFactory(20));
        themeResourceHandleI = o.b(new ResourceEntryFactory(21));
        themeResourceHandleJ = o.b(new ResourceEntryFactory(22));
        themeResourceHandleK = o.b(new ResourceEntryFactory(23));
        themeResourceHandleL = o.b(new ResourceEntryFactory(24));
    }
}
