/*
 * Holds two delegation depths, checked for range on construction, and encodes them as an ASN.1
 * sequence of two integers. The three-argument form can also set the top bit of the control value
 * as a hide flag.
 */
package com.talnobex.asn1types.gp.privilege;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;

@ASN1Sequence
public class DepthParams extends ASN1Encodable {

    private int canConfer;
    private int canControl;

    private DepthParams() {
    }

    public DepthParams(int canConfer, int canControl) {
        // Accepted values are 0 to 127 for canConfer and 0 to 255 for canControl, both bounds
        // inclusive.
        if(canConfer < 0 || canConfer > 0x7F){
            throw new IllegalArgumentException("canConferDepth must be greater than 0 and less than 127");
        }else if(canControl < 0 || canControl > 0xFF){
            throw new IllegalArgumentException("canControl must be greater than 0 and less than 255");
        }
        this.canConfer = canConfer;
        this.canControl = canControl;
    }

    public DepthParams(int canConferDepth, int canControlDepth, boolean hideControlToken) {
        super();
        if(canConferDepth < 0 || canConferDepth > 0x7F){
            throw new IllegalArgumentException("canConferDepth must be greater than 0 and less than 127");
        } else if(canControlDepth < 0 || canControlDepth> 0x7F){
            throw new IllegalArgumentException("canControlDepth must be greater than 0 and less than 127");
        }else if(hideControlToken){
            // Bit 7 marks hidden control tokens, so depth 3 with hiding becomes 0x83 (131). The
            // 0x7F check above keeps the depth itself from reaching this bit.
            canControlDepth |= 0x80;
        }
        this.canConfer = canConferDepth;
        this.canControl = canControlDepth;
    }

    public int getCanConfer() {
        return canConfer;
    }

    public int getCanControl() {
        return canControl;
    }

    @Override
    public String toString() {
        return "DepthParams{" + "canControl=" + canControl + ", canConfer=" + canConfer + '}';
    }
    
    
    
}
