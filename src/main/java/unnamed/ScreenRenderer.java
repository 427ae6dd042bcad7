/*
 * Function object that calls renderScreen again with the eleven captured screen objects and the
 * composer passed to invoke. The screen can therefore be drawn again with the same inputs. The
 * second argument must be an Integer because it is cast, but its value is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
  public final ScreenState state;
  public final ScreenViewModel viewModel;
  public final ScreenCallbacks callbacks;
  public final ScreenActions actions;
  public final ScreenTheme theme;
  public final ScreenStrings strings;
  public final ScreenIcons icons;
  public final ScreenPrefs prefs;
  public final ScreenClock clock;
  public final ScreenDispatchers dispatchers;
  public final ScreenNavigation navigation;
  /**
   * The changed flags captured at construction, passed back, adjusted, on every re-invocation.
   */
  public final int changed;

  public ScreenRenderer(
      final ScreenState state,
      final ScreenViewModel viewModel,
      final ScreenCallbacks callbacks,
      final ScreenActions actions,
      final ScreenTheme theme,
      final ScreenStrings strings,
      final ScreenIcons icons,
      final ScreenPrefs prefs,
      final ScreenClock clock,
      final ScreenDispatchers dispatchers,
      final ScreenNavigation navigation,
      final int changed) {
    this.state = state;
    this.viewModel = viewModel;
    this.callbacks = callbacks;
    this.actions = actions;
    this.theme = theme;
    this.strings = strings;
    this.icons = icons;
    this.prefs = prefs;
    this.clock = clock;
    this.dispatchers = dispatchers;
    this.navigation = navigation;
    this.changed = changed;
  }

  @Override
  public final Object invoke(final Object arg1, final Object arg2) {
    final Composer composer = (Composer) arg1;
    ((Integer) arg2).getClass();
    // The lowest bit is set before ChangedFlags.updated runs; for example, changed 4 goes in as 5.
    final int updateChangedFlags = ChangedFlags.updated(this.changed | 1);
    ScreenFunctions.renderScreen(
        this.state,
        this.viewModel,
        this.callbacks,
        this.actions,
        this.theme,
        this.strings,
        this.icons,
        this.prefs,
        this.clock,
        this.dispatchers,
        this.navigation,
        composer,
        updateChangedFlags);
    return Unit.INSTANCE;
  }
}
