package dtv.util.config;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dtv.util.crypto.DtvEncrypter;
import posshell.PosShell;

/** The config value tool: main with -c prints the plain text of a value encrypted with that cipher. */
public class DecryptedStringConfigTest {
  @Test
  public void mainPrintsPlainText() throws Exception {
    // The shell is started before the encrypter is used outside a script.
    PosShell.start();
    // The test makes the cipher text itself, so main must turn it back into the same text.
    String cipherText = DtvEncrypter.getInstance("config").encrypt("s3cret pass");
    String out = PosShell.runScript("decrypt -c config " + cipherText + "\n");
    assertTrue(out, out.contains("$ decrypt -c config " + cipherText + "\ns3cret pass\n"));
  }
}
