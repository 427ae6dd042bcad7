// Stand-in for the empty list Room's generated code passes as "no type converters".
package unnamed;

public final class ConverterStub extends EmptyList {
    public static final ConverterStub EMPTY = new ConverterStub();

    private ConverterStub() {
    }
}
