// Host stand-in: IRainCheck, declared as the project's code uses it.
package dtv.xst.dao.trn;

public interface IRainCheck {
  Object getRainCheckId();
}
