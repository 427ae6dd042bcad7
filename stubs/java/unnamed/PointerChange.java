/* Stand-in for Compose's PointerInputChange: id, uptime, position (a packed Offset), released, consumed. */
package unnamed;

public final class PointerChange {
    public long id;
    public long uptime;
    public long position;
    public boolean released;
    public boolean consumed;

    public boolean isReleased() { return released; }

    public void consume() { consumed = true; }
}
