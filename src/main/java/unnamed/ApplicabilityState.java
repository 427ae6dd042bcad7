/*
 * Four states; Unknown is declared first, so its ordinal is 0.
 */
package unnamed;

public enum ApplicabilityState {
    Unknown,
    Fixed,
    NotApplicable,
    NotFixed
}
