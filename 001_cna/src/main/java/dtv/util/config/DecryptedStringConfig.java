package dtv.util.config;

import dtv.util.ObjectUtils;
import dtv.util.StringUtils;
import dtv.util.crypto.DtvDecrypter;
import dtv.util.crypto.DtvEncrypter;
import dtv.util.crypto.SecretKeyCipherManager;
import dtv.util.crypto.SecretKeyCipherStoreException;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;

/**
 * This class represents a configurable String value that can be stored in an
 * encrypted format but decoded at runtime.
 *
 */
public class DecryptedStringConfig extends StringConfig {

    private static final long serialVersionUID = 1L;
    private static final Logger logger_ = Logger
        .getLogger(DecryptedStringConfig.class);


    /**
     * Default cipher name, used by Decrypt, by main when -c is not given, and by new instances.
     */
    private static final String DEFAULT_CIPHER = "config";

    /**
     * decrypt something encrypted with the default cipher
     *
     * @param argValue An encrypted string
     * @return The String value of the input parameter
     *
     * @throws SecretKeyCipherStoreException
     */
    public static String Decrypt(String argValue)
        throws SecretKeyCipherStoreException {

        return decrypt(argValue, DEFAULT_CIPHER);
    }

    /**
     * @param argValue The encrypted value to turn into a Java String
     * @param argCipher A non-null cipher with which to decrypt the argValue
     *
     * @return The decrypted value
     *
     * @throws SecretKeyCipherStoreException If something went wrong up the stack
     */
    public static String decrypt( String argValue,
                                  String argCipher )
        throws SecretKeyCipherStoreException {

        DtvDecrypter decrypter = DtvDecrypter.getInstance( argCipher );
        return decrypter.decrypt( argValue );
    }

    /**
     * create a DecryptedStringConfig that represents the given String
     *
     * @param argPlainText The plaintext version of the value
     * @param argCipher The name of the cipher to use
     *
     * @return A DecryptedStringConfig wrapper around the value passed in by
     * the caller
     *
     * @throws SecretKeyCipherStoreException
     */
    public static DecryptedStringConfig fromPlainText(String argPlainText,
                                                      String argCipher)
        throws SecretKeyCipherStoreException {

        DecryptedStringConfig esc = new DecryptedStringConfig();
        esc.cipher_ = argCipher;
        // The plain text is encrypted for the stored value and kept as plainTextValue_, so
        // toString() returns it without decrypting again.
        esc.decryptedValue_ = DtvEncrypter.getInstance( argCipher ).encrypt( argPlainText );
        esc.plainTextValue_ = argPlainText;

        return esc;
    }

    /**
     * main method
     *
     * @param args args
     *
     * @throws IOException
     */
    public static void main(String[] args)throws IOException {
        (new SystemPropertiesLoader()).loadSystemProperties();

        if (args.length == 0) {
            showGUI();
        } else {
            String cipher = DEFAULT_CIPHER;

            int index = 0;

            // With -c, the next argument is the cipher name. "-c" with nothing after it throws
            // ArrayIndexOutOfBoundsException.
            if ("-c".equalsIgnoreCase(args[index])) {
                index++;
                cipher = args[index++];
            }

            StringBuilder plainText = new StringBuilder();
            // The remaining arguments are joined with single spaces, so an encrypted value split
            // by the shell is put back together.
            for (; index < args.length; index++) {
                plainText.append(args[index]).append(" ");
            }

            // Removes the trailing space added after the last argument. It is skipped when nothing
            // follows the cipher, so an empty string is decrypted.
            if (plainText.length() > 0) {
                plainText.setLength(plainText.length() - 1);
            }

            String decrypted = DecryptedStringConfig.decrypt(plainText
                .toString(), cipher);

            System.out.println(decrypted);
        }
    }

    private static void showGUI() {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(new Panel());
        frame.pack();
        frame.setVisible(true);
    }

    /**
     * The cipher defaults to "config" until setConfigObject or a constructor replaces it.
     */
    private String cipher_ = DEFAULT_CIPHER;
    private String decryptedValue_ = null;
    private String plainTextValue_ = null;

    /**
     * Instantiates a new encrypted string config.
     */
    public DecryptedStringConfig() {
        super();
    }

    /**
     * Instantiates a new encrypted string config.
     *
     * @param argDecryptedValue
     *            A String encrypted using the application's cipher
     */
    public DecryptedStringConfig(String argDecryptedValue, String argCipher) {
        super();
        cipher_ = argCipher;
        decryptedValue_ = argDecryptedValue;
    }

    /**
     * Indicates whether some other object is "the same as" this one.
     *
     * @param argOther
     *            the ref obj
     * @return true, if equals
     */
    @Override
    public boolean equals(Object argOther) {

        if (argOther == this) {
            return true;
        }

        if (!(argOther instanceof DecryptedStringConfig)) {
            return false;
        }

        DecryptedStringConfig other = (DecryptedStringConfig) argOther;

        // Equality uses the stored encrypted text and the cipher name. plainTextValue_ is left
        // out, so it does not matter whether toString() has already run.
        if (ObjectUtils.equivalent(decryptedValue_, other.decryptedValue_)
            && ObjectUtils.equivalent( cipher_, other.cipher_ )) {
            return true;
        }

        return false;
    }

