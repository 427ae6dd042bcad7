// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl, the base of callable references: it keeps
// a real one for identity (equals, hashCode, name); call runs the referenced method on the bound
// receiver through reflection, as the subclasses here carry only the name and owner.
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class y32 implements CallableRef {
    public final FunctionReferenceImpl reference;

    public y32(int arity, Class owner, String name, String signature, int flags) {
        reference = new FunctionReferenceImpl(arity, owner, name, signature, flags);
    }

    public y32(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
    }

    public final Object call(Object... args) {
        Class<?> owner = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) reference.getOwner()).getJClass();
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(reference.getName()) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(reference.getBoundReceiver(), args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    ResultChecker.sneaky(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no method " + reference.getName() + " on " + owner);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof y32 && reference.equals(((y32) other).reference);
    }

    @Override
    public final int hashCode() {
        return reference.hashCode();
    }

    @Override
    public final String toString() {
        return reference.toString();
    }
}

// kotlin.reflect.KFunction as the type callable references are cast to.
interface CallableRef {
}

// kotlin.reflect.KProperty as the element type of $$delegatedProperties.
interface PropertyRef {
}

// A bound reference to a method of no arguments, run as a Function0.
class MethodRefAction extends y32 implements Action {
    MethodRefAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        call();
        return kotlin.Unit.INSTANCE;
    }
}
