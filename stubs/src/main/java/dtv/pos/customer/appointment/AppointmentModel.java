// Host stand-in: AppointmentModel, declared as the project's code uses it.
package dtv.pos.customer.appointment;

public class AppointmentModel {
  public AppointmentModel() {}
}
