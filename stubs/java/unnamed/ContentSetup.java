/* Stand-in for activity-compose's setContent under another name; see ContentSetter. */
package unnamed;

public final class ContentSetup extends ContentSetter {
}
