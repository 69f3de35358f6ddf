/*
 * Wraps one container payload as an untagged ASN.1 SEQUENCE with an integer type code, an optional
 * header, and one of a command request, a command response or raw bytes. Which of the three is set
 * depends on the constructor used. Every constructor first checks the type and header pair, then
 * stores type.getValue() rather than the enum.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.constants.ContainerTypes;

@ASN1Sequence
public class ContainerContent extends ASN1Encodable {

  @Position(0)
  private Integer type;

  @Position(1)
  @ASN1Optional
  private byte[] header;

  @Position(3)
  @ASN1Optional
  private CmdReqPayload cmdReqPayload;

  @Position(4)
  @ASN1Optional
  private CmdRespPayload cmdRespPayload;

  /**
   * This field is public, unlike the others, and sits at Position 2, between header and
   * cmdReqPayload.
   */
  @Position(2)
  @ASN1Optional
  public byte[] anyData;

  /**
   * Rejects a header only for ADMIN_GENERIC_CONT_TYPE; every other type accepts a null or non-null
   * header. A null type passes this check, since it is not equal to the constant, and then fails
   * at type.getValue() in the caller.
   */
  private void validate(ContainerTypes type, byte[] header) {

    if (type == ContainerTypes.ADMIN_GENERIC_CONT_TYPE && header != null) {
      throw new IllegalArgumentException("header must be null if container type"
          + "is " + ContainerTypes.ADMIN_GENERIC_CONT_TYPE.name());
    }
  }

  /**
   * Leaves all fields null, including type, the one field not marked ASN1Optional.
   */
  public ContainerContent() {
  }

  public ContainerContent(ContainerTypes type, byte[] header,
      CmdReqPayload cmdReqPayload) {
    validate(type, header);

    this.type = type.getValue();
    this.header = header;
    this.cmdReqPayload = cmdReqPayload;
  }

  public ContainerContent(ContainerTypes type, byte[] header,
      CmdRespPayload cmdRespPayload) {
    validate(type, header);

    this.type = type.getValue();
    this.header = header;
    this.cmdRespPayload = cmdRespPayload;
  }

  public ContainerContent(ContainerTypes type, byte[] header, byte[] anyData) {
    validate(type, header);

    this.type = type.getValue();
    this.header = header;
    this.anyData = anyData;
  }

  public byte[] getAnyData() {
    return anyData;
  }

  public CmdReqPayload getCmdReqPayload() {
    return cmdReqPayload;
  }

  public CmdRespPayload getCmdRespPayload() {
    return cmdRespPayload;
  }

  public byte[] getHeader() {
    return header;
  }

  public Integer getType() {
    return type;
  }

}
