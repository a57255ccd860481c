/*
 * Carries, as plain text, what one activation hands out: the terminal's serial number and key, and
 * the store and merchant the terminal is tied to. The activation test finds the serial, key, store
 * name and merchant serial written into system.properties afterwards, so these values outlive the
 * reply.
 */
package cna.tenderauth.impl.sqb.pojo;
/**
 * The terminal an activation issued, with its store and merchant.
 */
public class ActiveRspnBody {
    private String terminal_sn;
    /**
     * The activation test expects 32 lowercase hex characters here and saves the value as
     * SQB.TerminalKey.
     */
    private String terminal_key;
    private String store_sn;
    private String store_name;
    private String merchant_sn;
    private String merchant_name;

    public String getTerminal_sn() {
        return terminal_sn;
    }

    public void setTerminal_sn(String terminal_sn) {
        this.terminal_sn = terminal_sn;
    }

    public String getTerminal_key() {
        return terminal_key;
    }

    public void setTerminal_key(String terminal_key) {
        this.terminal_key = terminal_key;
    }

    public String getStore_sn() {
        return store_sn;
    }

    public void setStore_sn(String store_sn) {
        this.store_sn = store_sn;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getMerchant_sn() {
        return merchant_sn;
    }

    public void setMerchant_sn(String merchant_sn) {
        this.merchant_sn = merchant_sn;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }
}
