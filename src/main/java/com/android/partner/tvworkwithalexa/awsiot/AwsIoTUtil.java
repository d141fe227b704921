/*
 * Turns the device certificate and private key, read from the app's private files, into an
 * in-memory key store with one key entry under a random password. setContext must be called first,
 * because read opens the files through that context. Read and parse failures are logged and give
 * null instead of an exception.
 */
package com.android.partner.tvworkwithalexa.awsiot;

import android.content.Context;
import android.util.Base64;

import com.android.partner.tvworkwithalexa.utils.DebugLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Collection;

/**
 * Builds the key store of the AWS IoT client from the device certificate and private key that
 * activation saved in the app's private storage.
 */
public class AwsIoTUtil {

    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }

    /**
     * The certificate (PEM, possibly a chain) and its PKCS#8 RSA private key ("BEGIN PRIVATE KEY")
     * in a new key store under a fresh password, or null when a file is missing or unreadable.
     */
    public static KeyStorePasswordPair getKeyStorePasswordPair(String certFile, String keyFile) {
        try {
            Collection<? extends Certificate> chain = CertificateFactory.getInstance("X.509")
                    .generateCertificates(new ByteArrayInputStream(read(certFile)));
            // An input with no certificate can give an empty collection, and a key entry needs at
            // least one certificate to go with its key.
            if (chain.isEmpty()) {
                DebugLog.e("no certificate in " + certFile);
                return null;
            }
            String pem = new String(read(keyFile), "US-ASCII");
            // Strips the BEGIN and END armour lines and leaves the Base64 body. A malformed body
            // throws IllegalArgumentException, which the catch below turns into null.
            byte[] der = Base64.decode(pem.replaceAll("-----[^-]+-----", ""), Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            // 130 random bits written in base 32 give at most 26 characters.
            String password = new BigInteger(130, new SecureRandom()).toString(32);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null starts an empty store; without this step, setKeyEntry throws
            // KeyStoreException.
            keyStore.load(null);
            // The password guards only this entry and is returned with the store, so the client
            // can unlock the key.
            keyStore.setKeyEntry("alias", key, password.toCharArray(), chain.toArray(new Certificate[0]));
            return new KeyStorePasswordPair(keyStore, password);
        } catch (IOException | GeneralSecurityException | IllegalArgumentException e) {
            DebugLog.e("can not read the device certificate or key: " + e);
            return null;
        }
    }

    private static byte[] read(String fileName) throws IOException {
        try (InputStream in = sContext.openFileInput(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 only at the end of the stream, so the loop copies the whole file in
            // pieces of up to 4096 bytes.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static class KeyStorePasswordPair {
        public final KeyStore keyStore;
        public final String keyPassword;

        public KeyStorePasswordPair(KeyStore keyStore, String keyPassword) {
            this.keyStore = keyStore;
            this.keyPassword = keyPassword;
        }
    }
}
