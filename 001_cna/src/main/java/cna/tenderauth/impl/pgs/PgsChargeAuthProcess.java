/*
 * Copies fields from a payment gateway response onto the authorizable tender line item after an
 * online charge or an online void, then passes control to the base class. For a charge, a response
 * code of "00" marks the line approved, and the response's TxnType picks which group of fields is
 * copied. For a void, "XR" marks approval, and fields are copied only for TxnType "3". Amount
 * fields go through convertStringToDecimal, so a missing or non-numeric amount is stored as zero
 * rather than null.
 */
package cna.tenderauth.impl.pgs;

import cna.tenderauth.impl.pgs.req.PgsRequest;
import cna.tenderauth.impl.pgs.resp.PgsResponse;

import dtv.tenderauth.ITenderAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IAuthorizableLineItem;

import java.math.BigDecimal;

public class PgsChargeAuthProcess extends AbstractPgsAuthProcess {
	@Override
	protected boolean isNegativeAmountHandledLocally() {
		return false;
	}

	@Override
	protected boolean isValidRequest(ITenderAuthRequest argRequest) {
		// instanceof is false for null, so a null request is rejected as well as any
		// non-PgsRequest.
		return argRequest instanceof PgsRequest;
	}

	@Override
	protected boolean isVoidHandledLocally() {
		// Fixed to false, like the negative-amount flag, regardless of the request.
		return false;
	}

