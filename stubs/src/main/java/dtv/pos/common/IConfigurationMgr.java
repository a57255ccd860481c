// Host stand-in: IConfigurationMgr, declared as the project's code uses it.
package dtv.pos.common;

public interface IConfigurationMgr {
}
