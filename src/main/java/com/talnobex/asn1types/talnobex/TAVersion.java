/*
 * Carries a trusted application interface version as two separate INTEGER fields in a SEQUENCE,
 * rather than packing both into one value as the private-tagged Version type does. Values are set
 * through the constructor or setters and read back unchanged, and toString prints both, e.g.
 * TAVersion{interfaceMajorVersion=1, interfaceMinorVersion=0}.
 */
package com.talnobex.asn1types.talnobex;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;

/**
 * asn1 version interface for Trusted Applications
 *
 * <pre>
 * TAVersion ::= SEQUENCE {
 *                        interfaceMajorVersion INTEGER,
 *                        interfaceMinorVersion INTEGER
 * }
 * </pre>
 */
@ASN1Sequence
public class TAVersion extends ASN1Encodable {

    /**
     * Prints the two numbers as stored, with no bit packing or formatting.
     */
    @Override
    public String toString() {
        return "TAVersion{" +
                "interfaceMajorVersion=" + interfaceMajorVersion +
                ", interfaceMinorVersion=" + interfaceMinorVersion +
                '}';
    }

    /**
     * These are primitive ints, so the private no-argument constructor leaves both fields at 0
     * rather than null.
     */
    private int interfaceMajorVersion;

    private int interfaceMinorVersion;

    @SuppressWarnings("uninstantiable")
    private TAVersion() {

    }

    public TAVersion(int interfaceMajorVersion, int interfaceMinorVersion) {
        this.interfaceMajorVersion = interfaceMajorVersion;
        this.interfaceMinorVersion = interfaceMinorVersion;
    }

    public int getInterfaceMajorVersion() {
        return interfaceMajorVersion;
    }

    public int getInterfaceMinorVersion() {
        return interfaceMinorVersion;
    }

    public void setInterfaceMajorVersion(int interfaceMajorVersion) {
        this.interfaceMajorVersion = interfaceMajorVersion;
    }

    public void setInterfaceMinorVersion(int interfaceMinorVersion) {
        this.interfaceMinorVersion = interfaceMinorVersion;
    }
}
