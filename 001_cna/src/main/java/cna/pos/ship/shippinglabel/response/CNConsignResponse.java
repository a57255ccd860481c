/*
 * Holds one set of status and message strings for a consignment reply. The setters write static
 * fields, so all instances and the static getters share the same values, and each set replaces the
 * value for everyone.
 */
package cna.pos.ship.shippinglabel.response;

public class CNConsignResponse {
	private static final long serialVersionUID = 1L;
	public static String Msg;
	public static String Message;
	public static String SubMsg;
	public static String Success;

	public static String getMsg() {
		return Msg;
	}

	public void setMsg(String argMsg) {
		this.Msg = argMsg;
	}

	public static String getMessage() {
		return Message;
	}

	public void setMessage(String argMessage) {
		this.Message = argMessage;
	}

	public static String getSubMsg() {
		return SubMsg;
	}

	public void setSubMsg(String argSubMsg) {
		this.SubMsg = argSubMsg;
	}

	public static String getSuccess() {
		return Success;
	}

	public void setSuccess(String argSuccess) {
		this.Success = argSuccess;
	}
}
