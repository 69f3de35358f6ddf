/*
 * Robolectric tests of the utility helpers. The AES, DES, hash and RSA wrappers are checked
 * against output from the JDK's own Cipher, MessageDigest and RSA classes for the same key and
 * data. Later tests cover validation limits, zip extraction, time zone conversion, query strings,
 * JSON reading and the blocking modal dialogs. The crypto tests share DATA, 32 ASCII bytes, which
 * is two AES blocks or four DES blocks, so the NoPadding reference ciphers accept it. In the
 * dialog test each modal call runs on a pool thread while the test thread drives the main looper
 * through waitForDialog.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.CommonPartsTest;
import com.fenvatec.hyundai.digitalcarkey.utils.crypt.AesUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.crypt.DesUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.crypt.HashUtil;
import com.fenvatec.hyundai.digitalcarkey.utils.crypt.RSAUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.spongycastle.crypto.engines.RSAEngine;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Gives each test a fresh directory, deleted afterwards, for the zip files and the extraction
     * target.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final byte[] DATA = "0123456789abcdef0123456789ABCDEF".getBytes(StandardCharsets.US_ASCII);
    /**
     * The AES CBC calls use a 16-byte IV and the DES CBC calls an 8-byte one, matching each
     * cipher's block size.
     */
    private static final byte[] IV16 = new byte[16];
    private static final byte[] IV8 = {1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * Reference encryption with the JDK provider: a null iv initialises without an IV, as ECB
     * needs; otherwise the IV is passed as an IvParameterSpec.
     */
    private static byte[] jdk(String transformation, String algorithm, byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec spec = new SecretKeySpec(key, algorithm);
        if (iv == null) {
            cipher.init(Cipher.ENCRYPT_MODE, spec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(iv));
        }
        return cipher.doFinal(data);
    }

    private static byte[] key(int length) {
        byte[] key = new byte[length];
        for (int i = 0; i < length; i++) {
            // Bytes run 0x11, 0x22, 0x33 and so on; the cast keeps the low 8 bits, so index 15
            // gives 0x110 truncated to 0x10, and the two 8-byte halves of key(16) differ.
            key[i] = (byte) (0x11 * (i + 1));
        }
        return key;
    }

    @Test
    public void aesMatchesTheJdkRoundTripsAndRefusesWrongKeys() throws Exception {
        byte[] key = key(16);
        byte[] ecb = AesUtils.encryptAES128_ECB(DATA, key);
        // With no padding, the 32 input bytes give 32 output bytes, which must equal the JDK's ECB
        // result.
        assertArrayEquals(jdk("AES/ECB/NoPadding", "AES", key, null, DATA), ecb);
        assertArrayEquals(DATA, AesUtils.decryptAES128_ECB(ecb, key));
        assertArrayEquals(jdk("AES/CBC/NoPadding", "AES", key, IV16, DATA), AesUtils.encryptAES128_CBC(DATA, key, IV16));
        // 7816-4 padding: 0x80 and zeros to the block; a full block gets a whole padding block.
        byte[] padded = Arrays.copyOf(DATA, 48);
        // Arrays.copyOf fills with zeros, so this gives 32 data bytes, then 0x80, then 15 zeros:
        // 48 bytes. Because DATA ends exactly on a block, the padding fills a whole third block.
        padded[32] = (byte) 0x80;
        assertArrayEquals(jdk("AES/CBC/NoPadding", "AES", key, IV16, padded),
                AesUtils.encryptAES128_CBC_7816Padding(DATA, key, IV16));
        byte[] key256 = key(32);
        // The 256-bit encrypt returns a String, and the decrypt side takes that string's ASCII
        // bytes and returns the plain text, so the two form a text round trip.
        String text = AesUtils.encryptAES256_CBC("plain text".getBytes(StandardCharsets.UTF_8), key256, IV16);
        assertEquals("plain text", AesUtils.decryptAES256_CBC(text.getBytes(StandardCharsets.US_ASCII), key256, IV16));

        // Key lengths are checked: a 24-byte key for AES-128 and a 16-byte key for AES-256 both
        // throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AesUtils.encryptAES128_ECB(DATA, key(24)));
        assertThrows(IllegalArgumentException.class, () -> AesUtils.encryptAES256_CBC(DATA, key, IV16));
    }

    @Test
    public void desAndRetailMacMatchTheJdkAndRefuseWrongKeys() throws Exception {
        byte[] key = key(16);
        // The first 8 bytes of the 16-byte key serve as the single DES key K1.
        byte[] k1 = Arrays.copyOf(key, 8);
        byte[] cbc = DesUtils.encryptSingleDES_CBC(DATA, k1, IV8);
        assertArrayEquals(jdk("DES/CBC/NoPadding", "DES", k1, IV8, DATA), cbc);
        assertArrayEquals(DATA, DesUtils.decryptSingleDES_CBC(cbc, k1, IV8));
        // Copying to 24 bytes gives K1, K2 and eight zeros; the arraycopy puts K1 into bytes 16 to
        // 23, giving the K1 K2 K1 key the JDK's DESede needs. encryptTripleDES_ECB with the
        // 16-byte key must match that result.
        byte[] key24 = Arrays.copyOf(key, 24);
        System.arraycopy(key, 0, key24, 16, 8);
        byte[] tdes = DesUtils.encryptTripleDES_ECB(DATA, key);
        assertArrayEquals(jdk("DESede/ECB/NoPadding", "DESede", key24, null, DATA), tdes);
        // The decrypt helper accepts the 24-byte form of the key as well.
        assertArrayEquals(DATA, DesUtils.decryptTripleDES_ECB(tdes, key24));
        // Retail MAC = the last block of a triple DES CBC when the earlier blocks go through single DES.
        byte[] padded = Arrays.copyOf(DATA, 40);
        padded[32] = (byte) 0x80;
        // Single DES CBC over the first four blocks; its last ciphertext block, bytes 24 to 31,
        // carries the chain forward.
        byte[] chain = jdk("DES/CBC/NoPadding", "DES", k1, IV8, Arrays.copyOf(padded, 32));
        // That block becomes the IV for one triple DES CBC block over the padding block, and the
        // resulting 8 bytes are the expected MAC.
        byte[] last = jdk("DESede/CBC/NoPadding", "DESede", key24, Arrays.copyOfRange(chain, 24, 32),
                Arrays.copyOfRange(padded, 32, 40));
        assertArrayEquals(last, DesUtils.getISO9797Alg3Mac(DATA, key, IV8));

        // Single DES rejects a 16-byte key and triple DES rejects a 20-byte one.
        assertThrows(IllegalArgumentException.class, () -> DesUtils.encryptSingleDES_ECB(DATA, key));
        assertThrows(IllegalArgumentException.class, () -> DesUtils.encryptTripleDES_CBC(DATA, key(20), IV8));
    }

    @Test
    public void hashAndRsaHelpersMatchTheJdk() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(DATA);
        assertArrayEquals(digest, HashUtil.sha256(DATA));
        // sha256_128 must be the first 16 of the 32 SHA-256 bytes.
        assertArrayEquals(Arrays.copyOf(digest, 16), HashUtil.sha256_128(DATA));

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        java.security.KeyPair pair = generator.generateKeyPair();
        RSAEngine engine = new RSAEngine();
        // RSAUtil turns the JDK public key into Spongy Castle key parameters, and the raw
        // RSAEngine encrypts the 16-byte block with no padding.
        engine.init(true, RSAUtil.generatePublicKeyParameter((RSAPublicKey) pair.getPublic()));
        byte[] block = Arrays.copyOf(DATA, 16);
        byte[] encrypted = engine.processBlock(block, 0, block.length);
        Cipher jdk = Cipher.getInstance("RSA/ECB/NoPadding");
        jdk.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] decrypted = jdk.doFinal(encrypted);
        // The JDK's NoPadding decrypt may return the block with leading zeros up to the modulus
        // length, so only the last 16 bytes are compared.
        assertArrayEquals(block, Arrays.copyOfRange(decrypted, decrypted.length - 16, decrypted.length));
        engine.init(false, RSAUtil.generatePrivateKeyParameter((RSAPrivateKey) pair.getPrivate()));
        // Decrypting with the converted private key must return exactly the 16-byte block.
        assertArrayEquals(block, engine.processBlock(encrypted, 0, encrypted.length));
        // isRsaOid must accept the standard PKCS#1 rsaEncryption identifier.
        assertTrue(RSAUtil.isRsaOid(org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers.rsaEncryption));
    }

    @Test
    public void validationPassesGoodValuesAndThrowsOnBadOnes() {
        ValidationUtil.listEmpty("keys", List.of("k"));
        ValidationUtil.byteValidation(new byte[8], 8);
        ValidationUtil.diffValidation("pin", "1234", 4);
        ValidationUtil.maxValidation("name", "abc", 3);
        ValidationUtil.minValidation("name", "abc", 3);
        // Each check throws IllegalArgumentException just past its limit: an empty list, 7 bytes
        // where 8 are needed, length 3 where 4 is needed, 4 characters over a maximum of 3, and 2
        // under a minimum of 3. The calls above show that the limit itself passes.
        assertThrows(IllegalArgumentException.class, () -> ValidationUtil.listEmpty("keys", Collections.emptyList()));
        assertThrows(IllegalArgumentException.class, () -> ValidationUtil.byteValidation(new byte[7], 8));
        assertThrows(IllegalArgumentException.class, () -> ValidationUtil.diffValidation("pin", "123", 4));
        assertThrows(IllegalArgumentException.class, () -> ValidationUtil.maxValidation("name", "abcd", 3));
        assertThrows(IllegalArgumentException.class, () -> ValidationUtil.minValidation("name", "ab", 3));
    }

    @Test
    public void zipUnzipsToItsFilesAndRefusesEntriesOutsideTheTarget() throws Exception {
        File zip = folder.newFile("a.zip");
        // One nested entry and one top-level entry; putNextEntry closes the previous entry, and
        // closing the stream writes the zip directory.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("dir/one.txt"));
            out.write("one".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("two.txt"));
            out.write("two".getBytes(StandardCharsets.UTF_8));
        }
        File target = folder.newFolder("out");
        // unzip returns true and creates the dir folder that the nested entry needs.
        assertTrue(ZipUtil.unzip(zip, target));
        assertEquals("one", Files.readString(new File(target, "dir/one.txt").toPath()));
        assertEquals("two", Files.readString(new File(target, "two.txt").toPath()));

        File evil = folder.newFile("evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(evil))) {
            // This entry name resolves to the parent of target, the temporary root; unzip must
            // return false and must not create the file there.
            out.putNextEntry(new ZipEntry("../escaped.txt"));
        }
        assertFalse(ZipUtil.unzip(evil, target));
        assertFalse(new File(folder.getRoot(), "escaped.txt").exists());
    }

    @Test
    public void timeZoneConvertsAKnownUtcTime() {
        // The JVM-wide default zone is saved and restored in finally so later tests see the
        // original zone.
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
            // Seoul is UTC+9 with no daylight saving, so midnight UTC in yyyyMMddHHmm form reads
            // back as 0900 local on the same day.
            assertEquals("202601010900", TimeZoneUtils.convertGMTToLocalTimezoneString("202601010000"));
            // The Date is one hour (3,600,000 ms) before the reference instant, and its string
            // ends in 2300 while the default zone is Seoul, so this conversion formats in GMT.
            assertEquals("202512312300", TimeZoneUtils.convertToGMTDefaultFormatString(new java.util.Date(1767225600000L - 3600_000L)));
            // The offset is in milliseconds: 9 × 3,600,000 = 32,400,000.
            assertEquals(9 * 3600_000, TimeZoneUtils.getOffsetFromGTM());
            // Text that does not parse yields null instead of an exception.
            assertNull(TimeZoneUtils.convertGMTToLocalTimezoneString("yesterday"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void queryStringAndJsonUtilBuildAndReadWhatTheClientSends() throws Exception {
        QueryString query = new QueryString("vin", "KM H 1");
        query.add("pin", "1&2");
        // Values are form-encoded, so a space becomes + and & becomes %26, and pairs are joined
        // with & in the order added; only the tail is checked.
        assertTrue(query.toString().endsWith("vin=KM+H+1&pin=1%262"));

        JSONObject body = JSONUtil.toJSONObject("{\"resultCode\":\"0000\",\"count\":2,\"list\":[1],\"user\":{\"id\":7},\"name\":null}");
        assertEquals("0000", JSONUtil.getString("resultCode", "", body));
        // A JSON null counts like a missing key and returns the default, here "none".
        assertEquals("none", JSONUtil.getString("name", "none", body));
        assertEquals(2, JSONUtil.getInt("count", -1, body));
        assertEquals(-1L, JSONUtil.getLong("missing", -1L, body));
        assertEquals(7, JSONUtil.getJSONObject("user", body).getInt("id"));
        assertEquals(1, JSONUtil.getJSONArray("list", body).length());
        // Text that is not JSON gives null instead of an exception.
        assertNull(JSONUtil.toJSONObject("<html>"));
    }

    @Test
    public void modalDialogsWaitOffTheUiThreadForTheChosenButton() throws Exception {
        CommonPartsTest.Screen screen = Robolectric.buildActivity(CommonPartsTest.Screen.class).setup().get();
        List<String> closed = new java.util.ArrayList<>();
        // modalAlert blocks its calling thread until the button is pressed, so it runs on a pool
        // thread while this thread pumps the main looper.
        CompletableFuture<Void> alert = CompletableFuture.runAsync(
                () -> HmaDKUtils.modalAlert(screen, "Service stopped", () -> closed.add("alert")));
        Dialog dialog = waitForDialog(null);
        assertEquals("Service stopped", ((android.widget.TextView) dialog.findViewById(R.id.messageTextView)).getText().toString());
        // The alert call has not returned while its dialog is still open.
        assertFalse(alert.isDone());
        // The click releases the blocked thread and runs the close callback once, which the list
        // check below confirms.
        dialog.findViewById(R.id.buttonTextView).performClick();
        alert.get(5, TimeUnit.SECONDS);
        assertEquals(List.of("alert"), closed);

        CompletableFuture<Boolean> ok = CompletableFuture.supplyAsync(() -> HmaDKUtils.modalConfirm(screen, "Sure?", null, null));
        // Passing the alert's dialog makes the wait skip it and return the new confirm dialog; OK
        // makes modalConfirm return true.
        waitForDialog(dialog).findViewById(R.id.okButtonTextView).performClick();
        assertTrue(ok.get(5, TimeUnit.SECONDS));
        // The latest dialog is saved so the next wait returns only a newer one.
        Dialog previous = ShadowDialog.getLatestDialog();
        CompletableFuture<Boolean> no = CompletableFuture.supplyAsync(
                () -> HmaDKUtils.modalConfirm(screen, "Sure?", null, () -> closed.add("cancel")));
        waitForDialog(previous).findViewById(R.id.cancelButtonTextView).performClick();
        // Cancel makes modalConfirm return false and runs its cancel callback.
        assertFalse(no.get(5, TimeUnit.SECONDS));
        assertEquals(List.of("alert", "cancel"), closed);

        // The screen going away while the question is open counts as Cancel.
        ActivityController<CommonPartsTest.Screen> gone = Robolectric.buildActivity(CommonPartsTest.Screen.class).setup();
        previous = ShadowDialog.getLatestDialog();
        CompletableFuture<Boolean> left = CompletableFuture.supplyAsync(
                () -> HmaDKUtils.modalConfirm(gone.get(), "Sure?", null, () -> closed.add("gone")));
        waitForDialog(previous);
        // Tearing down the activity while the question is open ends the wait with false and runs
        // the cancel callback, recorded here as "gone".
        gone.pause().stop().destroy();
        assertFalse(left.get(5, TimeUnit.SECONDS));
        assertEquals(List.of("alert", "cancel", "gone"), closed);
    }

    private static Dialog waitForDialog(Dialog previous) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main looper so
        // the pool thread's posted show can run. A null previous accepts any showing dialog, and
        // the comparison is by identity.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != previous && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no dialog shown");
    }
}