	@Override
	protected IAuthResponse updateLineItemForOnline(ITenderAuthRequest argRequest, IAuthResponse argResponse,
			IAuthorizableLineItem argLineItem) {
		// With a null line item, all copying is skipped, but the base class is still called below
		// with that null.
		if (argLineItem != null) {
			// 寫Response資料到預設之ITenderLineItem對應的Map
			PgsResponse response = (PgsResponse) argResponse;
			// Y: 核准, N: 交易失敗 
			if ("00".equalsIgnoreCase(response.getResponseCode())) {
				argLineItem.setStringProperty("ApprovalFlag", "Y");
			}
			// TxnType picks one of four field groups. Any other value, including null, copies
			// nothing beyond the approval flag.
			String txnType = response.get("TxnType");
			// TxnType "2" copies the full payment record, including the QR code and the breakdown
			// of total, income, invoice, point and discount amounts.
			if ("2".equalsIgnoreCase(txnType)) {
				argLineItem.setStringProperty("TxnType", txnType);
				argLineItem.setStringProperty("ChannelID", response.get("ChannelID"));
				argLineItem.setStringProperty("PartnerID", response.get("PartnerID"));
				argLineItem.setStringProperty("Sign", response.get("Sign"));
				argLineItem.setStringProperty("MerchantTxnNo", response.get("MerchantTxnNo"));
				argLineItem.setStringProperty("MerchantID", response.get("MerchantID"));
				argLineItem.setStringProperty("QRCode", response.get("QRCode"));
				// A numeric string such as "120" is stored as 120. Null or text that
				// StringUtils.isNumber rejects is stored as zero.
				argLineItem.setDecimalProperty("TxnAmt", convertStringToDecimal(response.get("TxnAmt")));
				argLineItem.setStringProperty("CurrencyCode", response.get("CurrencyCode"));
				argLineItem.setDecimalProperty("PermitDisctAmt", convertStringToDecimal(response.get("PermitDisctAmt")));
				argLineItem.setStringProperty("CashierID", response.get("CashierID"));
				argLineItem.setStringProperty("TerminalID", response.get("TerminalID"));
				argLineItem.setStringProperty("RespCode", response.get("RespCode")); // 回應碼
				argLineItem.setStringProperty("RespDesc", response.get("RespDesc")); // 交易訊息
				argLineItem.setStringProperty("TxnAnsTime", response.get("TxnAnsTime"));
				argLineItem.setStringProperty("PlatformTxnNo", response.get("PlatformTxnNo"));
				argLineItem.setStringProperty("ChannelTxnNo", response.get("ChannelTxnNo"));
				argLineItem.setDecimalProperty("TotalAmt", convertStringToDecimal(response.get("TotalAmt")));
				argLineItem.setDecimalProperty("IncomeAmt", convertStringToDecimal(response.get("IncomeAmt")));
				argLineItem.setDecimalProperty("InvoiceAmt", convertStringToDecimal(response.get("InvoiceAmt")));
				argLineItem.setDecimalProperty("PointAmt", convertStringToDecimal(response.get("PointAmt")));
				argLineItem.setDecimalProperty("MerchantDisctAmt", convertStringToDecimal(response.get("MerchantDisctAmt")));
				argLineItem.setDecimalProperty("ChannelDisctAmt", convertStringToDecimal(response.get("ChannelDisctAmt")));
				argLineItem.setDecimalProperty("MerchantRechargeAmt", convertStringToDecimal(response.get("MerchantRechargeAmt")));
				argLineItem.setStringProperty("MerchantName", response.get("MerchantName"));
				argLineItem.setStringProperty("PayerID", response.get("PayerID"));
			}else if("4".equalsIgnoreCase(txnType)) {
				argLineItem.setStringProperty("TxnType", txnType);
				argLineItem.setStringProperty("ChannelID", response.get("ChannelID"));
				argLineItem.setStringProperty("PartnerID", response.get("PartnerID"));
				argLineItem.setStringProperty("Sign", response.get("Sign"));
				argLineItem.setStringProperty("RefundTxnNo", response.get("RefundTxnNo"));
				argLineItem.setStringProperty("OrgMerchantID", response.get("OrgMerchantID"));
				argLineItem.setStringProperty("OrgTxnNo", response.get("OrgTxnNo"));
				argLineItem.setStringProperty("MerchantID", response.get("MerchantID"));
				argLineItem.setDecimalProperty("RefundAmt", convertStringToDecimal(response.get("RefundAmt")));
				argLineItem.setStringProperty("CurrencyCode", response.get("CurrencyCode"));
				argLineItem.setStringProperty("CashierID", response.get("CashierID"));
				argLineItem.setStringProperty("TerminalID", response.get("TerminalID"));
				argLineItem.setStringProperty("RespCode", response.get("RespCode")); // 回應碼
				argLineItem.setStringProperty("RespDesc", response.get("RespDesc")); // 交易訊息
				argLineItem.setStringProperty("TxnAnsTime", response.get("TxnAnsTime"));
				argLineItem.setStringProperty("PlatformTxnNo", response.get("PlatformTxnNo"));
				argLineItem.setStringProperty("ChannelTxnNo", response.get("ChannelTxnNo"));
				argLineItem.setStringProperty("MerchantName", response.get("MerchantName"));
				argLineItem.setStringProperty("PayerID", response.get("PayerID"));
			}else if("5".equalsIgnoreCase(txnType)) {
				argLineItem.setStringProperty("TxnType", txnType);
				argLineItem.setStringProperty("ChannelID", response.get("ChannelID"));
				argLineItem.setStringProperty("PartnerID", response.get("PartnerID"));
				argLineItem.setStringProperty("Sign", response.get("Sign"));
				argLineItem.setStringProperty("MerchantTxnNo", response.get("OrgTxnNo"));
				argLineItem.setStringProperty("OrgTxnNo", response.get("OrgTxnNo"));
				argLineItem.setStringProperty("MerchantID", response.get("MerchantID"));
				argLineItem.setDecimalProperty("TxnAmt", convertStringToDecimal(response.get("TxnAmt")));
				argLineItem.setStringProperty("CurrencyCode", response.get("CurrencyCode"));
				argLineItem.setStringProperty("CashierID", response.get("CashierID"));
				argLineItem.setStringProperty("TerminalID", response.get("TerminalID"));
				argLineItem.setStringProperty("RespCode", response.get("RespCode")); // 回應碼
				argLineItem.setStringProperty("RespDesc", response.get("RespDesc")); // 交易訊息
				argLineItem.setStringProperty("TxnAnsTime", response.get("TxnAnsTime"));
				argLineItem.setStringProperty("PlatformTxnNo", response.get("PlatformTxnNo"));
				argLineItem.setStringProperty("ChannelTxnNo", response.get("ChannelTxnNo"));
				argLineItem.setDecimalProperty("TotalAmt", convertStringToDecimal(response.get("TotalAmt")));
				argLineItem.setDecimalProperty("IncomeAmt", convertStringToDecimal(response.get("IncomeAmt")));
				argLineItem.setDecimalProperty("InvoiceAmt", convertStringToDecimal(response.get("InvoiceAmt")));
				argLineItem.setDecimalProperty("PointAmt", convertStringToDecimal(response.get("PointAmt")));
				argLineItem.setDecimalProperty("MerchantDisctAmt", convertStringToDecimal(response.get("MerchantDisctAmt")));
				argLineItem.setDecimalProperty("ChannelDisctAmt", convertStringToDecimal(response.get("ChannelDisctAmt")));
				argLineItem.setDecimalProperty("MerchantRechargeAmt", convertStringToDecimal(response.get("MerchantRechargeAmt")));
				argLineItem.setStringProperty("MerchantName", response.get("MerchantName"));
				argLineItem.setStringProperty("PayerID", response.get("PayerID"));
			}else if("6".equalsIgnoreCase(txnType)) {
				argLineItem.setStringProperty("TxnType", txnType);
				argLineItem.setStringProperty("ChannelID", response.get("ChannelID"));
				argLineItem.setStringProperty("PartnerID", response.get("PartnerID"));
				argLineItem.setStringProperty("Sign", response.get("Sign"));
				argLineItem.setStringProperty("OrgRefundTxnNo", response.get("OrgRefundTxnNo"));
				argLineItem.setStringProperty("RefundTxnNo", response.get("OrgRefundTxnNo"));
				argLineItem.setStringProperty("MerchantID", response.get("MerchantID"));
				argLineItem.setDecimalProperty("RefundAmt", convertStringToDecimal(response.get("RefundAmt")));
				argLineItem.setStringProperty("CurrencyCode", response.get("CurrencyCode"));
				argLineItem.setStringProperty("CashierID", response.get("CashierID"));
				argLineItem.setStringProperty("TerminalID", response.get("TerminalID"));
				argLineItem.setStringProperty("RespCode", response.get("RespCode")); // 回應碼
				argLineItem.setStringProperty("RespDesc", response.get("RespDesc")); // 交易訊息
				argLineItem.setStringProperty("TxnAnsTime", response.get("TxnAnsTime"));
				argLineItem.setStringProperty("PlatformTxnNo", response.get("PlatformTxnNo"));
				argLineItem.setStringProperty("ChannelTxnNo", response.get("ChannelTxnNo"));
				argLineItem.setStringProperty("MerchantName", response.get("MerchantName"));
				argLineItem.setStringProperty("PayerID", response.get("PayerID"));
				// OrgTxnNo is taken from the request
				IPgsRequest request = (IPgsRequest) argRequest;
				// This is the only field read from the request rather than the response. It relies
				// on the request's map holding an OrgTxnNo entry, and it is written last among the
				// type "6" fields.
				argLineItem.setStringProperty("OrgTxnNo", request.getRequestMap().get("OrgTxnNo").toString());
			}

		}
		// The base handling runs after the properties are written, whether or not the line item
		// was null. Its result is returned unchanged.
		IAuthResponse response = super.updateLineItemForOnline(argRequest, argResponse, argLineItem);
		return response;
	}

