package cna.tenderauth.impl.sqb.pojo;
/**
 * One part of the payment of a SQB order (a payment type and its amounts in cents).
 */
public class PayRspnPayment {
    private String type;
    /**
     * amount_total and amount are separate cents figures for this part, both as text. "500" means
     * 5.00, so parse before summing.
     */
    private String amount_total;
    private String amount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount_total() {
        return amount_total;
    }

    public void setAmount_total(String amount_total) {
        this.amount_total = amount_total;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
