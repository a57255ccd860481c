// Host stand-in: AbstractPreparer, declared as the project's code uses it.
package dtv.servicex.impl;

public class AbstractPreparer {
  public AbstractPreparer() {}
  private Object preparedObject_;
  private Object targetObject_;
  public void prepare(Object argPreparerCandidate) {}
  public Object getPreparedObject() { return preparedObject_; }
  public Object getTargetObject() { return targetObject_; }
  public void setParameter(String argName, Object argValue) {}
}
