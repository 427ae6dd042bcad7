/*
 * Adapts a span helper to the layout callbacks. Span sizes, span indices, the span check and
 * measuring all pass straight through to the helper, and onDetach does nothing.
 */
package unnamed;

public final class LayoutHolder implements LayoutCallbacks {

  public final SpanHelper helper;

  public final SpanCallback callback;
  public final SpanAdapter adapter;

  public LayoutHolder(final Host host, final SpanCallback callback, final Provider provider) {
    // The helper is built from the host with 4 passed as given; callback and adapter are only
    // stored.
    this.helper = ViewFactory.create(host, 4);
    this.callback = callback;
    this.adapter = new SpanAdapter(provider);
  }

  @Override
  public final void onDetach() {
  }

  /**
   * Returns the helper's own array, so a caller sees later changes the helper makes to its
   * elements.
   */
  @Override
  public final int[] getSpanSizes() {
    return this.helper.spanSizes;
  }

  @Override
  public final int[] getSpanIndices() {
    return this.helper.spanIndices;
  }

  @Override
  public final boolean hasSpans() {
    return this.helper.hasSpans();
  }

  @Override
  public final void measure() {
    this.helper.measure();
  }

}
