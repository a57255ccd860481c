/*
 * Holds the redeem request string; the no-argument constructor leaves it null until
 * setJsonRequest, and the preparer then passes null on as its source.
 */
package cna.crm.erz.voucher.redeem.req;

public class VoucherRedeemRequest implements IVoucherRedeemRequest{
    
    private String _jsonRequest;
    
    public VoucherRedeemRequest(){
        
    }
    
    public VoucherRedeemRequest(String argJsonRequest){
        super();
        _jsonRequest = argJsonRequest;
    }

    @Override
    public String getJsonRequest() {        
        return _jsonRequest;
    }

    @Override
    public void setJsonRequest(String argJsonRequest) {
        _jsonRequest = argJsonRequest;
    }

}
