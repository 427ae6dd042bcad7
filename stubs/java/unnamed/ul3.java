/* Stand-in for Compose's MutableState (short name): getValue and setValue as methods; see l95. */
package unnamed;

public interface ul3 extends l95 {
    void setValue(Object value);
}
