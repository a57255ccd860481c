// Host stand-in: IAccessLevel, declared as the project's code uses it.
package dtv.pos.iframework.visibilityrules;

public interface IAccessLevel {
  boolean isGranted();
}
