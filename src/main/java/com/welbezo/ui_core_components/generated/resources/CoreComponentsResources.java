/*
 * Creates kotlin Lazy handles once, when the class is initialised, and publishes 33 of them in
 * public final fields. The static block builds 169 Lazy objects over initializer objects of seven
 * types, each constructed with one int argument, and drops every Lazy not assigned to a field. A
 * Lazy calls its initializer on the first read of its value and keeps the result, so this block
 * runs only the initializer constructors. The class is abstract and has only static members, so
 * callers use the fields directly.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.Lazy;

public abstract class CoreComponentsResources {
    /**
     * Letters run A to Z and then AA to GG in declaration order, but the assignments below are
     * grouped by initializer type and argument, so find a handle's source by searching for its
     * field name in the static block.
     */
    public static final Lazy resourceHandleA;
    public static final Lazy resourceHandleB;
    public static final Lazy resourceHandleC;
    public static final Lazy resourceHandleD;
    public static final Lazy resourceHandleE;
    public static final Lazy resourceHandleF;
    public static final Lazy resourceHandleG;
    public static final Lazy resourceHandleH;
    public static final Lazy resourceHandleI;
    public static final Lazy resourceHandleJ;
    public static final Lazy resourceHandleK;
    public static final Lazy resourceHandleL;
    public static final Lazy resourceHandleM;
    public static final Lazy resourceHandleN;
    public static final Lazy resourceHandleO;
    public static final Lazy resourceHandleP;
    public static final Lazy resourceHandleQ;
    public static final Lazy resourceHandleR;
    public static final Lazy resourceHandleS;
    public static final Lazy resourceHandleT;
    public static final Lazy resourceHandleU;
    public static final Lazy resourceHandleV;
    public static final Lazy resourceHandleW;
    public static final Lazy resourceHandleX;
    public static final Lazy resourceHandleY;
    public static final Lazy resourceHandleZ;
    public static final Lazy resourceHandleAA;
    public static final Lazy resourceHandleBB;
    public static final Lazy resourceHandleCC;
    public static final Lazy resourceHandleDD;
    public static final Lazy resourceHandleEE;
    public static final Lazy resourceHandleFF;
    public static final Lazy resourceHandleGG;

    // Creates every lazy resource handle; only some of them are kept in fields.
    static {
        // The first read of any field runs this whole block, building all 169 Lazy and initializer
        // objects even when one handle is wanted. ResourceSupplier appears only with 27, 28 and
        // 29, and only the Lazy for 28 is kept, as resourceHandleL.
        kotlin.LazyKt.lazy(new ResourceSupplier(27));
        // A Lazy that is not stored is unreachable at once, so its initializer can never be
        // invoked through it. StringResourceFactory is built with each argument from 0 to 29
        // exactly once, and only 22, 26 and 27 are kept, as C, D and E.
        kotlin.LazyKt.lazy(new StringResourceFactory(24));
        // ResourceEntryFactory is built here with each argument from 0 to 15 once and
        // ThemeResources uses 16 to 29, so each value occurs once across both classes; F, G, H, I,
        // J and K keep 1, 2, 9, 11, 12 and 13.
        kotlin.LazyKt.lazy(new ResourceEntryFactory(6));
        // StringResourceLoader takes every argument from 0 to 29 once; M, N, O, P, Q, R and S keep
        // 1, 2, 5, 6, 9, 16 and 17. If any initializer constructor throws, class initialisation
        // fails with ExceptionInInitializerError and later uses of the class fail too.
        kotlin.LazyKt.lazy(new StringResourceLoader(0));
        kotlin.LazyKt.lazy(new StringResourceLoader(12));
        kotlin.LazyKt.lazy(new StringResourceLoader(24));
        // StringResourceBatch1 likewise covers 0 to 29 once each; T, U, V, W and AA keep 8, 10,
        // 25, 27 and 0.
        kotlin.LazyKt.lazy(new StringResourceBatch1(6));
        kotlin.LazyKt.lazy(new StringResourceBatch1(18));
        // Every field is final, so Java requires exactly one assignment to each in this block;
        // removing or repeating one stops compilation. StringResourceBatch2 covers 0 to 29 once
        // each, and A, X, Y, Z, BB and CC keep 0, 1, 4, 11, 14 and 24.
        resourceHandleA = kotlin.LazyKt.lazy(new StringResourceBatch2(0));
        kotlin.LazyKt.lazy(new StringResourceBatch2(12));
        kotlin.LazyKt.lazy(new StringResourceLoader(19));
        kotlin.LazyKt.lazy(new StringResourceBatch2(20));
        // StringResourceBatch3 covers 0 to 29 once each; B, DD, EE, FF and GG keep 14, 0, 10, 13
        // and 15.
        kotlin.LazyKt.lazy(new StringResourceBatch3(2));
        resourceHandleB = kotlin.LazyKt.lazy(new StringResourceBatch3(14));
        kotlin.LazyKt.lazy(new StringResourceBatch3(26));
        kotlin.LazyKt.lazy(new StringResourceFactory(8));
        kotlin.LazyKt.lazy(new StringResourceFactory(19));
        kotlin.LazyKt.lazy(new StringResourceFactory(20));
        kotlin.LazyKt.lazy(new StringResourceFactory(21));
        resourceHandleC = kotlin.LazyKt.lazy(new StringResourceFactory(22));
        kotlin.LazyKt.lazy(new StringResourceFactory(25));
        resourceHandleD = kotlin.LazyKt.lazy(new StringResourceFactory(26));
        resourceHandleE = kotlin.LazyKt.lazy(new StringResourceFactory(27));
        kotlin.LazyKt.lazy(new StringResourceFactory(28));
        kotlin.LazyKt.lazy(new StringResourceFactory(29));
        kotlin.LazyKt.lazy(new ResourceEntryFactory(0));
        resourceHandleF = kotlin.LazyKt.lazy(new ResourceEntryFactory(1));
        resourceHandleG = kotlin.LazyKt.lazy(new ResourceEntryFactory(2));
        kotlin.LazyKt.lazy(new ResourceEntryFactory(3));
        kotlin.LazyKt.lazy(new ResourceEntryFactory(5));
        kotlin.LazyKt.lazy(new ResourceEntryFactory(7));
        kotlin.LazyKt.lazy(new ResourceEntryFactory(8));
        resourceHandleH = kotlin.LazyKt.lazy(new ResourceEntryFactory(9));
        kotlin.LazyKt.lazy(new ResourceEntryFactory(10));
        resourceHandleI = kotlin.LazyKt.lazy(new ResourceEntryFactory(11));
        resourceHandleJ = kotlin.LazyKt.lazy(new ResourceEntryFactory(12));
        resourceHandleK = kotlin.LazyKt.lazy(new ResourceEntryFactory(13));
        kotlin.LazyKt.lazy(new ResourceEntryFactory(14));
        resourceHandleL = kotlin.LazyKt.lazy(new ResourceSupplier(28));
        kotlin.LazyKt.lazy(new ResourceSupplier(29));
        // This StringResourceLoader run rises from 1 to 29 but skips 8, 12, 19 and 24, which are
        // built elsewhere in the block; moving a line changes only construction order, not which
        // Lazy a field holds.
        resourceHandleM = kotlin.LazyKt.lazy(new StringResourceLoader(1));
        resourceHandleN = kotlin.LazyKt.lazy(new StringResourceLoader(2));
        kotlin.LazyKt.lazy(new StringResourceLoader(3));
        kotlin.LazyKt.lazy(new StringResourceLoader(4));
        resourceHandleO = kotlin.LazyKt.lazy(new StringResourceLoader(5));
        resourceHandleP = kotlin.LazyKt.lazy(new StringResourceLoader(6));
        kotlin.LazyKt.lazy(new StringResourceLoader(7));
        resourceHandleQ = kotlin.LazyKt.lazy(new StringResourceLoader(9));
        kotlin.LazyKt.lazy(new StringResourceLoader(10));
        kotlin.LazyKt.lazy(new StringResourceLoader(11));
        kotlin.LazyKt.lazy(new StringResourceLoader(13));
        kotlin.LazyKt.lazy(new StringResourceLoader(14));
        kotlin.LazyKt.lazy(new StringResourceLoader(15));
        resourceHandleR = kotlin.LazyKt.lazy(new StringResourceLoader(16));
        resourceHandleS = kotlin.LazyKt.lazy(new StringResourceLoader(17));
        kotlin.LazyKt.lazy(new StringResourceLoader(18));
        kotlin.LazyKt.lazy(new StringResourceLoader(20));
        kotlin.LazyKt.lazy(new StringResourceLoader(21));
        kotlin.LazyKt.lazy(new StringResourceLoader(22));
        kotlin.LazyKt.lazy(new StringResourceLoader(23));
        kotlin.LazyKt.lazy(new StringResourceLoader(25));
        kotlin.LazyKt.lazy(new StringResourceLoader(26));
        kotlin.LazyKt.lazy(new StringResourceLoader(27));
        kotlin.LazyKt.lazy(new StringResourceLoader(28));
        kotlin.LazyKt.lazy(new StringResourceLoader(29));
        // The StringResourceBatch1 run from here skips 0, 6, 11, 18 and 22, which are created
        // elsewhere in the block.
        kotlin.LazyKt.lazy(new StringResourceBatch1(1));
        kotlin.LazyKt.lazy(new StringResourceBatch1(2));
        kotlin.LazyKt.lazy(new StringResourceBatch1(3));
        kotlin.LazyKt.lazy(new StringResourceBatch1(4));
        kotlin.LazyKt.lazy(new StringResourceBatch1(5));
        kotlin.LazyKt.lazy(new StringResourceBatch1(7));
        resourceHandleT = kotlin.LazyKt.lazy(new StringResourceBatch1(8));
        kotlin.LazyKt.lazy(new StringResourceBatch1(9));
        resourceHandleU = kotlin.LazyKt.lazy(new StringResourceBatch1(10));
        kotlin.LazyKt.lazy(new StringResourceBatch1(12));
        kotlin.LazyKt.lazy(new StringResourceBatch1(13));
        kotlin.LazyKt.lazy(new StringResourceBatch1(14));
        kotlin.LazyKt.lazy(new StringResourceBatch1(15));
        kotlin.LazyKt.lazy(new StringResourceBatch1(16));
        kotlin.LazyKt.lazy(new StringResourceBatch1(17));
        kotlin.LazyKt.lazy(new StringResourceBatch1(19));
        kotlin.LazyKt.lazy(new StringResourceBatch1(20));
        kotlin.LazyKt.lazy(new StringResourceBatch1(21));
        kotlin.LazyKt.lazy(new StringResourceBatch1(23));
        kotlin.LazyKt.lazy(new StringResourceBatch1(24));
        resourceHandleV = kotlin.LazyKt.lazy(new StringResourceBatch1(25));
        kotlin.LazyKt.lazy(new StringResourceBatch1(26));
        resourceHandleW = kotlin.LazyKt.lazy(new StringResourceBatch1(27));
        kotlin.LazyKt.lazy(new StringResourceBatch1(28));
        kotlin.LazyKt.lazy(new StringResourceBatch1(29));
        // This StringResourceBatch2 run holds 1, 2, 4 to 11, 17 and 28; its other arguments are
        // spread over the statements before and after.
        resourceHandleX = kotlin.LazyKt.lazy(new StringResourceBatch2(1));
        kotlin.LazyKt.lazy(new StringResourceBatch2(2));
        resourceHandleY = kotlin.LazyKt.lazy(new StringResourceBatch2(4));
        kotlin.LazyKt.lazy(new StringResourceBatch2(5));
        kotlin.LazyKt.lazy(new StringResourceBatch2(6));
        kotlin.LazyKt.lazy(new StringResourceBatch2(7));
        kotlin.LazyKt.lazy(new StringResourceBatch2(8));
        kotlin.LazyKt.lazy(new StringResourceBatch2(9));
        kotlin.LazyKt.lazy(new StringResourceBatch2(10));
        resourceHandleZ = kotlin.LazyKt.lazy(new StringResourceBatch2(11));
        kotlin.LazyKt.lazy(new StringResourceBatch2(17));
        kotlin.LazyKt.lazy(new StringResourceBatch2(28));
        kotlin.LazyKt.lazy(new StringResourceBatch3(9));
        kotlin.LazyKt.lazy(new StringResourceBatch3(20));
        // This stretch fills arguments skipped by the earlier runs, such as StringResourceFactory
        // 1, 12 and 23, ResourceEntryFactory 4 and 15 and StringResourceLoader 8, so one type's
        // arguments sit in several places.
        kotlin.LazyKt.lazy(new StringResourceFactory(1));
        kotlin.LazyKt.lazy(new StringResourceFactory(12));
        kotlin.LazyKt.lazy(new StringResourceFactory(23));
        kotlin.LazyKt.lazy(new ResourceEntryFactory(4));
        kotlin.LazyKt.lazy(new ResourceEntryFactory(15));
        kotlin.LazyKt.lazy(new StringResourceLoader(8));
        resourceHandleAA = kotlin.LazyKt.lazy(new StringResourceBatch1(0));
        kotlin.LazyKt.lazy(new StringResourceBatch1(11));
        kotlin.LazyKt.lazy(new StringResourceBatch1(22));
        kotlin.LazyKt.lazy(new StringResourceBatch2(3));
        kotlin.LazyKt.lazy(new StringResourceBatch2(13));
        resourceHandleBB = kotlin.LazyKt.lazy(new StringResourceBatch2(14));
        kotlin.LazyKt.lazy(new StringResourceBatch2(15));
        kotlin.LazyKt.lazy(new StringResourceBatch2(16));
        kotlin.LazyKt.lazy(new StringResourceBatch2(18));
        kotlin.LazyKt.lazy(new StringResourceBatch2(19));
        kotlin.LazyKt.lazy(new StringResourceBatch2(21));
        kotlin.LazyKt.lazy(new StringResourceBatch2(22));
        kotlin.LazyKt.lazy(new StringResourceBatch2(23));
        resourceHandleCC = kotlin.LazyKt.lazy(new StringResourceBatch2(24));
        kotlin.LazyKt.lazy(new StringResourceBatch2(25));
        kotlin.LazyKt.lazy(new StringResourceBatch2(26));
        kotlin.LazyKt.lazy(new StringResourceBatch2(27));
        kotlin.LazyKt.lazy(new StringResourceBatch2(29));
        // From DD on, StringResourceBatch3 runs through every argument not built earlier, which
        // leaves out 2, 9, 14, 20 and 26.
        resourceHandleDD = kotlin.LazyKt.lazy(new StringResourceBatch3(0));
        kotlin.LazyKt.lazy(new StringResourceBatch3(1));
        kotlin.LazyKt.lazy(new StringResourceBatch3(3));
        kotlin.LazyKt.lazy(new StringResourceBatch3(4));
        kotlin.LazyKt.lazy(new StringResourceBatch3(5));
        kotlin.LazyKt.lazy(new StringResourceBatch3(6));
        kotlin.LazyKt.lazy(new StringResourceBatch3(7));
        kotlin.LazyKt.lazy(new StringResourceBatch3(8));
        resourceHandleEE = kotlin.LazyKt.lazy(new StringResourceBatch3(10));
        kotlin.LazyKt.lazy(new StringResourceBatch3(11));
        kotlin.LazyKt.lazy(new StringResourceBatch3(12));
        resourceHandleFF = kotlin.LazyKt.lazy(new StringResourceBatch3(13));
        resourceHandleGG = kotlin.LazyKt.lazy(new StringResourceBatch3(15));
        kotlin.LazyKt.lazy(new StringResourceBatch3(16));
        kotlin.LazyKt.lazy(new StringResourceBatch3(17));
        kotlin.LazyKt.lazy(new StringResourceBatch3(18));
        kotlin.LazyKt.lazy(new StringResourceBatch3(19));
        kotlin.LazyKt.lazy(new StringResourceBatch3(21));
        kotlin.LazyKt.lazy(new StringResourceBatch3(22));
        kotlin.LazyKt.lazy(new StringResourceBatch3(23));
        kotlin.LazyKt.lazy(new StringResourceBatch3(24));
        kotlin.LazyKt.lazy(new StringResourceBatch3(25));
        kotlin.LazyKt.lazy(new StringResourceBatch3(27));
        kotlin.LazyKt.lazy(new StringResourceBatch3(28));
        kotlin.LazyKt.lazy(new StringResourceBatch3(29));
        // The closing StringResourceFactory run supplies the sixteen arguments still unused, 0, 2
        // to 7, 9 to 11 and 13 to 18, and keeps none of them in a field.
        kotlin.LazyKt.lazy(new StringResourceFactory(0));
        kotlin.LazyKt.lazy(new StringResourceFactory(2));
        kotlin.LazyKt.lazy(new StringResourceFactory(3));
        kotlin.LazyKt.lazy(new StringResourceFactory(4));
        kotlin.LazyKt.lazy(new StringResourceFactory(5));
        kotlin.LazyKt.lazy(new StringResourceFactory(6));
        kotlin.LazyKt.lazy(new StringResourceFactory(7));
        kotlin.LazyKt.lazy(new StringResourceFactory(9));
        kotlin.LazyKt.lazy(new StringResourceFactory(10));
        kotlin.LazyKt.lazy(new StringResourceFactory(11));
        kotlin.LazyKt.lazy(new StringResourceFactory(13));
        kotlin.LazyKt.lazy(new StringResourceFactory(14));
        kotlin.LazyKt.lazy(new StringResourceFactory(15));
        kotlin.LazyKt.lazy(new StringResourceFactory(16));
        kotlin.LazyKt.lazy(new StringResourceFactory(17));
        kotlin.LazyKt.lazy(new StringResourceFactory(18));
    }
}
