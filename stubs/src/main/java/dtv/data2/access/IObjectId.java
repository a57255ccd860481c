// Host stand-in: the key of a data object; its text form is its parts joined with "::".
package dtv.data2.access;

public interface IObjectId extends java.io.Serializable {
  Long getOrganizationId();

  void setOrganizationId(Long argOrganizationId);

  /** The name of the object type, which names its DAO, model and table adapter. */
  String getDtxTypeName();

  /** Reads the key from its text form. */
  void setValue(String argValue);

  boolean validate();
}