    /**
     * Gets the config data type.
     *
     * @return the config data type
     */
    public String getConfigDataType() {
        return "DecryptedString";
    }

    /**
     * Gets the config value.
     *
     * @return the config value
     */
    public String getConfigValue() {

        // The value is emitted as XML elements with no escaping. A cipher or value containing
        // markup characters would produce malformed output.
        return "<Cipher dtype=\"String\">" + cipher_ + "</Cipher>"
            + "<Value dtype=\"String\">" + decryptedValue_ + "</Value>";
    }

    /**
     * Gets the string: an alias for {@link #toString()}
     *
     * @return the string
     */
    public String getString() {
        return toString();
    }

    /**
     * returns the hash code associated with this object
     *
     * @return Int hashcode for self
     */
    @Override
    public int hashCode() {
        // The hash comes from the decrypted string, while equals compares the encrypted text and
        // the cipher. Calling this triggers decryption and caches the result.
        return toString().hashCode();
    }

    /**
     * Sets the config object.
     *
     * @param argKey
     *            the config key
     * @param argValue
     *            the config object
     */
    @Override
    public void setConfigObject(final String argKey,
        final IConfigObject argValue) {

        if ("cipher".equalsIgnoreCase(argKey)) {
            // Setting "cipher" or "decrypted" does not clear plainTextValue_. After toString() has
            // cached a result, later changes are not reflected.
            cipher_ = argValue.toString();
        } else if ("decrypted".equalsIgnoreCase(argKey)) {
            decryptedValue_ = argValue.toString();
        } else {
            super.setConfigObject(argKey, argValue);
        }
    }

    /**
     * Sets the value; ignored.
     *
     * @param argValue
     *            the new value
     */
    public void setValue(String argValue) {

    }

    /**
     * return the <b>unencrypted</b> value represented by this object; if no
     * unencrypted value is found, a log entry will be made and a zero-length
     * string will be returned.
     *
     * @return the unencrypted value represented by the underlying
     *         representation
     */
    @Override
    public String toString() {
        // Decryption runs once, and its result is cached, including "" after a failure.
        if (plainTextValue_ == null) {
            // The cipher "ccenc" is refused, and the fixed "[REDACTED]" text is returned in place
            // of a decryption attempt.
            if ( "ccenc".equalsIgnoreCase(cipher_) ) {
                logger_.warn( "Illegal cipher configured for encrypted string ["
                    + decryptedValue_ + "] -- will not decrypt!" );
                plainTextValue_ = "[REDACTED]";
            }
            else {
                try {
                    String decryptedValue =
                        StringEscapeUtils.unescapeJava( decryptedValue_ );
                    DtvDecrypter decrypter =
                        DtvDecrypter.getInstance( cipher_ );
                    plainTextValue_ = decrypter.decrypt( decryptedValue );
                }
                catch (Exception ex) {
                    logger_.error( "CAUGHT EXCEPTION", ex );
                    plainTextValue_ = "";
                }
            }
        }

        return plainTextValue_;
    }

    /**
     * A GUI Panel to do decryption
     */
    public static class Panel extends JPanel implements KeyEventDispatcher {

        private static final long serialVersionUID = 1L;

        private JTextField custIdInput_ = null;
        private JTextField keystoreSelectorEntry_ = null;
        private JTextField valueInput_ = null;
        private JTextField cipherInput_ = null;
        private JTextField result_ = null;

        private final Action decryptAction_ = new AbstractAction("decrypt") {

            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e) {
                decrypt();
            }
        };

