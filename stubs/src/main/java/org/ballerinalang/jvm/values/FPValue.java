/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

/** A function value. Module lambdas take their arguments as one array: the strand first. */
public class FPValue<T, R> implements RefValue {

    private final Function<T, R> function;

    public FPValue(Function<T, R> function, BType type) {
        this.function = function;
    }

    public R call(T args) {
        return function.apply(args);
    }
}
