/*
 * Caches one query result of per-session transaction statistics and exposes values from its first
 * row. The static block instantiates the class named by a system property whose key is this
 * class's name. It falls back to this class when that fails, including when the property is unset.
 * Calling getInstance with a session reloads the cached result only when the session id differs
 * from the last one seen, and clears it for a null session. All state is static, so every caller
 * shares one cache. Each getter returns zero while nothing is cached.
 */
package cna.pos.till;

import cna.xst.query.results.SessionAllTransResult;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.tsn.ISession;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CNASessionAllTrans {
    
    private static CNASessionAllTrans _cnaSessionAllTrans = null;
    /**
     * The last session passed in. Only its id is compared to decide whether the cache must be
     * reloaded.
     */
    private static ISession _Session= null;
    /**
     * The cached query result. A non-null list is read only at index 0, so the getters rely on it
     * holding at least one row.
     */
    private static IQueryResultList<SessionAllTransResult> _AllTrans = null;
    
    private static final IQueryKey<SessionAllTransResult> SESSION_ALL_TRANS_LOOKUP =
            new QueryKey<SessionAllTransResult>("SESSION_ALL_TRANS_LOOKUP",
                    SessionAllTransResult.class);
    
    private static ISession session;
    
    static {
        String className = System.getProperty(CNASessionAllTrans.class.getName());
        try {
            _cnaSessionAllTrans = (CNASessionAllTrans) Class.forName(className).newInstance();
        } catch (Exception ex) {
            _cnaSessionAllTrans = new CNASessionAllTrans();
        }
    }
    
    public static CNASessionAllTrans getInstance() {
        return _cnaSessionAllTrans;
    }
    
    protected CNASessionAllTrans(){}
    
    public static CNASessionAllTrans getInstance(ISession argCurSession) {
        session = argCurSession;
        Map<String, Object> params = new HashMap<String, Object>();
        // isInstance is false only when the instance is null. Any loaded subclass also passes, so
        // it takes part in the refresh.
        if(CNASessionAllTrans.class.isInstance(_cnaSessionAllTrans)){
        	if(session == null){
        		_AllTrans = null;
        	} else if(_Session == null ||session.getSessionId() != _Session.getSessionId()){
        		params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        		params.put("argRtlLoc", ConfigurationMgr.getRetailLocationId());
        		// The session is known to be non-null here.
        		params.put("argSessionId", session.getSessionId());
        		// If this query yields null instead of a list, every getter falls back to zero.
        		_AllTrans = DataFactory.getObjectByQueryNoThrow(SESSION_ALL_TRANS_LOOKUP, params);
        	}
        }
        // This is recorded even for a null session, so the next non-null session always triggers a
        // fresh query.
        _Session = session;
        return _cnaSessionAllTrans;
    }
    
    /**
     * Each getter below copies one column from the cached first row and returns its zero default
     * when no result is cached.
     */
    public BigDecimal getSessionTransAmount(){
    	BigDecimal amount = BigDecimal.ZERO;
    	if(_AllTrans != null){
    		amount = _AllTrans.get(0).getTransAmount();
    		}
    	return amount;
    	}
    
    public long getSessionPriceUp(){
    	long cnt = 0;
    	if(_AllTrans != null){
    		cnt = _AllTrans.get(0).getPriceUP();
    		}
    	return cnt;
    	}
    
    public long getSessionPriceDown(){
    	long cnt = 0;
    	if(_AllTrans != null){
    		cnt = _AllTrans.get(0).getPriceDown();
    		}
    	return cnt;
    	}
    public BigDecimal getSessionPriceDownAmt(){
    	BigDecimal amount = BigDecimal.ZERO;
    	if(_AllTrans != null){
    		amount = _AllTrans.get(0).getPriceDownAmt();
    		}
    	return amount;
    	}
    
    public BigDecimal getSessionPriceUPAmt(){
    	BigDecimal amount = BigDecimal.ZERO;
    	if(_AllTrans != null){
    		amount = _AllTrans.get(0).getPriceUPAmt();
    		}
    	return amount;
    	}
    
    public long getSessionTransCnt(){
    	long cnt = 0;
    	if(_AllTrans != null){
    		cnt = _AllTrans.get(0).getTransCnt();
    		}
    	return cnt;
    	}
    
    public BigDecimal getSessionCancelTransAmount(){
    	BigDecimal amount = BigDecimal.ZERO;
    	if(_AllTrans != null){
    		amount = _AllTrans.get(0).getCancelTransAmount();
    		}
    	return amount;
    	}
    
    public long getSessionCancelTransCnt(){
    	long cnt = 0;
    	if(_AllTrans != null){
    		cnt = _AllTrans.get(0).getCancelTransCnt();
    		}
    	return cnt;
    	}
    
    public BigDecimal getSessionCancelLineAmount(){
    	BigDecimal amount = BigDecimal.ZERO;
    	if(_AllTrans != null){
    		amount = _AllTrans.get(0).getCancelLineAmount();
    		}
    	return amount;
    	}
    
    public long getSessionCancelLineCnt(){
    	long cnt = 0;
    	if(_AllTrans != null){
    		cnt = _AllTrans.get(0).getCancelLineCnt();
    		}
    	return cnt;
    	}
    
    public BigDecimal getSessionReturnAmount(){
    	BigDecimal amount = BigDecimal.ZERO;
    	if(_AllTrans != null){
    		amount = _AllTrans.get(0).getReturnAmount();
    		}
    	return amount;
    	}
    
    public long getSessionReturnCnt(){
    	long cnt = 0;
    	if(_AllTrans != null){
    		cnt = _AllTrans.get(0).getReturnCnt();
    		}
    	return cnt;
    	}
    
    public BigDecimal getSessionRoundedAmount(){
    	BigDecimal amount = BigDecimal.ZERO;
    	if(_AllTrans != null){
    		amount = _AllTrans.get(0).getRoundedAmount();
    		}
    	return amount;
    	}

    public BigDecimal getSessionForfeitureAmount(){
    	BigDecimal amount = BigDecimal.ZERO;
    	if(_AllTrans != null){
    		amount = _AllTrans.get(0).getForfeitureAmount();
    		}
    	return amount;
    	}

	public ISession get_Session() {
		return _Session;
	}

	/**
	 * Replacing the stored session changes the comparison base. Setting null forces the next
	 * getInstance(ISession) call to reload, and setting a session with the same id makes it skip
	 * the reload.
	 */
	public void set_Session(ISession arg_Session) {
		_Session = arg_Session;
	}
    

    }
