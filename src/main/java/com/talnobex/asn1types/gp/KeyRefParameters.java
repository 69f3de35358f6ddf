/*
 * Describes which key to use and how, as an ASN.1 SEQUENCE tagged APPLICATION 6. It holds a first
 * key id and crypto parameters, plus an optional second key id and an optional marker. The marker
 * works as a flag: keyIsInAuthorisingSD creates it, keyIsInParentSD drops it, and
 * isKeyInAuthorisingSD reports whether it exists.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;
import com.talnobex.asn1types.talnobex.KeyInAuthorisingSD;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 6)
public class KeyRefParameters extends ASN1Encodable {

  @Position(1)
  private ObjectId keyID1;

  @Position(2)
  private CryptoOperationParameters cryptoParams;

  /**
   * Either null or a KeyInAuthorisingSD(true); only its presence is tested.
   */
  @Position(0)
  @ASN1Optional
  private KeyInAuthorisingSD keyInAuthorisingSD;

  @ASN1Optional
  @Position(3)
  private ObjectId keyID2;

  private KeyRefParameters() {
  }

  public KeyRefParameters(ObjectId keyID1, ObjectId keyID2,
      CryptoOperationParameters cryptoParams) {
    this.keyID1 = keyID1;
    this.keyID2 = keyID2;
    this.cryptoParams = cryptoParams;
  }

  /**
   * keyID2 and keyInAuthorisingSD stay null here.
   */
  public KeyRefParameters(ObjectId keyID1, CryptoOperationParameters cryptoParams) {
    this.keyID1 = keyID1;
    this.cryptoParams = cryptoParams;
  }

  public CryptoOperationParameters getCryptoParams() {
    return cryptoParams;
  }

  public ObjectId getKeyID1() {
    return keyID1;
  }

  public ObjectId getKeyID2() {
    return keyID2;
  }

  public boolean isKeyInAuthorisingSD() {
    return keyInAuthorisingSD != null;
  }

  public void keyIsInAuthorisingSD() {
    keyInAuthorisingSD = new KeyInAuthorisingSD(true);
  }

  public void keyIsInParentSD() {
    keyInAuthorisingSD = null;
  }

}
