// Host stand-in: IVisibilityRule, declared as the project's code uses it.
package dtv.pos.iframework.visibilityrules;

public interface IVisibilityRule {
}
