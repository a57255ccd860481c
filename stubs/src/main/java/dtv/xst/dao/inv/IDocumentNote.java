// Host stand-in: IDocumentNote, declared as the project's code uses it.
package dtv.xst.dao.inv;

public interface IDocumentNote {
  String getNote();
  void setNote(String arg);
}
