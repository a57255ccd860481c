// Host stand-in: the selection of a list model.
package dtv.ui.model;

public interface IListSelectionModel extends ISelectionModel {
}
