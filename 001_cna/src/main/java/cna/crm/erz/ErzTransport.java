package cna.crm.erz;

import dtv.servicex.ITransport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The transport of the Erz handlers: sends a prepared IErzRequest to the Erz CRM and hands back the reply text,
 * which the handler's response adapter and response preparer read.
 * <p>
 * Handler parameters: ServiceURL, HttpMethod (GET or POST; POST by default) and DataSource (ERZCRM by default). The
 * helper is initialized from the data source on each call, so its appId and token go as the headers "Appid" and
 * "token", and its timeouts are the connect and read timeouts. The request's params go in the query string; its text
 * (toString) is the JSON body, sent when it is not empty.
 */
public class ErzTransport implements ITransport {

	/**
	 * The helper is re-initialized from this data source on every send, so a DataSource set
	 * between calls takes effect on the next request.
	 */
	private String _dataSource = ErzConstants.DATA_SOURCE;
	private String _serviceUrl;
	private String _httpMethod = "POST";

	@Override
	public void setParameter(String argName, Object argValue) {
		if (ErzConstants.PARAM_SERVICE_URL.equalsIgnoreCase(argName)) {
			_serviceUrl = argValue.toString();
		} else if (ErzConstants.PARAM_HTTP_METHOD.equalsIgnoreCase(argName)) {
			// Upper-cased because HttpURLConnection accepts only upper-case method names, so a
			// configured "post" still works.
			_httpMethod = argValue.toString().toUpperCase();
		} else if (ErzConstants.PARAM_DATA_SOURCE.equalsIgnoreCase(argName)) {
			_dataSource = argValue.toString();
		}
	}

	/**
	 * Any failure to reach the CRM or read its reply is thrown as ErzErrorException.
	 */
	@Override
	public Object send(Object argRequest) {
		IErzRequest request = (IErzRequest) argRequest;
		ErzHelper helper = new ErzHelper();
		helper.initialize(_dataSource);
		String body = request.toString();
		try {
			// A request with no valued params adds nothing, so the ServiceURL is used exactly as
			// configured.
			HttpURLConnection con = (HttpURLConnection) new URL(_serviceUrl + query(request.getParams())).openConnection();
			con.setRequestMethod(_httpMethod);
			con.setConnectTimeout(helper.getConnectTimeout());
			con.setReadTimeout(helper.getReadTimeout());
			con.setRequestProperty("Appid", helper.getAppId());
			con.setRequestProperty("token", helper.getToken());
			// setDoOutput has to come before getOutputStream; an empty or null body skips both, so
			// nothing is written.
			if (body != null && !body.isEmpty()) {
				con.setDoOutput(true);
				con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				try (OutputStream out = con.getOutputStream()) {
					out.write(body.getBytes(StandardCharsets.UTF_8));
				}
			}
			// On a status of 400 or more the error stream is read, so error replies come back as
			// text rather than as an IOException. A null stream gives "".
			try (InputStream in = con.getResponseCode() >= 400 ? con.getErrorStream() : con.getInputStream()) {
				return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException ex) {
			throw new ErzErrorException(ex);
		}
	}

	/** "?k=v&..." of the params that have a value; "" when there are none. */
	private static String query(Map<String, String> argParams) {
		StringBuilder sb = new StringBuilder();
		if (argParams != null) {
			for (Map.Entry<String, String> e : argParams.entrySet()) {
				if (e.getValue() != null) {
					sb.append(sb.length() == 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
							.append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
				}
			}
		}
		return sb.toString();
	}
}
