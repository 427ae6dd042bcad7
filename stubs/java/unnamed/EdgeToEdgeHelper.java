// Stands in for androidx.activity EdgeToEdge under the name RingActivity uses.
package unnamed;

public final class EdgeToEdgeHelper extends EdgeToEdge {
}
