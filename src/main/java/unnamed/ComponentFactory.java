/*
 * The component supplier PrisaniaApp's ComponentHolder calls once: kind 4 builds the
 * application's component for the app.
 */
package unnamed;

import com.prisania.app.PrisaniaApp;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory implements Function0<Object> {

    public final PrisaniaApp app;
    public final byte kind;

    public ComponentFactory(PrisaniaApp app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new AppComponent(app);
    }
}
