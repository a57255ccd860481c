package cna.crm.customer;

/**
 * 接口返回值成功示例：{"IP":"203.0.113.10","ResponseID":"10000000000000001","StatusCode":"S01"}
 * 接口返回值失败示例：{"IP":"","ResponseID":"","StatusCode":"F01","ErrorMsg":"transaction number or member code is null"}
 */
public class ArvatoErrorCodes  {
	/**
	 * 成功
	 */
	public static final String SUCCED = "S01";

	/**
	 * 缺少必填参数
	 */
	public static final String LACK_PARAMETERS = "F01";

	/**
	 * 系统异常
	 */
	public static final String ABNORMAL_PROGRAM = "F02";


	/**
	 * 参数异常
	 */
	public static final String ABNORMAL_PARAMETERS = "F03";

	/**
	 * 其他异常
	 */
	public static final String ABNORMAL_OTHER = "F04";

	/**
	 * 链接异常
	 */
	public static final String CONNECTION = "C01";
	
	/**
	 * 唯一键重复错误
	 */
	public static final String CRM_Error = "-99999";

	/**
	 * CRM Config file is not properly configured
	 */
	public static final String Error_F05 = "F05";
	
	/**
	 * CRM proxy  not accessible for the configured IP and Port
	 */
	public static final String Error_F06 = "F06";
	
	/**
	 * The communication channel is not available
	 */
	public static final String Error_F07 = "F07";

	public static final String ERROR_CONTENT="{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"C01\",\"ErrorMsg\":\"CRM server is offline.\"}";
	
	public static final String ERROR_STATUSCODE="{\"IP\":\"\",\"ResponseID\":\"\",\"StatusCode\":\"F02\",\"ErrorMsg\":\"StatusCode is null\"}";

	private ArvatoErrorCodes() {}
}
