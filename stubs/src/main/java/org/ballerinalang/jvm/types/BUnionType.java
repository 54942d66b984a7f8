/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.types;

/** A union type: a value of any member type. */
public class BUnionType extends BType {

    public final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int typeFlags) {
        super(java.util.Arrays.stream(memberTypes).map(String::valueOf)
                .collect(java.util.stream.Collectors.joining("|")));
        this.memberTypes = memberTypes;
    }
}
