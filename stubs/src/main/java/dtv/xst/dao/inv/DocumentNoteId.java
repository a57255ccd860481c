// Host stand-in: DocumentNoteId, declared as the project's code uses it.
package dtv.xst.dao.inv;

public class DocumentNoteId {
  public DocumentNoteId() {}
  private String documentId_;
  private long noteId_;
  private long organizationId_;
  private Object retailLocationId_;
  private String documentTypeCode_;
  public void setDocumentId(String arg) { documentId_ = arg; }
  public void setNoteId(long arg) { noteId_ = arg; }
  public void setOrganizationId(long arg) { organizationId_ = arg; }
  public void setRetailLocationId(Object arg) { retailLocationId_ = arg; }
  public void setDocumentTypeCode(String arg) { documentTypeCode_ = arg; }
}
