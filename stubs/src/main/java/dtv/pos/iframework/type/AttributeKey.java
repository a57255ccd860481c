// Host stand-in: the key of an attribute, by name.
package dtv.pos.iframework.type;

public class AttributeKey<T> implements IAttributeKey<T> {
  public static final AttributeKey<Object> SAVED_TENDER_INPUT = new AttributeKey<>("SAVED_TENDER_INPUT", null, Object.class);
  public static final AttributeKey<Object> TENDER_INPUT_EVENT = new AttributeKey<>("TENDER_INPUT_EVENT", null, Object.class);

  private final String name_;

  public AttributeKey(String argName, Object argScope, Class<?> argType) {
    name_ = argName;
  }

  @Override
  public boolean equals(Object argOther) {
    return argOther instanceof AttributeKey && name_.equals(((AttributeKey<?>) argOther).name_);
  }

  @Override
  public int hashCode() {
    return name_.hashCode();
  }

  @Override
  public String toString() {
    return name_;
  }
}
