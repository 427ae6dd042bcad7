/*
 * Stand-in for Compose's MeasureResult (short name): the size a policy chose and how it places
 * the children. The app names the same interface PageSurface (release = placeChildren,
 * getCache = alignment lines).
 */
package unnamed;

public interface ga3 extends PageSurface {
}
