/*
 * Models a command request as an ASN.1 SEQUENCE tagged APPLICATION 0, with a version, an optional
 * authorization token and one optional slot per command type. Each typed constructor sets the
 * version, the token where it takes one, and a single command slot, leaving the other slots null.
 * The three retrieve-definition constructors set no token. The setters return this, so slots can
 * be filled or replaced in a chain, and nothing clears one command slot when another is set.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.commands.InstallSD;
import com.talnobex.asn1types.gp.commands.InstallTA;
import com.talnobex.asn1types.gp.commands.LockTA;
import com.talnobex.asn1types.gp.commands.RetrieveSDDefinition;
import com.talnobex.asn1types.gp.commands.RetrieveTADefinition;
import com.talnobex.asn1types.gp.commands.UnblockSD;
import com.talnobex.asn1types.gp.commands.UninstallSD;
import com.talnobex.asn1types.gp.commands.UninstallTA;
import com.talnobex.asn1types.gp.commands.UnlockTA;
import com.talnobex.asn1types.gp.commands.UpdateTA;
import com.talnobex.asn1types.gp.commands.retrieveteedefinition.RetrieveTEEDefinition;
import com.talnobex.asn1types.gp.commands.storedata.StoreData;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0)
public class CmdReqPayload extends ASN1Encodable {

  /**
   * This is the only field not marked ASN1Optional.
   */
  @Position(0)
  private Integer version;

  /**
   * Declaration order differs from Position order. The positions are token 1, unblockCommand 2,
   * installSD 3, retrieveSDDefinition 4, installTA 5, updateTA 6, retrieveTADefinition 7,
   * storeData 8, uninstallSD 9, lockTA 10, unlockTA 11, uninstallTA 12 and retrieveTEEDefinition
   * 13. Check this list before adding or renumbering a field.
   */
  @Position(1)
  @ASN1Optional
  private AuthorizationToken token;

  @Position(3)
  @ASN1Optional
  private InstallSD installSD;

  @Position(5)
  @ASN1Optional
  private InstallTA installTA;

  @Position(10)
  @ASN1Optional
  private LockTA lockTA;

  /**
   * The field name differs from its type: the accessors are getUnblockCommand and
   * setUnblockCommand, and the matching constructor parameter is named unblockSD.
   */
  @Position(2)
  @ASN1Optional
  private UnblockSD unblockCommand;

  @Position(9)
  @ASN1Optional
  private UninstallSD uninstallSD;

  @Position(12)
  @ASN1Optional
  private UninstallTA uninstallTA;

  @Position(11)
  @ASN1Optional
  private UnlockTA unlockTA;

  @Position(6)
  @ASN1Optional
  private UpdateTA updateTA;

  @Position(8)
  @ASN1Optional
  private StoreData storeData;

  @Position(4)
  @ASN1Optional
  private RetrieveSDDefinition retrieveSDDefinition;

  @Position(7)
  @ASN1Optional
  private RetrieveTADefinition retrieveTADefinition;

  @Position(13)
  @ASN1Optional
  private RetrieveTEEDefinition retrieveTEEDefinition;

  /**
   * Public, unlike the private no-argument constructors of AuthorizationTokenPayload and
   * KeyRefParameters. It leaves every field null, version included.
   */
  public CmdReqPayload() {
  }

  /**
   * The nine token-taking constructors differ only in which slot the third argument fills. Java
   * picks the overload from that argument's static type, so pass a typed value or a cast null to
   * reach the intended slot.
   */
  public CmdReqPayload(Integer version, AuthorizationToken token, InstallSD installSD) {
    this.version = version;
    this.token = token;
    this.installSD = installSD;
  }

  public CmdReqPayload(Integer version, AuthorizationToken token, InstallTA installTA) {
    this.version = version;
    this.token = token;
    this.installTA = installTA;
  }

  public CmdReqPayload(Integer version, AuthorizationToken token, LockTA lockTA) {
    this.version = version;
    this.token = token;
    this.lockTA = lockTA;
  }

  public CmdReqPayload(Integer version, AuthorizationToken token, UnblockSD unblockSD) {
    this.version = version;
    this.token = token;
    this.unblockCommand = unblockSD;
  }

  public CmdReqPayload(Integer version, AuthorizationToken token,
      UninstallSD uninstallSD) {
    this.version = version;
    this.token = token;
    this.uninstallSD = uninstallSD;
  }

  public CmdReqPayload(Integer version, AuthorizationToken token, UninstallTA uninstallTA) {
    this.version = version;
    this.token = token;
    this.uninstallTA = uninstallTA;
  }

  public CmdReqPayload(Integer version, AuthorizationToken token, UnlockTA unlockTA) {
    this.version = version;
    this.token = token;
    this.unlockTA = unlockTA;
  }

  public CmdReqPayload(Integer version, AuthorizationToken token, UpdateTA updateTA) {
    this.version = version;
    this.token = token;
    this.updateTA = updateTA;
  }

  public CmdReqPayload(Integer version, AuthorizationToken token, StoreData storeData) {
    this.version = version;
    this.token = token;
    this.storeData = storeData;
  }

  /**
   * Assigning null here only restates the default, so a retrieve request built this way carries no
   * AuthorizationToken. setToken can still add one afterwards.
   */
  public CmdReqPayload(Integer version, RetrieveSDDefinition retrieveSDDefinition) {
    this.version = version;
    this.token = null;
    this.retrieveSDDefinition = retrieveSDDefinition;
  }

  public CmdReqPayload(Integer version, RetrieveTADefinition retrieveTADefinition) {
    this.version = version;
    this.token = null;
    this.retrieveTADefinition = retrieveTADefinition;
  }

  public CmdReqPayload(Integer version, RetrieveTEEDefinition retrieveTEEDefinition) {
    this.version = version;
    this.token = null;
    this.retrieveTEEDefinition = retrieveTEEDefinition;
  }

  public InstallSD getInstallSD() {
    return installSD;
  }

  public InstallTA getInstallTA() {
    return installTA;
  }

  public LockTA getLockTA() {
    return lockTA;
  }

  public RetrieveSDDefinition getRetrieveSDDefinition() {
    return retrieveSDDefinition;
  }

  public RetrieveTADefinition getRetrieveTADefinition() {
    return retrieveTADefinition;
  }

  public RetrieveTEEDefinition getRetrieveTEEDefinition() {
    return retrieveTEEDefinition;
  }

  public StoreData getStoreData() {
    return storeData;
  }

  public AuthorizationToken getToken() {
    return token;
  }

  public UnblockSD getUnblockCommand() {
    return unblockCommand;
  }

  public UninstallSD getUninstallSD() {
    return uninstallSD;
  }

  public UninstallTA getUninstallTA() {
    return uninstallTA;
  }

  public UnlockTA getUnlockTA() {
    return unlockTA;
  }

  public UpdateTA getUpdateTA() {
    return updateTA;
  }

  public Integer getVersion() {
    return version;
  }

  /**
   * Setting a second command slot leaves the earlier one in place, so both are then non-null.
   */
  public CmdReqPayload setInstallSD(InstallSD installSD) {
    this.installSD = installSD;
    return this;
  }

  public CmdReqPayload setInstallTA(InstallTA installTA) {
    this.installTA = installTA;
    return this;
  }

  public CmdReqPayload setLockTA(LockTA lockTA) {
    this.lockTA = lockTA;
    return this;
  }

  public CmdReqPayload setRetrieveSDDefinition(RetrieveSDDefinition retrieveSDDefinition) {
    this.retrieveSDDefinition = retrieveSDDefinition;
    return this;
  }

  public CmdReqPayload setRetrieveTADefinition(RetrieveTADefinition retrieveTADefinition) {
    this.retrieveTADefinition = retrieveTADefinition;
    return this;
  }

  public CmdReqPayload setRetrieveTEEDefinition(RetrieveTEEDefinition retrieveTEEDefinition) {
    this.retrieveTEEDefinition = retrieveTEEDefinition;
    return this;
  }

  public CmdReqPayload setStoreData(StoreData storeData) {
    this.storeData = storeData;
    return this;
  }

  /**
   * Passing null removes the token; the field is marked ASN1Optional.
   */
  public CmdReqPayload setToken(AuthorizationToken token) {
    this.token = token;
    return this;
  }

  public CmdReqPayload setUnblockCommand(UnblockSD unblockCommand) {
    this.unblockCommand = unblockCommand;
    return this;
  }

  public CmdReqPayload setUninstallSD(UninstallSD uninstallSD) {
    this.uninstallSD = uninstallSD;
    return this;
  }

  public CmdReqPayload setUninstallTA(UninstallTA uninstallTA) {
    this.uninstallTA = uninstallTA;
    return this;
  }

  public CmdReqPayload setUnlockTA(UnlockTA unlockTA) {
    this.unlockTA = unlockTA;
    return this;
  }

  public CmdReqPayload setUpdateTA(UpdateTA updateTA) {
    this.updateTA = updateTA;
    return this;
  }

  /**
   * Accepts null even though version is the one field not marked ASN1Optional.
   */
  public CmdReqPayload setVersion(Integer version) {
    this.version = version;
    return this;
  }

}
