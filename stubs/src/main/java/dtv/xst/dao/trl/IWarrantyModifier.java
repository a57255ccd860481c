// Host stand-in: IWarrantyModifier, declared as the project's code uses it.
package dtv.xst.dao.trl;

public interface IWarrantyModifier {
  Object getWarrantyNbr();
  Object getWarrantyTypeCode();
  void setWarrantyNbr(Object arg);
  void setWarrantyTypeCode(Object arg);
}
