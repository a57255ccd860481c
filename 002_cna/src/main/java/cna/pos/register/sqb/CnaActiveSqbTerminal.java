/*
 * Activates this register as a payment terminal and stores the credentials it gets back.
 * handleOpExec builds a JSON body from helper settings and JVM properties, signs it, and POSTs it
 * over HTTPS in receive, which fastjson parses into an ActiveResponse. The result becomes a
 * success or error prompt. On success, SavePorperty copies the terminal, store and merchant fields
 * into JVM system properties and into a system.properties file. The op state splits the work
 * across two calls: the first call sends the request and shows the prompt, and the call after the
 * prompt completes.
 */
package cna.pos.register.sqb;

import cna.tenderauth.impl.sqb.ISqbHelper;
import cna.tenderauth.impl.sqb.SqbCommunicator;
import cna.tenderauth.impl.sqb.SqbHelper;
import cna.tenderauth.impl.sqb.pojo.ActiveResponse;
import cna.tenderauth.impl.sqb.util.SqbSignVerifyUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.util.StringUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.log4j.Logger;

public class CnaActiveSqbTerminal extends Operation {
	private static final long serialVersionUID = 1L;
	/**
	 * Messages are logged under the SqbCommunicator category, not this class.
	 */
	private static final Logger logger_ = Logger.getLogger(SqbCommunicator.class);
	private static final FormattableFactory FF = FormattableFactory.getInstance();
	/**
	 * The helper's getters are read only after initialize() runs at the start of each activation.
	 */
	private final ISqbHelper SQB_Helper = SqbHelper.getInstance();
	
    @Inject
    protected FormattableFactory _formattables;

	/**
	 * Once set, this state marks that the request has been sent, so the next call goes to the
	 * completion branch.
	 */
	protected final IOpState ERROR_PROMPT = new OpState("ERROR_PROMPT");

