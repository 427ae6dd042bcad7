/* Stands in for a material-icons ImageVector getter (short name): the prayer alarm's icon, made once on first use. */
package unnamed;

public final class rh7 {
    private static eh2 icon;

    public static eh2 a() {
        if (icon == null) icon = new dh2("Filled.Schedule", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
        return icon;
    }
}
