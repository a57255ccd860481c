// Host stand-in: the eventor of a data model.
package dtv.data2.access;

import dtv.event.Eventor;

public class ModelEventor extends Eventor {
  public ModelEventor(Object argModel) {
    super(argModel);
  }
}
