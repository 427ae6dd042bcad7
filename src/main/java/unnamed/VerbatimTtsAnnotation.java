/*
 * Value object wrapping one verbatim string; its equality, hash code and string form all come from
 * that string alone.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements am {

    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Matches only another VerbatimTtsAnnotation whose string is equal; the class is final, so
        // no subclass can take part.
        return (obj instanceof VerbatimTtsAnnotation) && verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim);
    }

    @Override
    public final int hashCode() {
        return verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return i01.m("VerbatimTtsAnnotation(verbatim=", verbatim, ")");
    }
}
