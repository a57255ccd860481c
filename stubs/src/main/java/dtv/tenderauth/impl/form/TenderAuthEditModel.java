// Host stand-in: TenderAuthEditModel, what an auth form shows of a response.
package dtv.tenderauth.impl.form;

import dtv.pos.framework.form.BasicEditModel;
import dtv.tenderauth.event.IAuthResponse;

public class TenderAuthEditModel extends BasicEditModel {
  private final IAuthResponse response_;

  public TenderAuthEditModel(IAuthResponse argResponse) {
    response_ = argResponse;
    addField("message", String.class);
    addField("responseCode", String.class);
    addField("responseText", String.class);
  }

  public String getMessage() {
    return response_.getMessage() == null ? null : response_.getMessage().toString();
  }

  public String getResponseCode() {
    return response_.getErrorCode();
  }

  public String getResponseText() {
    return response_.getErrorText();
  }
}
