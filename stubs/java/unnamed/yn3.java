/*
 * Stands in for Navigation's NavHostController, the controller NavHost owns; the work is in NavController.
 * a is navigate(route) with no options, as Java callers call it.
 */
package unnamed;

public final class yn3 extends NavController {
    public static void a(yn3 controller, String route) {
        controller.navigate(route, null);
    }
}
