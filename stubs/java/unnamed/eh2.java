/* Stand-in for Compose's ImageVector: drawn here as a plain solid shape, named by its name. */
package unnamed;

public class eh2 {
    public final String name;
    public final float width, height;

    public eh2(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    @Override public String toString() { return name; }
}
