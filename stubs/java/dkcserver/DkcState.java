package dkcserver;

import com.google.gson.JsonObject;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Encoding;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.asn1.x509.TBSCertificate;
import org.spongycastle.asn1.x509.Time;
import org.spongycastle.asn1.x509.V3TBSCertificateGenerator;
import org.spongycastle.asn1.x9.X9ObjectIdentifiers;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Date;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-memory state of the DKC stand-in server (see DkcServer): the users with their sessions and PINs, and generic
 * tables of JSON rows for everything else, e.g. table("vehicles") (a car as the app reads it: carVin, carUid, carName,
 * ownerEmail, featureList, ...), table("phoneKeys"), table("notices"), table("reports"). The server runs each request
 * while it holds this object's lock; code outside a request that changes the state does the same.
 */
public class DkcState {

    /** A user of the service and their session. */
    public static class User {
        /** The account's id, given when it is made. */
        public final String id = UUID.randomUUID().toString();
        public String email;
        public String password;
        public String name;
        public String phone;
        /** The PIN's hash, as the app sends it. */
        public String pin;
        /** Wrong PINs in a row; at MAX_PIN_TRIES the PIN locks. */
        public int pinTries;
        public boolean pinLocked;
        /** When the PIN was last validated (millis), or 0. */
        public long pinValidatedAt;
        /** The control token the last passed PIN check answered. */
        public String controlToken;
        /** How the user confirms key use: "PIN" or "FIDO". */
        public String secureType = "PIN";
        /** "N" unchanged, "C" the account changed elsewhere (sign in again), "D" withdrawn. */
        public String status = "N";
        /** Enrolled for the digital key service; false answers 2002. */
        public boolean enrolled = true;
        /** On the blacklist; true answers 2003. */
        public boolean blacklisted;
        public String accessToken;
        public String refreshToken;
        /** When the access token ends (millis). */
        public long tokenExpiry;
        /** The app's encryption key the server issued to this user. */
        public String encKey;

        public User(String email, String password, String name, String phone, String pin) {
            this.email = email;
            this.password = password;
            this.name = name;
            this.phone = phone;
            this.pin = pin;
        }
    }

    public static final int MAX_PIN_TRIES = 3;
    public static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;

    /** e-mail -> user */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** Files served by GET under their path, e.g. "/images/<carUid>.png". */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The app versions: the latest, the lowest still served (below it the update is essential), the store page. */
    public String latestVersion = "";
    public String minVersion = "";
    public String storeUrl = "";
    /**
     * The server's ECC certificate (DER) and the date it was issued ("yyyyMMddHHmmss"): a self-signed one made for each
     * server; null answers 5001.
     */
    public byte[] certificate = newCertificate();
    public String certificateDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /**
     * The rows of a table, created empty on first use.
     */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> Collections.synchronizedList(new ArrayList<>()));
    }

    public User addUser(String email, String password, String name, String phone, String pin) {
        User user = new User(email, password, name, phone, pin);
        users.put(email, user);
        return user;
    }

    /**
     * Starts a new session for user: new access and refresh tokens.
     */
    public void newSession(User user) {
        user.accessToken = newSecret();
        user.refreshToken = newSecret();
        user.tokenExpiry = System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS;
    }

    /**
     * The user whose live access token this is, or null.
     */
    public User userOfAccessToken(String token) {
        for (User user : users.values()) {
            if (token.equals(user.accessToken) && System.currentTimeMillis() < user.tokenExpiry) {
                return user;
            }
        }
        return null;
    }

    public User userOfRefreshToken(String token) {
        for (User user : users.values()) {
            if (token.equals(user.refreshToken)) {
                return user;
            }
        }
        return null;
    }

    /**
     * A fresh random secret (tokens, keys), URL-safe Base64 of 32 random bytes.
     */
    public String newSecret() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /**
     * A new self-signed X.509 certificate of a new P-256 key, signed with ECDSA over SHA-256, valid for a year.
     */
    private static byte[] newCertificate() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair keys = generator.generateKeyPair();
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
            X500Name name = new X500Name("CN=DKC stand-in server");
            long now = System.currentTimeMillis();
            V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
            tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(now)));
            tbs.setIssuer(name);
            tbs.setSubject(name);
            tbs.setStartDate(new Time(new Date(now)));
            tbs.setEndDate(new Time(new Date(now + 365L * 24 * 60 * 60 * 1000)));
            tbs.setSignature(algorithm);
            tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()));
            TBSCertificate certificate = tbs.generateTBSCertificate();
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(keys.getPrivate());
            signature.update(certificate.getEncoded(ASN1Encoding.DER));
            ASN1EncodableVector parts = new ASN1EncodableVector();
            parts.add(certificate);
            parts.add(algorithm);
            parts.add(new DERBitString(signature.sign()));
            return new DERSequence(parts).getEncoded(ASN1Encoding.DER);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("no server certificate", e);
        }
    }

    /**
     * The row of table("pausedUsers") ({email}) that marks the user's phone key service paused, or null.
     */
    public JsonObject pauseOf(User user) {
        for (JsonObject row : table("pausedUsers")) {
            if (row.has("email") && user.email.equals(row.get("email").getAsString())) {
                return row;
            }
        }
        return null;
    }

    /**
     * The vehicles the user owns (rows of table("vehicles") whose ownerEmail is theirs).
     */
    public List<JsonObject> vehiclesOf(User user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject car : table("vehicles")) {
            if (car.has("ownerEmail") && user.email.equals(car.get("ownerEmail").getAsString())) {
                result.add(car);
            }
        }
        return result;
    }
}
