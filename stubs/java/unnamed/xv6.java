/* Stand-in for the class of Compose's Composer.Empty marker: rememberedValue returns it for an unfilled slot. */
package unnamed;

public class xv6 {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    @Override
    public String toString() { return "Empty"; }
}