        /**
         * Instantiates a new panel.
         */
        public Panel() {
            super();

            setLayout(new GridBagLayout());

            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridy = 0;
            constraints.gridx = 0;

            JLabel custIdLabel = new JLabel("customer");
            add(custIdLabel, constraints);

            constraints = new GridBagConstraints();
            constraints.gridy = 0;
            constraints.gridx = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;

            add(getCustIdInput(), constraints);

            constraints = new GridBagConstraints();
            constraints.gridy = 1;
            constraints.gridx = 0;

            JLabel keystoreLabel = new JLabel("keystore");
            add(keystoreLabel, constraints);

            constraints = new GridBagConstraints();
            constraints.gridy = 1;
            constraints.gridx = 1;

            JTextField keystore = getKeystoreSelectorEntry();
            add(keystore, constraints);

            constraints = new GridBagConstraints();
            constraints.gridy = 2;
            constraints.gridx = 0;

            JLabel valueLabel = new JLabel("value");
            add(valueLabel, constraints);

            constraints = new GridBagConstraints();
            constraints.gridy = 2;
            constraints.gridx = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;

            add(getValueInput(), constraints);

            constraints = new GridBagConstraints();
            constraints.gridy = 3;
            constraints.gridx = 0;

            JLabel cipherLabel = new JLabel("cipher");
            add(cipherLabel, constraints);

            constraints = new GridBagConstraints();
            constraints.gridy = 3;
            constraints.gridx = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;

            add(getCipherInput(), constraints);

            constraints = new GridBagConstraints();
            constraints.gridy = 4;
            constraints.gridx = 0;

            JLabel resultLabel = new JLabel("result");
            add(resultLabel, constraints);

            constraints = new GridBagConstraints();
            constraints.gridy = 4;
            constraints.gridx = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;

            add(getResult(), constraints);

            constraints = new GridBagConstraints();
            constraints.gridy = 5;
            constraints.gridx = 1;

            add(new JButton(decryptAction_), constraints);

            // Registers with the global focus manager, so Enter typed anywhere in the application
            // runs decrypt. The registration is removed only when this panel is next found
            // invisible.
            KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .addKeyEventDispatcher(this);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.awt.KeyEventDispatcher#dispatchKeyEvent(java.awt.event.KeyEvent)
         */
        @Override
        public boolean dispatchKeyEvent(KeyEvent e) {
            // Self-removal happens lazily, on the first key event that arrives after the panel is
            // hidden.
            if (!checkViable()) {
                deregister();

                return false;
            }

            // KEY_TYPED with '\n' is Enter. The event is consumed and true is returned, so no
            // component receives it.
            if ((e.getID() == KeyEvent.KEY_TYPED) && (e.getKeyChar() == '\n')) {
                decrypt();
                e.consume();

                return true;
            }

            return false;
        }

        /**
         * Decrypt.
         */
        void decrypt() {
            try {
                String custId = getCustIdInput().getText();
                String keystore = getKeystoreSelectorEntry().getText();
                String cipher = getCipherInput().getText();
                String plaintext = getValueInput().getText();
                // Prints the input value to standard output before decrypting it.
                System.out.println(plaintext);
                String decrypted =
                    DtvDecrypter.getInstance(custId, keystore, cipher)
                        .decrypt(plaintext);
                getResult().setText(decrypted);
            } catch (Throwable ex) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                sw.append("Unable to decrypt\n\n");
                ex.printStackTrace(pw);
                StringBuffer sb = sw.getBuffer();
                // Tabs in the stack trace are replaced with four spaces so the dialog displays it
                // readably.
                StringUtils.replaceAll(sb, "\t", "    ");
                JOptionPane.showMessageDialog(this, sb,
                    "ERROR: Unable to Decrypt", JOptionPane.ERROR_MESSAGE);
            }
        }

        /**
         * Gets the cipher input.
         *
         * @return the cipher input
         */
        JTextField getCipherInput() {
            if (cipherInput_ == null) {
                // Starts with "config", the same default cipher used by the static methods.
                cipherInput_ = new JTextField("config");
            }

            return cipherInput_;
        }

        /**
         * Gets the cust id input.
         *
         * @return the cust id input
         */
        JTextField getCustIdInput() {
            if (custIdInput_ == null) {
                custIdInput_ = new JTextField();
                custIdInput_.setPreferredSize(new Dimension(300, 20));
                // Pre-filled with the default encryption seed from SecretKeyCipherManager.
                custIdInput_.setText(SecretKeyCipherManager.getInstance()
                        .getDefaultEncryptionSeed());
            }

            return custIdInput_;
        }

        /**
         * Gets the keystore selector entry.
         *
         * @return the keystore selector entry
         */
        JTextField getKeystoreSelectorEntry() {
            if (keystoreSelectorEntry_ == null) {
                keystoreSelectorEntry_ = new JTextField();
                keystoreSelectorEntry_.setPreferredSize(new Dimension(300, 20));

                // The property name is the manager's class name followed by ".keyStoreDirectory".
                // When the property is unset, "res/keys" relative to the working directory is
                // used.
                String keyStoreLocation =
                    System.getProperty(SecretKeyCipherManager.class.getName()
                        + ".keyStoreDirectory");
                if (keyStoreLocation == null) {
                    keyStoreLocation = "res/keys";
                }

                // If the path cannot be made canonical, the field keeps the uncanonicalized path.
                try {
                    keyStoreLocation =
                        (new File(keyStoreLocation)).getCanonicalPath();
                } catch (Exception e) {
                    // don't care
                }

                keystoreSelectorEntry_.setText(keyStoreLocation);
            }

            return keystoreSelectorEntry_;
        }

        /**
         * Gets the result.
         *
         * @return the result
         */
        JTextField getResult() {
            if (result_ == null) {
                result_ = new JTextField();
                result_.setEditable(false);
            }

            return result_;
        }

        /**
         * Gets the value input.
         *
         * @return the value input
         */
        JTextField getValueInput() {
            if (valueInput_ == null) {
                valueInput_ = new JTextField();
                valueInput_.setPreferredSize(new Dimension(300, 20));
            }

            return valueInput_;
        }

        /**
         * Check viable.
         *
         * @return true, if successful
         */
        private boolean checkViable() {
            return isVisible();
        }

        /**
         * Deregister.
         */
        private void deregister() {
            KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .removeKeyEventDispatcher(this);
        }
    }

}
