// Host stand-in: IDocumentLineItem, declared as the project's code uses it.
package dtv.xst.dao.doc;

public interface IDocumentLineItem {
  Object getSeriesId();
  Object getDocumentId();
  Object getLineItemTypeCode();
}
