/*
 * Holds public static Kotlin Lazy values, each wrapping a Function0 built from one of eight
 * factory classes and an integer index. Loading the class runs the declaration-line initializers
 * and then the static block in source order. This only constructs factory objects and their Lazy
 * wrappers; no factory's invoke runs then. A value is produced the first time a caller reads a
 * field and calls getValue, and that Lazy returns the cached result afterwards. Each field name
 * ends in the index passed to its factory, which is the only link between a name and what it
 * resolves to.
 */
package com.welbezo.ui_core_components.generated.resources;

import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.DrawableResourceProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and serves as
 * a namespace read as StringResources.field. The first read of any field triggers class
 * initialization, which builds every Lazy declared here at once.
 */
public abstract class StringResources {
    /**
     * Kotlin's single-argument lazy uses synchronized initialization. The first getValue runs the
     * wrapped factory's invoke under a lock, other threads calling at the same time wait, and the
     * result is stored and reused. If invoke throws, nothing is cached and the next getValue runs
     * it again.
     */
    public static final Lazy providedResource17 = LazyKt.lazy(new DrawableResourceProvider(17));
    /**
     * The raw Lazy type means getValue returns Object. The real value type is whatever the
     * factory's invoke returns, so callers must cast it.
     */
    public static final Lazy corePrimaryResource0 = LazyKt.lazy(new CoreDrawableFactoryPrimary(0));
    /**
     * These three coreSecondary entries are initialized on the declaration line, while the rest of
     * that family is assigned in the static block. Both happen during the same class
     * initialization, so code outside the class can't observe the difference.
     */
    public static final Lazy coreSecondaryResource4 = LazyKt.lazy(new CoreDrawableFactorySecondary(4));
    public static final Lazy coreSecondaryResource16 = LazyKt.lazy(new CoreDrawableFactorySecondary(16));
    public static final Lazy coreSecondaryResource28 = LazyKt.lazy(new CoreDrawableFactorySecondary(28));
    /**
     * bannerIcon entries 10 and 22 follow the same split: built here, with their siblings assigned
     * further down.
     */
    public static final Lazy bannerIconResource10 = LazyKt.lazy(new BannerIconDrawableSupplier(10));
    public static final Lazy bannerIconResource22 = LazyKt.lazy(new BannerIconDrawableSupplier(22));
    /**
     * circleIcon entries 4, 17 and 29 are also built at declaration; the remaining circleIcon
     * fields get their Lazy in the static block, in two separate runs.
     */
    public static final Lazy circleIconResource4 = LazyKt.lazy(new CircleIconDrawableSupplier(4));
    public static final Lazy circleIconResource17 = LazyKt.lazy(new CircleIconDrawableSupplier(17));
    public static final Lazy circleIconResource29 = LazyKt.lazy(new CircleIconDrawableSupplier(29));
    public static final Lazy corePrimaryResource9 = LazyKt.lazy(new CoreDrawableFactoryPrimary(9));
    /**
     * The int given to each factory equals the field's numeric suffix, so iconResource13 wraps
     * IconDrawableFactory(13). Nothing else in this class ties a field name to its index, so a
     * renamed field or a changed argument quietly points the name at another entry.
     */
    public static final Lazy iconResource1 = LazyKt.lazy(new IconDrawableFactory(1));
    public static final Lazy iconResource13 = LazyKt.lazy(new IconDrawableFactory(13));
    public static final Lazy iconResource25 = LazyKt.lazy(new IconDrawableFactory(25));
    /**
     * miscResource7 and miscResource19 are the only misc entries set at declaration.
     */
    public static final Lazy miscResource7 = LazyKt.lazy(new MiscDrawableFactory(7));
    public static final Lazy miscResource19 = LazyKt.lazy(new MiscDrawableFactory(19));
    /**
     * suppliedResource 1, 13 and 25 start at declaration. The other suppliedResource fields are
     * filled in two runs of the static block: 4, 15 and 26 first, and the rest later.
     */
    public static final Lazy suppliedResource1 = LazyKt.lazy(new ResourceSupplier(1));
    public static final Lazy suppliedResource13 = LazyKt.lazy(new ResourceSupplier(13));
    public static final Lazy suppliedResource25 = LazyKt.lazy(new ResourceSupplier(25));
    /**
     * providedResource fields cover indices 17 through 29 only. 17 and 29 are set here; 28 and 18
     * to 27 are set in the static block, with 28 assigned before the others.
     */
    public static final Lazy providedResource29 = LazyKt.lazy(new DrawableResourceProvider(29));
    /**
     * corePrimary entries 0, 9, 12 and 24 through 26 are built at declaration. 28, 29, 20 and the
     * lower indices are assigned in the static block at three different points.
     */
    public static final Lazy corePrimaryResource12 = LazyKt.lazy(new CoreDrawableFactoryPrimary(12));
    public static final Lazy corePrimaryResource24 = LazyKt.lazy(new CoreDrawableFactoryPrimary(24));
    public static final Lazy corePrimaryResource25 = LazyKt.lazy(new CoreDrawableFactoryPrimary(25));
    public static final Lazy corePrimaryResource26 = LazyKt.lazy(new CoreDrawableFactoryPrimary(26));
    /**
     * From here on, fields are declared without a value and each is assigned exactly once in the
     * static block. Java refuses to compile a static final field left unassigned or assigned
     * twice, which keeps this list and the block in step.
     */
    public static final Lazy corePrimaryResource28;
    public static final Lazy corePrimaryResource29;
    /**
     * The declaration order of these blank fields has no effect; the static block's statement
     * order decides when each Lazy is created.
     */
    public static final Lazy coreSecondaryResource0;
    public static final Lazy coreSecondaryResource2;
    public static final Lazy coreSecondaryResource3;
    public static final Lazy coreSecondaryResource6;
    public static final Lazy coreSecondaryResource7;
    public static final Lazy coreSecondaryResource8;
    public static final Lazy coreSecondaryResource9;
    public static final Lazy coreSecondaryResource10;
    public static final Lazy coreSecondaryResource11;
    public static final Lazy coreSecondaryResource13;
    public static final Lazy coreSecondaryResource14;
    public static final Lazy coreSecondaryResource15;
    public static final Lazy coreSecondaryResource17;
    public static final Lazy coreSecondaryResource18;
    public static final Lazy coreSecondaryResource19;
    public static final Lazy coreSecondaryResource20;
    public static final Lazy coreSecondaryResource21;
    public static final Lazy coreSecondaryResource22;
    public static final Lazy coreSecondaryResource24;
    public static final Lazy coreSecondaryResource25;
    public static final Lazy coreSecondaryResource26;
    public static final Lazy coreSecondaryResource27;
    public static final Lazy coreSecondaryResource29;
    /**
     * bannerIcon fields are spread over three places: two at declaration, most here, and 4, 15 and
     * 26 in a later group. When adding or renaming one, check all three spots.
     */
    public static final Lazy bannerIconResource0;
    public static final Lazy bannerIconResource1;
    public static final Lazy bannerIconResource2;
    public static final Lazy bannerIconResource3;
    public static final Lazy bannerIconResource5;
    public static final Lazy bannerIconResource6;
    public static final Lazy bannerIconResource7;
    public static final Lazy bannerIconResource11;
    public static final Lazy bannerIconResource12;
    public static final Lazy bannerIconResource13;
    public static final Lazy bannerIconResource14;
    public static final Lazy bannerIconResource16;
    public static final Lazy bannerIconResource17;
    public static final Lazy bannerIconResource18;
    public static final Lazy bannerIconResource19;
    public static final Lazy bannerIconResource20;
    public static final Lazy bannerIconResource21;
    public static final Lazy bannerIconResource23;
    public static final Lazy bannerIconResource24;
    public static final Lazy bannerIconResource25;
    public static final Lazy bannerIconResource27;
    public static final Lazy bannerIconResource28;
    public static final Lazy bannerIconResource29;
    /**
     * circleIcon fields declared here are assigned in the first circleIcon run of the static
     * block; 7 and 19 come later in a separate group.
     */
    public static final Lazy circleIconResource0;
    public static final Lazy circleIconResource2;
    public static final Lazy circleIconResource3;
    public static final Lazy circleIconResource5;
    public static final Lazy circleIconResource6;
    public static final Lazy circleIconResource9;
    public static final Lazy circleIconResource10;
    public static final Lazy circleIconResource11;
    public static final Lazy circleIconResource12;
    public static final Lazy circleIconResource13;
    public static final Lazy circleIconResource14;
    public static final Lazy circleIconResource15;
    public static final Lazy circleIconResource16;
    public static final Lazy circleIconResource18;
    public static final Lazy circleIconResource20;
    public static final Lazy circleIconResource21;
    public static final Lazy circleIconResource22;
    public static final Lazy circleIconResource23;
    public static final Lazy circleIconResource24;
    public static final Lazy circleIconResource25;
    public static final Lazy circleIconResource26;
    /**
     * misc 12 and 23 are declared apart from the long misc group below and are assigned earlier in
     * the static block than their siblings.
     */
    public static final Lazy miscResource12;
    public static final Lazy miscResource23;
    /**
     * suppliedResource 4, 15 and 26 form the first static-block group of that family.
     */
    public static final Lazy suppliedResource4;
    public static final Lazy suppliedResource15;
    public static final Lazy suppliedResource26;
    public static final Lazy providedResource28;
    /**
     * corePrimaryResource20, and the coreSecondary fields 1, 12 and 23 that follow, are each
     * assigned in a short run of the static block, separate from their family's main run.
     */
    public static final Lazy corePrimaryResource20;
    public static final Lazy coreSecondaryResource1;
    public static final Lazy coreSecondaryResource12;
    public static final Lazy coreSecondaryResource23;
    /**
     * bannerIcon 4, 15 and 26 complete that family and are assigned after its main run.
     */
    public static final Lazy bannerIconResource4;
    public static final Lazy bannerIconResource15;
    public static final Lazy bannerIconResource26;
    /**
     * circleIcon 7 and 19 are assigned after the main circleIcon run.
     */
    public static final Lazy circleIconResource7;
    public static final Lazy circleIconResource19;
    /**
     * iconResource fields from here through 29 make up the family's main run; 1, 13 and 25 were
     * built at declaration.
     */
    public static final Lazy iconResource0;
    public static final Lazy iconResource2;
    public static final Lazy iconResource3;
    public static final Lazy iconResource4;
    public static final Lazy iconResource5;
    public static final Lazy iconResource6;
    public static final Lazy iconResource7;
    public static final Lazy iconResource10;
    public static final Lazy iconResource11;
    public static final Lazy iconResource12;
    public static final Lazy iconResource14;
    public static final Lazy iconResource15;
    public static final Lazy iconResource16;
    public static final Lazy iconResource17;
    public static final Lazy iconResource18;
    public static final Lazy iconResource19;
    public static final Lazy iconResource21;
    public static final Lazy iconResource22;
    public static final Lazy iconResource23;
    public static final Lazy iconResource24;
    public static final Lazy iconResource26;
    public static final Lazy iconResource27;
    public static final Lazy iconResource28;
    public static final Lazy iconResource29;
    /**
     * The miscResource fields declared here are assigned in one run near the end of the static
     * block, in the same ascending order.
     */
    public static final Lazy miscResource0;
    public static final Lazy miscResource2;
    public static final Lazy miscResource3;
    public static final Lazy miscResource4;
    public static final Lazy miscResource5;
    public static final Lazy miscResource6;
    public static final Lazy miscResource8;
    public static final Lazy miscResource9;
    public static final Lazy miscResource10;
    public static final Lazy miscResource11;
    public static final Lazy miscResource13;
    public static final Lazy miscResource14;
    public static final Lazy miscResource15;
    public static final Lazy miscResource16;
    public static final Lazy miscResource17;
    public static final Lazy miscResource18;
    public static final Lazy miscResource20;
    public static final Lazy miscResource21;
    public static final Lazy miscResource22;
    public static final Lazy miscResource24;
    public static final Lazy miscResource25;
    public static final Lazy miscResource26;
    public static final Lazy miscResource27;
    public static final Lazy miscResource28;
    public static final Lazy miscResource29;
    /**
     * The suppliedResource fields declared here are likewise assigned together, in ascending
     * order, after the misc run.
     */
    public static final Lazy suppliedResource0;
    public static final Lazy suppliedResource2;
    public static final Lazy suppliedResource3;
    public static final Lazy suppliedResource5;
    public static final Lazy suppliedResource6;
    public static final Lazy suppliedResource7;
    public static final Lazy suppliedResource8;
    public static final Lazy suppliedResource9;
    public static final Lazy suppliedResource10;
    public static final Lazy suppliedResource11;
    public static final Lazy suppliedResource12;
    public static final Lazy suppliedResource14;
    public static final Lazy suppliedResource16;
    public static final Lazy suppliedResource17;
    public static final Lazy suppliedResource18;
    public static final Lazy suppliedResource19;
    public static final Lazy suppliedResource20;
    public static final Lazy suppliedResource21;
    public static final Lazy suppliedResource22;
    public static final Lazy suppliedResource23;
    public static final Lazy suppliedResource24;
    /**
     * The ten providedResource fields 18 to 27 are assigned together, each wrapping
     * DrawableResourceProvider with the matching index.
     */
    public static final Lazy providedResource18;
    public static final Lazy providedResource19;
    public static final Lazy providedResource20;
    public static final Lazy providedResource21;
    public static final Lazy providedResource22;
    public static final Lazy providedResource23;
    public static final Lazy providedResource24;
    public static final Lazy providedResource25;
    public static final Lazy providedResource26;
    public static final Lazy providedResource27;
    /**
     * These corePrimary fields are assigned last in the static block, so they are the final Lazies
     * created during class initialization.
     */
    public static final Lazy corePrimaryResource1;
    public static final Lazy corePrimaryResource2;
    public static final Lazy corePrimaryResource3;
    public static final Lazy corePrimaryResource4;
    public static final Lazy corePrimaryResource6;
    public static final Lazy corePrimaryResource7;
    public static final Lazy corePrimaryResource8;
    public static final Lazy corePrimaryResource10;
    public static final Lazy corePrimaryResource11;
    public static final Lazy corePrimaryResource13;
    public static final Lazy corePrimaryResource14;
    public static final Lazy corePrimaryResource15;
    public static final Lazy corePrimaryResource16;
    public static final Lazy corePrimaryResource17;
    public static final Lazy corePrimaryResource18;
    public static final Lazy corePrimaryResource19;
    public static final Lazy corePrimaryResource21;
    public static final Lazy corePrimaryResource22;
    public static final Lazy corePrimaryResource23;

