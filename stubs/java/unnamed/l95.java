/*
 * Stand-in for Compose's State (short name) as the app's Java callers use it:
 * getValue as a method. StateCell is also the Kotlin-side androidx.compose.runtime.State.
 */
package unnamed;

public interface l95 {
    Object getValue();
}
