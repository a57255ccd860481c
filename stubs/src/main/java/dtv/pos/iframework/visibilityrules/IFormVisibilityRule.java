// Host stand-in: IFormVisibilityRule, declared as the project's code uses it.
package dtv.pos.iframework.visibilityrules;

public interface IFormVisibilityRule {
}
