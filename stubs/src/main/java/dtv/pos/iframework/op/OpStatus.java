// Host stand-in: how an operation ends; the chain runner acts on it.
package dtv.pos.iframework.op;

public final class OpStatus {
  /** The op is done; the chain goes on with the next op. */
  public static final OpStatus COMPLETE = new OpStatus("COMPLETE");
  /** The chain ends here, as done. */
  public static final OpStatus COMPLETE_HALT = new OpStatus("COMPLETE_HALT");
  /** The chain halts at this op, which is not done: it is run again with the next event (a prompt or form answer). */
  public static final OpStatus INCOMPLETE_HALT = new OpStatus("INCOMPLETE_HALT");
  /** The op is not done: once its requests are carried out it is run again at once (no answer awaited). */
  public static final OpStatus INCOMPLETE = new OpStatus("INCOMPLETE");
  /** The chain ends here with an error. */
  public static final OpStatus ERROR_HALT = new OpStatus("ERROR_HALT");

  private final String name_;

  private OpStatus(String argName) {
    name_ = argName;
  }

  public boolean isComplete() {
    return this == COMPLETE || this == COMPLETE_HALT;
  }

  public boolean isHalt() {
    return name_.endsWith("_HALT");
  }

  public String getName() {
    return name_;
  }

  @Override
  public String toString() {
    return name_;
  }
}
