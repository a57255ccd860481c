// Host stand-in: Result_Impl, declared as the project's code uses it.
package dtv.pricing2;

public class Result_Impl<T1, T2> extends Result<T1, T2> {
  public Result_Impl() {}
  public void addResult(ResultApplication_Impl<Object, Object> resultApplication_Impl) {}
  public <T> T getDealResults() { return null; }
}
