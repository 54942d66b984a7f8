/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.types;

/** A map type with a constraint on its values. */
public class BMapType extends BType {

    public final BType constraint;

    public BMapType(BType constraint) {
        super("map<" + constraint + ">");
        this.constraint = constraint;
    }
}
