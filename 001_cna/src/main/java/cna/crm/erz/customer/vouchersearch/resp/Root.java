/*
 * Top-level bean of a search reply, built from the raw reply string by ErzHelper.converyToJavaBean
 * in both the preparer and JsonResponseAdapter.
 */
package cna.crm.erz.customer.vouchersearch.resp;

/**
 * The root of a voucher search response.
 */
public class Root {
   
   private String Sign;
   private Result Result;
   /**
    * The query results adapter builds no voucher when this is false; JsonResponseAdapter does not
    * read it and checks only the Result code.
    */
   private boolean Status;
   private int StatusCode;
   private String Msg;
   private String Timestamp;
   public void setSign(String Sign) {
       this.Sign = Sign;
   }
   public String getSign() {
       return Sign;
   }

   public void setResult(Result Result) {
       this.Result = Result;
   }
   public Result getResult() {
       return Result;
   }

   public void setStatus(boolean Status) {
       this.Status = Status;
   }
   public boolean getStatus() {
       return Status;
   }

   public void setStatusCode(int StatusCode) {
       this.StatusCode = StatusCode;
   }
   public int getStatusCode() {
       return StatusCode;
   }

   public void setMsg(String Msg) {
       this.Msg = Msg;
   }
   public String getMsg() {
       return Msg;
   }

   public void setTimestamp(String Timestamp) {
       this.Timestamp = Timestamp;
   }
   public String getTimestamp() {
       return Timestamp;
   }

}
