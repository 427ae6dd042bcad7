/* Stand-in for Compose's PointerInputChange: id, uptime, released, consumed. */
package unnamed;

public final class PointerChange {
    public long id;
    public long uptime;
    public boolean released;
    public boolean consumed;

    public boolean isReleased() { return released; }

    public void consume() { consumed = true; }
}
