/*
 * Stand-ins for Compose foundation's text-field and text-layout internals that merged lambdas of
 * the app touch (selection setters, magnifier callbacks, word boundaries). This host's
 * text fields take text through their onValueChange (ComposeHost.type), so these only carry state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** AnnotatedString: its text (Y). */
final class AnnotatedText implements CharSequence {
    public final String Y;

    AnnotatedText(String text) { Y = text; }

    @Override public int length() { return Y.length(); }

    @Override public char charAt(int i) { return Y.charAt(i); }

    @Override public CharSequence subSequence(int s, int e) { return Y.subSequence(s, e); }

    @Override public String toString() { return Y; }
}

/** TextRange packing: start << 32 | end. */
final class y67 {
    public static long a(int start, int end) { return ((long) start) << 32 | (end & 0xFFFFFFFFL); }
}

/** TextRange; c is the zero range. */
final class bp5 {
    public static final int c = 0;
}

/** TextFieldValue: text a, selection b. */
final class ao5 {
    public final AnnotatedText a;
    public final long b;

    ao5(AnnotatedText text, long selection, Object composition) {
        a = text;
        b = selection;
    }
}

/** HandleState. */
enum b92 {
    None, Selection, Cursor
}

/** TextToolbarState. */
enum op5 {
    None, Selection
}

/** TextFieldSelectionManager: u shows the toolbar, r sets the handle state, e enters selection mode. */
final class um5 {
    public boolean toolbar, selecting;
    public b92 handle = b92.None;

    public void u(boolean show) { toolbar = show; }

    public void r(b92 state) { handle = state; }

    public void e(boolean enter) { selecting = enter; }
}

/** OffsetMapping: f transformedToOriginal (identity here). */
final class OffsetMap {
    public int f(int offset) { return offset; }
}

/** LegacyTextFieldState: v is onValueChange. */
final class LegacyFieldState {
    public y22 v; // onValueChange
}

/** CoreTextFieldSemanticsModifierNode. */
final class f01 {
    public ao5 p0;
    public LegacyFieldState q0 = new LegacyFieldState();
    public boolean r0;
    public OffsetMap s0 = new OffsetMap();
    public um5 t0 = new um5();
}

/** TextFieldCharSequence: text Z, selection b0. */
final class kk5 {
    public final CharSequence Z;
    public final long b0;

    kk5(CharSequence text, long selection) {
        Z = text;
        b0 = selection;
    }
}

/** TextFieldState: its text and selection. */
final class FieldText {
    kk5 value = new kk5("", 0);

    public kk5 c() { return value; }
}

/** TransformedTextFieldState: a untransformed state, d visual text, k / j select. */
final class wv5 {
    public final FieldText a = new FieldText();

    public kk5 d() { return a.c(); }

    public void k(long range) { a.value = new kk5(a.value.Z, range); }

    public void j(long range) { k(range); }
}

/** TextFieldSelectionState: y sets the toolbar state. */
final class FieldSelection {
    public op5 toolbar = op5.None;

    public void y(op5 state) { toolbar = state; }
}

/** TextFieldDecoratorModifierNode. */
final class bl5 {
    public wv5 o0 = new wv5();
    public FieldSelection q0 = new FieldSelection();
    public boolean r0;
    public ul3 H0 = new StateCell(null);
}

/** PointerInputChange: position c. */
final class g74 {
    public final long c;

    g74(long position) { c = position; }
}

/** Merged Function0 (kind 8): the magnifier centre (unspecified here). */
final class no4 implements Function0<Object> {
    no4(Object a, Object b, byte kind) {}

    @Override public Object invoke() { return new qt3(0x7FC000007FC00000L); }
}

/** Merged Function1 (kind 0): the magnifier size callback; stores the size in the state. */
final class ym5 implements y22 {
    final Object state;

    ym5(Object density, Object state, byte kind) { this.state = state; }

    @Override public Object b(Object size) {
        if (state instanceof StateCell && size instanceof Long) ((StateCell) state).setValue(new om2((Long) size));
        return Unit.INSTANCE;
    }
}

/** Merged Function3 (kind 9): the magnifier's composed modifier (no magnifier here: the modifier as it is). */
final class g9 implements o32 {
    g9(Object center, Object onSize, byte kind) {}

    @Override public Object d(Object modifier, Object composer, Object changed) { return modifier; }
}

/** ResolvedTextDirection. */
enum wl4 {
    Ltr, Rtl
}

/** TextLayoutInput: its text a. */
final class qo5 {
    public final AnnotatedText a;

    qo5(String text) { a = new AnnotatedText(text); }
}

/** MultiParagraph: d getLineForOffset (lines end at the text's line breaks). */
final class rj3 {
    private final String text;

    rj3(String text) { this.text = text; }

    public int d(int offset) {
        int line = 0;
        for (int i = text.indexOf('\n'); i >= 0 && i < offset; i = text.indexOf('\n', i + 1)) line++;
        return line;
    }
}

/** TextLayoutResult: a input, b paragraphs; a bidi run and i paragraph direction (left to right). */
final class ro5 {
    public final qo5 a;
    public final rj3 b;

    ro5(String text) { a = new qo5(text); b = new rj3(text); }

    public wl4 a(int offset) { return wl4.Ltr; }

    public wl4 i(int offset) { return wl4.Ltr; }
}

/** Rect (float left, top, right, bottom). */
final class dj4 {
    public final float a, b, c, d;

    dj4(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
