/*
 * Holds one set of app key, app secret, session, success and description strings. The setters are
 * instance methods but write static fields, so every instance and the static getters share one
 * copy, and the last value set wins across the whole program.
 */
package cna.pos.ship.shippinglabel.response;

public class OMSGetPropertiesResponse {
	private static final long serialVersionUID = 1L;
	private static String AppKey;
	private static String AppSecret;
	private static String Session;
	private static String Success;
	private static String Description;

	public static String getAppKey() {
		return AppKey;
	}

	public void setAppKey(String argAppKey) {
		this.AppKey = argAppKey;
	}

	public static String getAppSecret() {
		return AppSecret;
	}

	public void setAppSecret(String argAppSecret) {
		this.AppSecret = argAppSecret;
	}

	public static String getSession() {
		return Session;
	}

	public void setSession(String argSession) {
		this.Session = argSession;
	}

	public static String getSuccess() {
		return Success;
	}

	public void setSuccess(String argSuccess) {
		this.Success = argSuccess;
	}

	public static String getDescription() {
		return Description;
	}

	public void setDescription(String argDescription) {
		this.Description = argDescription;
	}

}
