// Host stand-in: IInventoryDocumentEditModel, declared as the project's code uses it.
package dtv.pos.inventory;

public interface IInventoryDocumentEditModel {
}
