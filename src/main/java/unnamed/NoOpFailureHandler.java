/*
 * Pair handler whose accept always throws the failure built from its first argument and ignores
 * the second. The single INSTANCE and a sealed registration for RegistrationKey are both created
 * when the class loads.
 */
package unnamed;

public final class NoOpFailureHandler implements PairHandler {
  public static final NoOpFailureHandler INSTANCE;
  
  @Override
  public final void accept(Object first, Object second) {
    throw Strings.failure(first);
  }

  static {
    INSTANCE = new NoOpFailureHandler();
    Class<RegistrationKey> keyClass = RegistrationKey.class;
    Class<RegistrationKey> keyClass1 = RegistrationKey.class;
    Registrations.seal(Registrations.annotate(RegistrationKey.class, Registrations.at(Registrations.annotate(keyClass1, Registrations.at(Registrations.annotate(keyClass, new RegistrationValue(1)), 2)), 3)));
  }
}
