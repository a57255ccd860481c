package cna.pos.ship.shippinglabel.response;

/**
 * Fields are static: the last setter call on any instance wins for all readers, so two responses
 * cannot be held at once.
 */
public class CNTrackingNumberResponse {
	public static String ErrorMsg;
	public static String Subcode;
	public static String Success;
	public static String Submsg;
	/**
	 * Mailno, Packageid and Printdata are shared across instances like the rest, so reading them
	 * after another response is set returns the newer values.
	 */
	public static String Mailno;
	public static String Packageid;
	public static String Printdata;

	/**
	 * @return the errorMsg
	 */
	public static String getErrorMsg() {
		// Static getters need no instance and return whatever any instance last set, or null
		// before any set.
		return ErrorMsg;
	}

	/**
	 * @param argErrorMsg
	 *            the errorMsg to set
	 */
	public void setErrorMsg(String argErrorMsg) {
		this.ErrorMsg = argErrorMsg;
	}

	/**
	 * @return the subcode
	 */
	public static String getSubcode() {
		return Subcode;
	}

	/**
	 * @param argSubcode
	 *            the subcode to set
	 */
	public void setSubcode(String argSubcode) {
		this.Subcode = argSubcode;
	}

	/**
	 * @return the success
	 */
	public static String getSuccess() {
		return Success;
	}

	/**
	 * @param argSuccess
	 *            the success to set
	 */
	public void setSuccess(String argSuccess) {
		this.Success = argSuccess;
	}

	/**
	 * @return the submsg
	 */
	public static String getSubmsg() {
		return Submsg;
	}

	/**
	 * @param argSubmsg
	 *            the submsg to set
	 */
	public void setSubmsg(String argSubmsg) {
		this.Submsg = argSubmsg;
	}

	/**
	 * @return the mailno
	 */
	public static String getMailno() {
		return Mailno;
	}

	/**
	 * @param argMailno
	 *            the mailno to set
	 */
	public void setMailno(String argMailno) {
		this.Mailno = argMailno;
	}

	/**
	 * @return the packageid
	 */
	public static String getPackageid() {
		return Packageid;
	}

	/**
	 * @param argPackageid
	 *            the packageid to set
	 */
	public void setPackageid(String argPackageid) {
		this.Packageid = argPackageid;
	}

	/**
	 * @return the printdata
	 */
	public static String getPrintdata() {
		return Printdata;
	}

	/**
	 * @param argPrintdata
	 *            the printdata to set
	 */
	public void setPrintdata(String argPrintdata) {
		this.Printdata = argPrintdata;
	}

}
