// Host stand-in: PostVoidPersistSystemTotalOp, declared as the project's code uses it.
package dtv.pos.ejournal.postvoid;

public class PostVoidPersistSystemTotalOp {
  public PostVoidPersistSystemTotalOp() {}
}
