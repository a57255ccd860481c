// POS shell: the coupon CRM's command: a coupon scanned into a chain.
package posshell;

import dtv.hardware.events.CouponScanEvent;
import dtv.hardware.keyboard.KeyboardInput;

/** Run at start (settings "shell.init.erz"): "scan <chain> <coupon number>" runs the chain with the coupon as read. */
public class ErzShell implements Runnable {
  @Override
  public void run() {
    Commands.register("scan", (w, shell) -> PosShell.out().println("STATUS "
        + shell.runner().runChain(w.get(1), null, new CouponScanEvent(new KeyboardInput(w.get(2)), "INPUT_COUPON"))));
  }
}
