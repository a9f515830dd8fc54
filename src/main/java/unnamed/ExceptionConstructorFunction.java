/*
 * Builds a new Throwable from a given cause using a stored reflective constructor whose parameter
 * shape caseId names: case 0 (message, cause), case 1 (message), case 2 (cause), and any other
 * value a null argument list. Cases 1 and the default attach the cause afterwards with initCause.
 * Any failure from reflection or construction is rethrown unchanged instead of being wrapped.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

public final class ExceptionConstructorFunction implements Function1 {
    public final int caseId;
    public final Constructor constructor;

    public ExceptionConstructorFunction(Constructor constructor, int i) {
        this.caseId = i;
        this.constructor = constructor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.caseId) {
                case 0: {
                    Throwable cause = (Throwable) obj;
                    // Example: a cause with message "boom" yields a new instance whose message is
                    // "boom" and whose cause is that same throwable.
                    Object instance = this.constructor.newInstance(cause.getMessage(), cause);
                    instance.getClass();
                    return (Throwable) instance;
                }
                case 1: {
                    Throwable cause = (Throwable) obj;
                    Object instance = this.constructor.newInstance(cause.getMessage());
                    instance.getClass();
                    Throwable result = (Throwable) instance;
                    // initCause throws IllegalStateException if the constructor already set a
                    // cause, and that exception goes through the catch below unchanged.
                    result.initCause(cause);
                    return result;
                }
                case 2: {
                    Throwable cause = (Throwable) obj;
                    Object instance = this.constructor.newInstance(cause);
                    instance.getClass();
                    return (Throwable) instance;
                }
                default: {
                    Throwable cause = (Throwable) obj;
                    Object instance = this.constructor.newInstance(null);
                    instance.getClass();
                    Throwable result = (Throwable) instance;
                    result.initCause(cause);
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Catches everything, including InstantiationException and InvocationTargetException,
            // and rethrows the same object without declaring or wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
