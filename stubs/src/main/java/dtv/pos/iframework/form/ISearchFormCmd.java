// Host stand-in: ISearchFormCmd, declared as the project's code uses it.
package dtv.pos.iframework.form;

public interface ISearchFormCmd {
  boolean getSkipDetail();
}
