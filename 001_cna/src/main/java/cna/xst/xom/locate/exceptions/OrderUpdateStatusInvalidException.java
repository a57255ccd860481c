/*
 * ServiceException subtype with no state of its own; each constructor only forwards a message, a
 * cause, or both to the matching superclass constructor.
 */
package cna.xst.xom.locate.exceptions;

import dtv.service.ServiceException;

public class OrderUpdateStatusInvalidException extends ServiceException {

	private static final long serialVersionUID = 1L;

	public OrderUpdateStatusInvalidException(String argMessage) {
		super(argMessage);
	}

	public OrderUpdateStatusInvalidException(String argMessage, Throwable argCause) {
		super(argMessage, argCause);
	}

	public OrderUpdateStatusInvalidException(Throwable argCause) {
		super(argCause);
	}
	
}
