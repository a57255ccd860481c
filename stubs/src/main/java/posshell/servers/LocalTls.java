// Replacement server: the HTTPS part of the replacement gateways (a key for localhost made at start, an HTTPS server on a free port).
package posshell.servers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

final class LocalTls {
  private LocalTls() {
  }

  /** A key pair with a certificate for localhost (keytool), kept in a PKCS12 store in the folder. */
  static KeyStore makeKey(File argDir, String argAlias, String argPassword) throws Exception {
    File keys = new File(argDir, argAlias + ".p12");
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", argAlias,
        "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
        "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", argPassword, "-keypass", argPassword)
        .redirectErrorStream(true).start();
    p.getInputStream().readAllBytes();
    if (p.waitFor() != 0) {
      throw new IllegalStateException("keytool failed");
    }
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(keys)) {
      ks.load(in, argPassword.toCharArray());
    }
    return ks;
  }

  /** An HTTPS server on a free port of localhost serving with the key (started by the caller). */
  static HttpsServer server(KeyStore argKeys, String argPassword) throws Exception {
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(argKeys, argPassword.toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);
    HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    server.setExecutor(Executors.newCachedThreadPool());
    return server;
  }

  /**
   * Makes the JVM's default trust (system property javax.net.ssl.trustStore, else the JDK's cacerts) also trust the
   * certificate: a copy with it added is written to the folder and named in the property.
   */
  static void trustByDefault(File argDir, String argAlias, Certificate argCert) throws Exception {
    String current = System.getProperty("javax.net.ssl.trustStore",
        System.getProperty("java.home") + "/lib/security/cacerts");
    String password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit");
    KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
    try (InputStream in = new FileInputStream(current)) {
      trust.load(in, password.toCharArray());
    }
    trust.setCertificateEntry(argAlias, argCert);
    File file = new File(argDir, "trust-" + argAlias + ".p12");
    try (OutputStream out = new FileOutputStream(file)) {
      trust.store(out, password.toCharArray());
    }
    System.setProperty("javax.net.ssl.trustStorePassword", password);
    System.setProperty("javax.net.ssl.trustStore", file.getPath());
  }
}
