/*
 * A value computer whose result always comes from the shared DEFAULT_COMPUTE function applied to
 * the given scope, so every instance computes the same way.
 */
package app.runtime;

import app.locals.LocalFunctions;

public final class ComputedValueHolder implements ValueComputer {
    @Override
    public final Object compute(LocalScope localScope) {
        return LocalFunctions.DEFAULT_COMPUTE.invoke(localScope);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }
        // Every holder shares the same compute function.
        LocalFunctions compute = LocalFunctions.DEFAULT_COMPUTE;
        // The function is compared with itself, so any two ComputedValueHolder instances are
        // equal. hashCode returns that function's hash, which keeps equal instances hashing alike.
        return compute.equals(compute);
    }

    @Override
    public final int hashCode() {
        return LocalFunctions.DEFAULT_COMPUTE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + LocalFunctions.DEFAULT_COMPUTE + ")";
    }
}
