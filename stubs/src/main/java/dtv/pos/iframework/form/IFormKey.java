// Host stand-in: the key of a FormKey by name.
package dtv.pos.iframework.form;

public interface IFormKey {
  String getName();
}