	/**
	 * Shared by receive and initHttpsURLConnection; receive must open it before
	 * initHttpsURLConnection sets its socket factory.
	 */
	private HttpsURLConnection httpsConn_;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		// SQB.SysPath must be set, or endsWith throws NullPointerException before any request is
		// sent.
		String propfile = System.getProperty("SQB.SysPath");
		if(!propfile.endsWith("/"))
			propfile += "/";
		propfile += "system.properties";
		logger_.info(propfile);
		// A null state means this is the first pass, before any prompt.
		if (getOpState() == null) {
				SQB_Helper.initialize();
				String currentHost = SQB_Helper.getApiDomain() + System.getProperty("SQB.ActivePath");

				String requestString = buildQueryRequestString();
				// The Authorization value is the vendor serial number, a space, and a signature
				// computed over the request body followed by the vendor key.
				String authorization = SQB_Helper.getVendorSn() + " "
						+ SqbSignVerifyUtil.getSign(requestString + SQB_Helper.getVendorKey());

				// The state is set before the network call, so the call after the prompt completes
				// whether activation succeeded or failed.
				setOpState(ERROR_PROMPT);

				ActiveResponse receive = null;
				String strErrorMsg = "";
				// Timeouts and other failures both leave receive null, and their message is shown
				// in the error prompt.
				try {
					receive = receive(requestString, currentHost, authorization);
				} catch (ReceiveTimeoutException e) {
					logger_.error("Timeout EXCEPTION", e);
					strErrorMsg = e.getMessage();
				} catch (Exception ex) {
					logger_.error("CAUGHT EXCEPTION", ex);
					strErrorMsg = ex.getMessage();
				}
				
				IFormattable f1 = null;
				boolean bSuccess = false;
				// Success needs result code "200" plus a non-null terminal key and terminal serial
				// number; every other outcome uses the same error message key.
				if (receive == null) {
					f1 = _formattables.getSimpleFormattable("_sqbactive_error",
							new IFormattable[] {_formattables.getLiteral(strErrorMsg)});
				} else if (!"200".equals(receive.getResult_code())) {
					strErrorMsg = receive.getError_message();
					f1 = _formattables.getSimpleFormattable("_sqbactive_error",
							new IFormattable[] {_formattables.getLiteral(strErrorMsg)});
				} else if ((receive.getBiz_response().getTerminal_key() == null) || (receive.getBiz_response().getTerminal_sn() == null)) {
					strErrorMsg = receive.getError_message();
					f1 = _formattables.getSimpleFormattable("_sqbactive_error",
							new IFormattable[] {_formattables.getLiteral(strErrorMsg)});
				} else {
					f1 = _formattables.getSimpleFormattable("_sqbactive_success",
							new IFormattable[] {_formattables.getLiteral("Terminal key:" + receive.getBiz_response().getTerminal_key() + "\n  Terminal Sn:" + receive.getBiz_response().getTerminal_sn())});
					bSuccess = true;
				}
				
				// The new terminal credentials are written only after a successful activation.
				if( bSuccess ) {
					SavePorperty(receive);
				}
				
				// The prompt key is looked up by name and shows either the success text or the
				// error text.
				return HELPER.getPromptResponse(PromptKey.valueOf("SQB_ACTIVE_PROMPT"),
						new IFormattable[] { f1 });
			} 
		else {
			return HELPER.completeResponse();
		}

	}
	/**
	 * Each response field goes into a map for the file. The terminal serial number and key are
	 * also set as JVM properties every time, because the caller has already checked they are
	 * non-null. Store and merchant fields become JVM properties only when they are non-null.
	 */
	private void SavePorperty(ActiveResponse rspn) {
		if( rspn == null )
			return;
		
		String propfile = System.getProperty("SQB.SysPath");
		if(!propfile.endsWith("/"))
			propfile += "/";
		propfile += "system.properties";
		logger_.info(propfile);
		Map<String, String>sqbs = new HashMap<String,String>();
		sqbs.put("SQB.TerminalSn", rspn.getBiz_response().getTerminal_sn());
		System.setProperty("SQB.TerminalSn", rspn.getBiz_response().getTerminal_sn());
		
		sqbs.put("SQB.TerminalKey", rspn.getBiz_response().getTerminal_key());
		System.setProperty("SQB.TerminalKey", rspn.getBiz_response().getTerminal_key());
		
		sqbs.put("SQB.StoreName", rspn.getBiz_response().getStore_name());
		if (rspn.getBiz_response().getStore_name() != null)
			System.setProperty("SQB.StoreName", rspn.getBiz_response().getStore_name());
		 
		sqbs.put("SQB.StoreSn", rspn.getBiz_response().getStore_sn());
		if (rspn.getBiz_response().getStore_sn() != null)
			System.setProperty("SQB.StoreSn", rspn.getBiz_response().getStore_sn());
		sqbs.put("SQB.MerchantName", rspn.getBiz_response().getMerchant_name());
		
		if (rspn.getBiz_response().getMerchant_name() != null)
			System.setProperty("SQB.MerchantName", rspn.getBiz_response().getMerchant_name());
		sqbs.put("SQB.MerchantSn", rspn.getBiz_response().getMerchant_sn());
		if (rspn.getBiz_response().getMerchant_sn() != null)
			System.setProperty("SQB.MerchantSn", rspn.getBiz_response().getMerchant_sn());
		replacePropertyValue(propfile, sqbs);
		
	}
	private static URL getResource(String argName) {
		try {
			return Thread.currentThread().getContextClassLoader().getResource(argName);
		} catch (Throwable ex) {
			System.err.println("failed to load: " + argName + " " + ex);
			ex.printStackTrace();
			return null;
		}
	}
	

	/**
	 * Loads the file, sets every map entry on it, and saves it back. Returns true after saving,
	 * and false for an empty path or a ConfigurationException.
	 */
	public boolean replacePropertyValue(String propfile, Map<String,String> sqbs) {
		if (StringUtils.isEmpty(propfile)) {
			return false;
		}

		try {
			PropertiesConfiguration props = new PropertiesConfiguration(propfile);
			for (Map.Entry<String, String> entry: sqbs.entrySet()) {
				props.setProperty(entry.getKey(), entry.getValue());
			}
			props.save();
			return true;
		} catch (ConfigurationException ex) {
			logger_.warn("CAUGHT EXCEPTION", ex);
			return false;
		}
	}



	@Override
	public boolean isOperationApplicable() {
		return true;
	}
	
	/**
	 * Builds the JSON body of the terminal activation request.
	 */
	private String buildQueryRequestString() {
		// device_id joins the customer id, store number and terminal number, while client_sn joins
		// only the store and terminal numbers; for example store "101" and terminal "2" give
		// client_sn "1012".
		JSONObject SqbRequest = new JSONObject();
		
		SqbRequest.put("appid", SQB_Helper.getAppid());
		SqbRequest.put("code", 		SQB_Helper.getCode());
		SqbRequest.put("device_id",System.getProperty("dtv.CustomerId")+System.getProperty("dtv.location.storeNumber")+System.getProperty("dtv.location.terminalNumber")); 
		SqbRequest.put("client_sn",System.getProperty("dtv.location.storeNumber")+System.getProperty("dtv.location.terminalNumber"));
		SqbRequest.put("name", System.getProperty("dtv.location.terminalNumber"));
		
		return SqbRequest.toJSONString();
	}

	/**
	 * The deadline is the start time plus the connection timeout. After the 100 ms pause it is
	 * checked once, so a timeout below 100 ms, such as 50, fails before any connection is made.
	 */
	private ActiveResponse receive(String argRequestString, String argHostString, String authorization) throws Exception {
		ActiveResponse response = null;
		long startWait = System.currentTimeMillis();
		long timeoutTime = startWait + SQB_Helper.getConnectionTimeout();

		URL url = null;
		String responseString = null;
 
		try {
			url = new URL(argHostString);

			try {
				Thread.sleep(100);
				// check if this thread has waited longer than the max.
				// allowed
				if (System.currentTimeMillis() > timeoutTime) {
					throw new ReceiveTimeoutException("no response in " + SQB_Helper.getConnectionTimeout() + " ms");
				}
			} catch (InterruptedException ex) {
				logger_.debug("interrupted while sleeping", ex);
				throw ex;
			}

			// The cast needs an https URL; any other exception here is logged and rethrown by the
			// final catch.
			httpsConn_ = (HttpsURLConnection) url.openConnection();

			httpsConn_.setConnectTimeout(SQB_Helper.getConnectionTimeout());
			httpsConn_.setReadTimeout(SQB_Helper.getReadTimeout());

			httpsConn_.setDoInput(true);
			httpsConn_.setDoOutput(true);
			httpsConn_.setUseCaches(false);
			httpsConn_.setRequestMethod("POST");
			httpsConn_.setRequestProperty("Content-Type", "application/json"); 
			httpsConn_.setRequestProperty("Authorization", authorization);

			// The socket factory has to be set before getOutputStream opens the connection, or it
			// has no effect.
			initHttpsURLConnection();

			DataOutputStream out = new DataOutputStream(httpsConn_.getOutputStream());
			// The body is encoded, and the response read, with the helper's configured charset.
			out.write(argRequestString.getBytes(SQB_Helper.getEncoded()));
			out.flush();
			out.close();
			// The elapsed time covers the pause, the connect and the write; the response is read
			// afterwards.
			long stopWait = System.currentTimeMillis();
			logger_.info("response came back in " + (stopWait - startWait) + " ms");
			InputStream inputStream = httpsConn_.getInputStream();

			Reader reader = new InputStreamReader(inputStream, SQB_Helper.getEncoded());

			// use a BufferedReader for improved performance
			BufferedReader rd = new BufferedReader(reader);

			// create a StringBuffer to store the buffered response
			StringBuffer sb = new StringBuffer();
			String line;

			// append the response to the StringBuffer from the BufferedReader
			while ((line = rd.readLine()) != null) {
				sb.append(line);
			}
			rd.close();
			
			responseString = sb.toString();
			// the response carries the terminal key, so only its size is logged
			logger_.info( "RESPONSE received, length " + responseString.length());
			System.out.println( "RESPONSE received, length " + responseString.length());
		} catch (UnknownHostException e) {
			logger_.debug("Exception ", e);

			// no more hosts available, throw OfflineException
			throw new OfflineException("no more hosts");
		} catch (SocketException e) {
			logger_.debug("Exception ", e);

			// socket cannot be opened within Connection Timeout duration
			throw new ReceiveTimeoutException("no response in " + SQB_Helper.getConnectionTimeout() + " ms");
		} catch (SocketTimeoutException e) {
			throw new ReceiveTimeoutException("no response in " + SQB_Helper.getReadTimeout() + " ms");
		} catch (Exception e) {
			logger_.debug("Exception ", e);
			throw e;
		}
		// Fields are mapped by name onto ActiveResponse; the method throws before this point if no
		// response was read.
		response = JSON.parseObject(responseString, ActiveResponse.class);
		
		return response;
	}

	/**
	 * If building the context fails with a GeneralSecurityException, the failure is only logged
	 * and the connection keeps its default socket factory.
	 */
	private void initHttpsURLConnection() throws Exception 
	{
		SSLContext sslContext = null;

		try 
		{
			sslContext = getSSLContext();
		} 
		catch (GeneralSecurityException e) 
		{
			logger_.debug("Exception ", e);
		}

		if (sslContext != null) 
		{
			httpsConn_.setSSLSocketFactory(sslContext.getSocketFactory());
		}
	}

	private static SSLContext getSSLContext() throws Exception {
		// A missing protocol or provider throws a GeneralSecurityException subtype, which the
		// caller catches.
		SSLContext sc = SSLContext.getInstance("SSL", "SunJSSE");
		// default trust managers validate the server certificate chain
		sc.init(null, null, null);
		return sc;
	}
}
