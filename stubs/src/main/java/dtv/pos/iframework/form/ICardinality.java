// Host stand-in: whether a form field must be filled.
package dtv.pos.iframework.form;

public interface ICardinality {
  ICardinality OPTIONAL = () -> "OPTIONAL";
  ICardinality REQUIRED = () -> "REQUIRED";

  String getName();
}
