/*
 * Holds the parts of a TEE description, encoded as an application-tagged sequence of device,
 * trusted OS, an optional option list and implementation properties, in that order. Each setter
 * returns this, so calls can be chained while building one.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 16)
public class Tee  extends ASN1Encodable {
    
    @Position(0)
    private Device device;
    
    
    @Position(1)
    private TrustedOS trustedOS;
    
    
    /**
     * Only this field is marked optional; device, trustedOS and the properties carry no such mark.
     */
    @Position(2)    
    @ASN1Optional
    private OptionList optionList;

    /**
     * Public, unlike the other fields, so it can also be assigned directly without its setter.
     */
    @Position(3)    
    public PropertyList teeImplementationProperties;

    public Device getDevice() {
        return device;
    }

    public OptionList getOptionList() {
        return optionList;
    }

    public PropertyList getTeeImplementationProperties() {
        return teeImplementationProperties;
    }

    public TrustedOS getTrustedOS() {
        return trustedOS;
    }

    public Tee setDevice(Device device) {
        this.device = device;
        return this;
    }

    public Tee setOptionList(OptionList optionList) {
        this.optionList = optionList;
        return this;
    }

    public Tee setTeeImplementationProperties(PropertyList teeImplementationProperties) {
        this.teeImplementationProperties = teeImplementationProperties;
        return this;
    }

    public Tee setTrustedOS(TrustedOS trustedOS) {
        this.trustedOS = trustedOS;
        return this;
    }
    
}
