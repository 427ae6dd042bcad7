/* Stand-in for Compose's Composer as Kotlin callers name it (readable calls); implemented by o42. */
package unnamed;

public interface ComposerScope {
    void startRestartGroup(int key);
    RestartScope endRestartGroup();
    boolean shouldExecute(int skip, boolean execute);
    void startDefaults();
    void endDefaults();
    boolean defaultsInvalid();
    void skipToGroupEnd();
    Object consume(Object local);
    boolean changed(Object value);
    Object rememberedValue();
    void updateRememberedValue(Object value);
}
