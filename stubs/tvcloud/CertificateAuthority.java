/*
 * Stand-in for the TV cloud's certificate authority (AWS IoT's, behind the real cloud): an RSA
 * root of its own that signs the device certificates activation hands out and the MQTT broker
 * stand-in's server certificate. BouncyCastle does the X.509 work.
 */
package tvcloud;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public class CertificateAuthority {

    private static final long DAY_MS = 24L * 3600 * 1000;

    private final KeyPair caKeys;
    private final X509Certificate caCertificate;
    private long serial = 1;

    public CertificateAuthority() throws GeneralSecurityException {
        caKeys = newKeyPair();
        caCertificate = sign(new X500Name("CN=TV cloud CA"), caKeys.getPublic(), null);
    }

    public X509Certificate getCertificate() {
        return caCertificate;
    }

    /**
     * A new key and its certificate for commonName, signed by this authority; a server names the
     * host names or IP addresses it answers under.
     */
    public synchronized KeyStore.PrivateKeyEntry issue(String commonName, String... hosts)
            throws GeneralSecurityException {
        KeyPair keys = newKeyPair();
        X509Certificate certificate = sign(new X500Name("CN=" + commonName), keys.getPublic(), hosts);
        return new KeyStore.PrivateKeyEntry(keys.getPrivate(), new Certificate[] {certificate, caCertificate});
    }

    /**
     * PEM text of DER bytes, e.g. pem("CERTIFICATE", cert.getEncoded()) or
     * pem("PRIVATE KEY", key.getEncoded()) for a PKCS#8 key.
     */
    public static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }

    private static KeyPair newKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /**
     * The root signs itself (hosts null, a CA); every other certificate is an end entity.
     */
    private X509Certificate sign(X500Name subject, PublicKey key, String[] hosts) throws GeneralSecurityException {
        long now = System.currentTimeMillis();
        X500Name issuer = hosts == null ? subject : new X500Name(caCertificate.getSubjectX500Principal().getName());
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuer, BigInteger.valueOf(serial++),
                new Date(now - DAY_MS), new Date(now + 365 * DAY_MS), subject, key);
        try {
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(hosts == null));
            if (hosts != null && hosts.length > 0) {
                GeneralName[] names = new GeneralName[hosts.length];
                for (int i = 0; i < hosts.length; i++) {
                    boolean ip = Character.isDigit(hosts[i].charAt(0));
                    names[i] = new GeneralName(ip ? GeneralName.iPAddress : GeneralName.dNSName, hosts[i]);
                }
                builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(names));
            }
            return new JcaX509CertificateConverter().getCertificate(
                    builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())));
        } catch (OperatorCreationException | IOException e) {
            throw new GeneralSecurityException(e);
        }
    }
}
