/*
 * Holds a redeem reply: sign, result, status flag, status code, message and timestamp.
 */
package cna.crm.erz.coupon.redeem.resp;

public class Root
{
	private String Sign;
	private int Result;
	/**
	 * A primitive boolean that starts as false, so a Root whose status is never set is treated as
	 * a failure by JsonResponseAdapter.
	 */
	private boolean Status;
	private int StatusCode;
	private String Msg;
	private String Timestamp;

	public void setSign( String sign){
		this.Sign=sign;
	}
	public String getSign(){
		return this.Sign;
	}

	public void setResult( int result){
		this.Result=result;
	}
	public int getResult(){
		return this.Result;
	}

	public void setStatus( boolean status){
		this.Status=status;
	}
	public boolean getStatus(){
		return this.Status;
	}

	public void setStatusCode( int statusCode){
		this.StatusCode=statusCode;
	}
	public int getStatusCode(){
		return this.StatusCode;
	}

	public void setMsg( String msg){
		this.Msg=msg;
	}
	public String getMsg(){
		return this.Msg;
	}

	public void setTimestamp( String timestamp){
		this.Timestamp=timestamp;
	}
	public String getTimestamp(){
		return this.Timestamp;
	}
}
