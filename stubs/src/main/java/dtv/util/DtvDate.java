// Host stand-in: the host's date type (a plain Date).
package dtv.util;

import java.util.Date;

public class DtvDate extends Date {
  private static final long serialVersionUID = 1L;

  public DtvDate() {
  }

  public DtvDate(long argTime) {
    super(argTime);
  }
}
