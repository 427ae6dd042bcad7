/*
 * Builds a yb6 through the platform WindowInsets.Builder. The one-argument constructor starts from
 * the given insets when b() returns non-null, and from a fresh builder otherwise. Each setter e
 * through i passes a dl2's d() value to a bi3 helper. b() builds the platform insets, wraps them
 * and copies the inherited fields onto the result.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl30 extends mb6 {
    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl30(yb6 windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets insets = windowInsetsCompat.b();
        // A null from windowInsetsCompat.b() falls back to the same fresh builder the no-argument
        // constructor uses.
        this.builder = insets != null ? bi3.i(insets) : bi3.h();
    }

    @Override // unnamed.mb6
    public yb6 b() {
        a();
        yb6 result = yb6.c(this.builder.build(), null);
        // b, c and d come from mb6 and are applied to result.a after the platform build; v is
        // always given null.
        dl2[] overriddenInsets = this.b;
        vb6 impl = result.a;
        impl.w(overriddenInsets);
        impl.v(null);
        impl.B(this.c);
        impl.C(this.d);
        return result;
    }

    @Override // unnamed.mb6
    public void e(dl2 insets) {
        bi3.y(this.builder, insets.d());
    }

    @Override // unnamed.mb6
    public void f(dl2 insets) {
        bi3.v(this.builder, insets.d());
    }

    @Override // unnamed.mb6
    public void g(dl2 insets) {
        bi3.x(this.builder, insets.d());
    }

    @Override // unnamed.mb6
    public void h(dl2 insets) {
        bi3.t(this.builder, insets.d());
    }

    @Override // unnamed.mb6
    public void i(dl2 insets) {
        bi3.z(this.builder, insets.d());
    }

    public InsetsBuilderImpl30() {
        this.builder = bi3.h();
    }
}
