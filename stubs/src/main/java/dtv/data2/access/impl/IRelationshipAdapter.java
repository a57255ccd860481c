// Host stand-in: IRelationshipAdapter, declared as the project's code uses it.
package dtv.data2.access.impl;

public interface IRelationshipAdapter {
}