	/**
	 * Mirrors updateLineItemForOnline for voids, but uses a different approval code and copies
	 * only a smaller field set.
	 */
	@Override
	protected IAuthResponse updateLineItemForOnlineVoid(ITenderAuthRequest argRequest, IAuthResponse argResponse,
			IAuthorizableLineItem argLineItem) {

		if (argLineItem != null) {
			PgsResponse response = (PgsResponse) argResponse;
			// Y: 核准, N: 交易失敗 
			if ("XR".equalsIgnoreCase(response.getResponseCode())) {
				argLineItem.setStringProperty("ApprovalFlag", "Y");
			}
			String txnType = response.get("TxnType");
			// Only TxnType "3" copies fields here. The void record carries the original
			// transaction number and amount but no cashier, terminal or timing fields.
			if ("3".equalsIgnoreCase(txnType)) {
				argLineItem.setStringProperty("TxnType", txnType);
				argLineItem.setStringProperty("ChannelID", response.get("ChannelID"));
				argLineItem.setStringProperty("PartnerID", response.get("PartnerID"));
				argLineItem.setStringProperty("Sign", response.get("Sign"));
				argLineItem.setStringProperty("OrgTxnNo", response.get("OrgTxnNo"));
				argLineItem.setStringProperty("MerchantID", response.get("MerchantID"));
				argLineItem.setDecimalProperty("TxnAmt", convertStringToDecimal(response.get("TxnAmt")));
				argLineItem.setStringProperty("CurrencyCode", response.get("CurrencyCode"));
				argLineItem.setStringProperty("RespCode", response.get("RespCode")); // 回應碼
				argLineItem.setStringProperty("RespDesc", response.get("RespDesc")); // 交易訊息
			}

		}

		// As in the charge path, the base class is called after copying, even for a null line
		// item, and its response is returned as is.
		IAuthResponse response = super.updateLineItemForOnlineVoid(argRequest, argResponse, argLineItem);

		return response;

	}

	/**
	 * Never returns null: null input and strings rejected by StringUtils.isNumber both yield
	 * BigDecimal.ZERO. This is why every decimal property set above gets a value even when the
	 * response omits the field. For example, "35.50" becomes 35.50, while null becomes 0.
	 */
	public BigDecimal convertStringToDecimal(String argValue) {
		BigDecimal value = BigDecimal.ZERO;
		// The null test comes first, so a missing response field never reaches
		// StringUtils.isNumber.
		if(argValue != null && StringUtils.isNumber(argValue)) {
			// Only strings that pass the number check reach the BigDecimal constructor, which
			// keeps the scale of the text, so "10.00" stays 10.00.
			value = new BigDecimal(argValue);
		}
		return value;
	}

}
