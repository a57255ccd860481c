// Host stand-in: TransactionScopeKeys, declared as the project's code uses it.
package dtv.pos.spring;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.scope.ValueKey;

public class TransactionScopeKeys {
  public static final ValueKey<Object> DEFAULT_COMMISSIONED_ASSOCIATES = null;
  public static final BasicEditModel REFERENCE_TRANSACTION = null;
  public TransactionScopeKeys() {}
}
