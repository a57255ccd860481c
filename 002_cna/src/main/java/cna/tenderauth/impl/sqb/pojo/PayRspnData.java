/*
 * Holds the order that a reply describes: two order numbers, the trade number, two status fields,
 * amounts, operator, finish time, payer and a breakdown by payment type. Every number stays a
 * string, so callers must convert it before any arithmetic or comparison.
 */
package cna.tenderauth.impl.sqb.pojo;
import java.util.List;

/**
 * The order a SQB gateway reply is about. Amounts are in cents, times in milliseconds, all as text.
 */
public class PayRspnData {
    private String sn;
    private String client_sn;
    private String trade_no;
    /**
     * status and order_status are bound separately and are never merged here.
     */
    private String status;
    private String order_status;
    private String payway;
    /**
     * Cents as text: a value of "2500" stands for 25.00 once it is parsed and divided by 100.
     */
    private String total_amount;
    private String net_amount;
    private String operator;
    /**
     * Parse with Long.parseLong, because millisecond times beyond the first 25 days after the
     * epoch exceed the int range.
     */
    private String finish_time;
    private String payer_login;
    /**
     * One entry per payment type, with its amounts also in cents as text. The list is null when
     * the reply has no payment_list key.
     */
    private List<PayRspnPayment> payment_list;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getClient_sn() {
        return client_sn;
    }

    public void setClient_sn(String client_sn) {
        this.client_sn = client_sn;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getNet_amount() {
        return net_amount;
    }

    public void setNet_amount(String net_amount) {
        this.net_amount = net_amount;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getPayer_login() {
        return payer_login;
    }

    public void setPayer_login(String payer_login) {
        this.payer_login = payer_login;
    }

    public List<PayRspnPayment> getPayment_list() {
        return payment_list;
    }

    public void setPayment_list(List<PayRspnPayment> payment_list) {
        this.payment_list = payment_list;
    }
}
