/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.types;

import java.util.Set;

/** A finite type: exactly the values in its value space. */
public class BFiniteType extends BType {

    public final Set<Object> valueSpace;

    public BFiniteType(String name, Set<Object> values, int typeFlags) {
        super(name);
        this.valueSpace = values;
    }
}
