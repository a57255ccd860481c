package dtv.util.config;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dtv.util.crypto.DtvEncrypter;
import posshell.PosShell;

/** The config value tool: main with -c prints the plain text of a value encrypted with that cipher. */
public class DecryptedStringConfigTest {
  @Test
  public void mainPrintsPlainText() throws Exception {
    PosShell.start();
    String cipherText = DtvEncrypter.getInstance("config").encrypt("s3cret pass");
    String out = PosShell.runScript("decrypt -c config " + cipherText + "\n");
    assertTrue(out, out.contains("$ decrypt -c config " + cipherText + "\ns3cret pass\n"));
  }

  /** A value made from plain text stores that text encrypted, as the tool reads it back. */
  @Test
  public void plainTextIsStoredEncrypted() throws Exception {
    PosShell.start();
    String value = DecryptedStringConfig.fromPlainText("s3cret pass", "config").getConfigValue();
    String cipherText = value.replaceAll(".*<Value dtype=\"String\">(.*)</Value>", "$1");
    String out = PosShell.runScript("decrypt -c config " + cipherText + "\n");
    assertTrue(out, out.contains("$ decrypt -c config " + cipherText + "\ns3cret pass\n"));
  }
}
