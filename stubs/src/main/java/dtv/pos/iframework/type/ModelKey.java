// Host stand-in: the key of a list model on the station model.
package dtv.pos.iframework.type;

public class ModelKey extends AbstractCodeEnum<ModelKey> {
  protected ModelKey(String argName) {
    super(ModelKey.class, argName);
  }

  public static ModelKey valueOf(String argName) {
    ModelKey key = forName(ModelKey.class, argName);
    return key != null ? key : new ModelKey(argName);
  }
}
