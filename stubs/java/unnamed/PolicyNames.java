/* Stand-ins for the names of Compose's Row, Column and Box measure policies and their factories. */
package unnamed;

/** RowMeasurePolicy. */
class hq4 extends LinearPolicy {
    hq4(Object arrangement, Object alignment) { super(false, arrangement, alignment); }
}

final class RowPolicy extends hq4 {
    RowPolicy(Object arrangement, Object alignment) { super(arrangement, alignment); }
}

/** ColumnMeasurePolicy. */
class uq0 extends LinearPolicy {
    uq0(Object arrangement, Object alignment) { super(true, arrangement, alignment); }
}

final class ColumnPolicy extends uq0 {
    ColumnPolicy(Object arrangement, Object alignment) { super(arrangement, alignment); }
}

/** rowMeasurePolicy(arrangement, verticalAlignment). */
class gq4 {
    /**
     * Builds a new policy on every call and ignores the composer, whereas Compose reuses a default
     * or remembered policy.
     */
    public static RowPolicy a(Object arrangement, Object alignment, Composer c, int changed) { return new RowPolicy(arrangement, alignment); }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer c, int changed) { return a(arrangement, alignment, c, changed); }
}

final class RowLayout extends gq4 {
}

/** columnMeasurePolicy(arrangement, horizontalAlignment). */
class sq0 {
    public static ColumnPolicy a(Object arrangement, Object alignment, Composer c, int changed) { return new ColumnPolicy(arrangement, alignment); }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Composer c, int changed) { return a(arrangement, alignment, c, changed); }

    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer c, int changed) { return a(arrangement, alignment, c, changed); }
}

final class ColumnLayout extends sq0 {
}

final class ColumnLayouts extends sq0 {
}

/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
class g50 {
    /**
     * Always a new policy here, whereas Compose returns cached policies for its standard
     * alignments.
     */
    public static BoxPolicy c(BoxAlign alignment, boolean propagateMin) { return new BoxPolicy(alignment, propagateMin); }

    public static BoxPolicy measurePolicy(BoxAlign alignment, boolean propagateMin) { return c(alignment, propagateMin); }
}

final class BoxLayout extends g50 {
}

final class BoxLayouts extends g50 {
}
