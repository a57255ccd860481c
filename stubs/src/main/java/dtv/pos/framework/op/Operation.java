// Host stand-in: Operation.
package dtv.pos.framework.op;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dtv.i18n.FormattableFactory;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.util.config.IConfigObject;
import posshell.Injector;
import posshell.Values;

/**
 * Host stand-in: an operation of a chain. The chain runner calls isOperationApplicable and then handleOpExec, first
 * with no event and again with each answer while the op halts incomplete. Both forms of each are offered; by default
 * the command form calls the plain one.
 */
public abstract class Operation implements java.io.Serializable {
  protected static final OpResponseHelper HELPER = new OpResponseHelper();

  @Inject
  protected Provider<IModeController> _modeProvider;
  @Inject
  protected TransactionScope _transactionScope;
  protected FormattableFactory ff_ = FormattableFactory.getInstance();

  private IOpState opState_;
  private final Map<String, IConfigObject> parameters_ = new LinkedHashMap<>();

  protected Operation() {
    Injector.inject(this);
  }

  protected Operation(boolean argLongRunning) {
    this();
  }

  public boolean isOperationApplicable() {
    return true;
  }

  public boolean isOperationApplicable(IXstCommand argCmd) {
    return isOperationApplicable();
  }

  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    return handleOpExec(argEvent);
  }

  public IOpResponse handleOpExec(IXstEvent argEvent) {
    return HELPER.completeResponse();
  }

  public IOpResponse handleOpReverse(IXstCommand argCmd, IXstEvent argEvent) {
    return HELPER.completeResponse();
  }

  public void setParameter(String argName, IConfigObject argValue) {
    parameters_.put(argName, argValue);
  }

  public IConfigObject getParameter(String argName) {
    return parameters_.get(argName);
  }

  public IOpState getOpState() {
    return opState_;
  }

  public void setOpState(IOpState argState) {
    opState_ = argState;
  }

  public IXstEventType[] getObservedEvents() {
    return new IXstEventType[0];
  }

  public Class<?>[] getObservedEventInterfaces() {
    return new Class<?>[0];
  }

  public <T> T getScopedValue(ValueKey<T> argKey) {
    return _transactionScope.getValue(argKey);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public void setScopedValue(ValueKey<?> argKey, Object argValue) {
    _transactionScope.setValue((ValueKey) argKey, argValue);
  }

  public void clearScopedValue(ValueKey<?> argKey) {
    _transactionScope.clearValue(argKey);
  }

  public IStationModel getAttributeModel() {
    return _modeProvider.get().getStationModel();
  }

  /** The event's data as an amount. */
  public BigDecimal getBigDecimal(IXstEvent argEvent) {
    return argEvent == null ? null : (BigDecimal) Values.convert(argEvent.getData(), BigDecimal.class);
  }

  /** Who is asking, for logs and lookups: the op's class. */
  public String getSourceDescription() {
    return getClass().getName();
  }

  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
}
