/*
 * Encodes a list of Option values under a CONTEXT 0 tag. Because the class carries ASN1Type and
 * not ASN1Sequence or ASN1Set, DEREncoder.getValueEncoder returns the ASN1Type encoder for it.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1DefinedBy;
import com.velvefen.pcd.util.asn1.ASN1Definer;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

@ASN1Tag(_class = ASN1Class.CONTEXT, value = 0)
@ASN1Type
public class OptionList extends ASN1Encodable {

  /**
   * A non-static inner class with a private constructor, so only code in OptionList can create
   * one.
   */
  public class OptionsDefiner implements ASN1Definer {

    private OptionsDefiner() {
    }

    /**
     * Ignores the field argument and always reports Option.class.
     */
    public Type getFieldType(Field field) {
      return Option.class;
    }
  }

  @ASN1DefinedBy(OptionsDefiner.class)
  public List<Option> optionalApis;

  public List<Option> getOptionalApis() {
    return optionalApis;
  }

  public void setOptionalApis(List<Option> optionalApis) {
    this.optionalApis = optionalApis;
  }

}
