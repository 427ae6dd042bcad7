/* Stand-in for Compose's MeasureResult: the size a policy chose and how it places the children. */
package unnamed;

public interface ga3 {
    int getWidth();

    int getHeight();

    void placeChildren();
}
