/*
 * An unchecked exception for ERZ failures. ErzHelper and ErzServicesImpl rethrow it unchanged and
 * wrap other exceptions in it.
 */
package cna.crm.erz;

public class ErzErrorException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;

	public ErzErrorException(String message) {
		super(message);
	}
	
	public ErzErrorException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public ErzErrorException(Throwable cause) {
		super(cause);
	}

}
