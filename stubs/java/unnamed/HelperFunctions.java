/* Stand-in for the R8 outline holder under its readable name; see i01. */
package unnamed;

final class HelperFunctions extends i01 {
}
