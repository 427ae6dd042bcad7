/* Stand-in for Compose's LayoutWeightElement (RowScope/ColumnScope weight): parent data Row and Column read. */
package unnamed;

public final class ou2 extends ModEl {
    public final float weight;
    public final boolean fill;

    public ou2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override public Object parentData() { return this; }
}
