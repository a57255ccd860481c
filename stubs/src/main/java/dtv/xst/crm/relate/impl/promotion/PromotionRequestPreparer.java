// Host stand-in: the request preparer of the promotion service's handlers (the request, and a new bean to fill).
package dtv.xst.crm.relate.impl.promotion;

import dtv.servicex.impl.AbstractPreparer;

/** The source is the request; the target a new bean of the class named by the handler's parameter "Target". */
public class PromotionRequestPreparer extends AbstractPreparer {
  private String targetClass_;
  private Object source_;
  private Object target_;

  @Override
  public void setParameter(String argName, Object argValue) {
    if ("Target".equals(argName)) {
      targetClass_ = argValue.toString();
    }
  }

  @Override
  public void prepare(Object argPreparerCandidate) {
    source_ = argPreparerCandidate;
    try {
      target_ = Class.forName(targetClass_).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException ex) {
      throw new IllegalStateException("cannot make " + targetClass_, ex);
    }
  }

  @Override
  public Object getPreparedObject() {
    return source_;
  }

  @Override
  public Object getTargetObject() {
    return target_;
  }
}
