/* Stand-in for Compose's BiasAlignment.Vertical (short name). */
package unnamed;

public class p20 extends EdgeBias {
    public p20(float bias) { super(bias); }
}
