// Host stand-in: gives the station model and the UI controller of the register.
package dtv.pos.iframework;

import dtv.pos.iframework.ui.IUiController;
import dtv.pos.iframework.ui.model.IStationModel;

public interface IModeController {
  IStationModel getStationModel();

  IUiController getUiController();
}
