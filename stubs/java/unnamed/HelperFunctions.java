/* Stand-in for the shared helper holder under its readable name; see i01. */
package unnamed;

final class HelperFunctions extends i01 {
}
