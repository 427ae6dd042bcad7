/*
 * Holds two fl3 instances; applyToFirst passes wj5.b to the first one's a method and leaves the
 * second untouched.
 */
package unnamed;

public final class TaskQueues {
    public final fl3 first = new fl3();
    public final fl3 second = new fl3();

    public final void applyToFirst() {
        this.first.a(wj5.b);
    }
}
