// Host stand-in: DocumentNoteId, declared as the project's code uses it.
package dtv.xst.dao.inv;

import dtv.data2.access.AbstractObjectId;

public class DocumentNoteId extends AbstractObjectId {
  public DocumentNoteId() {}
  private long noteId_;
  private String documentId_;
  private Object retailLocationId_;
  private String documentTypeCode_;
  public void setNoteId(long arg) { noteId_ = arg; }
  public void setDocumentId(String arg) { documentId_ = arg; }
  public void setRetailLocationId(Object arg) { retailLocationId_ = arg; }
  public void setDocumentTypeCode(String arg) { documentTypeCode_ = arg; }
  public long getNoteId() { return noteId_; }
  public String getDocumentId() { return documentId_; }
  public Object getRetailLocationId() { return retailLocationId_; }
  public String getDocumentTypeCode() { return documentTypeCode_; }
}
