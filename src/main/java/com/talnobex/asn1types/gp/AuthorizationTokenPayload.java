/*
 * Holds an authorization token payload as an ASN.1 SEQUENCE tagged APPLICATION 21, made of a
 * version, the authorizingSd UUID, token constraints and key-reference parameters. The
 * flat-argument constructor builds the nested constraint and key objects itself. The four-argument
 * constructor takes them ready-made, and the setters can replace any part afterwards.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.constants.TEEOperationMode;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintDeviceId;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintTokenParamsDigest;
import com.talnobex.asn1types.gp.tokenConstraints.TokenConstraints;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 21)
public class AuthorizationTokenPayload extends ASN1Encodable {

  /**
   * Position numbers run version 0, authorizingSd 1, tokenConstraints 2, keyRefParameters 3, which
   * is not the declaration order. None of the four fields is marked ASN1Optional.
   */
  @Position(2)
  private TokenConstraints tokenConstraints;

  @Position(3)
  private KeyRefParameters keyRefParameters;

  @Position(0)
  private Integer version;

  @Position(1)
  private UUID authorizingSd;

  /**
   * Leaves all four fields null and cannot be called from outside the class.
   */
  private AuthorizationTokenPayload() {
  }

  public AuthorizationTokenPayload(UUID uuid, Algorithm paramsDigestAlg,
      int paramsDigestFlags, byte[] paramsDigest, Algorithm cryptoOpAlg,
      TEEOperationMode cryptoOpMode, ObjectId keyID, int version,
      ConstraintDeviceId deviceId) {

    // Devices constraints
    tokenConstraints = new TokenConstraints();
    // Only setDeviceId and setParamsDigest are called on the new TokenConstraints.
    tokenConstraints.setDeviceId(deviceId);

    // Digest constraints
    tokenConstraints.setParamsDigest(new ConstraintTokenParamsDigest(paramsDigestAlg, paramsDigestFlags, paramsDigest));

    // Crypto parameters
    CryptoOperationParameters cryptoOperationParameters = new CryptoOperationParameters(cryptoOpAlg, cryptoOpMode);

    // Uses the two-argument KeyRefParameters constructor, so keyID2 stays null and
    // isKeyInAuthorisingSD() reports false until keyIsInAuthorisingSD() is called on
    // getKeyRefParameters().
    keyRefParameters = new KeyRefParameters(keyID, cryptoOperationParameters);

    this.version = version;
    this.authorizingSd = uuid;
  }

  /**
   * Stores the four parts as given, with no null checks.
   */
  public AuthorizationTokenPayload(Integer version, UUID authorizingSd,
                                   TokenConstraints tokenConstraints, KeyRefParameters keyRefParameters) {
    this.version = version;
    this.tokenConstraints = tokenConstraints;
    this.authorizingSd = authorizingSd;
    this.keyRefParameters = keyRefParameters;
  }

  public UUID getAuthorizingSd() {
    return authorizingSd;
  }

  public KeyRefParameters getKeyRefParameters() {
    return keyRefParameters;
  }

  public TokenConstraints getTokenConstraints() {
    return tokenConstraints;
  }

  public Integer getVersion() {
    return version;
  }

  public void setAuthorizingSd(UUID authorizingSd) {
    this.authorizingSd = authorizingSd;
  }

  public void setKeyRefParameters(KeyRefParameters keyRefParameters) {
    this.keyRefParameters = keyRefParameters;
  }

  public void setTokenConstraints(TokenConstraints tokenConstraints) {
    this.tokenConstraints = tokenConstraints;
  }

  public void setVersion(Integer version) {
    this.version = version;
  }

}
