/*
 * Stand-in for Compose's State (obfuscated name) as Java and decompiled Kotlin callers use it:
 * getValue as a method. StateCell is also the Kotlin-side androidx.compose.runtime.State.
 */
package unnamed;

public interface l95 {
    Object getValue();
}
