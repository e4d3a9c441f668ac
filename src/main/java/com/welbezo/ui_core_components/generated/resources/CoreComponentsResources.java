package com.welbezo.ui_core_components.generated.resources;

import kotlin.y;

/**
 * Only static handles live here. The JVM builds them once, when it first initializes the class,
 * and the abstract modifier prevents direct instantiation.
 */
public abstract class CoreComponentsResources {
    /**
     * Each final field must be assigned exactly once in the static block. The letter suffixes
     * follow assignment order, not the factory or its argument.
     */
    public static final y resourceHandleA;
    public static final y resourceHandleB;
    public static final y resourceHandleC;
    public static final y resourceHandleD;
    public static final y resourceHandleE;
    public static final y resourceHandleF;
    public static final y resourceHandleG;
    public static final y resourceHandleH;
    public static final y resourceHandleI;
    public static final y resourceHandleJ;
    public static final y resourceHandleK;
    public static final y resourceHandleL;
    public static final y resourceHandleM;
    public static final y resourceHandleN;
    public static final y resourceHandleO;
    public static final y resourceHandleP;
    public static final y resourceHandleQ;
    public static final y resourceHandleR;
    public static final y resourceHandleS;
    public static final y resourceHandleT;
    public static final y resourceHandleU;
    public static final y resourceHandleV;
    public static final y resourceHandleW;
    public static final y resourceHandleX;
    public static final y resourceHandleY;
    public static final y resourceHandleZ;
    public static final y resourceHandleAA;
    public static final y resourceHandleBB;
    public static final y resourceHandleCC;
    public static final y resourceHandleDD;
    public static final y resourceHandleEE;
    public static final y resourceHandleFF;
    public static final y resourceHandleGG;

