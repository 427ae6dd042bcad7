// Stands in for javax.inject.Provider, the type of the generated components' provider fields.
package javax.inject;

public interface Provider<T> {
    T get();
}
