// Host stand-in: InvoiceDetailModel, declared as the project's code uses it.
package dtv.pos.workorder.invoice;

public class InvoiceDetailModel {
  public InvoiceDetailModel() {}
}