    // Creates every lazy resource handle; only some of them are kept in fields.
    static {
        // All 169 calls run in source order during class initialization, and 33 of the results are
        // kept. An exception thrown here makes the whole class fail to initialize, so later uses
        // of it fail too.
        kotlin.o.b(new ResourceSupplier(27));
        // StringResourceLoader, StringResourceBatch1, StringResourceBatch2, StringResourceBatch3
        // and StringResourceFactory each receive every argument from 0 to 29 exactly once in this
        // block. That is 5 × 30 = 150 of the calls.
        kotlin.o.b(new StringResourceFactory(24));
        // ResourceEntryFactory receives 0 to 15 here and 16 to 29 in ThemeResources, so each value
        // from 0 to 29 is used exactly once across the two classes.
        kotlin.o.b(new ResourceEntryFactory(6));
        kotlin.o.b(new StringResourceLoader(0));
        kotlin.o.b(new StringResourceLoader(12));
        kotlin.o.b(new StringResourceLoader(24));
        kotlin.o.b(new StringResourceBatch1(6));
        kotlin.o.b(new StringResourceBatch1(18));
        // Dropping an unkept call changes which factory objects are constructed at load time. Keep
        // the argument sets complete when editing.
        resourceHandleA = kotlin.o.b(new StringResourceBatch2(0));
        kotlin.o.b(new StringResourceBatch2(12));
        kotlin.o.b(new StringResourceLoader(19));
        kotlin.o.b(new StringResourceBatch2(20));
        kotlin.o.b(new StringResourceBatch3(2));
        resourceHandleB = kotlin.o.b(new StringResourceBatch3(14));
        kotlin.o.b(new StringResourceBatch3(26));
        kotlin.o.b(new StringResourceFactory(8));
        kotlin.o.b(new StringResourceFactory(19));
        kotlin.o.b(new StringResourceFactory(20));
        kotlin.o.b(new StringResourceFactory(21));
        resourceHandleC = kotlin.o.b(new StringResourceFactory(22));
        kotlin.o.b(new StringResourceFactory(25));
        resourceHandleD = kotlin.o.b(new StringResourceFactory(26));
        resourceHandleE = kotlin.o.b(new StringResourceFactory(27));
        kotlin.o.b(new StringResourceFactory(28));
        kotlin.o.b(new StringResourceFactory(29));
        kotlin.o.b(new ResourceEntryFactory(0));
        resourceHandleF = kotlin.o.b(new ResourceEntryFactory(1));
        resourceHandleG = kotlin.o.b(new ResourceEntryFactory(2));
        kotlin.o.b(new ResourceEntryFactory(3));
        kotlin.o.b(new ResourceEntryFactory(5));
        kotlin.o.b(new ResourceEntryFactory(7));
        kotlin.o.b(new ResourceEntryFactory(8));
        resourceHandleH = kotlin.o.b(new ResourceEntryFactory(9));
        kotlin.o.b(new ResourceEntryFactory(10));
        resourceHandleI = kotlin.o.b(new ResourceEntryFactory(11));
        resourceHandleJ = kotlin.o.b(new ResourceEntryFactory(12));
        resourceHandleK = kotlin.o.b(new ResourceEntryFactory(13));
        kotlin.o.b(new ResourceEntryFactory(14));
        // ResourceSupplier only receives 27, 28 and 29 here, and only the result for 28 is kept.
        resourceHandleL = kotlin.o.b(new ResourceSupplier(28));
        kotlin.o.b(new ResourceSupplier(29));
        resourceHandleM = kotlin.o.b(new StringResourceLoader(1));
        resourceHandleN = kotlin.o.b(new StringResourceLoader(2));
        kotlin.o.b(new StringResourceLoader(3));
        kotlin.o.b(new StringResourceLoader(4));
        resourceHandleO = kotlin.o.b(new StringResourceLoader(5));
        resourceHandleP = kotlin.o.b(new StringResourceLoader(6));
        kotlin.o.b(new StringResourceLoader(7));
        resourceHandleQ = kotlin.o.b(new StringResourceLoader(9));
        kotlin.o.b(new StringResourceLoader(10));
        kotlin.o.b(new StringResourceLoader(11));
        kotlin.o.b(new StringResourceLoader(13));
        kotlin.o.b(new StringResourceLoader(14));
        kotlin.o.b(new StringResourceLoader(15));
        resourceHandleR = kotlin.o.b(new StringResourceLoader(16));
        resourceHandleS = kotlin.o.b(new StringResourceLoader(17));
        kotlin.o.b(new StringResourceLoader(18));
        kotlin.o.b(new StringResourceLoader(20));
        kotlin.o.b(new StringResourceLoader(21));
        kotlin.o.b(new StringResourceLoader(22));
        kotlin.o.b(new StringResourceLoader(23));
        kotlin.o.b(new StringResourceLoader(25));
        kotlin.o.b(new StringResourceLoader(26));
        kotlin.o.b(new StringResourceLoader(27));
        kotlin.o.b(new StringResourceLoader(28));
        kotlin.o.b(new StringResourceLoader(29));
        kotlin.o.b(new StringResourceBatch1(1));
        kotlin.o.b(new StringResourceBatch1(2));
        kotlin.o.b(new StringResourceBatch1(3));
        kotlin.o.b(new StringResourceBatch1(4));
        kotlin.o.b(new StringResourceBatch1(5));
        kotlin.o.b(new StringResourceBatch1(7));
        resourceHandleT = kotlin.o.b(new StringResourceBatch1(8));
        kotlin.o.b(new StringResourceBatch1(9));
        resourceHandleU = kotlin.o.b(new StringResourceBatch1(10));
        kotlin.o.b(new StringResourceBatch1(12));
        kotlin.o.b(new StringResourceBatch1(13));
        kotlin.o.b(new StringResourceBatch1(14));
        kotlin.o.b(new StringResourceBatch1(15));
        kotlin.o.b(new StringResourceBatch1(16));
        kotlin.o.b(new StringResourceBatch1(17));
        kotlin.o.b(new StringResourceBatch1(19));
        kotlin.o.b(new StringResourceBatch1(20));
        kotlin.o.b(new StringResourceBatch1(21));
        kotlin.o.b(new StringResourceBatch1(23));
        kotlin.o.b(new StringResourceBatch1(24));
        resourceHandleV = kotlin.o.b(new StringResourceBatch1(25));
        kotlin.o.b(new StringResourceBatch1(26));
        resourceHandleW = kotlin.o.b(new StringResourceBatch1(27));
        kotlin.o.b(new StringResourceBatch1(28));
        kotlin.o.b(new StringResourceBatch1(29));
        resourceHandleX = kotlin.o.b(new StringResourceBatch2(1));
        kotlin.o.b(new StringResourceBatch2(2));
        resourceHandleY = kotlin.o.b(new StringResourceBatch2(4));
        kotlin.o.b(new StringResourceBatch2(5));
        kotlin.o.b(new StringResourceBatch2(6));
        kotlin.o.b(new StringResourceBatch2(7));
        kotlin.o.b(new StringResourceBatch2(8));
        kotlin.o.b(new StringResourceBatch2(9));
        kotlin.o.b(new StringResourceBatch2(10));
        resourceHandleZ = kotlin.o.b(new StringResourceBatch2(11));
        kotlin.o.b(new StringResourceBatch2(17));
        kotlin.o.b(new StringResourceBatch2(28));
        kotlin.o.b(new StringResourceBatch3(9));
        kotlin.o.b(new StringResourceBatch3(20));
        kotlin.o.b(new StringResourceFactory(1));
        kotlin.o.b(new StringResourceFactory(12));
        kotlin.o.b(new StringResourceFactory(23));
        kotlin.o.b(new ResourceEntryFactory(4));
        kotlin.o.b(new ResourceEntryFactory(15));
        kotlin.o.b(new StringResourceLoader(8));
        resourceHandleAA = kotlin.o.b(new StringResourceBatch1(0));
        kotlin.o.b(new StringResourceBatch1(11));
        kotlin.o.b(new StringResourceBatch1(22));
        kotlin.o.b(new StringResourceBatch2(3));
        kotlin.o.b(new StringResourceBatch2(13));
        resourceHandleBB = kotlin.o.b(new StringResourceBatch2(14));
        kotlin.o.b(new StringResourceBatch2(15));
        kotlin.o.b(new StringResourceBatch2(16));
        kotlin.o.b(new StringResourceBatch2(18));
        kotlin.o.b(new StringResourceBatch2(19));
        kotlin.o.b(new StringResourceBatch2(21));
        kotlin.o.b(new StringResourceBatch2(22));
        kotlin.o.b(new StringResourceBatch2(23));
        resourceHandleCC = kotlin.o.b(new StringResourceBatch2(24));
        kotlin.o.b(new StringResourceBatch2(25));
        kotlin.o.b(new StringResourceBatch2(26));
        kotlin.o.b(new StringResourceBatch2(27));
        kotlin.o.b(new StringResourceBatch2(29));
        resourceHandleDD = kotlin.o.b(new StringResourceBatch3(0));
        kotlin.o.b(new StringResourceBatch3(1));
        kotlin.o.b(new StringResourceBatch3(3));
        kotlin.o.b(new StringResourceBatch3(4));
        kotlin.o.b(new StringResourceBatch3(5));
        kotlin.o.b(new StringResourceBatch3(6));
        kotlin.o.b(new StringResourceBatch3(7));
        kotlin.o.b(new StringResourceBatch3(8));
        resourceHandleEE = kotlin.o.b(new StringResourceBatch3(10));
        kotlin.o.b(new StringResourceBatch3(11));
        kotlin.o.b(new StringResourceBatch3(12));
        resourceHandleFF = kotlin.o.b(new StringResourceBatch3(13));
        resourceHandleGG = kotlin.o.b(new StringResourceBatch3(15));
        kotlin.o.b(new StringResourceBatch3(16));
        kotlin.o.b(new StringResourceBatch3(17));
        kotlin.o.b(new StringResourceBatch3(18));
        kotlin.o.b(new StringResourceBatch3(19));
        kotlin.o.b(new StringResourceBatch3(21));
        kotlin.o.b(new StringResourceBatch3(22));
        kotlin.o.b(new StringResourceBatch3(23));
        kotlin.o.b(new StringResourceBatch3(24));
        kotlin.o.b(new StringResourceBatch3(25));
        kotlin.o.b(new StringResourceBatch3(27));
        kotlin.o.b(new StringResourceBatch3(28));
        kotlin.o.b(new StringResourceBatch3(29));
        kotlin.o.b(new StringResourceFactory(0));
        kotlin.o.b(new StringResourceFactory(2));
        kotlin.o.b(new StringResourceFactory(3));
        kotlin.o.b(new StringResourceFactory(4));
        kotlin.o.b(new StringResourceFactory(5));
        kotlin.o.b(new StringResourceFactory(6));
        kotlin.o.b(new StringResourceFactory(7));
        kotlin.o.b(new StringResourceFactory(9));
        kotlin.o.b(new StringResourceFactory(10));
        kotlin.o.b(new StringResourceFactory(11));
        kotlin.o.b(new StringResourceFactory(13));
        kotlin.o.b(new StringResourceFactory(14));
        kotlin.o.b(new StringResourceFactory(15));
        kotlin.o.b(new StringResourceFactory(16));
        kotlin.o.b(new StringResourceFactory(17));
        kotlin.o.b(new StringResourceFactory(18));
    }
}
