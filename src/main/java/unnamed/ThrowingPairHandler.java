/*
 * Pair handler whose accept always throws the failure built from its first argument and ignores
 * the second. The single INSTANCE and a sealed registration for RegistrationKey are both created
 * when the class loads.
 */
package unnamed;

public final class ThrowingPairHandler implements PairHandler {
  public static final ThrowingPairHandler INSTANCE;
  
  @Override
  public final void accept(Object first, Object second) {
    throw Strings.failure(first);
  }

  static {
    INSTANCE = new ThrowingPairHandler();
    Registrations.seal(Registrations.annotate(RegistrationKey.class, Registrations.at(Registrations.annotate(RegistrationKey.class, Registrations.at(Registrations.annotate(RegistrationKey.class, new RegistrationValue(1)), 2)), 3)));
  }
}
