// Host stand-in: values made of parts, equal to others made of equal parts.
package dtv.util;

import java.util.Objects;

public final class CompositeObject {
  private CompositeObject() {
  }

  /** A pair of values. */
  public static final class TwoPiece<A, B> implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    private final A a_;
    private final B b_;

    TwoPiece(A argA, B argB) {
      a_ = argA;
      b_ = argB;
    }

    public A a() {
      return a_;
    }

    public B b() {
      return b_;
    }

    @Override
    public boolean equals(Object argOther) {
      return argOther instanceof TwoPiece && Objects.equals(a_, ((TwoPiece<?, ?>) argOther).a_)
          && Objects.equals(b_, ((TwoPiece<?, ?>) argOther).b_);
    }

    @Override
    public int hashCode() {
      return Objects.hash(a_, b_);
    }

    @Override
    public String toString() {
      return "(" + a_ + ", " + b_ + ")";
    }
  }

  public static <A, B> TwoPiece<A, B> make(A argA, B argB) {
    return new TwoPiece<>(argA, argB);
  }
}
