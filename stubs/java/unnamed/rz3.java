/* Stand-in for Compose's PaddingValues: the four paddings in dp. */
package unnamed;

public interface rz3 {
    float left();

    float top();

    float right();

    float bottom();
}
