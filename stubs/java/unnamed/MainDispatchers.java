// Stand-in for kotlinx MainDispatcherLoader: MAIN is Dispatchers.Main (the Android main looper)
// with its immediate variant as a field.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    public static final Main MAIN = new Main(Dispatchers.getMain());

    public static final class Main extends MergedContext {
        public final MainCoroutineDispatcher immediate;

        Main(MainCoroutineDispatcher main) {
            super(main);
            this.immediate = main.getImmediate();
        }
    }
}
