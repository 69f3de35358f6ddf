/*
 * Serves two payload types to TAManager callers. GET_TEE_DEFINITION returns one fixed encoded byte
 * array. GET_AUTHTOKEN fetches authentication tokens from a remote service. The token path builds
 * OnlineParameters from the caller's map, reads a server certificate from an app raw resource and
 * hands it to OnlineHelper for the HTTPS request. It then decodes the JSON reply into raw token
 * bytes. Any other payload type yields null.
 */
package com.talnobex.components.thpagent.agent;

import android.content.Context;
import android.util.Base64;

import com.talnobex.components.thpagent.R;
import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.exception.NotPermittedException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.utils.HexUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NoBundleTAManager implements TAManager {

    private final Logger log;
    private final Configuration configuration;
    private final Context ctx;

    public NoBundleTAManager(Configuration configuration, Context ctx) {
        this.configuration = configuration;
        // Logger level and use case come from the shared configuration, with this manager's own
        // tag.
        this.log = new Logger(configuration.getLogLevel(), "NOBUNDLE_TA_MANAGER", configuration.getUseCase());
        this.ctx = ctx;
    }

    private List<byte[]> getAuthToken(Map<String, String> params) throws NotPermittedException, SDKException, IOException {
        // DEVICE_SUID arrives Base64 encoded and is re-encoded as hex, e.g. "AQI=" decodes to
        // bytes 01 02 and becomes "0102".
        OnlineParameters onlineParameters = new OnlineParameters()
                .setSuid(HexUtils.toHexString(Base64.decode(params.get("DEVICE_SUID"), Base64.NO_WRAP)))
                .setKinibiVersionString(params.get("KINIBI_VERSION"));

        List<X509Certificate> certificates;
        InputStream is = null;
        // The stream is closed in finally, so it is released even when certificate parsing fails;
        // an IOException from close propagates to the caller.
        try {
            is = ctx.getResources().openRawResource(R.raw.getat_server_cert);
            // Only the first certificate in the resource is read; a malformed one is rethrown as
            // SDKException.
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(is);
            certificates = new ArrayList<X509Certificate>(1);
            certificates.add(cert);
        } catch (CertificateException e) {
            throw new SDKException("the certificate for the AT retrieval service is not correct", e);
        } finally {
            if (is != null) {
                is.close();
            }
        }

        OnlineHelper onlineHelper = new OnlineHelper(onlineParameters, ctx, this.configuration, OnlineUseCases.GET_AUTHTOKEN);
        onlineHelper.setHttpsCertificates(certificates);
        List<byte[]> authTokens = null;

        // The response body is decoded as UTF-8 before JSON parsing.
        String response = new String(onlineHelper.getCommand(), Charset.forName("UTF-8"));

        try {
            JSONObject jsonResp = new JSONObject(response);
            // getJSONArray throws JSONException when the key is missing or not an array, which
            // becomes SDKException below, so in practice the following test only catches an empty
            // array.
            JSONArray list = jsonResp.getJSONArray("authtoken");

            if (list != null && list.length() != 0) {
                if (log.isLoggable(LogLevel.TRACE)) {
                    log.trace("t-dir returned a json array with %d elements", list.length());
                }
                authTokens = new ArrayList<byte[]>(list.length());
                for (int i = 0; i < list.length(); i++) {
                    // Null entries are skipped rather than failing the whole response.
                    if (list.isNull(i)) {
                        continue;
                    }
                    String at = list.getString(i);
                    if (log.isLoggable(LogLevel.TRACE)) {
                        log.trace("trying to decode %s", list.getString(i));
                    }
                    byte[] decoded = null;
                    try {
                        // Entries that throw while decoding or decode to zero bytes are skipped
                        // individually, e.g. ["QUJD", null, "!!"] yields a single 3-byte token.
                        decoded = Base64.decode(at, Base64.DEFAULT);
                        if (decoded != null && decoded.length > 0) {
                            authTokens.add(decoded);
                        } else if (log.isLoggable(LogLevel.TRACE)) {
                            log.trace("decoding %s resulted in a null byte[]: is it valid Base64?", at);
                        }
                    } catch (Exception e) {
                        if (log.isLoggable(LogLevel.TRACE)) {
                            log.trace("unable to decode base64. moving to the next if available");
                        }
                    }
                }
                // A list with no usable entry collapses to null, the same result as an empty or
                // absent array.
                if (authTokens.size() == 0) {
                    authTokens = null;
                }
            } else if (log.isLoggable(LogLevel.TRACE)) {
                log.trace("the list of ATs is null or empty");
            }
        } catch (JSONException e) {
            throw new SDKException("the authtoken(s) returned by the server could not be parsed", e);
        }
        return authTokens;
    }

    @Override
    public List<byte[]> getPayload(String payloadType, Map<String, String> params) throws NotPermittedException, SDKException, IOException {
        List<byte[]> list = null;
        if ("GET_TEE_DEFINITION".equals(payloadType)) {
            list = new ArrayList<byte[]>(1);
            // Returns a single fixed entry regardless of params.
            list.add(HexUtils.toByteArray("771202021600300C0201016007020216007F6100"));
        } else if ("GET_AUTHTOKEN".equals(payloadType)) {
            list = getAuthToken(params);
        }
        // Null for any payloadType other than the two handled above.
        return list;
    }
}
