// Host stand-in: ISearchFormCmd, the command of a search form.
package dtv.pos.iframework.form;

public interface ISearchFormCmd extends IEditModelCmd {
  boolean getSkipDetail();
}