    // Lazies created without being stored are never evaluated.
    static {
        LazyKt.lazy(new CoreDrawableFactoryPrimary(27));
        // If a factory constructor threw during this block, the whole class initialization would
        // fail with ExceptionInInitializerError. Every later access to StringResources would then
        // raise NoClassDefFoundError, not just access to the one field.
        corePrimaryResource28 = LazyKt.lazy(new CoreDrawableFactoryPrimary(28));
        corePrimaryResource29 = LazyKt.lazy(new CoreDrawableFactoryPrimary(29));
        // Each line only stores a new Lazy. The cost of class initialization is constructing each
        // factory object and its wrapper, not producing the values, which waits for getValue.
        coreSecondaryResource0 = LazyKt.lazy(new CoreDrawableFactorySecondary(0));
        coreSecondaryResource2 = LazyKt.lazy(new CoreDrawableFactorySecondary(2));
        coreSecondaryResource3 = LazyKt.lazy(new CoreDrawableFactorySecondary(3));
        LazyKt.lazy(new CoreDrawableFactorySecondary(5));
        coreSecondaryResource6 = LazyKt.lazy(new CoreDrawableFactorySecondary(6));
        coreSecondaryResource7 = LazyKt.lazy(new CoreDrawableFactorySecondary(7));
        coreSecondaryResource8 = LazyKt.lazy(new CoreDrawableFactorySecondary(8));
        coreSecondaryResource9 = LazyKt.lazy(new CoreDrawableFactorySecondary(9));
        coreSecondaryResource10 = LazyKt.lazy(new CoreDrawableFactorySecondary(10));
        coreSecondaryResource11 = LazyKt.lazy(new CoreDrawableFactorySecondary(11));
        coreSecondaryResource13 = LazyKt.lazy(new CoreDrawableFactorySecondary(13));
        coreSecondaryResource14 = LazyKt.lazy(new CoreDrawableFactorySecondary(14));
        coreSecondaryResource15 = LazyKt.lazy(new CoreDrawableFactorySecondary(15));
        coreSecondaryResource17 = LazyKt.lazy(new CoreDrawableFactorySecondary(17));
        coreSecondaryResource18 = LazyKt.lazy(new CoreDrawableFactorySecondary(18));
        coreSecondaryResource19 = LazyKt.lazy(new CoreDrawableFactorySecondary(19));
        coreSecondaryResource20 = LazyKt.lazy(new CoreDrawableFactorySecondary(20));
        coreSecondaryResource21 = LazyKt.lazy(new CoreDrawableFactorySecondary(21));
        coreSecondaryResource22 = LazyKt.lazy(new CoreDrawableFactorySecondary(22));
        coreSecondaryResource24 = LazyKt.lazy(new CoreDrawableFactorySecondary(24));
        coreSecondaryResource25 = LazyKt.lazy(new CoreDrawableFactorySecondary(25));
        coreSecondaryResource26 = LazyKt.lazy(new CoreDrawableFactorySecondary(26));
        coreSecondaryResource27 = LazyKt.lazy(new CoreDrawableFactorySecondary(27));
        coreSecondaryResource29 = LazyKt.lazy(new CoreDrawableFactorySecondary(29));
        // Each Lazy keeps its own factory instance, so two fields of the same family never share a
        // cached value even though they use the same factory class. Each index is produced and
        // cached independently.
        bannerIconResource0 = LazyKt.lazy(new BannerIconDrawableSupplier(0));
        bannerIconResource1 = LazyKt.lazy(new BannerIconDrawableSupplier(1));
        bannerIconResource2 = LazyKt.lazy(new BannerIconDrawableSupplier(2));
        bannerIconResource3 = LazyKt.lazy(new BannerIconDrawableSupplier(3));
        bannerIconResource5 = LazyKt.lazy(new BannerIconDrawableSupplier(5));
        bannerIconResource6 = LazyKt.lazy(new BannerIconDrawableSupplier(6));
        bannerIconResource7 = LazyKt.lazy(new BannerIconDrawableSupplier(7));
        LazyKt.lazy(new BannerIconDrawableSupplier(8));
        LazyKt.lazy(new BannerIconDrawableSupplier(9));
        bannerIconResource11 = LazyKt.lazy(new BannerIconDrawableSupplier(11));
        bannerIconResource12 = LazyKt.lazy(new BannerIconDrawableSupplier(12));
        bannerIconResource13 = LazyKt.lazy(new BannerIconDrawableSupplier(13));
        bannerIconResource14 = LazyKt.lazy(new BannerIconDrawableSupplier(14));
        bannerIconResource16 = LazyKt.lazy(new BannerIconDrawableSupplier(16));
        bannerIconResource17 = LazyKt.lazy(new BannerIconDrawableSupplier(17));
        bannerIconResource18 = LazyKt.lazy(new BannerIconDrawableSupplier(18));
        bannerIconResource19 = LazyKt.lazy(new BannerIconDrawableSupplier(19));
        bannerIconResource20 = LazyKt.lazy(new BannerIconDrawableSupplier(20));
        bannerIconResource21 = LazyKt.lazy(new BannerIconDrawableSupplier(21));
        bannerIconResource23 = LazyKt.lazy(new BannerIconDrawableSupplier(23));
        bannerIconResource24 = LazyKt.lazy(new BannerIconDrawableSupplier(24));
        bannerIconResource25 = LazyKt.lazy(new BannerIconDrawableSupplier(25));
        bannerIconResource27 = LazyKt.lazy(new BannerIconDrawableSupplier(27));
        bannerIconResource28 = LazyKt.lazy(new BannerIconDrawableSupplier(28));
        bannerIconResource29 = LazyKt.lazy(new BannerIconDrawableSupplier(29));
        circleIconResource0 = LazyKt.lazy(new CircleIconDrawableSupplier(0));
        LazyKt.lazy(new CircleIconDrawableSupplier(1));
        circleIconResource2 = LazyKt.lazy(new CircleIconDrawableSupplier(2));
        circleIconResource3 = LazyKt.lazy(new CircleIconDrawableSupplier(3));
        circleIconResource5 = LazyKt.lazy(new CircleIconDrawableSupplier(5));
        circleIconResource6 = LazyKt.lazy(new CircleIconDrawableSupplier(6));
        circleIconResource9 = LazyKt.lazy(new CircleIconDrawableSupplier(9));
        circleIconResource10 = LazyKt.lazy(new CircleIconDrawableSupplier(10));
        circleIconResource11 = LazyKt.lazy(new CircleIconDrawableSupplier(11));
        circleIconResource12 = LazyKt.lazy(new CircleIconDrawableSupplier(12));
        circleIconResource13 = LazyKt.lazy(new CircleIconDrawableSupplier(13));
        circleIconResource14 = LazyKt.lazy(new CircleIconDrawableSupplier(14));
        circleIconResource15 = LazyKt.lazy(new CircleIconDrawableSupplier(15));
        circleIconResource16 = LazyKt.lazy(new CircleIconDrawableSupplier(16));
        circleIconResource18 = LazyKt.lazy(new CircleIconDrawableSupplier(18));
        circleIconResource20 = LazyKt.lazy(new CircleIconDrawableSupplier(20));
        circleIconResource21 = LazyKt.lazy(new CircleIconDrawableSupplier(21));
        circleIconResource22 = LazyKt.lazy(new CircleIconDrawableSupplier(22));
        circleIconResource23 = LazyKt.lazy(new CircleIconDrawableSupplier(23));
        circleIconResource24 = LazyKt.lazy(new CircleIconDrawableSupplier(24));
        circleIconResource25 = LazyKt.lazy(new CircleIconDrawableSupplier(25));
        circleIconResource26 = LazyKt.lazy(new CircleIconDrawableSupplier(26));
        LazyKt.lazy(new CircleIconDrawableSupplier(27));
        LazyKt.lazy(new CircleIconDrawableSupplier(28));
        LazyKt.lazy(new CircleIconDrawableSupplier(8));
        LazyKt.lazy(new IconDrawableFactory(9));
        LazyKt.lazy(new IconDrawableFactory(20));
        LazyKt.lazy(new MiscDrawableFactory(1));
        // misc 12 and 23 get their Lazy here, well before the main misc run further down.
        miscResource12 = LazyKt.lazy(new MiscDrawableFactory(12));
        miscResource23 = LazyKt.lazy(new MiscDrawableFactory(23));
        // These three suppliedResource assignments pair with the blank fields declared together
        // with them.
        suppliedResource4 = LazyKt.lazy(new ResourceSupplier(4));
        suppliedResource15 = LazyKt.lazy(new ResourceSupplier(15));
        suppliedResource26 = LazyKt.lazy(new ResourceSupplier(26));
        // providedResource28 is created here, ahead of providedResource18 through 27. The order
        // has no effect on results because nothing in this block calls getValue.
        providedResource28 = LazyKt.lazy(new DrawableResourceProvider(28));
        corePrimaryResource20 = LazyKt.lazy(new CoreDrawableFactoryPrimary(20));
        // The coreSecondary fields 1, 12 and 23 complete that family, begun at declaration and in
        // the run above.
        coreSecondaryResource1 = LazyKt.lazy(new CoreDrawableFactorySecondary(1));
        coreSecondaryResource12 = LazyKt.lazy(new CoreDrawableFactorySecondary(12));
        coreSecondaryResource23 = LazyKt.lazy(new CoreDrawableFactorySecondary(23));
        // bannerIcon 4, 15 and 26 complete that family.
        bannerIconResource4 = LazyKt.lazy(new BannerIconDrawableSupplier(4));
        bannerIconResource15 = LazyKt.lazy(new BannerIconDrawableSupplier(15));
        bannerIconResource26 = LazyKt.lazy(new BannerIconDrawableSupplier(26));
        // circleIcon 7 and 19 complete that family.
        circleIconResource7 = LazyKt.lazy(new CircleIconDrawableSupplier(7));
        circleIconResource19 = LazyKt.lazy(new CircleIconDrawableSupplier(19));
        // Reading any one field, for example iconResource0, forces this whole block to run, so
        // every Lazy in the class exists before the first value is requested.
        iconResource0 = LazyKt.lazy(new IconDrawableFactory(0));
        iconResource2 = LazyKt.lazy(new IconDrawableFactory(2));
        iconResource3 = LazyKt.lazy(new IconDrawableFactory(3));
        iconResource4 = LazyKt.lazy(new IconDrawableFactory(4));
        iconResource5 = LazyKt.lazy(new IconDrawableFactory(5));
        iconResource6 = LazyKt.lazy(new IconDrawableFactory(6));
        iconResource7 = LazyKt.lazy(new IconDrawableFactory(7));
        LazyKt.lazy(new IconDrawableFactory(8));
        iconResource10 = LazyKt.lazy(new IconDrawableFactory(10));
        iconResource11 = LazyKt.lazy(new IconDrawableFactory(11));
        iconResource12 = LazyKt.lazy(new IconDrawableFactory(12));
        iconResource14 = LazyKt.lazy(new IconDrawableFactory(14));
        iconResource15 = LazyKt.lazy(new IconDrawableFactory(15));
        iconResource16 = LazyKt.lazy(new IconDrawableFactory(16));
        iconResource17 = LazyKt.lazy(new IconDrawableFactory(17));
        iconResource18 = LazyKt.lazy(new IconDrawableFactory(18));
        iconResource19 = LazyKt.lazy(new IconDrawableFactory(19));
        iconResource21 = LazyKt.lazy(new IconDrawableFactory(21));
        iconResource22 = LazyKt.lazy(new IconDrawableFactory(22));
        iconResource23 = LazyKt.lazy(new IconDrawableFactory(23));
        iconResource24 = LazyKt.lazy(new IconDrawableFactory(24));
        iconResource26 = LazyKt.lazy(new IconDrawableFactory(26));
        iconResource27 = LazyKt.lazy(new IconDrawableFactory(27));
        iconResource28 = LazyKt.lazy(new IconDrawableFactory(28));
        iconResource29 = LazyKt.lazy(new IconDrawableFactory(29));
        // Main misc run, ascending from 0 to 29 through the indices not set elsewhere.
        miscResource0 = LazyKt.lazy(new MiscDrawableFactory(0));
        miscResource2 = LazyKt.lazy(new MiscDrawableFactory(2));
        miscResource3 = LazyKt.lazy(new MiscDrawableFactory(3));
        miscResource4 = LazyKt.lazy(new MiscDrawableFactory(4));
        miscResource5 = LazyKt.lazy(new MiscDrawableFactory(5));
        miscResource6 = LazyKt.lazy(new MiscDrawableFactory(6));
        miscResource8 = LazyKt.lazy(new MiscDrawableFactory(8));
        miscResource9 = LazyKt.lazy(new MiscDrawableFactory(9));
        miscResource10 = LazyKt.lazy(new MiscDrawableFactory(10));
        miscResource11 = LazyKt.lazy(new MiscDrawableFactory(11));
        miscResource13 = LazyKt.lazy(new MiscDrawableFactory(13));
        miscResource14 = LazyKt.lazy(new MiscDrawableFactory(14));
        miscResource15 = LazyKt.lazy(new MiscDrawableFactory(15));
        miscResource16 = LazyKt.lazy(new MiscDrawableFactory(16));
        miscResource17 = LazyKt.lazy(new MiscDrawableFactory(17));
        miscResource18 = LazyKt.lazy(new MiscDrawableFactory(18));
        miscResource20 = LazyKt.lazy(new MiscDrawableFactory(20));
        miscResource21 = LazyKt.lazy(new MiscDrawableFactory(21));
        miscResource22 = LazyKt.lazy(new MiscDrawableFactory(22));
        miscResource24 = LazyKt.lazy(new MiscDrawableFactory(24));
        miscResource25 = LazyKt.lazy(new MiscDrawableFactory(25));
        miscResource26 = LazyKt.lazy(new MiscDrawableFactory(26));
        miscResource27 = LazyKt.lazy(new MiscDrawableFactory(27));
        miscResource28 = LazyKt.lazy(new MiscDrawableFactory(28));
        miscResource29 = LazyKt.lazy(new MiscDrawableFactory(29));
        // Main suppliedResource run, in ascending order.
        suppliedResource0 = LazyKt.lazy(new ResourceSupplier(0));
        suppliedResource2 = LazyKt.lazy(new ResourceSupplier(2));
        suppliedResource3 = LazyKt.lazy(new ResourceSupplier(3));
        suppliedResource5 = LazyKt.lazy(new ResourceSupplier(5));
        suppliedResource6 = LazyKt.lazy(new ResourceSupplier(6));
        suppliedResource7 = LazyKt.lazy(new ResourceSupplier(7));
        suppliedResource8 = LazyKt.lazy(new ResourceSupplier(8));
        suppliedResource9 = LazyKt.lazy(new ResourceSupplier(9));
        suppliedResource10 = LazyKt.lazy(new ResourceSupplier(10));
        suppliedResource11 = LazyKt.lazy(new ResourceSupplier(11));
        suppliedResource12 = LazyKt.lazy(new ResourceSupplier(12));
        suppliedResource14 = LazyKt.lazy(new ResourceSupplier(14));
        suppliedResource16 = LazyKt.lazy(new ResourceSupplier(16));
        suppliedResource17 = LazyKt.lazy(new ResourceSupplier(17));
        suppliedResource18 = LazyKt.lazy(new ResourceSupplier(18));
        suppliedResource19 = LazyKt.lazy(new ResourceSupplier(19));
        suppliedResource20 = LazyKt.lazy(new ResourceSupplier(20));
        suppliedResource21 = LazyKt.lazy(new ResourceSupplier(21));
        suppliedResource22 = LazyKt.lazy(new ResourceSupplier(22));
        suppliedResource23 = LazyKt.lazy(new ResourceSupplier(23));
        suppliedResource24 = LazyKt.lazy(new ResourceSupplier(24));
        // providedResource 18 through 27, in ascending order.
        providedResource18 = LazyKt.lazy(new DrawableResourceProvider(18));
        providedResource19 = LazyKt.lazy(new DrawableResourceProvider(19));
        providedResource20 = LazyKt.lazy(new DrawableResourceProvider(20));
        providedResource21 = LazyKt.lazy(new DrawableResourceProvider(21));
        providedResource22 = LazyKt.lazy(new DrawableResourceProvider(22));
        providedResource23 = LazyKt.lazy(new DrawableResourceProvider(23));
        providedResource24 = LazyKt.lazy(new DrawableResourceProvider(24));
        providedResource25 = LazyKt.lazy(new DrawableResourceProvider(25));
        providedResource26 = LazyKt.lazy(new DrawableResourceProvider(26));
        providedResource27 = LazyKt.lazy(new DrawableResourceProvider(27));
        // The corePrimary fields not set earlier are the last assignments. Once this block ends,
        // class initialization is complete and every static field holds a non-null Lazy.
        corePrimaryResource1 = LazyKt.lazy(new CoreDrawableFactoryPrimary(1));
        corePrimaryResource2 = LazyKt.lazy(new CoreDrawableFactoryPrimary(2));
        corePrimaryResource3 = LazyKt.lazy(new CoreDrawableFactoryPrimary(3));
        corePrimaryResource4 = LazyKt.lazy(new CoreDrawableFactoryPrimary(4));
        LazyKt.lazy(new CoreDrawableFactoryPrimary(5));
        corePrimaryResource6 = LazyKt.lazy(new CoreDrawableFactoryPrimary(6));
        corePrimaryResource7 = LazyKt.lazy(new CoreDrawableFactoryPrimary(7));
        corePrimaryResource8 = LazyKt.lazy(new CoreDrawableFactoryPrimary(8));
        corePrimaryResource10 = LazyKt.lazy(new CoreDrawableFactoryPrimary(10));
        corePrimaryResource11 = LazyKt.lazy(new CoreDrawableFactoryPrimary(11));
        corePrimaryResource13 = LazyKt.lazy(new CoreDrawableFactoryPrimary(13));
        corePrimaryResource14 = LazyKt.lazy(new CoreDrawableFactoryPrimary(14));
        corePrimaryResource15 = LazyKt.lazy(new CoreDrawableFactoryPrimary(15));
        corePrimaryResource16 = LazyKt.lazy(new CoreDrawableFactoryPrimary(16));
        corePrimaryResource17 = LazyKt.lazy(new CoreDrawableFactoryPrimary(17));
        corePrimaryResource18 = LazyKt.lazy(new CoreDrawableFactoryPrimary(18));
        corePrimaryResource19 = LazyKt.lazy(new CoreDrawableFactoryPrimary(19));
        corePrimaryResource21 = LazyKt.lazy(new CoreDrawableFactoryPrimary(21));
        corePrimaryResource22 = LazyKt.lazy(new CoreDrawableFactoryPrimary(22));
        corePrimaryResource23 = LazyKt.lazy(new CoreDrawableFactoryPrimary(23));
    }
}
