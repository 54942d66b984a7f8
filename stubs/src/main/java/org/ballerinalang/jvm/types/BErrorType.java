/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.types;

/** An error type: the errors whose reason belongs to its reason type. */
public class BErrorType extends BType {

    public final BType reasonType;
    public BType detailType;

    public BErrorType(String name, BPackage pkg, BType reasonType) {
        super(name);
        this.reasonType = reasonType;
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }
}
