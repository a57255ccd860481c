/*
 * Top-level bean for a coupon search reply, wrapping the status flag and the Result body.
 */
package cna.crm.erz.customer.couponsearch.resp;

public class Root {
	private String Sign;

	/**
	 * When null, JsonResponseAdapter reports the generic coupon error and the coupon adapter
	 * builds no coupon.
	 */
	private Result Result;

	/**
	 * The coupon is built only when this is true; it reads false if the reply omits it.
	 */
	private boolean Status;

	private int StatusCode;

	private String Msg;

	private String Timestamp;

	public void setSign(String Sign) {
		this.Sign = Sign;
	}

	public String getSign() {
		return this.Sign;
	}

	public void setResult(Result Result) {
		this.Result = Result;
	}

	public Result getResult() {
		return this.Result;
	}

	public void setStatus(boolean Status) {
		this.Status = Status;
	}

	public boolean getStatus() {
		return this.Status;
	}

	public void setStatusCode(int StatusCode) {
		this.StatusCode = StatusCode;
	}

	public int getStatusCode() {
		return this.StatusCode;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	public String getMsg() {
		return this.Msg;
	}

	public void setTimestamp(String Timestamp) {
		this.Timestamp = Timestamp;
	}

	public String getTimestamp() {
		return this.Timestamp;
	}
}
