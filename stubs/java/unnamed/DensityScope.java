/* Stand-in for Compose's Density as arrangements receive it. */
package unnamed;

public interface DensityScope extends yb1 {
}
