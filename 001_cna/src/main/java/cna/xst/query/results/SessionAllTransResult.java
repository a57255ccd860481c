/*
 * Carries one set of session totals for a retail location. It holds transaction,
 * cancelled-transaction, cancelled-line and return counts with their amounts, rounded and
 * forfeiture amounts, and price-up and price-down counts with their amounts. Setters store
 * arguments unchanged and getters return them, and nothing here adds, checks or relates the
 * totals. No object identifier is built for these rows.
 */
package cna.xst.query.results;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

import java.math.BigDecimal;

public class SessionAllTransResult extends AbstractQueryResult {

	private static final long serialVersionUID = 1L;

	private String RetailLocationId;
	private String SessionId;
	/**
	 * Counts are primitive longs and amounts are BigDecimals, so an unset count reads 0 while an
	 * unset amount reads null. Callers adding amounts must allow for null.
	 */
	private long TransCnt;
	private BigDecimal TransAmount;
	private long CancelTransCnt;
	private BigDecimal CancelTransAmount;
	private long CancelLineCnt;
	private BigDecimal CancelLineAmount;
	private long ReturnCnt;
	private BigDecimal ReturnAmount;
	private BigDecimal RoundedAmount;
	private BigDecimal ForfeitureAmount;
	/**
	 * Each price-change direction has a count and an amount in separate fields, such as PriceUP
	 * with PriceUPAmt, and nothing keeps the two in step.
	 */
	private long PriceUP;
	private long PriceDown;
	private BigDecimal PriceDownAmt;
	private BigDecimal PriceUPAmt;
	
	public BigDecimal getPriceDownAmt() {
		return PriceDownAmt;
	}
	public void setPriceDownAmt(BigDecimal argPriceDownAmt) {
		PriceDownAmt = argPriceDownAmt;
	}
	public BigDecimal getPriceUPAmt() {
		return PriceUPAmt;
	}
	public void setPriceUPAmt(BigDecimal argPriceUPAmt) {
		PriceUPAmt = argPriceUPAmt;
	}
	public long getPriceUP() {
		return PriceUP;
	}
	public void setPriceUP(long argPriceUP) {
		PriceUP = argPriceUP;
	}
	public long getPriceDown() {
		return PriceDown;
	}
	public void setPriceDown(long argPriceDown) {
		PriceDown = argPriceDown;
	}

	public String getRetailLocationId() {
		return RetailLocationId;
	}
	public void setRetailLocationId(String argRetailLocationId) {
		RetailLocationId = argRetailLocationId;
	}
	public String getSessionId() {
		return SessionId;
	}
	public void setSessionId(String argSessionId) {
		SessionId = argSessionId;
	}
	public long getTransCnt() {
		return TransCnt;
	}
	public void setTransCnt(long argTransCnt) {
		TransCnt = argTransCnt;
	}
	public BigDecimal getTransAmount() {
		return TransAmount;
	}
	public void setTransAmount(BigDecimal argTransAmount) {
		TransAmount = argTransAmount;
	}
	public long getCancelTransCnt() {
		return CancelTransCnt;
	}
	public void setCancelTransCnt(long argCancelTransCnt) {
		CancelTransCnt = argCancelTransCnt;
	}
	public BigDecimal getCancelTransAmount() {
		return CancelTransAmount;
	}
	public void setCancelTransAmount(BigDecimal argCancelTransAmount) {
		CancelTransAmount = argCancelTransAmount;
	}
	public long getCancelLineCnt() {
		return CancelLineCnt;
	}
	public void setCancelLineCnt(long argCancelLineCnt) {
		CancelLineCnt = argCancelLineCnt;
	}
	public BigDecimal getCancelLineAmount() {
		return CancelLineAmount;
	}
	public void setCancelLineAmount(BigDecimal argCancelLineAmount) {
		CancelLineAmount = argCancelLineAmount;
	}
	public long getReturnCnt() {
		return ReturnCnt;
	}
	public void setReturnCnt(long argReturnCnt) {
		ReturnCnt = argReturnCnt;
	}
	public BigDecimal getReturnAmount() {
		return ReturnAmount;
	}
	public void setReturnAmount(BigDecimal argReturnAmount) {
		ReturnAmount = argReturnAmount;
	}
	public BigDecimal getRoundedAmount() {
		return RoundedAmount;
	}
	public void setRoundedAmount(BigDecimal argRoundedAmount) {
		RoundedAmount = argRoundedAmount;
	}
	public BigDecimal getForfeitureAmount() {
		return ForfeitureAmount;
	}
	public void setForfeitureAmount(BigDecimal argForfeitureAmount) {
		ForfeitureAmount = argForfeitureAmount;
	}
	


	@Override
	protected IObjectId getObjectIdImpl() {
		// Null is returned because this class builds no key for session totals, even though
		// location and session ids are present in the row.
		return null;
	}


}
